/*
 * Turns accelerometer readings into shake counts. Each reading becomes a g-force magnitude, and
 * each strong jolt calls the listener with a running count that resets after a quiet gap.
 */
package com.store.businessboomers.telbenor.comman.helpers.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Accelerometer listener that reports shakes: a jolt above 2.7 g, counted while the jolts come
 * within 3 s of each other.
 */
public class ShakeDetector implements SensorEventListener {

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    /**
     * A jolt closer than 500 ms to the previous counted one is ignored, so one shake is not
     * counted twice.
     */
    private static final int SHAKE_SLOP_TIME_MS = 500;
    private static final int SHAKE_COUNT_RESET_TIME_MS = 3000;

    public interface OnShakeListener {
        void onShake(int count);
    }

    private OnShakeListener mListener;
    private long mShakeTimestamp;
    private int mShakeCount;

    public void setOnShakeListener(OnShakeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading is dropped unless a listener is set and all three axis values are present.
        if (mListener == null || event.values.length < 3) return;
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // The magnitude is in g: a phone at rest gives about 1, so only strong movement passes
        // 2.7.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            long now = System.currentTimeMillis();
            if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) return;
            // A gap of more than 3000 ms starts a new series. Jolts at 0, 800 and 1600 ms give
            // counts 1, 2 and 3; a jolt at 5000 ms gives 1 again.
            if (mShakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) mShakeCount = 0;
            mShakeTimestamp = now;
            mShakeCount++;
            mListener.onShake(mShakeCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
