package com.selteza.bhopal.sed.shalapravesh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;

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
        Field field = ApplicationDB.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        ApplicationDB db = (ApplicationDB) field.get(null);
        if (db != null) db.close();
        field.set(null, null);
    }

    /** Idles the main looper until the condition holds (at most ~10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
