/*
 * Checks that ActivityUtil.openPage starts LoadSimpleURLActivity with an intent that makes its
 * WebView load the given address. The intent is captured from a bare AppCompatActivity and
 * replayed into a built LoadSimpleURLActivity, and the assertion reads the last URL the WebView
 * shadow recorded.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.helper.ActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadSimpleURLActivityTest {

    @Test
    public void openPageShowsUrlInWebView() {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityUtil.openPage(from, "https://educationportal.mp.gov.in/");
        // Robolectric records the start instead of launching it, so the page has to be built from
        // this intent by hand.
        Intent started = shadowOf(from).getNextStartedActivity();
        LoadSimpleURLActivity page = Robolectric.buildActivity(LoadSimpleURLActivity.class, started).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://educationportal.mp.gov.in/", shadowOf(webView).getLastLoadedUrl());
    }
}
