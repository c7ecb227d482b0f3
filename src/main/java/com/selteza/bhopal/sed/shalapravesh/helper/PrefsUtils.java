/*
 * The getter returns defaultValue when the key was never written.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Flags kept in the app's default shared preferences.
 */
public class PrefsUtils {
    public static boolean getPreferenceValue(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setPreferenceValue(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a following read
        // already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
