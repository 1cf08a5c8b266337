/*
 * Tests call MyFirebaseMessagingService's callbacks on a service built by Robolectric and check
 * their effects: a notification posted from a data-only push, the new token stored through
 * FcmTokenSp, and WorkLog rows reloaded into Realm after a "WorkLog" push.
 */
package com.sellelia.skyFamily.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.activity_login.LoginActivity;

import com.sellelia.skyFamily.realm.model.WorkLog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyFirebaseMessagingServiceTest extends AppTestCase {

    @Test
    public void pushMessageShowsANotificationThatOpensTheApp() {
        // Title and body come only as data fields, so the service itself must build the
        // notification from them.
        RemoteMessage message = new RemoteMessage.Builder("skyfamily@push")
                .addData("type", "repair").addData("title", "Repair assigned").addData("body", "Order 7 is yours")
                .build();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // the running services' own notifications aside
        shown.removeIf(n -> (n.flags & Notification.FLAG_FOREGROUND_SERVICE) != 0);
        // Exactly one notification is left once foreground-service ones are removed, and its title
        // comes from the "title" field.
        assertEquals(1, shown.size());
        assertEquals("Repair assigned", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's PendingIntent opens LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void newTokenIsSentWithTheNextLogin() {
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-123");
        // read() returns an array whose first element is the stored token.
        assertEquals("token-123", new FcmTokenSp(RuntimeEnvironment.getApplication()).read()[0]);
    }

    @Test
    public void workLogPushRefreshesTheWorkWidget() {
        submitLogin("admin", "admin123");
        Realm realm = Realm.getDefaultInstance();
        // With every WorkLog row deleted first, the 3 rows counted afterwards can only come from
        // the refresh the push started.
        realm.executeTransaction(r -> r.delete(WorkLog.class));
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("skyfamily@push").addData("type", "WorkLog").build());
        waitForRequests();
        // A second round gives a request started while the first round ran the time to answer as
        // well.
        waitForRequests();
        assertEquals(3, realm.where(WorkLog.class).findAll().size());
    }
}
