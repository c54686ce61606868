package com.store.businessboomers.telbenor.comman.helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Puts a screen (fragment) of the main activity into its container, on the back stack under its
 * page id: displayView replaces the current one, addView covers it.
 */
public class FragmentHandler {

    public static void displayView(int id, FragmentActivity activity, Fragment fragment, int container) {
        if (activity == null || activity.isFinishing()) return;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(container, fragment, String.valueOf(id))
                .addToBackStack(String.valueOf(id))
                .commitAllowingStateLoss();
    }

    public static void addView(int id, FragmentActivity activity, Fragment fragment, int container) {
        if (activity == null || activity.isFinishing()) return;
        activity.getSupportFragmentManager().beginTransaction()
                .add(container, fragment, String.valueOf(id))
                .addToBackStack(String.valueOf(id))
                .commitAllowingStateLoss();
    }
}
