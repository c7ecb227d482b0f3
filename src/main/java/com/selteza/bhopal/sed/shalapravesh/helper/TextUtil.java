/*
 * Reads numbers and text from EditText fields with fallbacks, and builds a multi-line
 * SpannableString from a map of labels and values with each label in red. The parsing helpers
 * return 0 for text that does not parse instead of throwing.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import java.util.Map;

public class TextUtil {
    /**
     * Appends each key directly followed by its value, one entry per line and no newline after the
     * last; the map's iteration order decides the line order, for example {"A: "→"x", "B: "→5}
     * gives "A: x\nB: 5".
     */
    public static SpannableString toSpannable(Map<String, Object> values) {
        int[] keyLengths = new int[values.size()];
        int[] valueLengths = new int[values.size()];
        int i = 0;
        StringBuilder str = new StringBuilder();
        for (Map.Entry entry : values.entrySet()) {
            String key = (String) entry.getKey();
            String value = getText(entry.getValue());
            str.append(key).append(value);
            if (i < values.size() - 1) str.append("\n");
            keyLengths[i] = key.length();
            try {
                valueLengths[i] = value.length();
            } catch (Exception e) {
                valueLengths[i] = 0;
            }
            i++;
        }

        // Colour each key red; the value and the line break follow it
        SpannableString foregroundSpanText = new SpannableString(str);
        int currentIndex = 0;
        for (int j = 0; j < keyLengths.length; j++) {
            foregroundSpanText.setSpan(new ForegroundColorSpan(Color.RED),
                    currentIndex,
                    currentIndex + keyLengths[j],
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Steps past key, value and newline, e.g. key length 3 and value length 1 move the
            // next start by 5 to the following key.
            currentIndex += keyLengths[j] + valueLengths[j] + 1;
        }

        return foregroundSpanText;
    }

    public static int getValue(EditText et) {
        int i = 0;

        try {
            // Empty or non-numeric text such as "" or "12a" throws NumberFormatException and
            // leaves the result 0.
            i = Integer.parseInt(et.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return i;
    }

    public static double getDoubleValue(EditText et) {
        double i = 0.00;

        try {
            i = Double.parseDouble(et.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return i;
    }

    public static double getFloatValue(EditText et) {
        float i = 0.00f;

        try {
            i = Float.parseFloat(et.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return i;
    }

    public static String getText(EditText et) {
        String s = "";

        try {
            s = et.getText().toString();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String getText(Object o) {
        // A null value is shown as "N/A", so toSpannable never gets a null value string.
        if (o == null) {
            o = "N/A";
        }

        return o.toString();
    }
}
