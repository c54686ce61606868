/*
 * Runs when the cart reminder alarm fires. It reads the saved cart id and a notified flag from
 * preferences, then posts one notification through AlarmHelper under AlarmHelper.REQUEST_CODE.
 */
package com.store.businessboomers.telbenor.comman.helpers.cart_alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;

/**
 * Reminds of a cart left behind, once per order (FirstNotifyPerOrder, reset by clearOrder).
 */
public class CartAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceHelper helper = new PreferenceHelper(context);
        // Returns when there is no cart id (null or empty) or the flag is already non-empty, so a
        // second alarm for the same order posts nothing.
        if (helper.getCart_ID() == null || helper.getCart_ID().isEmpty()
                || (helper.getFirstNotifyPerOrder() != null && !helper.getFirstNotifyPerOrder().isEmpty())) {
            return;
        }
        // The flag is written before the notification is posted, so the reminder counts as shown
        // even if posting it fails.
        helper.setFirstNotifyPerOrder("1");
        AlarmHelper.notify(context, AlarmHelper.REQUEST_CODE, context.getString(R.string.Cart),
                "You still have items in your cart.");
    }
}
