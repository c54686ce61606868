// Stand-in for com.wdullaer.materialdatetimepicker.date.DatePickerDialog (Material DateTime Picker 3.x,
// a framework DialogFragment): the 3.x AAR needs the old support library and 4.x is an androidx fragment,
// which the callers do not use. Shows the platform date picker; a picked day that is before the minimum
// date, disabled, or not among the selectable days is not taken.
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public enum Version { VERSION_1, VERSION_2 }

    private OnDateSetListener listener;
    private DialogInterface.OnCancelListener cancelListener;
    private int year, month, day;
    private Calendar minDate;
    private Calendar[] selectableDays, disabledDays;
    private String title;
    private boolean dismissOnPause;

    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog d = new DatePickerDialog();
        d.initialize(callback, year, monthOfYear, dayOfMonth);
        return d;
    }

    public void initialize(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        listener = callback; this.year = year; month = monthOfYear; day = dayOfMonth;
        minDate = null; selectableDays = null; disabledDays = null; title = null;
    }

    public void setOnDateSetListener(OnDateSetListener listener) { this.listener = listener; }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) { cancelListener = listener; }

    /**
     * This is empty here, as are vibrate, showYearPickerFirst and setVersion; the library applies
     * the dark theme, haptic feedback, year-first view and layout version.
     */
    public void setThemeDark(boolean dark) {}

    public void vibrate(boolean vibrate) {}

    public void dismissOnPause(boolean dismiss) { dismissOnPause = dismiss; }

    public void showYearPickerFirst(boolean yearPickerFirst) {}

    public void setVersion(Version version) {}

    public void setTitle(String title) { this.title = title; }

    public void setMinDate(Calendar calendar) { minDate = calendar; }

    public void setSelectableDays(Calendar[] days) { selectableDays = days; }

    public void setDisabledDays(Calendar[] days) { disabledDays = days; }

    private static boolean sameDay(Calendar c, int y, int m, int d) {
        return c.get(Calendar.YEAR) == y && c.get(Calendar.MONTH) == m && c.get(Calendar.DAY_OF_MONTH) == d;
    }

    private static boolean contains(Calendar[] days, int y, int m, int d) {
        for (Calendar c : days) if (sameDay(c, y, m, d)) return true;
        return false;
    }

    /** Whether the day can be picked under the minimum date, disabled days and selectable days. */
    public boolean isSelectable(int y, int m, int d) {
        if (minDate != null && !sameDay(minDate, y, m, d) && new java.util.GregorianCalendar(y, m, d).before(minDate)) return false;
        if (disabledDays != null && contains(disabledDays, y, m, d)) return false;
        return selectableDays == null || selectableDays.length == 0 || contains(selectableDays, y, m, d);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (!isSelectable(year, month, day) && selectableDays != null) {
            for (Calendar c : selectableDays) {
                if (isSelectable(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))) {
                    year = c.get(Calendar.YEAR); month = c.get(Calendar.MONTH); day = c.get(Calendar.DAY_OF_MONTH);
                    break;
                }
            }
        }
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(), (picker, y, m, d) -> {
            // The platform dialog closes even when the day is rejected, so the listener is not
            // called and no date is set, whereas the library greys out such days so they cannot be
            // picked.
            if (isSelectable(y, m, d) && listener != null) listener.onDateSet(this, y, m, d);
        }, year, month, day);
        if (minDate != null) dialog.getDatePicker().setMinDate(minDate.getTimeInMillis() - 1000);
        if (title != null) dialog.setTitle(title);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) cancelListener.onCancel(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dismissOnPause) dismiss();
    }
}
