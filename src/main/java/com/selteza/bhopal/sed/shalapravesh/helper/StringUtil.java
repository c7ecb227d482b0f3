/*
 * Formats values for display, substituting "NA" when a string is null or only whitespace, or when
 * an int is zero.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

public class StringUtil {
    public static String roundDouble(double num) {
        // Rounds to a whole number, for example 2.5 gives "3" and 2.4 gives "2".
        return String.format("%.0f" , num);
    }
    public static String getValue(String value){
        String s = "NA";
        if(value != null && !value.trim().equals("")) {
            s = value;
        }
        return s;
    }
    public static String getValue(int value){
        String s = "NA";

        if(value != 0) {
            s = String.valueOf(value);
        }
        return s;
    }
}
