// Stand-in for Merlin (com.novoda:merlin), not served here: answers from the ConnectivityManager
// whether the device has a connected network.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MerlinsBeard {
    private final ConnectivityManager connectivityManager;

    MerlinsBeard(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private NetworkInfo active() { return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo(); }

    public boolean isConnected() { NetworkInfo n = active(); return n != null && n.isConnected(); }

    public boolean isConnectedToWifi() { NetworkInfo n = active(); return isConnected() && n.getType() == ConnectivityManager.TYPE_WIFI; }

    public boolean isConnectedToMobileNetwork() { NetworkInfo n = active(); return isConnected() && n.getType() == ConnectivityManager.TYPE_MOBILE; }

    public static class Builder {
        public MerlinsBeard build(Context context) { return new MerlinsBeard(context); }
    }
}
