// Stand-in for Merlin (com.novoda:merlin), not served here: listens to connectivity broadcasts while bound
// and tells the registered callbacks (bindables at bind time, connectables and disconnectables on
// each change).
package com.novoda.merlin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

public class Merlin {
    private final Context context;
    private final MerlinsBeard beard;
    private final boolean connectables, disconnectables, bindables;
    private final List<Connectable> connectableList = new ArrayList<>();
    private final List<Disconnectable> disconnectableList = new ArrayList<>();
    private final List<Bindable> bindableList = new ArrayList<>();
    private BroadcastReceiver receiver;
    private Boolean lastConnected;

    Merlin(Context context, boolean connectables, boolean disconnectables, boolean bindables) {
        this.context = context.getApplicationContext();
        this.beard = new MerlinsBeard(context);
        this.connectables = connectables; this.disconnectables = disconnectables; this.bindables = bindables;
    }

    public void registerConnectable(Connectable c) { if (connectables && !connectableList.contains(c)) connectableList.add(c); }

    public void registerDisconnectable(Disconnectable d) { if (disconnectables && !disconnectableList.contains(d)) disconnectableList.add(d); }

    public void registerBindable(Bindable b) { if (bindables && !bindableList.contains(b)) bindableList.add(b); }

    public void bind() {
        if (receiver != null) return;
        lastConnected = beard.isConnected();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) { onConnectivityChanged(); }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        NetworkStatus status = lastConnected ? NetworkStatus.newAvailableInstance() : NetworkStatus.newUnavailableInstance();
        for (Bindable b : new ArrayList<>(bindableList)) b.onBind(status);
    }

    public void unbind() {
        if (receiver != null) context.unregisterReceiver(receiver);
        receiver = null;
        connectableList.clear(); disconnectableList.clear(); bindableList.clear();
    }

    private void onConnectivityChanged() {
        boolean connected = beard.isConnected();
        if (lastConnected != null && lastConnected == connected) return;
        lastConnected = connected;
        if (connected) for (Connectable c : new ArrayList<>(connectableList)) c.onConnect();
        else for (Disconnectable d : new ArrayList<>(disconnectableList)) d.onDisconnect();
    }

    /**
     * Offers only the three callback switches; the Merlin builder also has withAllCallbacks and an
     * endpoint setting.
     */
    public static class Builder {
        private boolean connectables, disconnectables, bindables;

        public Builder withConnectableCallbacks() { connectables = true; return this; }

        public Builder withDisconnectableCallbacks() { disconnectables = true; return this; }

        public Builder withBindableCallbacks() { bindables = true; return this; }

        public Merlin build(Context context) { return new Merlin(context, connectables, disconnectables, bindables); }
    }
}
