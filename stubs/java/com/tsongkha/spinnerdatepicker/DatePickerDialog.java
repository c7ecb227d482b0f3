/*
 * Stand-in for com.tsongkha.spinnerdatepicker.DatePickerDialog (the Spinner DatePicker library, not
 * served by any registry here): an alert dialog around the spinner DatePicker whose OK button hands
 * the picked date (month zero-based) to the OnDateSetListener.
 */
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, final DatePicker picker, final OnDateSetListener callback,
                     boolean showTitle) {
        super(context);
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface d, int which) -> {
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface d, int which) -> cancel());
        // The title shows only the starting date; the library's title follows the spinners.
        if (showTitle) {
            Calendar shown = Calendar.getInstance();
            shown.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            setTitle(DateFormat.getDateInstance(DateFormat.MEDIUM).format(shown.getTime()));
        }
    }
}
