/*
 * Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (the Spinner DatePicker library, not
 * served by any registry here): a row of day, month and year spinners (NumberPickers, styled by
 * the theme the builder was given) that keeps the date at or before its maximum.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker daySpinner, monthSpinner, yearSpinner;
    private final Calendar maxDate;

    DatePicker(Context context, Calendar maxDate, boolean showDaySpinner) {
        super(context);
        this.maxDate = maxDate;
        setGravity(Gravity.CENTER);
        // The order is always day, month, year; the library orders the spinners by the locale's
        // date format.
        daySpinner = addSpinner(context);
        monthSpinner = addSpinner(context);
        yearSpinner = addSpinner(context);
        daySpinner.setVisibility(showDaySpinner ? VISIBLE : GONE);
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) ->
                updateDate(yearSpinner.getValue(), monthSpinner.getValue(), daySpinner.getValue());
        daySpinner.setOnValueChangedListener(changed);
        monthSpinner.setOnValueChangedListener(changed);
        yearSpinner.setOnValueChangedListener(changed);
    }

    private NumberPicker addSpinner(Context context) {
        NumberPicker spinner = new NumberPicker(context);
        spinner.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return spinner;
    }

    /** Sets the date (month zero-based), the day clamped to the month and the date to the maximum. */
    void updateDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, monthOfYear, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (maxDate != null && date.after(maxDate)) date.setTimeInMillis(maxDate.getTimeInMillis());
        int y = date.get(Calendar.YEAR), m = date.get(Calendar.MONTH);
        yearSpinner.setMinValue(1900);
        yearSpinner.setMaxValue(maxDate != null ? maxDate.get(Calendar.YEAR) : 2100);
        boolean maxYear = maxDate != null && y == maxDate.get(Calendar.YEAR);
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(0);
        monthSpinner.setMaxValue(maxYear ? maxDate.get(Calendar.MONTH) : 11);
        monthSpinner.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), monthSpinner.getMaxValue() + 1));
        daySpinner.setMinValue(1);
        daySpinner.setMaxValue(maxYear && m == maxDate.get(Calendar.MONTH)
                ? maxDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH));
        yearSpinner.setValue(y);
        monthSpinner.setValue(m);
        daySpinner.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    /** The date the spinners show. */
    public int getYear() {
        return yearSpinner.getValue();
    }

    public int getMonth() {
        return monthSpinner.getValue();
    }

    public int getDayOfMonth() {
        return daySpinner.getValue();
    }
}
