/*
 * Wraps a single Volley GET request. newInstance stores the URL, optional query parameters and
 * listener; call builds the endpoint, queues a StringRequest on the shared queue from MySingleton,
 * and forwards the body or the error text to ApiCallListener.
 */
package in.nic.bhopal.api_service;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.nic.bhopal.api_service.api.ApiCallListener;
import in.nic.bhopal.api_service.util.MySingleton;
import in.nic.bhopal.api_service.util.QueryString;

import java.util.Map;

public class GetService {
    /**
     * Overwritten by every newInstance call, so it refers only to the most recently created
     * service.
     */
    public static GetService instance = null;
    private Context context;
    private String url;
    private Map<String, String> params;
    private ApiCallListener apiCallListener;

    private GetService(Context context, String url, Map<String, String> params, ApiCallListener apiCallListener){

        // The application context is kept, so a service held in the static field does not hold on
        // to an activity.
        this.context=context.getApplicationContext();
        this.url=url;
        this.params=params;

        this.apiCallListener=apiCallListener;
    }

    /**
     * Each call gets an instance of its own url, params and listener; the latest one is kept in
     * instance.
     */
    public static GetService newInstance(Context context, String url, Map<String, String> params, ApiCallListener apiCallListener){

        instance=new GetService(context,url,params,apiCallListener);

        return instance;
    }


    public void call(){


        StringRequest stringRequest = new StringRequest(Request.Method.GET, getEndPoint(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        apiCallListener.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.d("error",error.toString());
                        apiCallListener.onFail(error.toString());
                    }
                });

        MySingleton.getInstance(context).addToRequestQueue(stringRequest);

    }

    private String getEndPoint() {
        // With null params the URL is used unchanged; otherwise the encoded parameter string from
        // QueryString is appended directly to it.
        return params==null?url:url+ QueryString.urlEncode(params);
    }
}
