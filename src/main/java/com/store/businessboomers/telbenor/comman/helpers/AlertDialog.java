/*
 * AlertDialog keeps the shown dialog in one static field. loading and warrning each dismiss the
 * current dialog before showing theirs, and cancelDialog and IsActive work on the same field. Both
 * show methods return without showing anything when no running activity is available. Companion
 * only forwards to the static methods.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The app's one modal at a time: a loading dialog or a two-button question. Java callers reach it
 * through Companion, Kotlin ones through the static methods.
 */
public class AlertDialog {

    public static final Companion Companion = new Companion();

    /**
     * Shared by every caller. show sets it and cancelDialog clears it.
     */
    private static Dialog dialog;

    public interface OnChoice {
        /**
         * 0 for the first button, 1 for the second.
         */
        void onChoice(int which);
    }

    public static void loading(Context context, String title, String message, boolean cancelable) {
        // A non-activity context, such as the application context, makes the call a no-op.
        Activity activity = activity(context);
        if (activity == null) return;
        // Dismisses any earlier dialog first, so a new loading dialog replaces an open question
        // and the reverse.
        cancelDialog();
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setTitle(title);
        progress.setMessage(message);
        progress.setCancelable(cancelable);
        show(progress);
    }

    /**
     * The first button reports 0 and the second 1; the dialog is then dismissed by the framework.
     */
    public static void warrning(Activity activity, String title, String message, String first, String second, String type,
                                boolean cancelable, OnChoice choice) {
        if (activity == null || activity.isFinishing()) return;
        cancelDialog();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setCancelable(cancelable)
                .setIcon("question".equals(type) ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setPositiveButton(first, (d, w) -> choice.onChoice(0))
                .setNegativeButton(second, (d, w) -> choice.onChoice(1));
        // With a null or empty message the dialog shows only its title and buttons.
        if (message != null && !message.isEmpty()) builder.setMessage(message);
        show(builder.create());
    }

    public static void cancelDialog() {
        try {
            // dismiss can throw if the activity's window is already gone. The exception is printed
            // and the field is cleared anyway.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = null;
    }

    public static boolean IsActive() {
        return dialog != null && dialog.isShowing();
    }

    private static void show(Dialog d) {
        // The field is set before show, so IsActive sees the dialog as soon as it is on screen.
        dialog = d;
        d.show();
    }

    private static Activity activity(Context context) {
        // This unwraps wrapper contexts down to an activity. For example, a ContextThemeWrapper
        // around an activity yields that activity. The application context is unwrapped to a base
        // that is not a wrapper, which ends the loop.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A finishing activity counts as none, because showing a dialog on it could fail.
        return context instanceof Activity && !((Activity) context).isFinishing() ? (Activity) context : null;
    }

    public static final class Companion {
        public void loading(Context context, String title, String message, boolean cancelable) {
            AlertDialog.loading(context, title, message, cancelable);
        }

        public void warrning(Activity activity, String title, String message, String first, String second, String type,
                             boolean cancelable, OnChoice choice) {
            AlertDialog.warrning(activity, title, message, first, second, type, cancelable, choice);
        }

        public void cancelDialog() {
            AlertDialog.cancelDialog();
        }

        public boolean IsActive() {
            return AlertDialog.IsActive();
        }
    }
}
