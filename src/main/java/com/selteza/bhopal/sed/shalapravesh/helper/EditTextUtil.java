package com.selteza.bhopal.sed.shalapravesh.helper;

import android.widget.EditText;

/**
 * Helpers that make an EditText read-only for typing and visually disabled.
 */
public class EditTextUtil {

    public static void disable(EditText editText) {
        editText.setFocusable(false); //so user can't directly give input to this edit text
        // A disabled EditText no longer receives click events either, so pickers opened on click
        // stop working.
        editText.setEnabled(false); //also decides if lines below edittext comes highlighted or not.
        /**
         * if editext disabled then it won't trigger editext click.
         */
    }

    public static void disable(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.setFocusable(false); //so user can't directly give input to this edit text
            editText.setEnabled(false); //also decides if lines below edittext comes highlighted or not.
        }
    }
}
