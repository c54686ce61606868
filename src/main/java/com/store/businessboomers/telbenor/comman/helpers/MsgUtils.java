package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts with a chosen length; every type shows the same toast.
 */
public class MsgUtils {

    public enum ToastLength {SHORT, LONG}

    public static void showToast(Context context, int type, String message, ToastLength length) {
        if (context == null || message == null) return;
        Toast.makeText(context, message, length == ToastLength.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
