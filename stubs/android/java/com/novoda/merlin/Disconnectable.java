// Stand-in for Merlin (com.novoda:merlin), not served here.
package com.novoda.merlin;

public interface Disconnectable {
    void onDisconnect();
}
