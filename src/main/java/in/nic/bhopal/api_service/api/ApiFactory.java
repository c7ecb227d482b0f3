/*
 * Turns a Request into a blocking call: getApi picks a client, and VolleyApi.callSync builds a
 * multipart POST, queues it on the shared Volley queue and waits up to TIMEOUT_SECONDS. The
 * parameter supplier is read only when Volley builds the body.
 */
package in.nic.bhopal.api_service.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.RequestFuture;

import in.nic.bhopal.api_service.util.MySingleton;
import in.nic.bhopal.api_service.util.VolleyMultipartRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Builds the Api that sends a Request through the chosen client.
 */
public class ApiFactory {
    private static final int TIMEOUT_SECONDS = 60;

    public static Api getApi(Api.Client client, Context context, Request request) {
        // Only Volley exists, and default sends any other value to it as well.
        switch (client) {
            case Volley:
            default:
                return new VolleyApi(context, request);
        }
    }

    /**
     * Sends the request on the shared Volley queue and waits on a RequestFuture for the reply.
     */
    private static class VolleyApi implements Api {
        private final Context context;
        private final Request request;

        VolleyApi(Context context, Request request) {
            this.context = context;
            this.request = request;
        }

        @Override
        public String callSync() {
            // The future is both the success and the error listener, so get either returns the
            // NetworkResponse or throws with the Volley error.
            RequestFuture<NetworkResponse> future = RequestFuture.newFuture();
            final Request.MultiRequestParameter parameter = request.getMultiRequestParameter();
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(com.android.volley.Request.Method.POST,
                    request.getUrl(), future, future) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    for (Map.Entry<String, Object> entry : parameter.getRequestParams().entrySet()) {
                        // String.valueOf turns each value into text, so a null value is sent as
                        // the text "null".
                        params.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return parameter.getMultiRequestParams();
                }
            };
            // Linking the request lets cancelling the future also cancel the queued request.
            future.setRequest(multipartRequest);
            MySingleton.getInstance(context).addToRequestQueue(multipartRequest);
            try {
                return new String(future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS).data);
            } catch (Exception e) {
                Log.d("error", e.toString());
                return null;
            }
        }
    }
}
