/*
 * Binds a list to a Spinner through an ArrayAdapter using the platform's simple list item layout,
 * or removes the adapter when the list is null or empty.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

public class SpinnerUtil {
    public static void populateASpinner(Context context, List list, Spinner spinner) {
        if (list != null && list.size() > 0) {
            spinner.setAdapter(new ArrayAdapter(context,android.R.layout.simple_list_item_1,list));
        } else clearSpinner(spinner);
    }

    public static void clearSpinner(Spinner spinner) {
        // A null spinner is ignored, so populateASpinner with an empty list and no spinner does
        // nothing.
        if(spinner != null) spinner.setAdapter(null);
    }
}
