/*
 * Starts activities from a Context: openPage opens LoadSimpleURLActivity with the URL under the
 * extra key "url", which that screen must read by the same key, and openScreen starts any activity
 * class with an empty intent.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.content.Context;
import android.content.Intent;

import com.selteza.bhopal.sed.shalapravesh.activities.LoadSimpleURLActivity;

public class ActivityUtil {

    public static void openPage(Context context, String url) {
        Intent intent = new Intent(context, LoadSimpleURLActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openScreen(Context context, Class<?> aClass) {
        context.startActivity(new Intent(context, aClass));
    }
}
