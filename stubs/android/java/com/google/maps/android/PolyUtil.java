// Stand-in for com.google.maps.android.PolyUtil (android-maps-utils), which needs the real Maps SDK:
// point-in-polygon by ray casting on latitude/longitude (straight edges in either mode).
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class PolyUtil {
    private PolyUtil() {}

    public static boolean containsLocation(LatLng point, List<LatLng> polygon, boolean geodesic) {
        if (point == null || polygon == null || polygon.isEmpty()) return false;
        boolean inside = false;
        double x = point.longitude, y = point.latitude;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i), b = polygon.get(j);
            if ((a.latitude > y) != (b.latitude > y)
                    && x < (b.longitude - a.longitude) * (y - a.latitude) / (b.latitude - a.latitude) + a.longitude) inside = !inside;
        }
        return inside;
    }
}
