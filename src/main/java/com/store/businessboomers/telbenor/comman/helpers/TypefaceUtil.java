package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;

/**
 * Same as FontsOverride, for the builds that name the default face to replace.
 */
public class TypefaceUtil {

    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        FontsOverride.setDefaultFont(context, defaultFontNameToOverride, customFontFileNameInAssets);
    }
}
