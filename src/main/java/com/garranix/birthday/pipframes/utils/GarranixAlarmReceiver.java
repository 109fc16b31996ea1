/*
 * Builds and posts one reminder notification each time the broadcast arrives, without reading the
 * incoming intent. On Android 8 and later it first creates or updates the reminder channel. The
 * notification opens the launcher when tapped.
 */
package com.garranix.birthday.pipframes.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garranix.birthday.pipframes.GarranixLauncherActivity;
import com.garranix.birthday.pipframes.R;

/**
 * Fired by the reminder alarm that the launcher schedules: posts a notification whose tap opens
 * the launcher.
 */
public class GarranixAlarmReceiver extends BroadcastReceiver {
    /**
     * The channel id is reused on every broadcast; creating a channel with an existing id only
     * updates that channel.
     */
    private static final String CHANNEL_ID = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        // Android 8 and later drop notifications that have no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CHANNEL_ID);
        }
        // Request code 0 and flags 0, so every broadcast gets the same pending intent for the
        // launcher.
        PendingIntent launcher = PendingIntent.getActivity(context, 0,
                new Intent(context, GarranixLauncherActivity.class), 0);
        // Auto-cancel removes the notification once the tap has opened the launcher.
        builder.setSmallIcon(R.drawable.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(launcher)
                .setAutoCancel(true);
        // The fixed id 0 makes each new reminder replace the previous one instead of stacking.
        manager.notify(0, builder.build());
    }
}
