/*
 * Schedules one exact wake-up alarm that broadcasts to ServiceReciever after a delay in seconds,
 * then passes that delay to S_C.MethodCheck. The three call overloads differ only in how the delay
 * is chosen (fixed, fixed with a notify flag, or random within a range) and in the notify flag
 * they pass on. All of them use the context given to the constructor. Each call sets a single
 * alarm, so a repeat needs another call.
 */
package mellavel.com.github.backgroundservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.GregorianCalendar;
import java.util.Random;

public class RunService implements ReceiverCallback {

    private Context context;

    public RunService(Context context) {
        this.context = context;
    }

    public void call(int interval) {
        // The trigger time is wall-clock now plus the delay, so interval 30 gives now + 30000 ms;
        // RTC_WAKEUP wakes the device at that moment.
        Long intervalmillisecond = new GregorianCalendar().getTimeInMillis() + (interval * 1000);
        Intent intent = new Intent(context, ServiceReciever.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 1 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every call, so a
        // new alarm replaces any pending one rather than adding a second.
        if (alarmManager != null)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, intervalmillisecond, PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        //do anything on intervals
        S_C.MethodCheck(context, interval, false);
    }

    public void call(int interval, boolean notify) {
        Long intervalmillisecond = new GregorianCalendar().getTimeInMillis() + (interval * 1000);
        Intent intent = new Intent(context, ServiceReciever.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, intervalmillisecond, PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        //do anything on intervals
        S_C.MethodCheck(context, interval, notify);
    }

    public void call(int start, int stop) {
        int interval;
        // When stop is not above start, only a toast is shown: no alarm is set and MethodCheck is
        // not called.
        if (stop <= start) {
            Toast.makeText(context, context.getString(R.string.smallValue), Toast.LENGTH_LONG).show();
        } else {
            // The delay is a whole number of seconds in [start, stop] inclusive. For start 10 and
            // stop 20, nextInt(11) yields 0..10, giving 10..20.
            interval = new Random().nextInt((stop - start) + 1) + start;
            Long intervalmillisecond = new GregorianCalendar().getTimeInMillis() + (interval * 1000);
            Intent intent = new Intent(context, ServiceReciever.class);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null)
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, intervalmillisecond, PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            //do anything on intervals
            S_C.MethodCheck(context, interval, false);
        }
    }

    @Override
    public void onReceived() {

    }
}
