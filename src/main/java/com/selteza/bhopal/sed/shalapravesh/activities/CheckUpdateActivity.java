/*
 * Adds start-up checks on the device to BaseActivity: whether build properties look like an
 * emulator, whether mock locations are allowed, whether a user is logged in, and a report of that
 * user and device to the portal. The subclass that runs them decides their order. reportUser reads
 * the stored user at once, so it must only run after isUserLoggedIn has returned true. When the
 * subclass also implements ProgressStatus, reportUser shows that progress before the request and
 * hides it on either outcome.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;
import com.selteza.bhopal.sed.shalapravesh.helper.AppConstants;
import com.selteza.bhopal.sed.shalapravesh.helper.LoginUtil;

import bhopal.nic.in.check4updatelibrary.endpoint.ProgressStatus;
import cz.msebera.android.httpclient.Header;

/**
 * The device checks of the start: emulator, mock location, and the report of a logged-in user
 * whose device allows mock locations.
 */
public class CheckUpdateActivity extends BaseActivity {
    private static final String TAG = "CheckUpdateActivity";

    protected boolean isEmulator() {
        // A single match anywhere is enough. For example, a fingerprint that begins with "generic"
        // returns true on its own.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * The device setting that lets apps feed mock locations.
     */
    protected boolean isAllowingMockLocation() {
        // A missing setting counts as not allowed and "0" counts as off; any other value counts as
        // allowed.
        String value = Settings.Secure.getString(getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        return value != null && !value.equals("0");
    }

    protected boolean isUserLoggedIn() {
        return LoginUtil.isLoggedIn(this);
    }

    /**
     * Reports the logged-in user and this device to the portal's fake-employee register.
     */
    protected void reportUser() {
        // The user's fields are read straight away, so a stored user must exist before this runs.
        User user = LoginUtil.getUser(this);
        RequestParams params = new RequestParams();
        params.put("Login_User_ID", user.getLogin_User_ID());
        params.put("EmpCode", user.getEmpCode());
        // The ANDROID_ID that BaseActivity.onCreate read.
        params.put("IMEI", imei);
        // Manufacturer and model joined by one space.
        params.put("Model", Build.MANUFACTURER + " " + Build.MODEL);

        // Progress is shown only when the concrete screen implements ProgressStatus; otherwise the
        // request runs without it.
        final ProgressStatus progressStatus = this instanceof ProgressStatus ? (ProgressStatus) this : null;
        if (progressStatus != null) progressStatus.show("कृपया प्रतीक्षा करें...");
        new AsyncHttpClient().get(AppConstants.RegisterFakeEmp, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Hidden on success and on failure alike, so the progress never stays on screen
                // after the answer.
                if (progressStatus != null) progressStatus.hide();
                // The portal's answer is only logged, and nothing else here reads it.
                Log.i(TAG, "RegisterFakeEmp: " + responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (progressStatus != null) progressStatus.hide();
                Log.e(TAG, "RegisterFakeEmp failed: " + throwable);
            }
        });
    }
}
