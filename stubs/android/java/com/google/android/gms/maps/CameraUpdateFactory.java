// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps Android API); a bounds update
// centres the camera on the bounds (no zoom fitting: there are no tiles here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) { return new CameraUpdate(new CameraPosition(latLng, zoom)); }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(new CameraPosition(bounds.getCenter(), -1));
    }
}
