/*
 * Sets and cancels one-shot alarms that broadcast to a receiver class, and posts notifications
 * that open the app. The cart reminder uses CartAlarmReceiver, REQUEST_CODE and DELAY. schedule
 * and cancel both build their PendingIntent through pending from the same receiver and request
 * code, which is how cancel finds the alarm that schedule set. Failures in either are printed and
 * otherwise ignored, so callers never see an exception from them.
 */
package com.store.businessboomers.telbenor.comman.helpers.cart_alarm;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.store.businessboomers.telbenor.R;

/**
 * The cart reminder: set when the app goes to the background with a cart, cancelled when it comes
 * back. CartAlarmReceiver shows the reminder when it fires.
 */
public class AlarmHelper {

    public static final int REQUEST_CODE = 25173;
    /**
     * 60 × 60000 ms = 3,600,000 ms, one hour.
     */
    public static final long DELAY = 60 * 60000L;

    public static void scheduleAlarm(Context context) {
        schedule(context, CartAlarmReceiver.class, REQUEST_CODE, DELAY);
    }

    public static void cancelAlarm(Context context) {
        cancel(context, CartAlarmReceiver.class, REQUEST_CODE);
    }

    public static void schedule(Context context, Class<?> receiver, int requestCode, long delay) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // An RTC_WAKEUP alarm at wall-clock time now plus delay; setting again with an
                // equal PendingIntent replaces the earlier alarm rather than adding one.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending(context, receiver, requestCode));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancel(Context context, Class<?> receiver, int requestCode) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pIntent = pending(context, receiver, requestCode);
            if (alarmManager != null) alarmManager.cancel(pIntent);
            // Cancels the PendingIntent itself as well, once the alarm is removed.
            pIntent.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static PendingIntent pending(Context context, Class<?> receiver, int requestCode) {
        Intent intent = new Intent(context.getApplicationContext(), receiver);
        // FLAG_UPDATE_CURRENT reuses the PendingIntent that already exists for an equal intent and
        // request code, so schedule and cancel refer to the same one.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Shows a notification that opens the app at its launcher.
     */
    public static void notify(Context context, int id, String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        String channel = "1111";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are needed from Android O on; creating one that already exists with this id
            // does not add a second.
            manager.createNotificationChannel(new NotificationChannel(channel, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // With no launch intent the notification still shows, only without a tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        if (launch != null) {
            // CLEAR_TOP brings an existing launcher activity forward instead of stacking a new
            // one.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        // Posting with an id already shown replaces that notification.
        manager.notify(id, builder.build());
    }
}
