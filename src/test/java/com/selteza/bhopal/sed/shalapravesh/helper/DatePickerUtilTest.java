/*
 * Drives DatePickerUtil.setDOB through the real spinner dialog it opens. The test picks a date by
 * setting the dialog's number pickers, confirms with the positive button, and checks the text
 * written into the field.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatePickerUtilTest {

    /**
     * Walks the view tree depth first and collects every NumberPicker in layout order. For this
     * dialog that order is day, month, year.
     */
    private static void collectSpinners(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectSpinners(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void pickedBirthDateReachesEditText() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextInputEditText etDob = new TextInputEditText(host);
        DatePickerUtil.setDOB(host, etDob);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> spinners = new ArrayList<>();
        collectSpinners(dialog.getWindow().getDecorView(), spinners);
        // The year is set first and the day last. The month and day are set only after the year
        // they belong to is in place.
        spinners.get(2).setValue(2015); // day, month, year
        // The month picker counts from 0, so 0 is January and appears as "01" in the field.
        spinners.get(1).setValue(0);
        spinners.get(0).setValue(1);
        // Pressing the positive button delivers the chosen date to the listener that setDOB
        // registered.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work that was posted to the main thread before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01-01-2015", etDob.getText().toString());
    }
}
