/*
 * Stand-in for Google Play services location (play-services-location / play-services-base), which
 * is a device service not available here. Only what the app calls, handing on to Android's
 * LocationManager.
 */
package com.google.android.gms.common;

/** Stands in for Play services' ConnectionResult: why a GoogleApiClient could not connect. */
public class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
