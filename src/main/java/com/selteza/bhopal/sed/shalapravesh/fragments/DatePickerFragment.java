/*
 * Shows a date picker dialog opened on today's date and reports the chosen date to the host
 * activity as a day/month/year string. The host activity must implement IDatePicker. Setting
 * validationEnable before the dialog is built stops dates after the current moment from being
 * picked. The fragment's own tag is passed back with the date so one activity can tell several
 * pickers apart.
 */
package com.selteza.bhopal.sed.shalapravesh.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Read only in onCreateDialog, so it must be set before the dialog is shown to take effect.
     */
    public boolean validationEnable;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //get today date
        int year = -1,month = -1, day= -1;
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // and return datePickerDialog with today's date
     final DatePickerDialog dialog=new DatePickerDialog(getActivity(), this, year, month, day);
        DatePicker datepicker=dialog.getDatePicker();
        if (validationEnable) {
            // The cap is the instant the dialog was built, so today is the last day that can be
            // picked.
            datepicker.setMaxDate(c.getTime().getTime());
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        String TAG = getTag();
        //send selected result to parent activity
        IDatePicker iDatePicker = (IDatePicker) getActivity();
        // Calendar months are zero-based, hence month+1, and only the month is zero-padded: day 5
        // with month index 2 gives "5/03/" followed by the year.
        String dateOfBirth = day+"/"+((month+1)<10?("0"+(month+1)):(""+(month+1)))+"/"+year;
        iDatePicker.onDateSelected(dateOfBirth, TAG);
    }

    //Interface to implement in parent activity
    public interface IDatePicker {
        public void onDateSelected(String selectedDOB, String TAG);
    }
}
