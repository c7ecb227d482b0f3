/*
 * Downloads the child list for the logged-in user and shows it in a vertical RecyclerView, or a
 * shaking no-data image when nothing comes back. onCreate starts the request through
 * NavPraveshChildService, which reports back through the started, completed and error callbacks
 * implemented here. Only a DistrictWiseList completion fills the list. The floating button opens
 * nothing and only shows a notice.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.adapters.NavPraveshChildListAdapter;
import com.selteza.bhopal.sed.shalapravesh.database.model.NavPraveshChild;
import com.selteza.bhopal.sed.shalapravesh.helper.EnumUtil;
import com.selteza.bhopal.sed.shalapravesh.webservices.DataDownloadStatus;
import com.selteza.bhopal.sed.shalapravesh.webservices.NavPraveshChildService;

import java.util.List;

public class NavPraveshChildListActivity extends BaseActivity implements DataDownloadStatus {
    RecyclerView recyclerView;
    ImageView ivNoDataFound;
    TextView tvTitle;
    /**
     * Stays null until a DistrictWiseList completion arrives; fillStudentList treats null and
     * empty alike.
     */
    List<NavPraveshChild> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_pravesh_child_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvTitle = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvTitle.setText(getTitleWithVersion());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavPraveshChildListActivity.this.finish();
            }
        });

        ivNoDataFound = findViewById(R.id.ivNoDataFound);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager llm= new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        // The snackbar's action has a null listener, so the button has no effect beyond the
        // message.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "विशेष प्रशिक्षण केंद्र में छात्र की प्रोफाइल दर्ज करने हेतु स्कूल एडमिन की आई डी से लॉगिन अनिवार्य है |", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        populateAdmittedStudentList();
    }

    /**
     * The user ID is read from the locally stored user, so a user row must already exist. When
     * offline, only the alert is shown and no list is loaded.
     */
    private void populateAdmittedStudentList() {
        if (isHaveNetworkConnection()) {
            new NavPraveshChildService(this).getData(applicationDB.userDAO().get().getLogin_User_ID());
        } else {
            showDialog(this, "Alert", "कृपया अपने मोबाइल का इंटरनेट कनेक्शन जांचें", 0);
        }
    }

    /**
     * A new adapter is built on every call. On the empty path the adapter is set to null so rows
     * from an earlier load disappear.
     */
    private void fillStudentList() {
        if (list != null && list.size() > 0) {
            ivNoDataFound.setVisibility(View.GONE);
            NavPraveshChildListAdapter adp = new NavPraveshChildListAdapter(this, list);
            recyclerView.setAdapter(adp);
        } else {
            ivNoDataFound.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(null);
            onShakeImage(ivNoDataFound);
        }
    }

    /**
     * Loads the shake animation with the application context and runs it once on the given view.
     */
    public void onShakeImage(View view) {
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        view.startAnimation(shake);
    }

    // api calling starts,completed or error
    @Override
    public void started(String msg, EnumUtil.ApiTask task) {
        // The service's message is passed through as the progress text.
        showProgress(this, msg);
    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        stopProgress();
        // Completions for any other task only stop the progress indicator.
        if (task == EnumUtil.ApiTask.DistrictWiseList) {
            list = (List<NavPraveshChild>) object;
            fillStudentList();
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        // Errors only stop the progress indicator; no message is shown and the list keeps its
        // previous contents.
        stopProgress();
    }
}
