/*
 * Called for each page as the pager scrolls, with position 0 for the centred page and -1 or 1 for
 * its neighbours.
 */
package com.store.businessboomers.telbenor.comman.helpers.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink and fade a little as they slide away from the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        // Pages more than one page away are hidden.
        if (position < -1 || position > 1) {
            view.setAlpha(0f);
            return;
        }
        int width = view.getWidth(), height = view.getHeight();
        // Scale falls as the page moves away but never goes below 0.85; position 0.1 gives 0.9,
        // and position 0.5 gives 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vMargin = height * (1 - scale) / 2, hMargin = width * (1 - scale) / 2;
        view.setTranslationX(position < 0 ? hMargin - vMargin / 2 : -hMargin + vMargin / 2);
        view.setScaleX(scale);
        view.setScaleY(scale);
        // Maps scale 0.85 to 1 onto alpha 0.5 to 1, so scale 0.925 gives alpha 0.75.
        view.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
