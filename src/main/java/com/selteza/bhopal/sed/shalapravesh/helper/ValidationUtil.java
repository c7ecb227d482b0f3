/*
 * Checks that an EditText holds non-blank text; if it does not, sets an error message on it, moves
 * focus to it and returns false.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.widget.EditText;

public class ValidationUtil {
    public static boolean checkETValidation(EditText et) {

        if (et.getText().toString().equals("") || et.getText().toString().trim().length() == 0) {
            et.setError("अनिवार्य हैं");
            et.requestFocus();
            return false;
        }

        return true;
    }

}
