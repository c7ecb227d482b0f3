/*
 * Sets up, in onCreate, what every screen needs: the Room database, the login preferences, the
 * click animation and the device's ANDROID_ID. Subclasses must call super.onCreate before they use
 * these fields. The other methods are helpers that screens call when they need them: toolbar
 * setup, an OK dialog, one progress dialog, field checks that mark the bad field and move focus to
 * it, network and address lookups, an async photo load, and logout. showProgress and stopProgress
 * share the progress field, so at most one progress dialog is on screen at a time.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.helper.AnimationUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.ValidationUtil;

import cz.msebera.android.httpclient.Header;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import in.nic.bhopal.imageslider.util.ImageUtil;

/**
 * Base of every screen: the database, the login preferences, the click animation, the device id,
 * and the dialogs, progress and field checks the screens share.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Comes from ApplicationDB.getInstance. logoutUser deletes the stored user through its
     * userDAO.
     */
    public ApplicationDB applicationDB;
    /**
     * The private preferences file named by LoginActivity.LOGIN_PREFERENCE. It is shared by every
     * screen that extends this class.
     */
    public SharedPreferences sharedpreferences;
    /**
     * Left unset here. Subclasses store their inflated binding root in it, as
     * LoadSimpleURLActivity does.
     */
    protected View root;
    /**
     * Built once per screen in onCreate. Its duration is fixed at 200 ms there.
     */
    public Animation viewClick;
    /**
     * Holds the secure ANDROID_ID, not a modem number. CheckUpdateActivity.reportUser sends it as
     * the IMEI parameter.
     */
    protected String imei;
    /**
     * The single dialog shown by showProgress. It is null whenever stopProgress has run or nothing
     * has been shown yet.
     */
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationDB = ApplicationDB.getInstance(this);
        sharedpreferences = getSharedPreferences(LoginActivity.LOGIN_PREFERENCE, MODE_PRIVATE);
        viewClick = AnimationUtil.getViewClickAnimation();
        // Overrides whatever duration AnimationUtil gave the animation, so every click plays for
        // 200 ms.
        viewClick.setDuration(200);
        imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The title the toolbars show: the app's name and its version.
     */
    public String getTitleWithVersion() {
        String version = "";
        try {
            // A versionName of 1.2 gives the suffix " (v1.2)", which is appended to the app name.
            version = " (v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName + ")";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return getString(R.string.app_name) + version;
    }

    /**
     * The toolbar of an inner screen: title and a back arrow that closes the screen.
     */
    protected void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The layout must contain R.id.toolbar with a R.id.toolbar_title inside it, or these
        // lookups return null and the next calls throw.
        TextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        tvTitle.setText(getTitleWithVersion());
        // The back arrow closes only this screen; the screens below it stay on the stack.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * An OK dialog; with finishFlag 1 the OK also closes this screen.
     */
    public void showDialog(Context context, String title, String msg, int finishFlag) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    // Any value other than 1 leaves the screen open.
                    if (finishFlag == 1) {
                        finish();
                    }
                })
                .show();
    }

    public void showProgress(Context context, String msg) {
        // Dismisses any earlier dialog first, so a second call does not leave the first one
        // stranded on screen with no field pointing at it.
        stopProgress();
        progress = new ProgressDialog(context);
        progress.setMessage(msg);
        progress.setCancelable(false);
        progress.show();
    }

    public void stopProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the next showProgress always starts
        // from nothing.
        progress = null;
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public void showToast(String msg) {
        showToast(this, msg);
    }

    public boolean checkETValidation(EditText et) {
        return ValidationUtil.checkETValidation(et);
    }

    /**
     * A mobile number: ten digits, the first of them 6 to 9.
     */
    public boolean checkETMobileValidation(EditText et) {
        // The trimmed text must match the whole pattern. "9876543210" passes. "5876543210" fails
        // on its first digit, and "98765 43210" fails because the inner space is kept.
        if (!et.getText().toString().trim().matches("[6-9][0-9]{9}")) {
            // Sets a Hindi error message on the field and focuses it, so the user lands on the
            // field to correct.
            et.setError("सही मोबाइल नंबर दर्ज करें");
            et.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * A school's DISE (UDISE) code: eleven digits.
     */
    public boolean checkDiseCodeValidation(EditText et) {
        // Exactly eleven digits after trimming: "23320100101" passes, a ten-digit code fails.
        if (!et.getText().toString().trim().matches("[0-9]{11}")) {
            et.setError("सही डाइस कोड (11 अंक) दर्ज करें");
            et.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The first item of each spinner is its "select" prompt, so it does not count as chosen.
     */
    public boolean checkSpinnerValidation(Spinner spinner) {
        // Position 0 is the prompt. -1 is returned when nothing can be selected, for example with
        // an empty adapter. Both fail the check.
        if (spinner.getSelectedItemPosition() <= 0) {
            View selected = spinner.getSelectedView();
            // The error mark appears only if the shown item is a TextView. The toast and the focus
            // change happen either way.
            if (selected instanceof TextView) {
                ((TextView) selected).setError("अनिवार्य हैं");
            }
            showToast("कृपया सूची में से चयन करें");
            spinner.requestFocus();
            return false;
        }
        return true;
    }

    public boolean isRadioGroupOptionSelected(RadioGroup radioGroup) {
        // RadioGroup reports -1 when no button in the group is checked.
        return radioGroup.getCheckedRadioButtonId() != -1;
    }

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hide(View view) {
        // GONE also frees the view's space in the layout, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    /**
     * The device's first non-loopback IPv4 address, or "" when it has none.
     */
    public String getLocalIpAddress() {
        try {
            // Interfaces and addresses are walked in the order the system lists them, and the
            // first match is returned. IPv6 addresses are skipped.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean isHaveNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Guards against a missing ConnectivityManager. getActiveNetworkInfo returns null when no
        // network is active, and that also counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that is still connecting counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * Loads a photo that the portal serves as base64 text into the view; the view keeps what it
     * shows when there is none.
     */
    public void showImage(ImageView imageView, String url) {
        // The request is asynchronous: showImage returns at once and the view changes only when
        // the answer arrives.
        new AsyncHttpClient().get(url, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // Trimming removes surrounding whitespace and newlines from the answer before
                    // decoding. A null bitmap leaves the current image in place.
                    Bitmap bitmap = ImageUtil.convertBase64T0Bitmap(responseString.trim());
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    // Decoding errors are only logged, so a malformed answer changes nothing on
                    // screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * Forgets the stored user and opens login on a new task.
     */
    public void logoutUser() {
        // The stored user is removed before login opens, so the next start finds no one logged in.
        applicationDB.userDAO().delete();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from login cannot
        // return to a screen of the old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
