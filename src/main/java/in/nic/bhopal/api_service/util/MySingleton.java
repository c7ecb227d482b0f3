/*
 * Lazily creates and starts one queue; synchronized prevents two threads from building two, and
 * the contexts of later calls are ignored.
 */
package in.nic.bhopal.api_service.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * One Volley request queue for the whole app, cached in the application's cache dir and sent
 * through HttpURLConnection.
 */
public class MySingleton {
    private static MySingleton instance;
    private final RequestQueue requestQueue;

    private MySingleton(Context context) {
        // Uses the application context only for the cache directory and keeps no reference to any
        // context.
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        // This constructor delivers replies on the main thread, so a caller blocking the main
        // thread on a reply would wait until its timeout.
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        requestQueue.start();
    }

    public static synchronized MySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new MySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
