/*
 * Static helpers that format the current or a given time as strings and parse day-first strings
 * into milliseconds, a month or a year. Each method that formats or parses builds its own
 * SimpleDateFormat, which isn't thread-safe, so no formatter is shared between threads; all of
 * them use the device's default time zone and locale. Parse failures in the millisecond, month and
 * year helpers are logged and yield 0, convertDateFromServer returns its input unchanged, and
 * StringToDate lets the ParseException propagate. Several getters also print the current time to
 * standard output.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static final String TAG = "DateUtil";
    public static final String FORMAT_DD_MM_YYYY_Dash = "dd-MM-yyyy";
    public static final String FORMAT_DD_MM_YYYY_Slash = "dd/MM/yyyy";

    public static String getCurrentDateTime() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(c);
    }

    public static String getCurrentDate() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df.format(c);
    }

    public static String getDate(Date date, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }


    public static String getCurrentDate(String format) {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(c);
    }

    /**
     * A return of 0 on failure equals the epoch instant, so callers can't tell the two apart.
     * SimpleDateFormat is lenient by default, so day 31 in a 30-day month rolls into the next
     * month instead of failing.
     */
    public static long convertDateInMilliSecond(String date, String dateFormat) {
        long millisecond = 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat(dateFormat);
            Date d = f.parse(date);
            millisecond = d.getTime();

        } catch (ParseException e) {
            Log.e(TAG, e.toString());
        }
        return millisecond;
    }

    public static String getCurrentTime() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        return df.format(c);
    }

    public static String getNormalCurrentDateTime() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        return df.format(c);
    }

    /**
     * Method for getting the start of the current day in millisecond
     */
    public static long getDateInMilliSecond() {
        long millisecond = 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
            // Formatting to day precision and parsing back drops the time of day, giving local
            // midnight of today in milliseconds.
            String dateFormate = f.format(new Date());
            Date d = f.parse(dateFormate);
            millisecond = d.getTime();

        } catch (ParseException e) {
            Log.e(TAG, e.toString());
        }
        return millisecond;
    }

    /**
     * Method for converting date into millisecond
     *
     * @return long
     */
    public static long convertDateInMilliSecond(String date) {
        long millisecond = 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
            Date d = f.parse(date);
            millisecond = d.getTime();
        } catch (ParseException e) {
            Log.e(TAG, e.toString());
        }
        return millisecond;
    }


    /**
     * Method for Converting the Date String to DD/MM/YYYY format
     *
     * @return Returns converted date or if Date_String cannot be converted then return Date_String
     * @throws ParseException
     */
    public static String convertDateFromServer(String Date_String) throws ParseException {
        SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy");


        // The declared ParseException never escapes: a string that doesn't match
        // yyyy-MM-dd'T'HH:mm:ss, such as "N/A", is returned as given.
        try {
            Date date = StringToDate(Date_String);
            Date_String = outFormat.format(date);
        } catch (ParseException e) {
        }
        return Date_String;
    }


    /**
     * Parses from the start of the string and ignores any text after the seconds, so a trailing
     * fraction or zone suffix is accepted; the time is read in the default zone.
     */
    public static Date StringToDate(String dateString) throws ParseException {
        //Instantiating the SimpleDateFormat class
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        //Parsing the given String to Date object
        Date date = formatter.parse(dateString);
        System.out.println("Date object value: " + date);

        return date;
    }

    /**
     * Calendar.MONTH counts from 0, so the increment gives 1 to 12; a result of 0 means the string
     * couldn't be parsed as dd-MM-yyyy.
     */
    public static int getMonth(String date) {
        int month = 0;
        Date date1;
        try {
            date1 = new SimpleDateFormat("dd-MM-yyyy").parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            month = cal.get(Calendar.MONTH);
            month++;
        } catch (ParseException e) {
            Log.e(TAG, e.toString());
        }

        return month;
    }

    public static int getCurrentMonth() {
        int month = 0;

        Calendar cal = Calendar.getInstance();

        month = cal.get(Calendar.MONTH);
        month++;


        return month;
    }

    /**
     * A result of 0 means the string couldn't be parsed as dd-MM-yyyy.
     */
    public static int getYear(String date) {
        int year = 0;
        Date date1;
        try {
            date1 = new SimpleDateFormat("dd-MM-yyyy").parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            year = cal.get(Calendar.YEAR);

        } catch (ParseException e) {

            Log.e(TAG, e.toString());
        }

        return year;
    }


    public static int getCurrentYear() {
        int year = 0;

        Calendar cal = Calendar.getInstance();

        year = cal.get(Calendar.YEAR);


        return year;
    }

    /**
     * Method for getting time in millisecond
     */
    public static long getTimeInMilliSecond() {

        return Calendar.getInstance().getTimeInMillis();

    }

    /**
     * This method will return date of format dd/MM/yyyy in String
     */
    public static String getDate(long milliSecond) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        return simpleDateFormat.format(new Date(milliSecond));
    }


    /**
     * This method will return date and time with format 'dd/MM/yyyy HH:mm:ss' in String
     */
    public static String getDateTime(long milliSecond) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        return simpleDateFormat.format(new Date(milliSecond));
    }

    /**
     * This method will return time with format 'HH:mm:ss' in String
     */
    public static String getTime(long milliSecond) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

        return simpleDateFormat.format(new Date(milliSecond));
    }

    /**
     * Same round trip as getDateInMilliSecond but for a given instant: formatting to dd/MM/yyyy
     * and parsing back truncates it to local midnight of that day.
     */
    public static long convertDateTimeToDate(final long milliSecond) {
        long millisecond = 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
            Date d = new Date(milliSecond);
            String format = f.format(d);
            d = f.parse(format);
            millisecond = d.getTime();

        } catch (ParseException e) {
            Log.e(TAG, e.toString());
        }
        return millisecond;
    }
}
