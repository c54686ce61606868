package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default faces (DEFAULT, SERIF, ...) by a font of the assets.
 */
public class FontsOverride {

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            replaceFont(staticTypefaceFieldName, regular);
        } catch (Exception e) {
            // A missing font file keeps the system face.
            e.printStackTrace();
        }
    }

    static void replaceFont(String staticTypefaceFieldName, Typeface newTypeface) throws Exception {
        Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
        field.setAccessible(true);
        field.set(null, newTypeface);
    }
}
