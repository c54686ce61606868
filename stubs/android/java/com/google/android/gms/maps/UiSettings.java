// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps Android API).
package com.google.android.gms.maps;

/**
 * Only keeps the flag; unlike the Maps SDK, no button is shown or hidden by it.
 */
public final class UiSettings {
    private boolean myLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }

    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
}
