package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the app's in-process messages: one broadcast action, "@string/bc", whose "@string/mn"
 * extra names the message; receivers switch on that name. A String payload travels as
 * "@string/bc_e", an Intent payload's extras are copied as they are.
 */
public class BroadcastHelper {

    public static final String ACTION = "@string/bc";
    public static final String MESSAGE = "@string/mn";
    public static final String EXTRA = "@string/bc_e";

    public static void sendInform(Context context, String message) {
        sendInform(context, message, (Intent) null);
    }

    public static void sendInform(Context context, String message, String extra) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA, extra);
        sendInform(context, message, intent);
    }

    public static void sendInform(Context context, String message, Intent extras) {
        if (context == null) context = MyApplication.context;
        if (context == null) return;
        Intent intent = new Intent(ACTION);
        if (extras != null && extras.getExtras() != null) intent.putExtras(extras.getExtras());
        intent.putExtra(MESSAGE, message);
        // Receivers are registered not exported, so the broadcast stays inside this package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
