package com.store.businessboomers.telbenor.comman.helpers.version_check;

import android.content.Context;

import com.store.businessboomers.telbenor.comman.helpers.cart_alarm.AlarmHelper;

/**
 * The reminder that a newer version of the app is out; VersionCheckReceiver decides when it fires.
 */
public class AlarmHelperVersionCheck {

    public static final int REQUEST_CODE = 25174;

    public static void scheduleAlarm(Context context) {
        AlarmHelper.schedule(context, VersionCheckReceiver.class, REQUEST_CODE, AlarmHelper.DELAY);
    }

    public static void cancelAlarm(Context context) {
        AlarmHelper.cancel(context, VersionCheckReceiver.class, REQUEST_CODE);
    }
}
