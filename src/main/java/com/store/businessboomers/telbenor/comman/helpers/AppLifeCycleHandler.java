/*
 * AppLifeCycleHandler counts started activities and reports a move to the background when that
 * count reaches zero outside a configuration change, or when the system trims memory with
 * TRIM_MEMORY_UI_HIDDEN. The inBackground flag means each transition is reported once, even when
 * both signals arrive. Foreground is reported only on a start that follows a background report, so
 * the first launch reports nothing.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Tells the application when its last visible activity stops (background) and when one starts
 * again after that (foreground).
 */
public class AppLifeCycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public interface AppLifeCycleCallback {
        void onAppBackground();

        void onAppForeground();
    }

    private final AppLifeCycleCallback callback;
    /**
     * Activities between onStart and onStop.
     */
    private int started;
    /**
     * Starts false, which is why the very first activity start does not call onAppForeground.
     */
    private boolean inBackground;

    public AppLifeCycleHandler(AppLifeCycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        if (inBackground) {
            inBackground = false;
            callback.onAppForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count at zero when an activity stops that was started before this
        // handler was registered.
        if (started > 0) started--;
        // Example: A starts (1), B starts (2), A stops (1), B stops (0), which gives background.
        // During a rotation the stop comes with isChangingConfigurations true, so nothing is
        // reported.
        if (started == 0 && !activity.isChangingConfigurations()) toBackground();
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) toBackground();
    }

    private void toBackground() {
        // Stop and trim can both fire for the same move, and this flag keeps the callback to one
        // call.
        if (!inBackground) {
            inBackground = true;
            callback.onAppBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
