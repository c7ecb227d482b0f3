/*
 * Shows the survey records that a web service returns for the logged-in user. onCreate sets up a
 * vertical RecyclerView and then requests the data. The service reports back through the
 * DataDownloadStatus callbacks, which show and stop a progress indicator and store the result in
 * list. fillStudentList then shows either the records or a shaking no-data image.
 */
package com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.activities.BaseActivity;
import com.selteza.bhopal.sed.shalapravesh.adapters.shalapravesh.SurveyedListAdapter;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.helper.EnumUtil;
import com.selteza.bhopal.sed.shalapravesh.webservices.DataDownloadStatus;
import com.selteza.bhopal.sed.shalapravesh.webservices.shalapravesh.SurveyDetailService;

import java.util.List;

public class SurveyedListActivity extends BaseActivity implements DataDownloadStatus {

    RecyclerView recyclerView;
    ImageView ivNoDataFound;
    List<SurveyDetail> list;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surveyed_list);
        setToolBar();

        ivNoDataFound = findViewById(R.id.ivNoDataFound);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        populateAdmittedStudentList();
    }


    private void populateAdmittedStudentList() {
        String userID = applicationDB.userDAO().get().getLogin_User_ID();
        // When offline, only a dialog is shown and fillStudentList is not called, so the screen
        // keeps its layout state.
        if (isHaveNetworkConnection()) {
            // The service is built with this activity, whose completed and error methods handle
            // the Get_SurveyedData_SurveyedID task.
            new SurveyDetailService(this).getData(userID);
        } else
            showDialog(SurveyedListActivity.this, "Alert", "कृपया अपने मोबाइल का इंटरनेट कनेक्शन जांचें", 0);
    }

    private void fillStudentList() {
        // A null list and an empty list both take the no-data branch.
        if (list != null && list.size() > 0) {
            ivNoDataFound.setVisibility(View.GONE);
            SurveyedListAdapter adapter = new SurveyedListAdapter(SurveyedListActivity.this, list);
            recyclerView.setAdapter(adapter);
        } else {

            ivNoDataFound.setVisibility(View.VISIBLE);
            // Clearing the adapter removes rows left from an earlier load.
            recyclerView.setAdapter(null);
            onShakeImage(ivNoDataFound);
        }
    }

    public void onShakeImage(View view) {
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        view.startAnimation(shake);
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {
        showProgress(SurveyedListActivity.this, msg);
    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        stopProgress();
        // Results for any other task only stop the progress indicator.
        if (task == EnumUtil.ApiTask.Get_SurveyedData_SurveyedID) {
            list = (List<SurveyDetail>) object;
            fillStudentList();
        }
    }

    @Override
    public void error(String msg, EnumUtil.ApiTask task) {
        stopProgress();
        if (task == EnumUtil.ApiTask.Get_SurveyedData_SurveyedID) {
            showToast(msg);
            // On error the list is cleared so the empty state shows instead of old rows.
            list = null;
            fillStudentList();
        }
    }
}
