/*
 * ConnectivityReceiver keeps one static online flag. The class initializer registers a
 * default-network callback on API 24 and above, but only if MyApplication.context is already set
 * when the class loads. isConnected() re-reads the active network and updates the flag, and both
 * onLost and onReceive call it. onAvailable sets the flag to true directly.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Whether the device is online. isConnected() asks the system now; the field of the same name
 * (read by Kotlin callers) follows the default network's changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Starts true, and stays at its last value whenever there is no ConnectivityManager to ask.
     */
    public static boolean isConnected = true;

    static {
        // This runs once per class load, so if the context is null at that moment no callback is
        // ever registered.
        try {
            ConnectivityManager cm = manager();
            if (cm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        isConnected = true;
                    }

                    @Override
                    public void onLost(Network network) {
                        // The state is re-read rather than set to false, because losing one
                        // network can leave another one active.
                        isConnected();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static ConnectivityManager manager() {
        Context context = MyApplication.context;
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isConnected() {
        ConnectivityManager cm = manager();
        // Without a context or manager, the last known value is returned unchanged.
        if (cm == null) return isConnected;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, which gives false.
        isConnected = info != null && info.isConnected();
        return isConnected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each received broadcast re-reads the current state; the intent's contents are not used.
        isConnected();
    }
}
