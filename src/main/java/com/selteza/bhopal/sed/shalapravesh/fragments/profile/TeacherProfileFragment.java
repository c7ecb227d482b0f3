/*
 * Shows the stored user's profile: name, designation, a photo fetched by employee id, and the
 * medium label. onCreate keeps the BaseActivity host and the database instance. onCreateView binds
 * the views with ButterKnife, reads the single user row, then fills the views. When no user is
 * stored, the views keep their layout defaults.
 */
package com.selteza.bhopal.sed.shalapravesh.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.activities.BaseActivity;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;

public class TeacherProfileFragment extends Fragment {

    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDesignation)
    TextView tvDesignation;
    @BindView(R.id.tvMedium)
    TextView tvMedium;

    ApplicationDB applicationDB;
    BaseActivity parentActivity;

    User user;

    public TeacherProfileFragment() {
        // Required empty public constructor
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a BaseActivity, whose showImage loads the
        // photo.
        parentActivity = (BaseActivity) getActivity();
        applicationDB = ApplicationDB.getInstance(this.getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_teacher_profile, container, false);
        // Must run before populateUI, or the bound view fields are still null.
        ButterKnife.bind(this, v);
        // Runs each time the view is created, so a rebuilt view shows the latest stored user.
        user = applicationDB.userDAO().get();
        populateUI();
        return v;
    }

    private void populateUI() {
        if (user != null) {
            tvName.setText(user.getEmpName());
            tvDesignation.setText(user.getDesignation());
            // The photo URL ends with the user's employee id, and loading is left to the host's
            // showImage.
            parentActivity.showImage(profileImage, "https://images.example/Public/EmployeeImage64ByID.ashx?ID=" + user.getEmpId());

            tvMedium.setText(user.getMedium_Type());
            // The medium label shows only when its id is positive; zero or a negative id hides it
            // without leaving space.
            tvMedium.setVisibility(user.getMedium_Type_ID() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Parses a JSON string into a User with a fresh Gson instance; a null string yields null.
     */
    protected User getLoggedUser(String userString) {
        return (new Gson()).fromJson(userString, User.class);
    }
}
