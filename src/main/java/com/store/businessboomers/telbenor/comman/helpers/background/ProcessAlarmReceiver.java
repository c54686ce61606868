/*
 * Receives the alarm broadcast scheduled by KillProcess and starts KillProcessService to handle
 * it.
 */
package com.store.businessboomers.telbenor.comman.helpers.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ProcessAlarmReceiver extends BroadcastReceiver {

    /**
     * Shared with KillProcess so that scheduling and cancelling build matching PendingIntents.
     */
    public static final int REQUEST_CODE = 25172;

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, KillProcessService.class));
        Log.d("HLog", "Received");
    }
}
