/*
 * Stand-in for Google Play services location (play-services-location / play-services-base), which
 * is a device service not available here. Only what the app calls, handing on to Android's
 * LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;

/** Stands in for Play services' LocationListener: told each new location. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
