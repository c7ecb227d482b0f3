/*
 * Stand-in for Google Play services location (play-services-location / play-services-base), which
 * is a device service not available here. Only what the app calls, handing on to Android's
 * LocationManager.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/** Stands in for Play services' PendingResult: the result is handed to the callback on the main thread. */
public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
