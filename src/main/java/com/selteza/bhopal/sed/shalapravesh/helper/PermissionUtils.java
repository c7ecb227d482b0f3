/*
 * Checks and requests runtime permissions for geotagged photo capture and the camera, each check
 * going through ContextCompat so it also works on older releases.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selteza.bhopal.sed.shalapravesh.activities.SplashActivity;

public class PermissionUtils {
    /**
     * Used below Android 13 (API 33); from API 33 the list comes from SplashActivity.
     */
    private static final String[] GEOTAGGED_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Runtime permissions exist from Android 6 (API 23) on.
     */
    public static boolean shouldAskPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Checks the same list that SplashActivity requests at this SDK level.
     */
    public static boolean isGeoTaggedPhotoStoringPermissionGranted(Context context) {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? SplashActivity.GEOTAGGED_PERMISSIONS_33 : GEOTAGGED_PERMISSIONS;
        for (String permission : permissions) {
            // Stops at the first permission not granted; an empty list would count as all granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isCameraPermissionsGranted(Context context) {
        // Checks the camera alone, independent of the geotag list.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        // The user's answer comes back through the activity's onRequestPermissionsResult with this
        // requestCode, not as a return value.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
