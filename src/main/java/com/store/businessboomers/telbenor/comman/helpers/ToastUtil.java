/*
 * Toast helpers that do nothing when the context or text is null; plain toasts are short, while
 * error and success toasts use the long duration and otherwise look alike.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; error and success ones stay longer.
 */
public class ToastUtil {

    public static void showToast(Context context, int message) {
        // Resolves the string resource, then goes through the String overload and its null check.
        if (context != null) showToast(context, context.getString(message));
    }

    public static void showToast(Context context, String message) {
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(Context context, String message) {
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showSuccessToast(Context context, String message) {
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
