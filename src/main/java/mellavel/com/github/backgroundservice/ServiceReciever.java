package mellavel.com.github.backgroundservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Receives the alarm set by RunService, tells the callback and schedules the next run with the
 * interval stored by the last call.
 */
public class ServiceReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences(S_C.PREFS, Context.MODE_PRIVATE);
        int interval = prefs.getInt(S_C.KEY_INTERVAL, 0);
        RunService runService = new RunService(context);
        runService.onReceived();
        if (interval > 0) runService.call(interval, prefs.getBoolean(S_C.KEY_NOTIFY, false));
    }
}
