/*
 * Sends one multipart POST through Volley. newInstance stores the URL, text fields, file parts and
 * listener, and call builds a VolleyMultipartRequest whose overridden getBody writes the text
 * fields, then the file parts, then the closing boundary. The request goes onto the shared queue
 * from MySingleton. On success the listener receives the response body as a string; on failure it
 * receives the server's error body when one came back, or else the Volley error text.
 */
package in.nic.bhopal.api_service;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.nic.bhopal.api_service.api.ApiCallListener;
import in.nic.bhopal.api_service.util.MySingleton;
import in.nic.bhopal.api_service.util.VolleyMultipartRequest;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

public class PostService {

    /**
     * Replaced on each newInstance call, so only the latest service is reachable through it.
     */
    public static PostService instance=null;
    private Context context;
    private String url;
    private Map<String,String> params;
    private Map<String, VolleyMultipartRequest.DataPart> fileParams;

    private ApiCallListener apiCallListener;

    private PostService(Context context, String url, Map<String, String> params, Map<String, VolleyMultipartRequest.DataPart> fileParams, ApiCallListener apiCallListener){

        // Only the application context is kept, so neither the static field nor a queued request
        // keeps an activity alive.
        this.context=context.getApplicationContext();
        this.url=url;
        this.params=params;
        this.fileParams=fileParams;

        this.apiCallListener=apiCallListener;
    }

    /**
     * Each call gets an instance of its own url, params, files and listener; the latest one is
     * kept in instance.
     */
    public static PostService newInstance(Context context, String url, Map<String,String> params, Map<String, VolleyMultipartRequest.DataPart> fileParams, ApiCallListener apiCallListener){


            instance=new PostService(context,url,params,fileParams,apiCallListener);

            return instance;
    }

    public void call(){

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                // The raw bytes are decoded with the platform default charset.
                apiCallListener.onSuccess(new String(response.data));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors with no response or no body, such as timeouts or a lost connection, carry
                // only the exception text. Otherwise the server's body is forwarded so its message
                // reaches the listener.
                if (error.networkResponse == null || error.networkResponse.data == null) {
                    apiCallListener.onFail(error.toString());
                    return;
                }
                apiCallListener.onFail(new String(error.networkResponse.data));
            }
        }) {

            /*
             * File parts sent with the request
             * */
            @Override
            protected Map<String, DataPart> getByteData() {


                return fileParams;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {


                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(bos);


                try {


                    Map<String, String> params = getParams();
                    // Text fields are skipped when the map is null or empty, and file parts
                    // likewise, so a request with neither sends only the closing boundary.
                    if (params != null && params.size() > 0) {
                        textParse(dos, params, getParamsEncoding());
                    }

                    // populate data byte payload.
                    Map<String, DataPart> data = getByteData();
                    if (data != null && data.size() > 0) {
                        dataParse(dos, data);
                    }

                    // close multipart form data after text and file data
                    dos.writeBytes("--" + boundary + "--\r\n");

                    return bos.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached only if writing to the in-memory stream throws, in which case the
                // request is sent with no body.
                return null;
            }

            /*
             * Text parameters <key,value> sent with the request
             * */
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                return params;
            }
        };

        MySingleton.getInstance(context).addToRequestQueue(multipartRequest);
    }

}
