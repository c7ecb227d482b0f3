/*
 * Shared base for this module's screens. On creation it loads the stored user row and the shared
 * progress dialog for subclasses to use. setToolBar then sets up the toolbar either as a home bar
 * with profile and logout icons or as a child bar with a back arrow. Subclasses call setToolBar
 * after setContentView, since it looks the toolbar up in the inflated layout.
 */
package com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.activities.BaseActivity;
import com.selteza.bhopal.sed.shalapravesh.activities.UserProfileActivity;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;
import com.selteza.bhopal.sed.shalapravesh.helper.MyProgressDialog;

public abstract class ShalaPraveshBaseActivity extends BaseActivity {
    protected MyProgressDialog progressDialog;
    protected User user;

    private TextView tvTitle;
    private ImageView ivUserProfile;
    private ImageView ivLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // importData and isDataPendingToUpload check this same DAO result for null, so this field
        // can hold null when no user row is stored.
        user = applicationDB.userDAO().get();
        progressDialog = MyProgressDialog.getInstance();
    }

    protected void setToolBar(boolean isHomeScreen){
        Toolbar toolbar = findViewById(R.id.toolbar);
        tvTitle = toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        if (isHomeScreen){
            ivUserProfile = toolbar.findViewById(R.id.ivUserProfile);
            ivUserProfile.setVisibility(View.VISIBLE);
            ivUserProfile.setOnClickListener(v -> startActivity(new Intent(this, UserProfileActivity.class)));

            ivLogout = toolbar.findViewById(R.id.ivLogout);
            ivLogout.setVisibility(View.VISIBLE);
            ivLogout.setOnClickListener(v -> logoutUser());

        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
        // The title text comes from getTitleWithVersion in the parent class and is set on both
        // kinds of bar.
        tvTitle.setText(getTitleWithVersion());
        // Tapping the navigation icon closes this screen rather than navigating up to a parent
        // activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Parses a login JSON string into a User with Gson; the result is returned only and is not
     * stored in the user field.
     */
    protected User getLoggedUser(String loginDetailJSONString){
        return new Gson().fromJson(loginDetailJSONString, User.class);
    }

}
