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

import java.util.List;

/**
 * Lists the survey records saved on the device for the current user, or shows a shaking no-data
 * image when there are none. onCreate gives the RecyclerView a vertical LinearLayoutManager, then
 * populateAdmittedStudentList reads the stored user's crudBy value and queries the survey table
 * with it. fillStudentList then either attaches a SurveyedListAdapter or switches to the empty
 * state.
 */
public class OfflineSurveyedListActivity extends BaseActivity {
    RecyclerView recyclerView;
    List<SurveyDetail> list;
    ImageView ivNoDataFound;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_surveyed_list);
        setToolBar();

        ivNoDataFound = findViewById(R.id.ivNoDataFound);

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        populateAdmittedStudentList();
    }

    private void populateAdmittedStudentList() {
        // crudBy is kept as a string and parsed to int for the query; for example "42" becomes 42,
        // and a non-numeric value makes parseInt throw NumberFormatException.
        String crudBy = applicationDB.userDAO().get().getCrudBy();
        list = applicationDB.surveyDetailDAO().getList(Integer.parseInt(crudBy));
        fillStudentList();
    }

    private void fillStudentList() {
        // A null list and an empty list both lead to the empty state.
        if (list != null && list.size() > 0) {
            ivNoDataFound.setVisibility(View.GONE);
            SurveyedListAdapter adapter = new SurveyedListAdapter(this, list);
            recyclerView.setAdapter(adapter);
        } else {
            ivNoDataFound.setVisibility(View.VISIBLE);
            // Setting the adapter to null clears any rows shown before.
            recyclerView.setAdapter(null);
            onShakeImage(ivNoDataFound);
        }
    }


    /**
     * Loads R.anim.shake on each call and plays it on the given view; it is public and takes any
     * View.
     */
    public void onShakeImage(View v) {
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        v.startAnimation(shake); // starts animation
    }
}
