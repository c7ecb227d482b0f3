/*
 * Downloads the records already surveyed under a given ID from the state education web service and
 * returns them to the hosting activity through DataDownloadStatus. getData reports started, sends
 * an asynchronous GET and checks Result.Response in the JSON reply. Only the exact text SUCCESS
 * leads to parseAndSave, which reads the Rows array into SurveyDetail objects marked as uploaded.
 * Any other Response text is passed on as the error message, while missing bodies, parse errors
 * and transport failures report a fixed Hindi message.
 */
package com.selteza.bhopal.sed.shalapravesh.webservices.shalapravesh;

import android.content.Context;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.activities.BaseActivity;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.helper.EnumUtil;
import com.selteza.bhopal.sed.shalapravesh.webservices.DataDownloadStatus;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

public class SurveyDetailService {
    private String url = "https://shikshaportal.mp.gov.in/EducationWebServices/EducationWebServices.asmx/Get_SurveyedData_SurveyedID";
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_SurveyedData_SurveyedID;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;

    /**
     * The context must implement DataDownloadStatus and extend BaseActivity, or construction fails
     * with ClassCastException.
     */
    public SurveyDetailService(Context context) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
    }

    public void getData(String surveyorId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("SurveyedID", surveyorId);
        // set timeout of 30 sec
        client.setTimeout(30000);

        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);

        client.get(url, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    if (responseString != null) {
                        // The status is read from the nested Result object and compared exactly
                        // and case-sensitively, so a value such as Success is treated as an error
                        // and its text is shown.
                        String Response = new JSONObject(responseString).getJSONObject("Result").getString("Response");
                        if (Response.equals("SUCCESS")) {
                            parseAndSave(responseString);
                        } else {
                            errorOccured(Response);
                        }
                    } else {
                        errorOccured();
                    }
                } catch (Exception e) {
                    // A body without a Result object or a Response string lands here and gets the
                    // generic message.
                    errorOccured();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                errorOccured();
            }
        });
    }


    private void parseAndSave(String responseString) {
        try {
            // Pull out the surveyed rows and mark each as already uploaded.
            final String jsonResponse = new JSONObject(responseString).getString("Rows");
            List<SurveyDetail> surveyDetailList = new Gson().fromJson(jsonResponse, new TypeToken<List<SurveyDetail>>() {
            }
                    .getType());

            if (surveyDetailList != null && surveyDetailList.size() > 0) {
                for (SurveyDetail surveyDetail : surveyDetailList) {
                    // These records come from the server, so each is flagged as uploaded before
                    // delivery.
                    surveyDetail.setUploaded(true);
                }
                dataDownloadStatus.completed(surveyDetailList, apiTask);
            } else {
                // An empty or absent Rows list is reported as an error, not as an empty success.
                errorOccured();
            }
        } catch (Exception e) {
            errorOccured();
        }
    }

    private void errorOccured() {
        dataDownloadStatus.error("डाटा डाउनलोड बाधित हो गया है, पुनः प्रयाश करें", apiTask);
    }

    private void errorOccured(String msg) {
        dataDownloadStatus.error(msg, apiTask);
    }
}
