/*
 * Stand-in for Google Play services location (play-services-location / play-services-base), which
 * is a device service not available here. Only what the app calls, handing on to Android's
 * LocationManager.
 */
package com.google.android.gms.common;

/** Stands in for Play services' ConnectionResult, handed to onConnectionFailed; the app reads nothing from it. */
public class ConnectionResult {
}
