/*
 * Shows date pickers that write the chosen day into a text field as dd-MM-yyyy. An instance, built
 * through the Lombok-generated builder, holds two flags that cap the framework DatePickerDialog at
 * today in either direction, and pickDate applies them each time it opens a dialog. setDOB is
 * static and uses a spinner-style dialog that allows no day after today, which suits birth dates.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import lombok.Builder;

public class DatePickerUtil {

    private boolean allowFutureDate;
    private boolean allowPastDate;


    /**
     * Lombok generates DatePickerUtil.builder() with one setter per parameter; a flag left unset
     * is false, so builder().build() sets both bounds to today and only today can be picked.
     */
    @Builder
    DatePickerUtil(final boolean allowFutureDate, final boolean allowPastDate) {
        super();
        this.allowFutureDate = allowFutureDate;
        this.allowPastDate = allowPastDate;
    }


    public void pickDate(final EditText et, final Context context) {
        Calendar calendar = Calendar.getInstance();

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.DAY_OF_MONTH, day);
                cal.set(Calendar.MONTH, month);
                SimpleDateFormat sdf = new SimpleDateFormat(DateUtil.FORMAT_DD_MM_YYYY_Dash);
                et.setText(sdf.format(cal.getTime()));
            }
        }, year, month, day);
        // Taken once when the dialog is built; the max and min bounds use this same instant, so a
        // disallowed direction stops at today.
        long today = Calendar.getInstance().getTimeInMillis();

        if (!allowFutureDate) {
            datePickerDialog.getDatePicker().setMaxDate(today);
        }

        if (!allowPastDate) {
            datePickerDialog.getDatePicker().setMinDate(today);
        }

        datePickerDialog.show();
    }


    public static void setDOB(AppCompatActivity context, final TextInputEditText textInputEditText) {
        Calendar my_calendar = Calendar.getInstance();

        new SpinnerDatePickerDialogBuilder()
                .context(context)
                .callback(new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(com.tsongkha.spinnerdatepicker.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1, and single digits get a leading
                        // zero by hand: day 7 with month index 8 gives 07-09 followed by the year,
                        // the same shape as pickDate's output.
                        String selectedData = ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth) + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + year;
                        textInputEditText.setText(selectedData);
                    }
                })
                .showDaySpinner(true)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(my_calendar.get(Calendar.YEAR), my_calendar.get(Calendar.MONTH), my_calendar.get(Calendar.DAY_OF_MONTH))
                .maxDate(my_calendar.get(Calendar.YEAR), my_calendar.get(Calendar.MONTH), my_calendar.get(Calendar.DAY_OF_MONTH))
                .build()
                .show();
    }
}
