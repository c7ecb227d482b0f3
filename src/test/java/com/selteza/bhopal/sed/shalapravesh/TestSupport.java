package com.selteza.bhopal.sed.shalapravesh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;

import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What every test needs around the app: a fresh database per test (ApplicationDB keeps one
 * process-wide instance, while Robolectric gives each test new app storage), and waiting for
 * network callbacks on the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetDatabase() throws Exception {
        // The instance is static; closing and clearing it makes the next getInstance open a
        // database in this test's storage.
        Field field = ApplicationDB.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        ApplicationDB db = (ApplicationDB) field.get(null);
        if (db != null) db.close();
        field.set(null, null);
    }

    /** Idles the main looper until the condition holds (at most ~10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms; unlike the tests' own loops this does not assert, so the caller
        // checks the condition.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle so callbacks posted by the step that made the condition true also run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Until the next Portal.start(), the portal stand-in closes each connection without an answer,
     * as a dropped connection or a timeout leaves the app with no response body.
     */
    public static void dropPortalAnswers() {
        // Needs a running portal: the property holds its HttpsServer, otherwise the cast or the
        // calls below throw.
        HttpsServer server = (HttpsServer) System.getProperties().get("portal.server");
        server.removeContext("/");
        // Every path now gets a bare close: no status, no body.
        server.createContext("/", HttpExchange::close);
        System.getProperties().remove("portal.owner");
    }

    /**
     * The device's part of starting the app's process: the manifest's startup provider initializes
     * WorkManager (Robolectric creates no providers). Its instance is process-wide, so the previous
     * test's is dropped first.
     */
    public static void startWorkManager() throws Exception {
        Field field = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        Robolectric.buildContentProvider(InitializationProvider.class)
                .create("com.selteza.bhopal.sed.shalapravesh.androidx-startup");
    }
}
