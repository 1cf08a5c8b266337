/*
 * Tests the customer-info widget. After login, a refresh broadcast must fill the local customer
 * table from the server. A tap on a row's phone field must open the dialer with that customer's
 * number. For the tap, the test builds the host by hand: it takes the home-screen view the
 * HomeScreen shadow kept for the widget, fills its list with the first row from the widget
 * service's factory, and routes that row's click PendingIntents through a handler that sends them.
 */
package com.sellelia.skyFamily.widget.customerInfo;

import android.app.Application;
import android.content.Intent;
import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.DeviceSession;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class CustomerInfoWidgetTest extends AppTestCase {

    @Test
    public void widgetRefreshLoadsMyCustomers() {
        submitLogin("admin", "admin123");
        Realm realm = Realm.getDefaultInstance();
        // The table is cleared so that the count below reflects only what the refresh loaded.
        realm.executeTransaction(r -> r.delete(CustomerInfoListRealm.class));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, CustomerInfoWidget.class).setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE"));
        waitForRequests();
        // As in the other widget tests, the second wait lets follow-up requests finish.
        waitForRequests();
        assertEquals(1, realm.where(CustomerInfoListRealm.class).findAll().size());
        assertEquals("Acme Machinery", realm.where(CustomerInfoListRealm.class).findFirst().getCompany_name());
    }

    @Test
    @Config(shadows = DeviceSession.HomeScreen.class)
    public void tappingACustomersPhoneInTheWidgetOpensTheDialer() throws Exception {
        submitLogin("admin", "admin123");
        Application app = RuntimeEnvironment.getApplication();
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(CustomerInfoWidget.class, R.layout.widget_customer_info);
        app.sendBroadcast(new Intent(app, CustomerInfoWidget.class).setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE"));
        waitForRequests();
        waitForRequests();
        // Drains every activity started so far, so the one read after the tap can only come from
        // the tap.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // the home screen: the widget as its latest update shows it, its list holding the service's rows
        Field shown = DeviceSession.HomeScreen.class.getDeclaredField("shown");
        shown.setAccessible(true);
        View widget = ((Map<Integer, View>) shown.get(null)).get(widgetId);
        ListView list = widget.findViewById(R.id.lv_customer_widget);
        // The row comes from the widget's own RemoteViewsService, as a launcher would ask for it.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(CustomerInfoWidgetService.class).onGetViewFactory(new Intent());
        rows.onDataSetChanged();
        RemoteViews acme = rows.getViewAt(0);
        // Marking the row as a collection child makes its fill-in click intents apply the way a
        // list item's do.
        acme.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        // The interaction handler sends each clicked PendingIntent with the launch options from
        // the response; a cancelled intent makes it return false.
        View row = acme.apply(app, list, (view, pendingIntent, response) -> {
            try {
                pendingIntent.send(view.getContext(), 0, response.getLaunchOptions(view).first);
                return true;
            } catch (PendingIntent.CanceledException e) {
                return false;
            }
        });
        // The adapter always returns the one applied row, so the list shows exactly that view with
        // its click handlers.
        list.setAdapter(new ArrayAdapter<View>(app, 0, Collections.singletonList(row)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row;
            }
        });
        // A bare activity hosts the widget view, so the tap goes through normal view touch
        // dispatch.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.setContentView(widget);
        Screen.settle();
        // a finger on Acme's phone
        DeviceSession.tap(home, row.findViewById(R.id.ll_phone));
        Screen.settle();
        // Idling 600 ms lets any delayed hand-off after the tap run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertNotNull("the phone's tap dials nothing", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the customer's number as a tel: URI.
        assertEquals("tel:+1 555 0200", dial.getData().toString());
    }
}
