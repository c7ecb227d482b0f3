/*
 * Fetches one surveyed child's record and family members from the state education web service, by
 * Samagra ID and survey status, and reports progress to the hosting activity. getData announces
 * the start through DataDownloadStatus and sends an asynchronous GET. When the body contains
 * SUCCESS, parseAndSave unwraps the nested JSON and delivers a ChildDetailsServiceDto through
 * completed. Transport failures, malformed JSON and empty lists all end in an error call, carrying
 * either the server's Rows text or a fixed Hindi message.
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
import com.selteza.bhopal.sed.shalapravesh.dtos.ChildDetailsServiceDto;
import com.selteza.bhopal.sed.shalapravesh.dtos.MemberDetails;
import com.selteza.bhopal.sed.shalapravesh.helper.EnumUtil;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.ChildDetail;
import com.selteza.bhopal.sed.shalapravesh.webservices.DataDownloadStatus;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ChildDetailService {
    private String url = "https://shikshaportal.mp.gov.in/EducationWebServices/EducationWebServices.asmx/Get_SurvedDataWithFamilyDetails";
    /**
     * Tag passed with every started, completed and error call, so the activity can tell which
     * request a callback belongs to.
     */
    private EnumUtil.ApiTask apiTask = EnumUtil.ApiTask.Get_SurvedData;

    private Context context;
    private DataDownloadStatus dataDownloadStatus;
    private BaseActivity activity;

    /**
     * The context must implement DataDownloadStatus and extend BaseActivity, or these casts throw
     * ClassCastException at construction.
     */
    public ChildDetailService(Context context) {
        this.context = context;
        this.dataDownloadStatus = (DataDownloadStatus) context;
        this.activity = (BaseActivity) context;
    }

    public void getData(final String samagraId, final int surveyType) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("SamagraID", samagraId);
        params.put("Status", surveyType);
        // set timeout of 30 sec
        client.setTimeout(30000);

        // Started is reported before the request is queued, so the activity hears it before any
        // completion or error arrives from the client's callbacks.
        dataDownloadStatus.started(context.getResources().getString(R.string.gettingData), apiTask);

        client.get(url, params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (responseString != null) {
                    // The match is case-insensitive and by substring, and SUCCESS is tested first,
                    // so a body containing both words is treated as success.
                    if (responseString.toUpperCase().contains("SUCCESS")) {
                        parseAndSave(responseString);
                    } else if (responseString.toUpperCase().contains("FAIL")) {

                        try {
                            // On a failure body the Rows field becomes the user's message; if Rows
                            // is absent or the body is not a JSON object, the generic message is
                            // used.
                            String msg = new JSONObject(responseString).getString("Rows");
                            dataDownloadStatus.error(msg, apiTask);
                        } catch (Exception e) {
                            errorOccured();
                        }
                    } else {
                        errorOccured();
                    }
                } else {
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

            // The response field holds JSON encoded as a string, so it is parsed a second time to
            // reach DATA and MEMBER.
            String jsonResponse = new JSONObject(responseString).getString("response");

            // Pull out the child details and the family member entries.
            final String jsonChildDetails = new JSONObject(jsonResponse).getString("DATA");
            final String jsonMemberDetails = new JSONObject(jsonResponse).getString("MEMBER");

            // Deserializing into lists using Google's GSON
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List element type, which Gson needs in
            // order to build ChildDetail objects.
            List<ChildDetail> childDetailList = gson.fromJson(jsonChildDetails, new TypeToken<List<ChildDetail>>() {
            }
                    .getType());
            List<MemberDetails> memberDetailsList = gson.fromJson(jsonMemberDetails, new TypeToken<List<MemberDetails>>() {
            }
                    .getType());

            HashMap<String, Object> hmap = new HashMap<>();
            // Both lists must be non-empty. Only the first child record is kept, under the key
            // BasicDetails, while all member entries are passed on.
            if (childDetailList != null && childDetailList.size() > 0 && memberDetailsList != null && memberDetailsList.size() > 0) {

                hmap.put("BasicDetails", childDetailList.get(0));
                ChildDetailsServiceDto childDetailsServiceDto = new ChildDetailsServiceDto();
                childDetailsServiceDto.setHmap(hmap);
                childDetailsServiceDto.setMemberDetailsList(memberDetailsList);

                dataDownloadStatus.completed(childDetailsServiceDto, apiTask);
            } else {
                errorOccured();
            }
        } catch (Exception e) {
            errorOccured();
            dataDownloadStatus.error(e.getMessage(), apiTask);
        }
    }

    /**
     * Shared fallback for any response that cannot be used; it reports the same fixed message each
     * time.
     */
    private void errorOccured() {
        dataDownloadStatus.error("जानकारी उपलब्ध नहीं ", apiTask);
    }
}
