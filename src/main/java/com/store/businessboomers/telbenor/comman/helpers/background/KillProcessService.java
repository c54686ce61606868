/*
 * Runs on an IntentService worker thread when the alarm fires, flagging MyApplication for a forced
 * restart and clearing its DefaultValue.
 */
package com.store.businessboomers.telbenor.comman.helpers.background;

import android.app.IntentService;
import android.content.Intent;

import com.store.businessboomers.telbenor.comman.helpers.MyApplication;

public class KillProcessService extends IntentService {

    public KillProcessService() {
        super("KillProcessService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        MyApplication.IsForceRestart = true;
        MyApplication.DefaultValue = null;
    }
}
