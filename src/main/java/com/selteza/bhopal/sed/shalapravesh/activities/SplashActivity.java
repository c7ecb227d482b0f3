/*
 * Entry screen that shows the installed version and, when the layout is touched or the Go button
 * is clicked, routes the user onward once the runtime permissions are granted. onCreate stops at
 * once on an emulator. It calls reportUser when mock locations are allowed and a user is logged
 * in, then wires both inputs to continueIfPermissionAllowed. A permission request made with code
 * 12 comes back through onRequestPermissionsResult, which continues only if every result is
 * granted. Users without an employee or HM role are sent to login with code 1010, and an OK result
 * from login runs the role check again.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bhopal.nic.in.check4updatelibrary.endpoint.ProgressStatus;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.helper.LoginUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.PermissionUtils;
import com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.ui.ShalaPraveshHomeActivity;

import java.io.File;

public class SplashActivity extends CheckUpdateActivity implements ProgressStatus {
    private static final String TAG = "SplashActivity";
    /**
     * Name of the private preferences file opened in onCreate; public so other classes can open
     * the same file.
     */
    public static final String UPDATE_PREFERENCE = "UpdatePreference";
    private static final int LOGIN_REQUEST_CODE = 1010;

    /**
     * Permissions requested below Android 13 (TIRAMISU), where external storage is covered by
     * WRITE_EXTERNAL_STORAGE.
     */
    private static final String[] GEOTAGGED_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Set used on API 33 and above: the three READ_MEDIA_* permissions take the place of the
     * storage permission, and location, camera and phone state stay the same.
     */
    public static String[] GEOTAGGED_PERMISSIONS_33= {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Request code passed with the permission request; onRequestPermissionsResult matches on it to
     * tell this request apart from others handled by the superclass.
     */
    private final int GEOTAGGED_PHOTO_STORAGE_PERMISSIONS = 12;

    SharedPreferences updatePrefs;
    TextView tvVersion;
    LinearLayout llMain;
    View btnGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // The check runs before any view lookup; the return is needed because finish() does not
        // stop the rest of onCreate from running.
        if (isEmulator()) {
            Toast.makeText(this, "Using App in Emulator is prohibited", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Wrapped so that any exception from the mock-location check or the report is only logged
        // and the splash screen still loads.
        try {
            if (isAllowingMockLocation() && isUserLoggedIn()) {
                reportUser();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvVersion = findViewById(R.id.tvVersion);
        llMain = findViewById(R.id.llMain);
        updatePrefs = getSharedPreferences(UPDATE_PREFERENCE, MODE_PRIVATE);

        tvVersion.setText("(वर्जन: " + getCurrentVersion() + ", पिछला अपडेट: 28/02/2025)");

        btnGo = findViewById(R.id.btnGo);
        // Returning false leaves the touch event unconsumed, and the listener runs for every touch
        // event the layout receives, not just taps.
        llMain.setOnTouchListener((v, event) -> {
            continueIfPermissionAllowed();
            return false;
        });

        btnGo.setOnClickListener(v -> continueIfPermissionAllowed());

        File file;
        File dir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir != null) {
            file = new File(dir, "DemoPicture.jpg");
        }
    }

    /**
     * When shouldAskPermission reports no runtime check is needed, it goes straight on; otherwise
     * the permission array is picked by SDK level.
     */
    private void continueIfPermissionAllowed() {
        if (PermissionUtils.shouldAskPermission()) {
            if (PermissionUtils.isGeoTaggedPhotoStoringPermissionGranted(SplashActivity.this)) {
                startMain();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    PermissionUtils.requestPermissions(SplashActivity.this, GEOTAGGED_PHOTO_STORAGE_PERMISSIONS, GEOTAGGED_PERMISSIONS_33);
                else
                    PermissionUtils.requestPermissions(SplashActivity.this, GEOTAGGED_PHOTO_STORAGE_PERMISSIONS, GEOTAGGED_PERMISSIONS);
            }
        } else {
            startMain();
        }
    }

    private void startMain() {
        shalaPravesh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == GEOTAGGED_PHOTO_STORAGE_PERMISSIONS) {
            // Starting from length > 0 makes an empty result, such as a cancelled request, count
            // as a denial; for example [GRANTED, DENIED] gives true & true & false = false.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                startMain(); // All permissions have been granted, proceed
            } else {
                // Permission denied, show a message
                showDialog(this, "Alert", "Camera, Storage and Location permission required to run this application", 0);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Reads versionName from the installed package's PackageInfo (flags 0) for the version label.
     */
    private String getCurrentVersion() {
        final PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pInfo.versionName;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void show(String remarks) {
        showProgress(this, remarks);
    }

    @Override
    public void hide() {
        stopProgress();
    }

    /**
     * Employee or HM roles open the home screen directly; any other role opens login and waits for
     * its result.
     */
    private void shalaPravesh() {
        if (LoginUtil.isRoleEmployee(this) || LoginUtil.isRoleHM(this))
            startActivity(new Intent(this, ShalaPraveshHomeActivity.class));
        else
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from login re-enters shalaPravesh, which checks the roles again; a
        // cancelled login leaves the user on this screen.
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                shalaPravesh();
            }
        }
    }
}
