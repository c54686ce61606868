/*
 * Schedules and cancels a single wake-up alarm that broadcasts to ProcessAlarmReceiver. Both
 * methods build an equivalent PendingIntent from the same component and REQUEST_CODE. Because of
 * that, cancelAlarm matches what scheduleAlarm set, and scheduling again replaces the pending
 * alarm instead of adding a second one.
 */
package com.store.businessboomers.telbenor.comman.helpers.background;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.GregorianCalendar;

public class KillProcess {
    public static void scheduleAlarm(Context context) {
        try {
            // fire 27 minutes from now
            Long time = new GregorianCalendar().getTimeInMillis() + 27 * 60000;
            // The logged value is the trigger time: current epoch milliseconds plus 27 * 60000 =
            // 1,620,000, which is the wall-clock form RTC_WAKEUP expects.
            Log.d("HLog", String.valueOf(time));

            PendingIntent pIntent;
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // used there; older versions use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Intent intent = new Intent(context.getApplicationContext(), ProcessAlarmReceiver.class);
                pIntent = PendingIntent.getBroadcast(
                        context, ProcessAlarmReceiver.REQUEST_CODE,
                        intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                Intent intent = new Intent(context.getApplicationContext(), ProcessAlarmReceiver.class);
                pIntent = PendingIntent.getBroadcast(
                        context, ProcessAlarmReceiver.REQUEST_CODE,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService(Context.ALARM_SERVICE);

            if (alarmManager != null) {
                // Fires at the exact time even in Doze and wakes the device. A SecurityException
                // raised where exact alarms are not allowed is caught below.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pIntent);
            }

        } catch (Exception e) {
            // Any failure only prints a stack trace, so the caller is never told that the alarm
            // was not set.
            e.printStackTrace();
        }
    }

    public static void cancelAlarm(Context context) {
        try {
            PendingIntent pIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Intent intent = new Intent(context.getApplicationContext(), ProcessAlarmReceiver.class);
                pIntent = PendingIntent.getBroadcast(
                        context, ProcessAlarmReceiver.REQUEST_CODE,
                        intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                Intent intent = new Intent(context.getApplicationContext(), ProcessAlarmReceiver.class);
                // FLAG_CANCEL_CURRENT drops the existing PendingIntent and builds a new equivalent
                // one. AlarmManager.cancel matches by intent equality, so the scheduled alarm is
                // still removed.
                pIntent = PendingIntent.getBroadcast(
                        context, ProcessAlarmReceiver.REQUEST_CODE,
                        intent, PendingIntent.FLAG_CANCEL_CURRENT);
            }

            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService(Context.ALARM_SERVICE);

            if (alarmManager != null) {
                alarmManager.cancel(pIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
