package com.selteza.bhopal.sed.shalapravesh.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.activities.LoginActivity;
import com.selteza.bhopal.sed.shalapravesh.activities.SplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import portal.Portal;
import provider.SurveyDetailsProvider;

/**
 * The app's start in its host (not a test: it asserts nothing). Starts the portal stand-in,
 * launches SplashActivity as the launcher would on a real device, grants the permissions it asks
 * for, taps Go, and prints and saves (target/start-*.png) the screen it reaches; with
 * -Dstart.user=... -Dstart.password=... it also logs in and shows the screen after login.
 * Run: mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before any activity so the requests made from the splash find it listening.
        Portal.start();
        // Providers the device starts: the app's own (WorkManager's startup) and the other survey
        // app's, which home imports from.
        Robolectric.buildContentProvider(InitializationProvider.class).create("com.selteza.bhopal.sed.shalapravesh.androidx-startup");
        Robolectric.buildContentProvider(SurveyDetailsProvider.class).create(SurveyDetailsProvider.AUTHORITY);
        // Build values of a physical phone, because the splash finishes at once on an emulator
        // fingerprint (see SplashActivityTest).
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014/A525FXXU4CWB1:user/release-keys");
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("SM-A525F");
        ShadowBuild.setDevice("a52q");
        ShadowBuild.setProduct("a52qnsxx");
        ShadowBuild.setHardware("qcom");

        // The MAIN/LAUNCHER intent the home screen would send.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        show("splash", splash.get());

        splash.get().findViewById(R.id.btnGo).performClick();
        // Null when Go requested no permission; then nothing is granted and the splash routes on
        // its own.
        String[] asked = shadowOf(splash.get()).getLastRequestedPermission() == null ? null
                : shadowOf(splash.get()).getLastRequestedPermission().requestedPermissions;
        if (asked != null) {
            // The user allows every permission the app asks for.
            shadowOf(splash.get().getApplication()).grantPermissions(asked);
            int[] granted = new int[asked.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // Granting in the shadow sends no callback, so the result is delivered by hand with
            // the same request code for the splash to proceed.
            splash.get().onRequestPermissionsResult(shadowOf(splash.get()).getLastRequestedPermission().requestCode, asked, granted);
        }
        Activity screen = open(splash.get());
        show("reached", screen);

        // With -Dstart.user and -Dstart.password the user logs in as well.
        String user = System.getProperty("start.user");
        if (user != null && screen instanceof LoginActivity) {
            ((TextView) screen.findViewById(R.id.etLoginUserName)).setText(user);
            ((TextView) screen.findViewById(R.id.etLoginPassword)).setText(System.getProperty("start.password", ""));
            screen.findViewById(R.id.btnLoginMain).performClick();
            // At most 200 × 50 ms = 10 s, idling the main looper so network callbacks run, until
            // login finishes.
            for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // RESULT_OK means login ended for the splash's request; otherwise whatever login
            // started itself is followed.
            if (shadowOf(screen).getResultCode() == Activity.RESULT_OK) {
                // Login answered the splash, which routes again.
                shadowOf(splash.get()).receiveResult(screen.getIntent(), Activity.RESULT_OK, new Intent());
                screen = open(splash.get());
            } else {
                screen = open(screen);
            }
            show("after-login", screen);
        }
    }

    /** Opens the next screen of this app that the given one started. */
    private static Activity open(Activity from) throws Exception {
        Intent next;
        do {
            // Skips intents aimed at other packages, such as the permission dialog, and takes the
            // first of this app's; each must name a component.
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && !from.getPackageName().equals(next.getComponent().getPackageName()));
        // Nothing of this app was started: the given screen stays current.
        if (next == null) return from;
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void show(String what, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("SCREEN " + what + ": " + activity.getClass().getSimpleName() + texts);
        // Draws the decor view as laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Path is relative to the working directory, so target/ must exist, as under the Maven
        // run.
        try (FileOutputStream out = new FileOutputStream("target/start-" + what + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view is left out together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty texts are listed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
