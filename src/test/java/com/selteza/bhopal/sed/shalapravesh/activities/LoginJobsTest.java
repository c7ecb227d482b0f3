/*
 * Drives login from the splash against the Portal: sign-in for two roles, field checks, the
 * forgot-password and OTP pages, and the splash's report of a logged-in user who allows mock
 * locations. Each test starts and resets the Portal, grants the splash's geotagged permissions so
 * Go skips the request, and afterwards closes and clears the static database instance. openLogin
 * fills the splash, request and login fields that logIn and the assertions use; await and
 * dialogMessage pump the main looper until network callbacks have run.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;
import com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.ui.ShalaPraveshHomeActivity;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import portal.Portal;

/** Login, forgot password and the mock-location report, from the splash against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Set by openLogin; loginRequest is kept so the login result can be handed back to the same
     * splash later.
     */
    SplashActivity splash;
    ShadowActivity.IntentForResult loginRequest;
    LoginActivity login;

    @Before
    public void startPortal() throws Exception {
        Portal.start();
        Portal.reset();
        // Granted up front so tapping Go starts login directly rather than asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.GEOTAGGED_PERMISSIONS_33);
    }

    @After
    public void forgetDatabase() throws Exception {
        // ApplicationDB holds one instance in a static field while each test gets new app storage,
        // so it is closed and nulled by reflection.
        Field f = ApplicationDB.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        if (f.get(null) != null) ((ApplicationDB) f.get(null)).close();
        f.set(null, null);
    }

    /** Splash with nobody logged in: Go opens login for a result. */
    private void openLogin() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btnGo).performClick();
        // Starting for a result is also queued as an ordinary start; draining that queue too keeps
        // it from being read later as the splash's next start.
        loginRequest = shadowOf(splash).getNextStartedActivityForResult();
        shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginRequest.intent.getComponent().getClassName());
        login = Robolectric.buildActivity(LoginActivity.class, loginRequest.intent).setup().get();
    }

    private void logIn(String user, String password, boolean remember) {
        login.binding.etLoginUserName.setText(user);
        login.binding.etLoginPassword.setText(password);
        login.binding.cbRememberLogin.setChecked(remember);
        login.binding.btnLoginMain.performClick();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 50 ms, about 15 s, each sleeping so the network thread can answer
        // and then idling the main looper so its callbacks run; the final assert fails the test if
        // the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String dialogMessage() throws InterruptedException {
        // The answer arrives asynchronously, so this waits until the newest dialog is a showing
        // AlertDialog before reading the platform message view.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void employeeLoginFetchesTargetChildrenOpensHomeAndIsRemembered() throws Exception {
        openLogin();
        // Remember is ticked here, which the second LoginActivity below checks by finding its
        // fields prefilled.
        logIn("EMP1001", "Teach@123", true);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ShalaPraveshHomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("EMP1001", login.applicationDB.userDAO().get().getLogin_User_ID());
        // Employee login also stores the target children fetched from the Portal; three are
        // expected for this user.
        assertEquals(3, login.applicationDB.navPraveshChildDAO().getAll().size());
        assertEquals("Aarav Kumar", login.applicationDB.navPraveshChildDAO().get(200100013).getCandidateName());

        // Built without an intent, a fresh login screen reads back what the first login
        // remembered.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("EMP1001", again.binding.etLoginUserName.getText().toString());
        assertEquals("Teach@123", again.binding.etLoginPassword.getText().toString());
        assertTrue(again.binding.cbRememberLogin.isChecked());
    }

    @Test
    public void otherRoleSavesDashboardActionsAndSplashRoutesAgain() throws Exception {
        openLogin();
        logIn("HM2001", "Head@123", false);
        // For this role login finishes with RESULT_OK instead of opening home, leaving the routing
        // to the splash.
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The dashboard actions are kept as one string under Actions, and not remembering stores
        // IsRemember as false.
        assertTrue(login.sharedpreferences.getString("Actions", "").contains("Enrolment Report"));
        assertFalse(login.sharedpreferences.getBoolean("IsRemember", false));

        // Returning the result to the same splash makes it route again, now to home because a user
        // is stored.
        shadowOf(splash).receiveResult(loginRequest.intent, Activity.RESULT_OK, new Intent());
        assertEquals(ShalaPraveshHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldSendsNothingAndWrongPasswordShowsPortalFail() throws Exception {
        openLogin();
        logIn("EMP1001", "", false);
        // An empty password sets a field error; the sleep gives any request that was wrongly sent
        // time to reach the Portal, whose log must show no Authenticate call.
        assertNotNull(login.binding.etLoginPassword.getError());
        Thread.sleep(300);
        assertFalse(Portal.LOG.toString().contains("Authenticate"));

        logIn("EMP1001", "wrong", false);
        // The dialog shows the Portal's own failure text, and nothing is stored as the user.
        assertEquals("Invalid User ID or Password", dialogMessage());
        assertNull(login.applicationDB.userDAO().get());
    }

    @Test
    public void forgotPasswordOtpRoundTrip() throws Exception {
        openLogin();
        login.binding.tvForgetPassword.performClick();
        // Flipper pages as the tests use them: 1 after the forgot link, 2 once an OTP is
        // requested, 3 for the separate verify link; a verified OTP returns to 0.
        assertEquals(1, login.binding.flipper.getDisplayedChild());
        login.binding.etUniqueID.setText("EMP1001");
        login.binding.etRegisteredMobile.setText("9826000001");
        login.binding.btnRequestOTP.performClick();
        await(() -> login.binding.flipper.getDisplayedChild() == 2);

        // The first six characters of the SMS the Portal recorded for this mobile are the OTP.
        login.binding.etOTP.setText(Portal.sms("9826000001").substring(0, 6));
        login.binding.btnVerifyOTP.performClick();
        await(() -> login.binding.flipper.getDisplayedChild() == 0);
        assertTrue(dialogMessage().startsWith("OTP verified"));

        // the new password the portal sent by SMS logs in
        logIn("EMP1001", Portal.sms("9826000001").replace("your new password is ", ""), false);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ShalaPraveshHomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOtpOnVerifyPageShowsPortalAnswer() throws Exception {
        openLogin();
        login.binding.tvVerifyOTP.performClick();
        // The verify link opens page 3 directly; a wrong OTP keeps it there and shows the Portal's
        // message in a dialog.
        assertEquals(3, login.binding.flipper.getDisplayedChild());
        login.binding.etUniqueIDVerify.setText("EMP1001");
        login.binding.etRegisteredMobileVerify.setText("9826000001");
        login.binding.etOTPVerify.setText("000000");
        login.binding.btnVerifyOTPVerify.performClick();
        assertTrue(dialogMessage().contains("Invalid OTP"));
        assertEquals(3, login.binding.flipper.getDisplayedChild());
    }

    @Test
    public void splashReportsLoggedInUserAllowingMockLocation() throws Exception {
        // Mock locations allowed plus a stored user make the splash report on create, without Go;
        // the user is the Portal's record for this login ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "1");
        ApplicationDB.getInstance(RuntimeEnvironment.getApplication()).userDAO()
                .insert(new Gson().fromJson(Portal.users.get("EMP1001").get("user"), User.class));
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> Portal.fakeReports.size() == 1);
        Map<String, String> report = Portal.fakeReports.get(0);
        // The report carries the stored user's ID as both login ID and employee code.
        assertEquals("EMP1001", report.get("Login_User_ID"));
        assertEquals("EMP1001", report.get("EmpCode"));
    }
}
