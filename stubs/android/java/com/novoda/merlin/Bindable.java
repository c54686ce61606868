// Stand-in for Merlin (com.novoda:merlin), not served here.
package com.novoda.merlin;

public interface Bindable {
    void onBind(NetworkStatus networkStatus);
}
