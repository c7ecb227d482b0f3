/*
 * Sends one GET with the CrudBy parameter to the employee dashboard URL and reports through the
 * caller's DataDownloadStatus, always tagged EmployeeDashBoard. started fires before the request;
 * a reply whose Result.Response is SUCCESS has its Rows parsed into DynamicAction objects and
 * passed to completed. Any other Response text goes to error as is, while HTTP failures, timeouts
 * and unparsable replies all report one fixed Hindi message.
 */
package com.selteza.bhopal.sed.shalapravesh.webservices;

import android.content.Context;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.helper.AppConstants;
import com.selteza.bhopal.sed.shalapravesh.helper.EnumUtil;
import com.selteza.bhopal.sed.shalapravesh.models.DynamicAction;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * Fetches the dashboard actions of a user (by crudBy) from the portal's employee dashboard.
 */
public class DynamicActionService {
    private String url = AppConstants.EmployeeDashBoard;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.EmployeeDashBoard;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;

    /**
     * The context must implement DataDownloadStatus.
     */
    public DynamicActionService(Context context) {
        this.context = context;
        // Throws ClassCastException here, at construction, if the context does not implement
        // DataDownloadStatus.
        this.dataDownloadStatus = (DataDownloadStatus) context;
    }

    public void getData(int crudBy) {
        // Each call builds its own client, so settings such as the timeout do not carry between
        // calls.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("CrudBy", crudBy);
        // set timeout of 30 sec
        client.setTimeout(30000);

        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);

        client.get(url, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // A reply without a Result object or Response string throws JSONException,
                    // which lands in the catch below.
                    String response = new JSONObject(responseString).getJSONObject("Result").getString("Response");
                    if (response.equals("SUCCESS")) {
                        // getString returns the Rows array as JSON text for Gson; Gson matches
                        // DynamicAction fields by exact name, such as ActionId.
                        List<DynamicAction> list = new Gson().fromJson(new JSONObject(responseString).getString("Rows"),
                                new TypeToken<List<DynamicAction>>() {
                                }.getType());
                        dataDownloadStatus.completed(list, apiTask);
                    } else {
                        dataDownloadStatus.error(response, apiTask);
                    }
                } catch (Exception e) {
                    errorOccured();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                errorOccured();
            }
        });
    }

    private void errorOccured() {
        dataDownloadStatus.error("डाटा डाउनलोड बाधित हो गया है, पुनः प्रयाश करें", apiTask);
    }
}
