// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps Android API): no tiles can be loaded
// here; the map keeps its camera and shapes, and a camera move ends with the idle callback as the real
// map does.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnCameraIdleListener { void onCameraIdle(); }

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polygon> polygons = new ArrayList<>();
    private OnCameraIdleListener idleListener;
    private boolean myLocationEnabled;

    public CameraPosition getCameraPosition() { return camera; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { idleListener = listener; }

    public void animateCamera(CameraUpdate update) {
        camera = new CameraPosition(update.position.target, update.position.zoom < 0 ? camera.zoom : update.position.zoom);
        if (idleListener != null) new Handler(Looper.getMainLooper()).post(() -> { if (idleListener != null) idleListener.onCameraIdle(); });
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon p = new Polygon(new ArrayList<>(options.getPoints()));
        polygons.add(p);
        return p;
    }

    public void clear() { polygons.clear(); }
}
