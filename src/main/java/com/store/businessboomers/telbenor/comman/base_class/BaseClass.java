/*
 * Static helpers that route user feedback to shared helper classes. Messages go to ToastUtil when
 * only a Context is given and to Utility.ShowSnake when a View is also given. The loading dialog
 * is shown, cancelled and queried through the same AlertDialog.Companion object that BaseFragment
 * also uses.
 */
package com.store.businessboomers.telbenor.comman.base_class;

import android.content.Context;
import android.view.View;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.AlertDialog;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.ToastUtil;
import com.store.businessboomers.telbenor.comman.helpers.Utility;

import java.util.Objects;

public class BaseClass {

    /**
     * Returns the instance held by MyApplication rather than any screen, so it is usable where no
     * Activity or View is at hand.
     */
    public static Context getContextBase() {
        return  MyApplication.getInstance();
    }

    public static void showErrorMessageBase(Context context, String message) {
        ToastUtil.showErrorToast(context, message);
    }

    public static void showErrorMessageBase(View view, Context context, String message) {
        Utility.ShowSnake(view, context, message);
    }
    public static void showNoNetworkConnectionBase(View view, Context context) {
        Utility.NOConnecting(view, context);
    }
    public static void showNoNetworkConnectionBase( Context context) {
        // The text is looked up through the given context, so it follows that context's locale and
        // resources.
        ToastUtil.showErrorToast(context,context.getString(R.string.pf_no_connection));
    }
    public static void showSuccessMessageBase(Context context, String message) {
        ToastUtil.showSuccessToast(context, message);
    }
    /**
     * The success and error overloads that take a View make the same Utility.ShowSnake call, so
     * only the message text tells them apart.
     */
    public static void showSuccessMessageBase(View view,Context context, String message) {
      Utility.ShowSnake(view,context, message);
    }

    public static void showloadingviewBase(Context context) {
        // requireNonNull runs before either getString call, so a null context throws
        // NullPointerException before any dialog work starts.
        AlertDialog.Companion
                .loading(Objects.requireNonNull(context), context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
    }
    public static void hideloadingviewBase() {
        AlertDialog.Companion.cancelDialog();
    }

    public static boolean dialogIsActive() {
        return AlertDialog.Companion.IsActive();
    }
}
