/*
 * Shows the profile of the user record stored in the local database, with a toolbar back arrow
 * that closes the screen and a card that logs the user out. onCreate sets up the toolbar and loads
 * the user before calling intializeViews, which needs both the user and the toolbar's
 * ivUserProfile view. Profile text is filled only while LoginUtil reports a login. Employees get a
 * photo loaded from a URL built from their employee id; other roles get a gender icon.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;
import com.selteza.bhopal.sed.shalapravesh.helper.LoginUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.StringUtil;

public class UserProfileActivity extends BaseActivity {
    public static final String TAG = "UserProfileActivity";
    User user;
    TextView teacherName;
    TextView employeeCode;
    TextView email;
    TextView mobile;
    TextView qualification;
    TextView school;
    TextView designation;
    TextView dob;
    TextView address;
    TextView tvTitle;
    View cvLogOut;
    String role;
    ImageView profile_image;
    ImageView ivUserProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The same versioned title goes on the custom toolbar TextView and on the support action
        // bar.
        tvTitle = toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(getTitleWithVersion());
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getTitleWithVersion());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setElevation(0);
        // The navigation arrow calls finish(), so back returns to whichever screen opened this
        // one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivUserProfile = toolbar.findViewById(R.id.ivUserProfile);
        // intializeViews reads this user, so the load must come before that call.
        user = applicationDB.userDAO().get();

        intializeViews();
    }

    private void intializeViews() {
        teacherName = findViewById(R.id.teacherName);
        mobile = findViewById(R.id.mobile);
        email = findViewById(R.id.email);
        school = findViewById(R.id.school);
        designation = findViewById(R.id.designation);
        employeeCode = findViewById(R.id.employeeCode);
        qualification = findViewById(R.id.qualification);
        dob = findViewById(R.id.dob);
        address = findViewById(R.id.address);
        cvLogOut = findViewById(R.id.cvLogOut);
        profile_image = findViewById(R.id.profile_image);

        // Hides the profile shortcut in the toolbar.
        ivUserProfile.setVisibility(View.GONE);

        // Several views hold data other than what their ids suggest: email shows the school code,
        // qualification the Samagra school id, and dob the school name with its DISE code and
        // school id.
        if (LoginUtil.isLoggedIn(this)) {
            teacherName.setText(user.getEmpName() + " [" + user.getEmpId() + "]");
            mobile.setText(StringUtil.getValue(user.getMobileNumber()));
            email.setText("School Code : " + StringUtil.getValue(user.getSchoolId()));
            designation.setText("Designation : " + StringUtil.getValue(user.getDesignation()));
            employeeCode.setText("Employee Code : " + StringUtil.getValue(user.getEmpCode()));
            qualification.setText("School Samagra Id : " + StringUtil.getValue(user.getSamagraSchoolId()));
            // Produces text such as "SchoolName [DISE: 123, School ID: 45]", with each part passed
            // through StringUtil.getValue.
            dob.setText(StringUtil.getValue(user.getOisName()) + " [DISE: " + StringUtil.getValue(user.getDiseCode()) + ", School ID: " + StringUtil.getValue(user.getSchoolId()) + "]");
            address.setText("District: " + StringUtil.getValue(user.getDistrictName()) + " \nBlock: " + StringUtil.getValue(user.getBlockName()));

            if (LoginUtil.isRoleEmployee(this)) {
                // The employee id is appended to the image URL, and the inherited showImage loads
                // it into profile_image.
                showImage(profile_image, "https://educationportal.mp.gov.in/Public/EmployeeImage64ByID.ashx?ID=" + user.getEmpId());
            } else {
                // Any value other than "Female", null included, shows the male icon.
                if ("Female".equals(user.getGender()))
                    profile_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_female, getApplicationContext().getTheme()));
                else
                    profile_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_male, getApplicationContext().getTheme()));
            }
        }

        // Logging out is handled by the inherited logoutUser.
        cvLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutUser();
            }
        });

        // The role is read here, outside the login check, so this line runs whether or not a user
        // is logged in.
        role = user.getRole();
    }
}
