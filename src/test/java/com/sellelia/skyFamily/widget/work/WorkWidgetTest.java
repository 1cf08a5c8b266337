package com.sellelia.skyFamily.widget.work;

import android.app.Application;
import android.content.Intent;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.realm.model.WorkLog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;

public class WorkWidgetTest extends AppTestCase {

    @Test
    public void widgetRefreshLoadsTheRecentWorkLogs() {
        submitLogin("admin", "admin123");
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(WorkLog.class));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, WorkWidget.class).setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE"));
        waitForRequests();
        waitForRequests();
        assertEquals(3, realm.where(WorkLog.class).findAll().size());
    }
}
