package com.store.businessboomers.telbenor.comman.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Registered by a screen for CONNECTIVITY_ACTION; tells its listeners when the network comes or goes.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }

    private final Set<NetworkStateReceiverListener> listeners = new HashSet<>();
    private Boolean connected;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
        for (NetworkStateReceiverListener listener : listeners) notify(listener);
    }

    private void notify(NetworkStateReceiverListener listener) {
        if (connected == null || listener == null) return;
        if (connected) listener.networkAvailable();
        else listener.networkUnavailable();
    }

    /**
     * A listener added after the first broadcast hears the last known state at once.
     */
    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
        notify(listener);
    }
}
