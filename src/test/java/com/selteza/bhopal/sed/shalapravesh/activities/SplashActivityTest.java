/*
 * Checks the splash screen's routing after Go, its handling of a permission result and its refusal
 * to run on an emulator build. The static database is reset before and after every test, so users
 * added by storeUser stay within one test. tapGoWithPermissionsGranted grants the permissions
 * first, so Go starts the next screen at once and that intent is returned.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.TestSupport;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;
import com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.ui.ShalaPraveshHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reset before so no earlier user leaks in, and after so the instance is closed for the next
     * test.
     */
    @Before
    @After
    public void reset() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Login ID and creator are fixed; only role and head-master flag vary between the routing
     * cases.
     */
    private void storeUser(String role, int isHM) {
        User user = new User();
        user.setLogin_User_ID("u1");
        user.setCrudBy("7");
        user.setRole(role);
        user.setIsHM(isHM);
        ApplicationDB.getInstance(app).userDAO().insert(user);
    }

    private Intent tapGoWithPermissionsGranted() {
        shadowOf(app).grantPermissions(SplashActivity.GEOTAGGED_PERMISSIONS_33);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btnGo).performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void routesEmployeeOrHeadMasterToHomeAndOthersToLogin() {
        String login = LoginActivity.class.getName(), home = ShalaPraveshHomeActivity.class.getName();
        // Traced cases: no user goes to login, role BRC with isHM 0 goes to login, BRC with isHM 1
        // goes home, and role Employees goes home with isHM 0.
        assertEquals(login, tapGoWithPermissionsGranted().getComponent().getClassName());
        storeUser("BRC", 0);
        assertEquals(login, tapGoWithPermissionsGranted().getComponent().getClassName());
        storeUser("BRC", 1);
        assertEquals(home, tapGoWithPermissionsGranted().getComponent().getClassName());
        storeUser("Employees", 0);
        assertEquals(home, tapGoWithPermissionsGranted().getComponent().getClassName());
    }

    @Test
    public void interruptedPermissionRequestCountsAsDenied() {
        // Without granted permissions, Go requests them instead of routing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btnGo).performClick();
        int code = shadowOf(splash).getLastRequestedPermission().requestCode;
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
        // An empty result, as when the request is interrupted, starts nothing and shows a dialog;
        // a later grant for the same request code routes to login.
        splash.onRequestPermissionsResult(code, new String[0], new int[0]);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        splash.onRequestPermissionsResult(code, new String[]{"p"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emulatorIsBlocked() {
        // A generic emulator fingerprint makes the splash finish during setup.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
    }
}
