/*
 * Handles sign-in and a one-time-password reset flow over HTTP GET requests, then starts a
 * follow-up download whose callbacks decide where the screen goes next. A successful login
 * response is parsed into a User and written to the local database. The user's role picks which
 * download service runs next, and that service reports back through started, completed and error,
 * which this class implements. A view flipper switches between the login form and the OTP request
 * and verification forms. The remember-me checkbox keeps the typed user code and password in
 * shared preferences, and fillUI reads them back on the next launch.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;
import com.selteza.bhopal.sed.shalapravesh.databinding.ActivityLoginBinding;
import com.selteza.bhopal.sed.shalapravesh.helper.AppConstants;
import com.selteza.bhopal.sed.shalapravesh.helper.EnumUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.MessageUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.MyProgressDialog;
import com.selteza.bhopal.sed.shalapravesh.models.DynamicAction;
import com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.ui.ShalaPraveshHomeActivity;
import com.selteza.bhopal.sed.shalapravesh.webservices.DataDownloadStatus;
import com.selteza.bhopal.sed.shalapravesh.webservices.DynamicActionService;
import com.selteza.bhopal.sed.shalapravesh.webservices.NavPraveshChildService;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements DataDownloadStatus {

    ActivityLoginBinding binding;
    public static final String LOGIN_PREFERENCE = "LoginPreference";
    String uId, password;
     TextView tvTitle;
    /**
     * One dialog handle is shared by all three HTTP requests and the download callbacks; each path
     * that shows it hides it again in both its success and its failure branch.
     */
    MyProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        // root is an inherited field that every snackbar in the network callbacks is anchored on,
        // so it must be set here before any request can start.
        root = binding.getRoot();
        setContentView(root);

        Toolbar toolbar = findViewById(R.id.toolbar);
        tvTitle = toolbar.findViewById(R.id.toolbar_title);
        // getSupportActionBar returns the toolbar only after this call, so the three calls below
        // must stay after it.
        setSupportActionBar(toolbar);
        tvTitle.setText(getTitleWithVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        // The back arrow closes the screen without setting a result.
        toolbar.setNavigationOnClickListener(view -> finish());

        progressDialog = MyProgressDialog.getInstance();

        fillUI();
        setListener();
    }


    private void fillUI() {

        // The flag defaults to false when the key is missing, so on a first launch the fields stay
        // empty; missing user code or password keys fall back to "".
        if (sharedpreferences.getBoolean("IsRemember", false)) {

            binding.etLoginUserName.setText(sharedpreferences.getString("UserCode", ""));
            binding.etLoginPassword.setText(sharedpreferences.getString("Password", ""));

            binding.cbRememberLogin.setChecked(true);
        }
        // setSelected changes the view's selected state, not its checked state, so a box left
        // unchecked above stays unchecked.
        binding.cbRememberLogin.setSelected(true);
    }


    private void setListener() {

        binding.btnLoginMain.setOnClickListener(view -> {
            // The connection check comes before field validation, so when offline no field is
            // validated and no request is sent.
            if (!isHaveNetworkConnection()) {
                showDialog(this, "Alert", "कृपया अपने मोबाइल का इंटरनेट कनेक्शन जांचें", 0);

            } else if (checkETValidation(binding.etLoginUserName) && checkETValidation(binding.etLoginPassword)) {
                // Preferences are written before the request is sent, so the remember choice is
                // kept even when the login then fails.
                if (binding.cbRememberLogin.isChecked()) {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("UserCode", binding.etLoginUserName.getText().toString());
                    editor.putString("Password", binding.etLoginPassword.getText().toString());
                    editor.putBoolean("IsRemember", true);
                    editor.apply();
                } else {
                    // Unchecking the box wipes both stored values and clears the flag, so fillUI
                    // leaves the fields empty next time.
                    sharedpreferences.edit().remove("UserCode").remove("Password").putBoolean("IsRemember", false).apply();
                }
                uId = binding.etLoginUserName.getText().toString();
                password = binding.etLoginPassword.getText().toString();
                performLogin();
            }
        });

        // An OTP is requested only when both the ID and the mobile number pass validation.
        binding.btnRequestOTP.setOnClickListener(view -> {
            if (!isHaveNetworkConnection()) {
                showDialog(this, "Alert", "कृपया अपने मोबाइल का इंटरनेट कनेक्शन जांचें", 0);

            } else if (checkETValidation(binding.etUniqueID) && checkETValidation(binding.etRegisteredMobile)) {
                requestOTP();
            }
        });

        // This verify button reuses the ID and mobile number typed on the request form, so only
        // the OTP field is validated here.
        binding.btnVerifyOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHaveNetworkConnection()) {
                    showDialog(LoginActivity.this, "Alert", "कृपया अपने मोबाइल का इंटरनेट कनेक्शन जांचें", 0);
                } else    if (checkETValidation(binding.etOTP)) {
                    verifyOTP(binding.etUniqueID.getText().toString(),
                            binding.etRegisteredMobile.getText().toString(),
                            binding.etOTP.getText().toString());
                }
            }
        });

        // This second verify path reads all three values from its own fields, because a user who
        // arrives through tvVerifyOTP never fills the request form.
        binding.btnVerifyOTPVerify.setOnClickListener(view -> {
            if (!isHaveNetworkConnection()) {
                showDialog(this, "Alert", "कृपया अपने मोबाइल का इंटरनेट कनेक्शन जांचें", 0);

            } else if (checkETValidation(binding.etUniqueIDVerify) && checkETValidation(binding.etRegisteredMobileVerify) && checkETValidation(binding.etOTPVerify)) {
                verifyOTP(binding.etUniqueIDVerify.getText().toString(),
                        binding.etRegisteredMobileVerify.getText().toString(),
                        binding.etOTPVerify.getText().toString());
            }
        });

        // Child 1 is shown by this link; the OTP request switches to child 2 on success and
        // verification returns to child 0.
        binding.tvForgetPassword.setOnClickListener(view -> {
            binding.flipper.setDisplayedChild(1);
        });

        binding.tvVerifyOTP.setOnClickListener(view -> {
            binding.flipper.setDisplayedChild(3);
        });
    }

    /**
     * Sends the typed user code and password as query parameters of a GET request with a 240000 ms
     * (four minute) timeout; the outcome is reported only through the dialog, a snackbar or
     * parseAndSaveUserData.
     */
    public void performLogin() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("username", binding.etLoginUserName.getText().toString());
        params.put("password", binding.etLoginPassword.getText().toString());
        params.put("gcmregid", "123");

        final String url = AppConstants.LOGIN_URL;
        progressDialog.showProgress(this, false);
        client.setTimeout(240000);
        client.get(url, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {

                progressDialog.hideProgress();
                try {

                    // The check is case-insensitive but the key lookup is not: {"FAIL":"Invalid
                    // user"} shows "Invalid user", while a body holding only "fail" passes the
                    // check, getString throws, and the catch below shows the generic snackbar.
                    if (res.toUpperCase().contains("FAIL")) {
                        JSONObject reader = new JSONObject(res);
                        String response = reader.getString("FAIL");
                        showDialog(LoginActivity.this, "Alert", response, 0);
                    } else {
                        /* parsing data after success */
                        parseAndSaveUserData(res);
                    }
                } catch (JSONException e) {
                    // This catch covers only the FAIL branch; parseAndSaveUserData catches its own
                    // errors.
                    e.printStackTrace();
                    MessageUtil.showSnack(root, "Login Failed, Retry After Sometime");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Runs for non-2xx status codes, timeouts and connection errors alike, all with
                // the same message.
                MessageUtil.showSnack(root, "Login Failed, Retry After Sometime");
                progressDialog.hideProgress();
            }
        });
    }


    /**
     * Gson maps the whole response onto User, and delete() runs before insert so the stored user
     * is replaced by the new one; the follow-up download then reads the user back through
     * userDAO().get().
     */
    public void parseAndSaveUserData(String res) {

        try {
            User user = new Gson().fromJson(res, User.class);
            applicationDB.userDAO().delete();
            applicationDB.userDAO().insert(user);
            // The role test is case-insensitive, so "Employees" and "EMPLOYEES" both take the
            // survey branch; a null role throws NullPointerException, which the catch below turns
            // into the login-failed snackbar.
            if (user.getRole().toUpperCase().contains("EMPLOYEES")) {
                fetchTargetChildDetailsForSurvey();
            } else {
                fetchLatestUpdate();
            }
        } catch (Exception e) {
            Log.v("Exception", String.valueOf(e.getMessage()));
            MessageUtil.showSnack(root, "Login Failed, Retry After Sometime");
        }
    }


    private void fetchTargetChildDetailsForSurvey() {
        // The ID comes from the row just inserted, not from the parsed object, so this relies on
        // the insert above having completed.
        String loginUserId = applicationDB.userDAO().get().getLogin_User_ID();
        NavPraveshChildService targetService = new NavPraveshChildService(this);
        targetService.getData(loginUserId);
    }

    private void fetchLatestUpdate() {
        String crudBy = applicationDB.userDAO().get().getCrudBy();
        DynamicActionService dynamicActionService = new DynamicActionService(this);
        // crudBy is stored as a String; a non-numeric value throws here and is caught in
        // parseAndSaveUserData.
        dynamicActionService.getData(Integer.parseInt(crudBy));
    }

    /**
     * Sends the employee code and registered mobile number with a 30 second timeout; only a
     * response that parses as a JSON object with a SUCCESS key moves the flipper on.
     */
    public void requestOTP() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("EmployeeCode", binding.etUniqueID.getText());
        params.put("RegisteredMobileNo", binding.etRegisteredMobile.getText());

        final String url = AppConstants.RESET_PASS_URL;
        progressDialog.showProgress(this, false);
        client.setTimeout(30000);
        client.get(url, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {

                progressDialog.hideProgress();

                // Unlike the login check this match is case-sensitive, and if the body contains
                // SUCCESS but is not valid JSON the raw response is shown and the flipper stays
                // put.
                if (res.contains("SUCCESS")) {
                    try {
                        JSONObject reader = new JSONObject(res);
                        String val = reader.getString("SUCCESS");

                        showDialog(LoginActivity.this, "Alert", val, 0);
                        binding.flipper.setDisplayedChild(2);
                    } catch (Exception ex) {
                        showDialog(LoginActivity.this, "Alert", res, 0);
                    }
                } else {
                    showDialog(LoginActivity.this, "Alert", res, 0);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                progressDialog.hideProgress();
                // Every failure, whatever its cause, is reported as a timeout.
                showDialog(LoginActivity.this, "Alert", "Request timeout", 0);
            }
        });
    }

    /**
     * Shared by both verify buttons; on a JSON SUCCESS the flipper returns to child 0 so the user
     * can log in, and anything else is shown raw.
     */
    public void verifyOTP(String uID, String rMob, String otp) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("EmployeeCode", uID);
        params.put("RegisteredMobileNo", rMob);
        params.put("OTP", otp);

        progressDialog.showProgress(this, false);
        client.setTimeout(30000);

        client.get(AppConstants.VERIFY_OTP_URL, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {

                progressDialog.hideProgress();

                if (res.contains("SUCCESS")) {
                    try {
                        JSONObject reader = new JSONObject(res);
                        String val = reader.getString("SUCCESS");

                        showDialog(LoginActivity.this, "Alert", val, 0);
                        binding.flipper.setDisplayedChild(0);
                    } catch (Exception ex) {
                        showDialog(LoginActivity.this, "Alert", res, 0);
                    }
                } else {
                    showDialog(LoginActivity.this, "Alert", res, 0);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                progressDialog.hideProgress();
                showDialog(LoginActivity.this, "Alert", "Request timeout", 0);
            }
        });
    }


    /**
     * Called when a download service begins, after the login request's own dialog has already been
     * hidden.
     */
    @Override
    public void started(String msg, EnumUtil.ApiTask task) {
        progressDialog.showProgress(this, false);
    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        progressDialog.hideProgress();
        if (task == EnumUtil.ApiTask.DistrictWiseList) {
            startActivity(new Intent(this, ShalaPraveshHomeActivity.class));
            this.finish();
        } else if (task == EnumUtil.ApiTask.EmployeeDashBoard) {
            // The cast is unchecked, so the list's element type is trusted from the service.
            List<DynamicAction> dynamicActionList = (List<DynamicAction>) object;
            saveDynamicActions(dynamicActionList);
            // An empty intent carries RESULT_OK to whichever activity started this one for a
            // result.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            this.finish();
        }

    }

    /**
     * The list is kept as one JSON string under "Actions"; commit writes synchronously, so the
     * value is stored before finish runs in completed.
     */
    private void saveDynamicActions(List<DynamicAction> dynamicActions) {
        String json = new Gson().toJson(dynamicActions);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("Actions", json);
        editor.commit();
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        progressDialog.hideProgress();
        if (task == EnumUtil.ApiTask.DistrictWiseList) {
            startActivity(new Intent(this, ShalaPraveshHomeActivity.class));
            this.finish();
        } else {
            MessageUtil.showSnack(root, err);
        }
    }
}
