/*
 * Stand-in for Google Play services location (play-services-location / play-services-base), which
 * is a device service not available here. Only what the app calls, handing on to Android's
 * LocationManager.
 */
package com.google.android.gms.common.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' GoogleApiClient. connect() reports onConnected on the main thread when
 * the device has a LocationManager, else onConnectionFailed; disconnect() stops the location
 * updates requested through this client.
 */
public class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
    private final List<android.location.LocationListener> updates = new ArrayList<>();

    private GoogleApiClient(Context context) {
        this.context = context;
    }

    public LocationManager getLocationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Location calls need a location permission, as on a device: without one they throw. */
    public void checkLocationPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            throw new SecurityException("No location permission granted to " + context.getPackageName());
    }

    /** Location listeners registered with LocationManager for this client. */
    public List<android.location.LocationListener> getUpdates() {
        return updates;
    }

    public void connect() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // This stub never involves Play services: it fails only when the device has no
                // LocationManager.
                if (getLocationManager() == null) {
                    for (OnConnectionFailedListener l : new ArrayList<>(failedListeners))
                        l.onConnectionFailed(new ConnectionResult());
                    return;
                }
                for (ConnectionCallbacks c : new ArrayList<>(connectionCallbacks))
                    c.onConnected(null);
            }
        });
    }

    public void disconnect() {
        LocationManager manager = getLocationManager();
        for (android.location.LocationListener l : updates)
            manager.removeUpdates(l);
        updates.clear();
    }

    public static final class Builder {
        private final GoogleApiClient client;

        public Builder(Context context) {
            client = new GoogleApiClient(context);
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            client.connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            client.failedListeners.add(listener);
            return this;
        }

        /**
         * The api is ignored here, whereas Play services' builder adds it to the client.
         */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return client;
        }
    }
}
