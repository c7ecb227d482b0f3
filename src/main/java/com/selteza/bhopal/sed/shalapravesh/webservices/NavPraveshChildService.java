/*
 * Downloads the target children for a login user ID and stores them in the activity's database.
 * getData reports started and sends a GET with Login_User_ID; on a SUCCESS Result.Response it
 * hands the body to parseAndSave, which parses Rows with Gson, calls the DAO's delete then insert,
 * and only then calls completed. Any other Response text is passed to error, and HTTP failures,
 * timeouts, parse errors and database errors all report the same fixed Hindi message.
 */
package com.selteza.bhopal.sed.shalapravesh.webservices;

import android.content.Context;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.activities.BaseActivity;
import com.selteza.bhopal.sed.shalapravesh.database.model.NavPraveshChild;
import com.selteza.bhopal.sed.shalapravesh.helper.AppConstants;
import com.selteza.bhopal.sed.shalapravesh.helper.EnumUtil;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * Fetches the target children of a login for the survey and stores them, replacing the stored
 * ones.
 */
public class NavPraveshChildService {
    private String url = AppConstants.DistrictWiseList;
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.DistrictWiseList;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;

    /**
     * The context must implement DataDownloadStatus and extend BaseActivity.
     */
    public NavPraveshChildService(Context context) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        // Both casts happen at construction, so a context that is not a BaseActivity implementing
        // DataDownloadStatus fails here with ClassCastException.
        this.activity = (BaseActivity) context;
    }

    public void getData(String loginUserId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("Login_User_ID", loginUserId);
        // set timeout of 30 sec
        client.setTimeout(30000);

        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);

        client.get(url, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    String response = new JSONObject(responseString).getJSONObject("Result").getString("Response");
                    if (response.equals("SUCCESS")) {
                        // Exceptions thrown in parseAndSave surface in the catch below, so
                        // completed is never called for a reply that fails to parse or store.
                        parseAndSave(responseString);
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

    private void parseAndSave(String responseString) throws Exception {
        String rows = new JSONObject(responseString).getString("Rows");
        List<NavPraveshChild> list = new Gson().fromJson(rows, new TypeToken<List<NavPraveshChild>>() {
        }.getType());
        // delete runs before insert so the downloaded list replaces the stored one instead of
        // adding to it.
        activity.applicationDB.navPraveshChildDAO().delete();
        activity.applicationDB.navPraveshChildDAO().insert(list);
        dataDownloadStatus.completed(list, apiTask);
    }

    private void errorOccured() {
        dataDownloadStatus.error("डाटा डाउनलोड बाधित हो गया है, पुनः प्रयाश करें", apiTask);
    }
}
