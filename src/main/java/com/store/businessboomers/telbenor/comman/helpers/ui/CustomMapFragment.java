/*
 * Wraps the map's view in a FrameLayout that sees every touch before the map does. The wrapper
 * calls the listener on press and on move.
 */
package com.store.businessboomers.telbenor.comman.helpers.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * A map fragment that reports touches, so that the page around it can stop scrolling while the
 * map is dragged.
 */
public class CustomMapFragment extends SupportMapFragment {

    public interface OnTouchListener {
        void onTouch();
    }

    private OnTouchListener listener;

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View map = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout wrapper = new FrameLayout(inflater.getContext()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                int action = event.getActionMasked();
                // Only ACTION_DOWN and ACTION_MOVE notify; up and cancel do not. Without a
                // listener, touches pass through unchanged.
                if (listener != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                    listener.onTouch();
                }
                // The event is always passed on to the map, so the map still pans and zooms.
                return super.dispatchTouchEvent(event);
            }
        };
        // A null map view leaves an empty wrapper instead of failing.
        if (map != null) wrapper.addView(map);
        return wrapper;
    }
}
