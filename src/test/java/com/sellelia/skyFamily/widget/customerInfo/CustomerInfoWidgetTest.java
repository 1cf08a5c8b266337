package com.sellelia.skyFamily.widget.customerInfo;

import android.app.Application;
import android.content.Intent;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CustomerInfoWidgetTest extends AppTestCase {

    @Test
    public void widgetRefreshLoadsMyCustomers() {
        submitLogin("admin", "admin123");
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.delete(CustomerInfoListRealm.class));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, CustomerInfoWidget.class).setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE"));
        waitForRequests();
        waitForRequests();
        assertEquals(1, realm.where(CustomerInfoListRealm.class).findAll().size());
        assertEquals("Acme Machinery", realm.where(CustomerInfoListRealm.class).findFirst().getCompany_name());
    }

    @Test
    public void tappingAPhoneInTheWidgetOpensTheDialer() {
        submitLogin("admin", "admin123");
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        app.sendBroadcast(new Intent(app, CustomerInfoWidget.class).setAction(CustomerInfoWidget.ACTION_LIST_ITEM_CLICK)
                .putExtra("mode", 2).putExtra("tel", "+1 555 0200"));
        waitForRequests();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 555 0200", dial.getData().toString());
    }
}
