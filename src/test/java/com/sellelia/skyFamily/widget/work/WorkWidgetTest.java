/*
 * Tests the work-log widget. After login, a refresh broadcast must reload the recent work logs
 * into the emptied local table. The worklog shortcut must open the work log form in the app: for
 * an existing entry when its extra is a work id, or empty and editable when the extra is the
 * calledCreateByWidget string resource. The openFromWidget helper logs in, follows the app from
 * the broadcast to the main screen, and returns the edit form's view.
 */
package com.sellelia.skyFamily.widget.work;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;
import com.sellelia.skyFamily.realm.model.WorkLog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorkWidgetTest extends AppTestCase {

    @Test
    public void widgetRefreshLoadsTheRecentWorkLogs() {
        submitLogin("admin", "admin123");
        Realm realm = Realm.getDefaultInstance();
        // Emptying the table first makes the count reflect only this refresh.
        realm.executeTransaction(r -> r.delete(WorkLog.class));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, WorkWidget.class).setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE"));
        waitForRequests();
        waitForRequests();
        // The load is expected to store three work logs.
        assertEquals(3, realm.where(WorkLog.class).findAll().size());
    }

    /** Follows the app as the widget's broadcast (with the given extra) starts it; returns the work log form. */
    private static View openFromWidget(String extra) {
        submitLogin("admin", "admin123");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = startFromWidget(new Intent(app, HotkeyWidgetProvider.class).setAction(HotkeyWidgetProvider.ACTION_WIDGET_WORKLOG)
                .putExtra(HotkeyWidgetProvider.WIDGET_EXTRA_DATA, extra));
        // If a different fragment sits in the main container, the cast throws ClassCastException;
        // requireView throws if the edit form has no view.
        WorklogFragment worklog = (WorklogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        return worklog.getChildFragmentManager().findFragmentByTag("WorklogEditFragment").requireView();
    }

    /**
     * Work id 2 must open with its saved content.
     */
    @Test
    public void aWorkLogTappedInTheWidgetOpensInTheApp() {
        // the row's fill-in intent carries its work id
        assertEquals("Quoted two pumps", ((TextView) openFromWidget("2").findViewById(R.id.et_worklogContent)).getText().toString());
    }

    @Test
    public void theWidgetsAddButtonOpensANewWorkLog() {
        TextView content = openFromWidget(RuntimeEnvironment.getApplication().getString(R.string.calledCreateByWidget)).findViewById(R.id.et_worklogContent);
        // The create extra gives an empty form that accepts typing.
        assertEquals("", content.getText().toString());
        assertTrue(content.isEnabled());
    }
}
