/*
 * Runs as a foreground service whose low-priority notification says location is being fetched,
 * which lets the process keep running in the background. Each start command ensures the
 * notification channel exists, posts the notification under a fixed id and asks to be restarted if
 * killed. Destroying the service removes the notification.
 */
package com.sellelia.skyFamily.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.sellelia.skyFamily.R;

public class LocationService extends Service {

    private final int SERVICE_ID = 1;

    private String channelId = "ChannelId2";

    public LocationService() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Channels are required from Android 8.0 on, and the channel must exist before a
        // notification on channelId is posted.
        createNotificationChannel();

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setContentTitle("SkyFamily")
                .setContentText("獲取位置訊息")
                .setSmallIcon(R.drawable.check_in_red)
                .build();

        startForeground(SERVICE_ID,notification);

        // START_STICKY makes the system recreate the service after killing it, calling this method
        // again, possibly with a null intent, which is not read here.
        return START_STICKY;
    }

    private void createNotificationChannel() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Location service", NotificationManager.IMPORTANCE_LOW);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        stopSelf();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
