/*
 * Stand-in for Google Play services location (play-services-location / play-services-base), which
 * is a device service not available here. Only what the app calls, handing on to Android's
 * LocationManager.
 */
package com.google.android.gms.common.api;

/** Stands in for Play services' ResultCallback: told the result of a PendingResult. */
public interface ResultCallback<R> {
    void onResult(R result);
}
