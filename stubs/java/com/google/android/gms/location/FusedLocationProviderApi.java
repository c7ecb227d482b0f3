/*
 * Stand-in for Google Play services location (play-services-location / play-services-base), which
 * is a device service not available here. Only what the app calls, handing on to Android's
 * LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stands in for Play services' FusedLocationProviderApi: fuses the GPS and network providers of
 * LocationManager. Needs the location permission, as the real one does.
 */
public class FusedLocationProviderApi {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    /** The newest last known location of the providers, or null. */
    public Location getLastLocation(GoogleApiClient client) {
        client.checkLocationPermission();
        LocationManager manager = client.getLocationManager();
        Location best = null;
        for (String provider : PROVIDERS) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime()))
                best = location;
        }
        return best;
    }

    /** Updates from each enabled provider go to the listener on the main thread until the client disconnects. */
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        client.checkLocationPermission();
        LocationManager manager = client.getLocationManager();
        android.location.LocationListener forward = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // Only providers enabled at this moment are asked, at the fastest interval, always on the
        // main looper; Play services uses the caller's looper thread.
        for (String provider : PROVIDERS)
            if (manager.isProviderEnabled(provider))
                manager.requestLocationUpdates(provider, request.getFastestInterval(), 0, forward, Looper.getMainLooper());
        client.getUpdates().add(forward);
        return new PendingResult<>(new Status(LocationSettingsStatusCodes.SUCCESS));
    }
}
