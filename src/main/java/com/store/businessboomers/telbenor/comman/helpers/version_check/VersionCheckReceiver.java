/*
 * Runs when the version-check alarm fires. It compares the version saved in preferences with this
 * build's VERSION_NAME and posts at most one notification through AlarmHelper.
 */
package com.store.businessboomers.telbenor.comman.helpers.version_check;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.store.businessboomers.telbenor.BuildConfig;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.cart_alarm.AlarmHelper;

/**
 * Tells once (FirstNotifyVersionCheck) that the store publishes a version (App_Version) other than
 * this one.
 */
public class VersionCheckReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceHelper helper = new PreferenceHelper(context);
        String latest = helper.getApp_Version();
        // Returns when the saved version is missing or empty, exactly equals the build's string,
        // or the flag is already set. Any other string, older or newer, counts as different.
        if (latest == null || latest.isEmpty() || latest.equals(BuildConfig.VERSION_NAME)
                || (helper.getFirstNotifyVersionCheck() != null && !helper.getFirstNotifyVersionCheck().isEmpty())) {
            return;
        }
        // The flag is set before notifying, so later alarms stay silent while it holds a value.
        helper.setFirstNotifyVersionCheck("1");
        // The notification text is the version message followed by a space and the saved version
        // string.
        AlarmHelper.notify(context, AlarmHelperVersionCheck.REQUEST_CODE, context.getString(R.string.app_name),
                context.getString(R.string.version_text) + " " + latest);
    }
}
