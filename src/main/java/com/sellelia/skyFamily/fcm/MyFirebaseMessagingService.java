/*
 * Receives push tokens and messages from Firebase Cloud Messaging. A new token is saved through
 * FcmTokenSp with the service name fcm. Each incoming message is logged and shown as a
 * notification; its title, text and optional raw sound come from the notification payload or the
 * data map. For data type calendar, repair or worklog, it then sends a broadcast that refreshes
 * the matching home-screen widgets. Notification ids come from one static counter, and tapping a
 * notification opens LoginActivity.
 */
package com.sellelia.skyFamily.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.widget.calendar.CalendarWidget;
import com.sellelia.skyFamily.widget.repair.RepairWidgetProvider;
import com.sellelia.skyFamily.widget.work.WorkWidget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private final String TAG = "SkyFamilyFCM";

    /**
     * Shared id source for notify: getAndIncrement yields 0, 1, 2, ... so successive notifications
     * get distinct ids and do not replace one another, and the count restarts with the process.
     */
    private final static AtomicInteger counter = new AtomicInteger();

    public MyFirebaseMessagingService() {
    }

    /**
     * Keeps the new token; the next login sends it (LoginPresenter reads FcmTokenSp).
     */
    @Override
    public void onNewToken(String token) {
        // The fixed service name is stored beside the token, so read() later returns {token,
        // "fcm"}.
        new FcmTokenSp(this).create(token, "fcm");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Runs for each delivered message, whether or not either payload is present.
        showNotification(remoteMessage);



    }

    /**
     * Posts the notification by API level: on 8.0 and later through a notification channel, on 5.0
     * to 7.1 with settings on the builder, and below 5.0 not at all. The widget refresh at the end
     * runs whichever branch was taken.
     */
    void showNotification(RemoteMessage remoteMessage) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String CHANNEL_ID;
            String CHANNEL_NAME;
            Uri soundUri = null;

            //add sound fn start
            if (remoteMessage.getData().get("sound") != null) {

                String resourceID;
                // Drops a file extension: "alert.mp3" splits on the literal dot into "alert", the
                // name looked up as a raw resource; "a.b.mp3" also gives "a".
                if (remoteMessage.getData().get("sound").contains(".")) {
                    resourceID = remoteMessage.getData().get("sound").split("\\.")[0];
                } else {
                    resourceID = remoteMessage.getData().get("sound");
                }
                // A sender's "default" maps to the app's own raw resource skyfamily_default.
                if (resourceID.equals("default")) {
                    resourceID = "skyfamily_default";
                }
                // getIdentifier returns 0 when no raw resource has that name, and the URI is then
                // built ending in /0.
                int id = getResources().getIdentifier(resourceID, "raw", getPackageName());
                // One channel per sound name, because a channel's sound cannot change once the
                // channel exists: sound "alert" uses CHANNEL_alert, and other sounds get channels
                // of their own.
                CHANNEL_ID = "CHANNEL_" + resourceID;
                CHANNEL_NAME = "Channel_Name" + resourceID;
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + id);
            } else {
                // Messages without a sound share CHANNEL_1, and no custom sound is set on it
                // below.
                CHANNEL_ID = "CHANNEL_1";
                CHANNEL_NAME = "Channel_1";
            }
            //add sound fn end

            Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);

            // Title and text come from the notification payload when it is present, and otherwise
            // from the data keys title and body. The body is also set as BigTextStyle so long text
            // can expand.
            Notification.Builder notificationBuilder = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                    .setLargeIcon(bitmap)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : remoteMessage.getData().get("title"))
                    .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : remoteMessage.getData().get("body"))
                    .setStyle(new Notification.BigTextStyle().bigText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : remoteMessage.getData().get("body")))
                    .setAutoCancel(true)
                    .setContentIntent(getPendingIntent());


            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            // IMPORTANCE_HIGH lets the notification show as a heads-up. Creating a channel whose
            // id already exists is allowed and keeps that channel's earlier sound.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (soundUri != null)
                notificationChannel.setSound(soundUri, attributes);
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(notificationChannel);

            nm.notify(counter.getAndIncrement(), notificationBuilder.build());

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {

            //add sound fn start
            Uri soundUri = null;
            // Same sound-name resolution as the channel branch, but these versions have no
            // channels, so the sound goes straight onto the builder.
            if (remoteMessage.getData().get("sound") != null) {
                String resourceID;
                if (remoteMessage.getData().get("sound").contains(".")) {
                    resourceID = remoteMessage.getData().get("sound").split("\\.")[0];
                } else {
                    resourceID = remoteMessage.getData().get("sound");
                }
                if (resourceID.equals("default")) {
                    resourceID = "skyfamily_default";
                }
                int id = getResources().getIdentifier(resourceID, "raw", getPackageName());
                soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + id);
            }
            //add sound fn end

            Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);

            // Before 8.0, priority and vibration are set per notification; PRIORITY_HIGH here does
            // the job that IMPORTANCE_HIGH does on the channel.
            Notification.Builder noti = new Notification.Builder(this)
                    .setLargeIcon(bitmap)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setContentTitle(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : remoteMessage.getData().get("title"))
                    .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : remoteMessage.getData().get("body"))
                    .setStyle(new Notification.BigTextStyle().bigText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : remoteMessage.getData().get("body")))
                    .setAutoCancel(true)
                    .setContentIntent(getPendingIntent());

            if (soundUri != null) {
                noti.setSound(soundUri);
            }

            NotificationManager notificationManager =
                    (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(counter.getAndIncrement(), noti.build());

        }

        // Type matching ignores case, so "Calendar" and "CALENDAR" both refresh CalendarWidget;
        // any other type leaves the widgets untouched.
        if (remoteMessage.getData() != null) {
            if (remoteMessage.getData().get("type") != null) {
                String type = remoteMessage.getData().get("type").toLowerCase(Locale.US);
                switch (type) {
                    case "calendar":
                        updateWidgets(getApplicationContext(), CalendarWidget.class);
                        break;
                    case "repair":
                        updateWidgets(getApplicationContext(), RepairWidgetProvider.class);
                        break;
                    case "worklog":
                        updateWidgets(getApplicationContext(), WorkWidget.class);
                        break;
                }
            }
        }

    }


    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
     * updated in place. The launcher action and category make a tap act like opening the app from
     * the home screen.
     */
    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Addresses the provider class explicitly and passes the ids of all its placed widgets, so
     * each instance can be refreshed; if none is placed, the id array is empty.
     */
    private void updateWidgets(Context context, Class className) {
        Intent widgetUpdateIntent = new Intent(context.getApplicationContext(), className);
        widgetUpdateIntent.setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE");
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, className));
        widgetUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        context.sendBroadcast(widgetUpdateIntent);
    }
}
