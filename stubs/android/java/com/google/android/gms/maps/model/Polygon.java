// Stand-in for com.google.android.gms.maps.model.Polygon (Google Maps Android API).
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polygon {
    private final List<LatLng> points;

    public Polygon(List<LatLng> points) { this.points = points; }

    public List<LatLng> getPoints() { return points; }
}
