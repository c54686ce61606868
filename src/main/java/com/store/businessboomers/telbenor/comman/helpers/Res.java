/*
 * Wraps the application's Resources so that getColor answers the three theme colour ids from the
 * saved store colours, parsed as hex with or without a leading "#". It falls back to the packaged
 * colour when the application context is unset, the id is another one, or the saved value is blank
 * or unparsable.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.res.Resources;
import android.graphics.Color;

import com.store.businessboomers.telbenor.R;

/**
 * The application's resources, with the three theme colours (DefaultPrimary, DefaultPrimaryDark,
 * DefaultAccent) taken from the store identity that the launcher saved, when it saved one.
 */
public class Res extends Resources {

    @SuppressWarnings("deprecation")
    public Res(Resources original) {
        super(original.getAssets(), original.getDisplayMetrics(), original.getConfiguration());
    }

    @Override
    public int getColor(int id) throws NotFoundException {
        // Routes the older overload through the themed one so both apply the stored colours.
        return getColor(id, null);
    }

    @Override
    public int getColor(int id, Theme theme) throws NotFoundException {
        Integer color = storeColor(id);
        return color != null ? color : super.getColor(id, theme);
    }

    private static Integer storeColor(int id) {
        if (MyApplication.context == null) return null;
        if (id != R.color.DefaultPrimary && id != R.color.DefaultPrimaryDark && id != R.color.DefaultAccent) return null;
        PreferenceHelper helper = new PreferenceHelper(MyApplication.context);
        String value = id == R.color.DefaultPrimary ? helper.getprimary_color()
                : id == R.color.DefaultPrimaryDark ? helper.getprimaryDarkColor() : helper.getaccent_color();
        if (value == null || value.trim().isEmpty()) return null;
        value = value.trim();
        try {
            // For example "FF5722" becomes "#FF5722" before parsing.
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            // An unparsable value falls back to the resource colour rather than throwing.
            return null;
        }
    }
}
