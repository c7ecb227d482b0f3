/*
 * Presents three tappable survey entries and routes each tap to its own survey screen, but only
 * for users whose login role is employee. Other users get an alert saying the feature is for
 * teachers only. onCreate keeps the host as a BaseActivity, which supplies the click animation and
 * the dialog helper used in onClick, so the host must be a BaseActivity. onCreateView inflates the
 * layout and wires the click targets through initializeViews.
 */
package com.selteza.bhopal.sed.shalapravesh.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.activities.BaseActivity;
import com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh.OfflineSurveyedListActivity;
import com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh.ShalaPraveshCampaignActivity;
import com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh.SurveyedListActivity;
import com.selteza.bhopal.sed.shalapravesh.helper.LoginUtil;

public class ShalaPraveshCampaignFragment extends Fragment implements View.OnClickListener {

    ////////////////////////////////// DATA TYPES //////////////////////////////////////////////////
    BaseActivity parentActivity;
    View llSurvey, llViewSurvey,llRecentSurvey;

    ////////////////////////////////// SELF CALL ///////////////////////////////////////////////////
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a BaseActivity. Setting it here, before any
        // view exists, guarantees it is ready when a click arrives.
        parentActivity = (BaseActivity) getActivity();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shala_pravesh_campaign_fragment, container, false);
        initializeViews(view);
        return view;
    }

    public void initializeViews(View v) {
        llSurvey = v.findViewById(R.id.llSurvey);
        // Each entry uses this fragment as its listener, so onClick tells them apart by view id.
        llSurvey.setOnClickListener(this);
        llViewSurvey = v.findViewById(R.id.llViewSurvey);
        llViewSurvey.setOnClickListener(this);
        llRecentSurvey = v.findViewById(R.id.llRecentSurvey);
        llRecentSurvey.setOnClickListener(this);
    }

    //////////////////////////////////// UI EVENTS /////////////////////////////////////////////////
    @Override
    public void onClick(View view) {
        // The animation plays on every tap, including taps that the role check then blocks.
        view.startAnimation(parentActivity.viewClick);
        switch (view.getId()) {
            // Recent surveys entry; opens SurveyedListActivity.
            case R.id.llRecentSurvey:
                // The role is checked on each tap rather than once, so a change in the stored
                // login takes effect without rebuilding the view.
                if(LoginUtil.isRoleEmployee(getContext())) {
                    Intent intent = new Intent(parentActivity, SurveyedListActivity.class);
                    startActivity(intent);
                }else {
                    parentActivity.showDialog(parentActivity,"Alert",
                            getString(R.string.msg_available_for_teachers_only),0);
                }
                break;
            // Survey entry; opens ShalaPraveshCampaignActivity to start a new survey.
            case R.id.llSurvey:
                if(LoginUtil.isRoleEmployee(getContext())) {
                    Intent intent = new Intent(parentActivity, ShalaPraveshCampaignActivity.class);
                    startActivity(intent);
                }else {
                    parentActivity.showDialog(parentActivity,"Alert",
                            getString(R.string.msg_available_for_teachers_only),0);
                }
                break;
            // View-survey entry; opens OfflineSurveyedListActivity.
            case R.id.llViewSurvey:
                if(LoginUtil.isRoleEmployee(getContext())) {
                    Intent viewIntent = new Intent(parentActivity, OfflineSurveyedListActivity.class);
                    startActivity(viewIntent);
                }else {
                    parentActivity.showDialog(parentActivity,"Alert",
                            getString(R.string.msg_available_for_teachers_only),0);
                }
                break;
            // Clicks from any other view are ignored.
            default:

                break;
        }
    }
}
