/*
 * Stand-in for Google Play services location (play-services-location / play-services-base), which
 * is a device service not available here. Only what the app calls, handing on to Android's
 * LocationManager.
 */
package com.google.android.gms.location;

/** Stands in for Play services' LocationRequest: how often and how precisely to ask. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // A sixth of the default interval of an hour.
    private long fastestInterval = 10 * 60 * 1000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** The updates come from every enabled provider, whatever the priority. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    /** Only bounds the fastest interval, which sets how often the providers report. */
    public LocationRequest setInterval(long millis) {
        // This only lowers the fastest interval; Play services would reset an unset one.
        if (fastestInterval > millis) fastestInterval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
