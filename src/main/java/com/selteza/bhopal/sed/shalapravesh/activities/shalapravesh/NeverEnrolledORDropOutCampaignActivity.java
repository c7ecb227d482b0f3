/*
 * Collects a field survey about one child, picked by the Samagra ID, child type id and child
 * status id passed in the intent, and either uploads it as a multipart form post or stores it as a
 * SurveyDetail row in the local database. onCreate reads the extras, binds the views, starts the
 * fused location client and fills the relation and reason spinners, then loads the child's basic
 * details from the local NavPraveshChild table or, if no row exists and the phone is online,
 * through ChildDetailService, whose completed or error callback fills or hides the form. Spinner,
 * radio group, camera and location callbacks write into shared fields (selected ids, admission
 * flags, the photo path held by cameraUtil, lat and lon), which isValidToUpload checks and
 * getSurveyDetail reads when Save is pressed. A photo has to be taken before saving, because
 * validation rejects a form without one and the save path reads the path kept in cameraUtil.
 */
package com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.activities.BaseActivity;
import com.selteza.bhopal.sed.shalapravesh.adapters.MembersAdapter;
import com.selteza.bhopal.sed.shalapravesh.database.model.NavPraveshChild;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.dtos.ChildDetailsServiceDto;
import com.selteza.bhopal.sed.shalapravesh.dtos.MemberDetails;
import com.selteza.bhopal.sed.shalapravesh.fragments.DatePickerFragment;
import com.selteza.bhopal.sed.shalapravesh.helper.CameraUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.EnumUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.ItemClickedListener;
import com.selteza.bhopal.sed.shalapravesh.helper.LoginUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.MessageUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.PermissionUtils;
import com.selteza.bhopal.sed.shalapravesh.helper.ToXML;
import com.selteza.bhopal.sed.shalapravesh.helper.XMLModel;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.ChildDetail;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.DontWantAdmissionReason;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.FollowUpPlan;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.InformerRelationWithChild;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.ParentEducationStatus;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.StudentNotAdmittedReason;
import com.selteza.bhopal.sed.shalapravesh.webservices.DataDownloadStatus;
import com.selteza.bhopal.sed.shalapravesh.webservices.shalapravesh.ChildDetailService;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Hosts the whole survey form and is its own listener for clicks, Google API connection events,
 * fused location updates, ChildDetailService progress (DataDownloadStatus), the date picker and
 * member-row clicks (ItemClickedListener), so all of these callbacks share the fields declared
 * below.
 */
public class NeverEnrolledORDropOutCampaignActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, DataDownloadStatus , DatePickerFragment.IDatePicker, ItemClickedListener {
    /**
     * Request code that onActivityResult answers with an upload when the result is RESULT_OK and
     * the phone is online.
     */
    public static final int PREVIEW_REQUEST = 99;
    public static final String TAG = NeverEnrolledORDropOutCampaignActivity.class.getSimpleName();
    /**
     * Request code for the runtime location permission; it reaches onRequestPermissionsResult, not
     * onActivityResult, so its equal value to CAMERA_REQUEST_CODE does not make the two collide.
     */
    final int MY_PERMISSIONS_REQUEST_ACCESS_LOCATION = 100;
    List<InformerRelationWithChild> relations;
    List<ParentEducationStatus> educationStatuses;
    List<StudentNotAdmittedReason> studentNotAdmittedReasons;
    List<FollowUpPlan> followUpPlans;
    List<DontWantAdmissionReason> dontWantAdmissionReasons;
    RadioGroup radioGroupIsAlreadyAdmitted, radioGroupIsWantAdmission;
    View alreadyAdmittedLayout, notAlreadyAdmittedLayout, dontWantAdmissionLayout, wantAdmissionLayout;
    EditText etAdmittedSchoolDiseCode, etAdmittedSchoolName, etProposedSchoolDiseCode, etInformerName, etInformerMobile, etChildRemark;
    TextView tvTitle, tvFatherName, tvMotherName, tvCategory, tvName, tvGender, tvDOB, tvSamagraID;
    Button btnSave;
    /**
     * Written only by the radio group listeners in initializeViews; both start false, so
     * isOtherDetailValid checks that a radio option is chosen before it relies on either flag.
     */
    boolean isWantAdmission, isAlreadyAdmitted;
    Spinner spinRelationWithChild, spinReasonForNotAdmittedInSchool, spinReasonDontWantAdmission, spinFollowUpPlan, spinClassAdmitted, spinClassProposed;
    View imageLayout, labelCaptureImage;
    ImageView ivCapturedPhoto;
    Button btnCapturePhoto;
    /**
     * Set to true only by a RESULT_OK camera result and back to false by any other camera result;
     * isInformerValid refuses to save without it.
     */
    boolean isImageCaptured;
    View informerDetailLayout, formLayout, childAvailableLayout;
    /**
     * Null when there is no local row and either the phone is offline or the service reports an
     * error; fillApplicationDetail hides the whole form in that case.
     */
    ChildDetail childDetail;
    NestedScrollView scrollView;
    Location mLastLocation;
    /**
     * Both stay 0.0 until a last known location or a location update arrives, and isLocationValid
     * treats exactly 0.0 for both as no fix, so saving is refused until then.
     */
    double lat, lon;
    /**
     * Spinner ids are written only when a position other than 0 is picked, so each stays 0 until
     * the user chooses a real entry; the two class ids hold the spinner position itself, while the
     * other ids come from the backing list items.
     */
    int selectedChildTypeId, selectedRelationId, selectedNotAdmittedReason, selectedReasonDontWantAdmission, selectedDropOutYearId, selectedFollowUpPlan, selectedProposedClassId, selectedAdmissionClassId,selectedChildStatusId;
    String childSamagraId ;
    int selectedFatherEducationSattusId, selectedMotherEducationSattusId, selectedGenderId;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Request code passed to cameraUtil.openCamera; onActivityResult matches on it to handle the
     * photo.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    CameraUtil cameraUtil;
    /**
     * Filled only from the ChildDetailService result; it stays null when the child came from the
     * local table, which isAllMemberStatusSet counts as all set and saveToServer sends as an empty
     * ROOT element.
     */
    private List<MemberDetails> memberDetails;
    private RecyclerView recyclerView;
    private MembersAdapter membersAdapter;
    /**
     * The order matters: the extras are read before the populate calls because the reason lists
     * depend on selectedChildTypeId and the relations on selectedChildStatusId, and
     * initializeViews must run first so that the spinners exist when adapters are set on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_never_enrolled_drop_out_campaign);
        setToolBar();
        // Missing extras give 0 for both int ids; the Samagra ID has no default and must be a
        // numeric string, because getApplicationDetail parses it with Integer.parseInt.
        selectedChildTypeId = getIntent().getIntExtra("Child_Type_ID", 0);
        childSamagraId = getIntent().getStringExtra("SamagraID");
        selectedChildStatusId =  getIntent().getIntExtra("Child_Status_ID", 0);
        initializeViews();
        buildGoogleApiClient();
        populateRelation();
        populateNotAdmittedReason();
        populateDontWantAdmissionReason();
        populateFollowUpPlan();
        // Returns before the remote load finishes; the online path fills the form later, from
        // completed or error.
        getApplicationDetail();
        showUIBasedOnChildStatus();
    }

    /**
     * Called only when the service returned at least one member; the adapter is given the same
     * list object, so statuses written by itemClickedListener land in the list that validation and
     * upload read.
     */
    protected void setupRecyclerView() {
        membersAdapter = new MembersAdapter(this, memberDetails);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(membersAdapter);
    }
    /**
     * The informer block is always shown, while the child-available block appears only for status
     * id 1, which is also the only status for which isOtherDetailValid and getSurveyDetail use the
     * admission questions.
     */
    private void showUIBasedOnChildStatus() {
        informerDetailLayout.setVisibility(View.VISIBLE);
        if(selectedChildStatusId==1){

            childAvailableLayout.setVisibility(View.VISIBLE);

        }else{

            childAvailableLayout.setVisibility(View.GONE);

        }
    }



    private void populateEducationStatuses() {
        educationStatuses = ParentEducationStatus.getEducationStatuses();
    }

    /**
     * Each populate method keeps its list in a field, because the spinner listeners in
     * initializeViews look up the chosen item by position in that same list.
     */
    private void populateFollowUpPlan() {
        followUpPlans = FollowUpPlan.getFollowUpPlan();
        spinFollowUpPlan.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, followUpPlans));
    }

    /**
     * The list depends on selectedChildTypeId, so it is only correct once onCreate has read that
     * extra.
     */
    private void populateDontWantAdmissionReason() {
        dontWantAdmissionReasons = DontWantAdmissionReason.getReasons(selectedChildTypeId);
        spinReasonDontWantAdmission.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, dontWantAdmissionReasons));
    }
    private void populateNotAdmittedReason() {
        studentNotAdmittedReasons = StudentNotAdmittedReason.getReasons(selectedChildTypeId);
        spinReasonForNotAdmittedInSchool.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, studentNotAdmittedReasons));
    }
    /**
     * Relations are keyed by the child status id rather than by the child type id used for the
     * reason lists.
     */
    private void populateRelation() {
        relations = InformerRelationWithChild.getRelations(selectedChildStatusId);
        spinRelationWithChild.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, relations));
    }

    /**
     * Looks in the local NavPraveshChild table first; a local hit builds childDetail at once and
     * loads no family members, while a miss asks the web service when online or hides the form
     * when offline.
     */
    private void getApplicationDetail() {

       // The Samagra ID is the DAO key; a non-numeric extra throws NumberFormatException here and
       // stops onCreate.
       NavPraveshChild navPraveshChild= applicationDB.navPraveshChildDAO().get(Integer.parseInt(childSamagraId));
        if(navPraveshChild!=null){

            childDetail = new ChildDetail();
            childDetail.setChildMemberId(Integer.parseInt(navPraveshChild.getSamagraId()));
            childDetail.setName(navPraveshChild.getCandidateName());
            childDetail.setFatherName(navPraveshChild.getFatherName());
            childDetail.setGender(navPraveshChild.getGender());
            childDetail.setDob(navPraveshChild.getDOB());
            childDetail.setCategory(navPraveshChild.getCategoryName());
            // The local row gives no mother name, so an empty string is shown and later saved.
            childDetail.setMotherName("");
            fillApplicationDetail();



        }else{

            // The activity is passed as the DataDownloadStatus listener, so the result returns
            // through started, completed or error.
            ChildDetailService childDetailService = new ChildDetailService(this);
            if (isHaveNetworkConnection()) {

                childDetailService.getData(childSamagraId, selectedChildTypeId);
            } else {


                // Clearing childDetail makes fillApplicationDetail hide the form, so nothing can
                // be filled in for a child whose details are unknown.
                childDetail = null;
                fillApplicationDetail();

            }

        }




    }

    /**
     * Shows the form and copies the basic details into the read-only text views when childDetail
     * is set; otherwise it hides formLayout.
     */
    private void fillApplicationDetail() {
        if (childDetail != null) {
            formLayout.setVisibility(View.VISIBLE);
            tvName.setText(childDetail.getName());
            tvGender.setText(childDetail.getGender());
            tvDOB.setText(childDetail.getDob());
            tvMotherName.setText(childDetail.getMotherName());
            tvCategory.setText(childDetail.getCategory());
            tvFatherName.setText(childDetail.getFatherName());
            // Concatenating with an empty string turns the int member id into text for setText.
            tvSamagraID.setText(""+childDetail.getChildMemberId());

        } else {
            formLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        view.setAnimation(viewClick);
        switch (view.getId()) {

            case R.id.btnCapturePhoto:
                // The camera is opened only when the permission is already granted, and cameraUtil
                // is created once and then reused, because the photo path it holds is what
                // validation and saving read later.
                if (PermissionUtils.isCameraPermissionsGranted(this)) {

                    if (cameraUtil == null)
                        cameraUtil = new CameraUtil(this);
                    showAllowedPhotoDialog();
                }
                break;
            case R.id.btnSave:
                // Validation runs before either save; online saves go to the server, which also
                // stores an uploaded copy on success, and offline saves are stored marked as not
                // uploaded.
                if (isValidToUpload()) {
                    if (isHaveNetworkConnection())
                        saveToServer();
                    else
                        saveLocally(false);
                }
                break;
        }

    }

    /**
     * Inserts the survey built from the current form; only the not-uploaded case sets the result
     * and shows the saved dialog here, because after a successful upload onSuccess sets the result
     * and shows its own dialog.
     */
    private void saveLocally(boolean isUploaded) {
        SurveyDetail surveyDetail = getSurveyDetail();
        surveyDetail.setUploaded(isUploaded);
        applicationDB.surveyDetailDAO().insert(surveyDetail);
        if (!isUploaded) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            showDialog(this, "Saved", "गृह संपर्क की जानकारी \u095eोन में सुरक्षित कर दी गई है ", 1);
        }


    }

    /**
     * Maps the form into a SurveyDetail, filling fields that do not apply with 0, "0" or the date
     * "01/01/1900". It needs childDetail and cameraUtil to be non-null, which holds on the Save
     * path because validation requires a captured photo.
     */
    private SurveyDetail getSurveyDetail() {
        SurveyDetail surveyDetail = new SurveyDetail();
        surveyDetail.setFamily_MemberID(childSamagraId);
        surveyDetail.setName(childDetail.getName());
        surveyDetail.setFatherName(childDetail.getFatherName());
        surveyDetail.setMotherName(childDetail.getMotherName());
        surveyDetail.setGender(childDetail.getGenderId());
        surveyDetail.setDOB(childDetail.getDob());
        surveyDetail.setChildStatus(selectedChildStatusId);

        surveyDetail.setInformer_Name(etInformerName.getText().toString());
        surveyDetail.setRelation(selectedRelationId);
        surveyDetail.setInformer_Mobile(etInformerMobile.getText().toString());
        surveyDetail.setEnrollment_Status(selectedChildTypeId);
        surveyDetail.setRemark(etChildRemark.getText().toString());
        surveyDetail.setFatherEducationStatus(selectedFatherEducationSattusId);
        surveyDetail.setMotherEducationStatus(selectedMotherEducationSattusId);
        try {
            surveyDetail.setIliteratePersonCount(0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Example: status 1, not admitted, wants admission gives the reason id from the spinner,
        // the proposed class and school and the follow-up plan, with the no-admission reason set
        // to 0.
        if (selectedChildStatusId == 1) {
            // Already-admitted case: the admitted class and school code are stored and the
            // proposed and follow-up fields get placeholders.
            if (isAlreadyAdmitted) {//जिसने दर्ज हो गया है
                surveyDetail.setOoscReasonId(selectedNotAdmittedReason);
                surveyDetail.setDropOutYear(0);
                surveyDetail.setNotWantAdmissionReason(0); //reason of dont want to admit child
                surveyDetail.setProposed_Class_Id(0);
                surveyDetail.setProposed_School("0");
                surveyDetail.setAdmission_Class(selectedAdmissionClassId);
                surveyDetail.setAdmission_School(etAdmittedSchoolDiseCode.getText().toString());
                surveyDetail.setFollowupPlan(0);
                surveyDetail.setAdmissionDate("01/01/1900");
            } else {//जिसकी अब तक पंजियन नहीं हुई है
                surveyDetail.setOoscReasonId(selectedNotAdmittedReason);
                // The drop-out year is kept only for child type 2; every other type stores 0.
                surveyDetail.setDropOutYear(selectedChildTypeId == 2 ? selectedDropOutYearId :0);
                // Unlike the other branches, this one leaves the admission date at whatever
                // SurveyDetail starts with.
                if (isWantAdmission) {//इस वर्ष नए कक्षा में प्रवेश कराना चाहते हैं

                    surveyDetail.setNotWantAdmissionReason(0); //reason of dont want to admit child
                    surveyDetail.setProposed_Class_Id(selectedProposedClassId);
                    surveyDetail.setProposed_School(etProposedSchoolDiseCode.getText().toString());
                    surveyDetail.setAdmission_Class(selectedAdmissionClassId);
                    surveyDetail.setAdmission_School(etAdmittedSchoolDiseCode.getText().toString());
                    surveyDetail.setFollowupPlan(selectedFollowUpPlan);
                } else {//इस वर्ष प्रवेश नहीं कराना चाहते

                    // Only here does the chosen reason for not wanting admission get stored; the
                    // admission fields all get placeholders.
                    surveyDetail.setNotWantAdmissionReason(selectedReasonDontWantAdmission); //reason of dont want to admit child
                    surveyDetail.setProposed_Class_Id(0);
                    surveyDetail.setProposed_School("0");
                    surveyDetail.setAdmission_Class(0);
                    surveyDetail.setAdmission_School("0");
                    surveyDetail.setFollowupPlan(0);
                    surveyDetail.setAdmissionDate("01/01/1900");

                }
            }
        } else {
            // For any status other than 1 even the date of birth is replaced by the placeholder
            // date, and every admission field is zeroed.
            surveyDetail.setDOB("01/01/1900");
            surveyDetail.setOoscReasonId(0);
            surveyDetail.setDropOutYear(0);
            surveyDetail.setNotWantAdmissionReason(0); //reason of dont want to admit child
            surveyDetail.setProposed_Class_Id(0);
            surveyDetail.setProposed_School("0");
            surveyDetail.setAdmission_Class(0);
            surveyDetail.setAdmission_School("0");
            surveyDetail.setFollowupPlan(0);
            surveyDetail.setAdmissionDate("01/01/1900");

        }
        // The logged-in user's CrudBy must be numeric, or this parse throws and the save stops.
        surveyDetail.setSurveyedBy(Integer.parseInt(LoginUtil.getUser(this).getCrudBy()));
        // Milliseconds divided by 1000 give whole seconds stored as text, for example 12345678 ms
        // becomes "12345".
        surveyDetail.setSurveyedDate(System.currentTimeMillis() / 1000 + "");
        // Photo type is 1 for status id 1 and 2 for every other status.
        surveyDetail.setPhotoTypeId(selectedChildStatusId ==1 ? 1 :2);
        surveyDetail.setImei(imei);
        surveyDetail.setIpAddress(getLocalIpAddress());
        surveyDetail.setLat(lat);
        surveyDetail.setLon(lon);
        // The photo path stored in the survey is whatever decodeFile returns for the current
        // capture at the 500 by 600 size; saveToServer uploads the file at that path.
        surveyDetail.setPhotoPath(CameraUtil.decodeFile(getApplicationContext(), cameraUtil.mCurrentPhotoPath, 500, 600));

        return surveyDetail;


    }

    /**
     * The warning dialog cannot be dismissed by tapping outside or pressing back, so the camera
     * opens only after OK is pressed.
     */
    private void showAllowedPhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("चेतावनी");
        builder.setMessage(getString(R.string.take_real_photo));
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The capture result comes back to onActivityResult with CAMERA_REQUEST_CODE.
                cameraUtil.openCamera(NeverEnrolledORDropOutCampaignActivity.this, CAMERA_REQUEST_CODE);

            }
        });
        builder.show();
    }

    private void openDatePicker(String tag) {
        DatePickerFragment datePeriodFragment = new DatePickerFragment();
        datePeriodFragment.validationEnable = true;
        datePeriodFragment.show(getSupportFragmentManager(), tag);

    }

    @Override
    public void onDateSelected(String selectedDOB, String TAG) {
        // Nothing on this form opens the picker (openDatePicker has no caller), so no date comes here.
    }


    /**
     * The checks short-circuit from left to right and each one shows its own message, so only the
     * first failing check is reported: location, then the child, the admission questions and
     * finally the informer and photo.
     */
    boolean isValidToUpload() {


        return
                isLocationValid() &&
                        isChildDetailValid() &&
                        isOtherDetailValid() &&
                        isInformerValid();
    }

    /**
     * Only status id 1 asks the admission questions; any other status passes at once.
     */
    private boolean isOtherDetailValid() {
        if (selectedChildStatusId == 1) {

            // The admitted question must be answered before isAlreadyAdmitted can be trusted,
            // since that flag defaults to false.
            if (!isRadioGroupOptionSelected(radioGroupIsAlreadyAdmitted)) {
                MessageUtil.showToast(this, "क्या बच्चा पूर्व से कहीं प्रवेशित है?, इसका चयन करना अनिवार्य है ");
                return false;
            } else if(isAllMemberStatusSet()){
                if (isAlreadyAdmitted) {
                    if (
                            checkSpinnerValidation(spinClassAdmitted) &&
                                    checkETValidation(etAdmittedSchoolDiseCode) &&
                                    checkDiseCodeValidation(etAdmittedSchoolDiseCode) &&
                                    checkETValidation(etAdmittedSchoolName)) {
                        return true;
                    }
                    else {
                        return false;
                    }
                } else {//जिसकी अब तक पंजियन नहीं हुई है
                    // The want-admission question must be answered for the same reason, because
                    // isWantAdmission defaults to false.
                    if (!isRadioGroupOptionSelected(radioGroupIsWantAdmission))
                    {
                        MessageUtil.showToast(this, "बच्चे का प्रवेश शाला में करना चाहते हैं ?, इसका चयन करना अनिवार्य है ");
                        return false;
                    }

                    else if (
                            checkDropOutValidation() &&
                                    checkSpinnerValidation(spinReasonForNotAdmittedInSchool)) {
                        // Both admission branches need a reason for not being in school; wanting
                        // admission then needs a proposed school code that passes the text and
                        // code checks, a proposed class and a follow-up plan, while not wanting it
                        // needs a reason.
                        if (isWantAdmission) // want admission selected using radio button
                        {
                            if (checkETValidation(etProposedSchoolDiseCode) && checkDiseCodeValidation(etProposedSchoolDiseCode) && checkSpinnerValidation(spinClassProposed) && checkSpinnerValidation(spinFollowUpPlan)) {
                                return true;
                            }
                        } else if (checkSpinnerValidation(spinReasonDontWantAdmission))
                            return true;
                    }

                }
            }

        } else return true;
        // Reached whenever a check inside the status-1 branch fails.
        return false;

    }

    /**
     * A null list counts as all set; otherwise the scan stops at the first member whose status is
     * 0 or less. Example: statuses 2, 0, 3 stop at the second member, show the toast and return
     * false.
     */
    private Boolean isAllMemberStatusSet() {
        Boolean allSet = true;
        if(memberDetails==null)
            return allSet;
        for (MemberDetails member : memberDetails) {
            if(member.getStatus()<=0) {
                allSet = false;
                break;
            }
        }
        if (!allSet) {
            showToast("कृपया परिवार के सभी सदस्यों का शिक्षा का स्तर चुनें !");
        }


        return allSet;
    }

    /**
     * Only the exact pair 0.0, 0.0 is treated as no location, which is the value both fields hold
     * before any fix arrives.
     */
    private boolean isLocationValid() {
        if (lat == 0.0 && lon == 0.0) {
            Toast.makeText(getApplicationContext(), getString(R.string.turn_on_location_to_save_data), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * The informer name, mobile, remark and relation must pass first; then a captured photo with a
     * known path must exist and fit within CameraUtil.MAX_FILE_SIZE_IN_KB, and each failure shows
     * its own toast.
     */
    private boolean isInformerValid() {
        if (
                checkETValidation(etInformerName) &&
                        checkETMobileValidation(etInformerMobile) &&
                        checkETValidation(etChildRemark) &&
                        checkSpinnerValidation(spinRelationWithChild)) {
            if (isImageCaptured && cameraUtil != null && cameraUtil.mCurrentPhotoPath != null && cameraUtil.mCurrentPhotoPath != "") {
                // The size checked is that of the file left after the compression done in
                // onActivityResult.
                if (CameraUtil.isImageSizeValid(cameraUtil.mCurrentPhotoPath, CameraUtil.MAX_FILE_SIZE_IN_KB))
                    return true;
                else {

                    Toast.makeText(getApplicationContext(),
                            "आपके द्वारा खींची गयी फोटो का साइज " +
                                    CameraUtil.getImageSizeInKB(cameraUtil.mCurrentPhotoPath) +
                                    " KB है, अपलोड करने के लिए फोटो का अधिकतम साइज 30 KB है, कृपया पुनः फोटो लें", Toast.LENGTH_LONG).show();
                    return false;

                }
            } else {
                Toast.makeText(getApplicationContext(), "अपलोड करने के लिए फोटो लेना अनिवार्य है", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return false;
    }

    /**
     * Builds the survey from the form and posts it as multipart data: XML holds the survey and
     * photo fields, XML1 the members' literacy rows, and Photo the image file.
     */
    private void saveToServer() {
        SurveyDetail surveyDetail = getSurveyDetail();

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        // Each XMLModel pairs a field name with its text value; numbers are turned into text by
        // concatenating with an empty string.
        List<XMLModel> xmlModels = new ArrayList<XMLModel>();
        xmlModels.add(new XMLModel("Child_ID", "" + surveyDetail.getFamily_MemberID()));
        xmlModels.add(new XMLModel("Child_status_id", "" + surveyDetail.getChildStatus()));
        xmlModels.add(new XMLModel("Father_Edu_status_id", "" + surveyDetail.getFatherEducationStatus()));
        xmlModels.add(new XMLModel("Mother_Edu_status_id", "" + surveyDetail.getMotherEducationStatus()));
        xmlModels.add(new XMLModel("Iliterate_Person_Count", "" + surveyDetail.getIliteratePersonCount()));
        xmlModels.add(new XMLModel("Informer_Name", "" + surveyDetail.getInformer_Name()));
        xmlModels.add(new XMLModel("Informer_Relation_Id", "" + surveyDetail.getRelation()));
        xmlModels.add(new XMLModel("Informer_Mobile", surveyDetail.getInformer_Mobile()));
        xmlModels.add(new XMLModel("Enrollment_status", "" + surveyDetail.getEnrollment_Status()));
        xmlModels.add(new XMLModel("Name", surveyDetail.getName()));
        xmlModels.add(new XMLModel("FatherName", surveyDetail.getFatherName()));
        xmlModels.add(new XMLModel("MotherName", surveyDetail.getMotherName()));
        xmlModels.add(new XMLModel("Gender", "" + surveyDetail.getGender()));
        xmlModels.add(new XMLModel("OOSC_reason_id", "" + surveyDetail.getOoscReasonId()));
        xmlModels.add(new XMLModel("NO_admission_reason", "" + surveyDetail.getNotWantAdmissionReason()));
        xmlModels.add(new XMLModel("proposed_Class_Id", "" + surveyDetail.getProposed_Class_Id()));
        xmlModels.add(new XMLModel("Proposed_School", surveyDetail.getProposed_School()));
        xmlModels.add(new XMLModel("dob", surveyDetail.getDOB()));
        xmlModels.add(new XMLModel("Admission_Class", "" + surveyDetail.getAdmission_Class()));
        xmlModels.add(new XMLModel("Admission_School", surveyDetail.getAdmission_School()));
        xmlModels.add(new XMLModel("Follow_Up_Type_id", "" + surveyDetail.getFollowupPlan()));
        xmlModels.add(new XMLModel("Surveyed_by","" + surveyDetail.getSurveyedBy()));
        xmlModels.add(new XMLModel("Surveyed_Date", "" + surveyDetail.getSurveyedDate()));
        xmlModels.add(new XMLModel("Ip_Address", surveyDetail.getIpAddress()));
        xmlModels.add(new XMLModel("Drop_out_year", "" + surveyDetail.getDropOutYear()));
        xmlModels.add(new XMLModel("Admission_Date", surveyDetail.getAdmissionDate()));
        xmlModels.add(new XMLModel("Remark", surveyDetail.getRemark()));



        // literacy status of each family member as xml rows
         String membersXml = "<ROOT> ";
        // One self-closing ROWS element is added per member. Example: one member with id 11 and
        // status 2 gives <ROOT> <ROWS Member_ID="11" Literancy_Status="2" /></ROOT>.
        if (memberDetails != null && memberDetails.size() > 0) {
            for (MemberDetails member : memberDetails) {
                membersXml=membersXml+"<ROWS ";
                membersXml=membersXml+"Member_ID=\"" + member.getMemberID()+"\" ";
                membersXml=membersXml+"Literancy_Status=\"" + member.getStatus()+"\" ";
                membersXml=membersXml+"/>";
            }
        }

        // With no members the payload is just the opening and closing ROOT tags.
        membersXml = membersXml+"</ROOT>";

        // pass photo info as xml
        List<XMLModel> imageXmlModels = new ArrayList<>();
        // The photo fields go to ToXML in a second list, separate from the survey fields.
        imageXmlModels.add(new XMLModel("Photo_Type_Id", "" + surveyDetail.getPhotoTypeId()));
        imageXmlModels.add(new XMLModel("IMEI", surveyDetail.getImei()));
        imageXmlModels.add(new XMLModel("Lat", "" + surveyDetail.getLat()));
        imageXmlModels.add(new XMLModel("long", "" + surveyDetail.getLon()));
        imageXmlModels.add(new XMLModel("InsertBy", "" + surveyDetail.getSurveyedBy()));
        imageXmlModels.add(new XMLModel("Ip_Address", surveyDetail.getIpAddress()));

        ToXML toXML = new ToXML(xmlModels, imageXmlModels);
        // convertToXml2 merges both model lists into the single XML parameter.
        params.put("XML",toXML.convertToXml2());
        params.put("XML1", membersXml);

        // If the photo file cannot be attached, the exception is printed and the post goes ahead
        // without the Photo part.
        try {
            String photoPath =surveyDetail.getPhotoPath();
            params.put("Photo", new File(photoPath));

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The progress dialog is closed by stopProgress at the start of both onSuccess and
        // onFailure.
        showProgress(this, "कृपया प्रतीक्षा करें...");
        // 60000 ms is a 60 second timeout.
        client.setTimeout(60000); // timeout in milliseconds

        String url = "https://survey-portal.example/EducationWebServices/EducationWebServices.asmx/SaveSurvedDataV2";


        client.post(url, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                stopProgress();
                try {
                    // The body is matched by substring in this order, so a body containing both
                    // SUCCESS and FAIL counts as success; the matched word must also be a key in
                    // the JSON, or parsing throws and the generic FAIL dialog is shown.
                    if (res != null && res.contains("SUCCESS")) {
                        String suceesMsg = new JSONObject(res).getString("SUCCESS");
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        // A successful upload also stores the survey locally, marked as uploaded.
                        saveLocally(true);
                        showDialog(NeverEnrolledORDropOutCampaignActivity.this, "SUCCESS", suceesMsg, 1);
                    } else if (res != null && res.contains("FAIL")) {
                        String failMsg = new JSONObject(res).getString("FAIL");
                        showDialog(NeverEnrolledORDropOutCampaignActivity.this, "FAIL", failMsg, 0);
                    } else if (res != null && res.contains("WARNING")) {
                        String warningMsg = new JSONObject(res).getString("WARNING");
                        showDialog(NeverEnrolledORDropOutCampaignActivity.this, "WARNING", warningMsg, 0);
                    } else if (res != null && res.contains("ERROR")) {
                        String errorMsg = new JSONObject(res).getString("ERROR");
                        showDialog(NeverEnrolledORDropOutCampaignActivity.this, "ERROR", errorMsg, 0);
                    } else {
                        // A body matching none of the four keywords is shown as a network error.
                        showDialog(NeverEnrolledORDropOutCampaignActivity.this, "ERROR", getString(R.string.networkErrorPleaseTryAgain), 0);
                    }
                } catch (Exception e) {
                    showDialog(NeverEnrolledORDropOutCampaignActivity.this, "FAIL", getString(R.string.networkErrorPleaseTryAgain), 0);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                stopProgress();
                // A failure with a null body, such as a timeout, keeps the survey on the phone as
                // an offline save does, for a later upload.
                if (res == null) saveLocally(false);
                else {
                    try {
                        String failMsg = new JSONObject(res).getString("FAIL");
                        showDialog(NeverEnrolledORDropOutCampaignActivity.this, "FAIL", failMsg, 0);
                    } catch (Exception e) {
                        showDialog(NeverEnrolledORDropOutCampaignActivity.this, "FAIL", getString(R.string.networkErrorPleaseTryAgain), 0);
                    }
                }
            }

        });
    }


    /**
     * Runs once the client connects (connect is called in onStart) and builds the high-accuracy
     * request that the permission grant path reuses.
     */
    @Override
    public void onConnected(Bundle bundle) {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are asked for every 10000 ms, that is every 10 seconds.
        mLocationRequest.setInterval(10000);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //request permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_LOCATION);
            // Reading the last known location needs the permission; until it is granted, lat/lon
            // keep their previous values and the updates requested on the grant set them.
            return;
        } else {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
        // The last known location can be null, and lat/lon then keep their previous values until
        // onLocationChanged fires.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        // A null last location leaves lat and lon as they were, which keeps saving blocked until
        // an update arrives.
        if (mLastLocation != null) {
            lat = mLastLocation.getLatitude();
            lon = mLastLocation.getLongitude();
        }

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Each update overwrites the shared coordinates that validation, the saved survey and the
     * photo geotag all read.
     */
    @Override
    public void onLocationChanged(Location location) {
        lat = location.getLatitude();
        lon = location.getLongitude();

    }

    /**
     * Rebuilds the client, which also runs the location settings check again.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        buildGoogleApiClient();
    }

    /**
     * Creating the client also starts the location settings check, so the user can be asked to
     * turn on location right away.
     */
    synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // The settings check is given the client that was just built.
        createLocationRequestDialog();
    }

    /**
     * Connecting here is what eventually triggers onConnected and the location updates.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mGoogleApiClient.connect();
    }

    /**
     * Disconnecting ends the location updates sent to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mGoogleApiClient.disconnect();
    }

    /**
     * When the location permission is granted, updates are requested with the mLocationRequest
     * that onConnected built before asking for the permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_LOCATION: {
                // An empty result array, which Android can deliver when the request is
                // interrupted, is treated as not granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                    }
                }
            }
        }
    }


    /**
     * Binds every view and wires the click, radio and spinner listeners; it must run before any
     * populate method or showUIBasedOnChildStatus touches these fields.
     */
    public void initializeViews() {
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.memberStatusRecycler);


        formLayout = findViewById(R.id.formLayout);

        alreadyAdmittedLayout = findViewById(R.id.alreadyAdmittedLayout);
        notAlreadyAdmittedLayout = findViewById(R.id.notAlreadyAdmittedLayout);

        etAdmittedSchoolDiseCode = findViewById(R.id.etAdmittedSchoolDiseCode);
        etAdmittedSchoolName = findViewById(R.id.etAdmittedSchoolName);
        etProposedSchoolDiseCode = findViewById(R.id.etProposedSchoolDiseCode);

        etInformerName = findViewById(R.id.etInformerName);
        etInformerMobile = findViewById(R.id.etInformerMobile);
        etChildRemark = findViewById(R.id.etChildRemark);

        dontWantAdmissionLayout = findViewById(R.id.dontWantAdmissionLayout);
        wantAdmissionLayout = findViewById(R.id.wantAdmissionLayout);

        informerDetailLayout = findViewById(R.id.informerDetailLayout);
        tvCategory = findViewById(R.id.tvCategory);
        tvName = findViewById(R.id.tvName);
        tvGender = findViewById(R.id.tvGender);
        tvDOB = findViewById(R.id.tvDOB);
        tvMotherName = findViewById(R.id.tvMotherName);
        tvFatherName = findViewById(R.id.tvFatherName);
        tvSamagraID = findViewById(R.id.tvSamagraID);
        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        imageLayout = findViewById(R.id.imageLayout);
        labelCaptureImage = findViewById(R.id.labelCaptureImage);
        ivCapturedPhoto = findViewById(R.id.ivCapturedPhoto);
        btnCapturePhoto = findViewById(R.id.btnCapturePhoto);
        btnCapturePhoto.setOnClickListener(this);
        childAvailableLayout = findViewById(R.id.childAvailableLayout);
        radioGroupIsWantAdmission = findViewById(R.id.radioGroupIsWantAdmission);
        // Each choice shows one sub-layout, hides the other and sets isWantAdmission, which
        // getSurveyDetail and isOtherDetailValid read later.
        radioGroupIsWantAdmission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.radioBtnWantAdmissionYes) {
                    show(wantAdmissionLayout);
                    hide(dontWantAdmissionLayout);
                    isWantAdmission = true;
                } else if (checkId == R.id.radioBtnWantAdmissionNo) {
                    show(dontWantAdmissionLayout);
                    hide(wantAdmissionLayout);
                    isWantAdmission = false;
                }
            }
        });

        radioGroupIsAlreadyAdmitted = findViewById(R.id.radioGroupIsAlreadyAdmitted);
        // Same pattern for the already-admitted question, driving isAlreadyAdmitted and the two
        // admission layouts.
        radioGroupIsAlreadyAdmitted.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.radioBtnAlreadyAdmittedYes) {
                    show(alreadyAdmittedLayout);
                    hide(notAlreadyAdmittedLayout);
                    isAlreadyAdmitted = true;
                } else if (checkId == R.id.radioBtnAlreadyAdmittedNo) {
                    show(notAlreadyAdmittedLayout);
                    hide(alreadyAdmittedLayout);
                    isAlreadyAdmitted = false;
                }
            }
        });


        spinRelationWithChild = findViewById(R.id.spinRelationWithChild);
        spinReasonForNotAdmittedInSchool = findViewById(R.id.spinReasonForNotAdmittedInSchool);
        spinReasonDontWantAdmission = findViewById(R.id.spinReasonDontWantAdmission);
        spinFollowUpPlan = findViewById(R.id.spinFollowUpPlan);
        spinClassProposed = findViewById(R.id.spinClassProposed);
        spinClassAdmitted = findViewById(R.id.spinClassAdmitted);

        // Position 0 is never stored, so picking it again after a real entry keeps the earlier id.
        spinRelationWithChild.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The id comes from the item at the same position in the list that
                // populateRelation gave to the adapter.
                if (i != 0)
                    selectedRelationId = relations.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spinReasonForNotAdmittedInSchool.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0)
                    selectedNotAdmittedReason = studentNotAdmittedReasons.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinReasonDontWantAdmission.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0)
                    selectedReasonDontWantAdmission = dontWantAdmissionReasons.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinFollowUpPlan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0)
                    selectedFollowUpPlan = followUpPlans.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The class spinners store positions rather than item ids.
        spinClassAdmitted.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: choosing the entry at position 3 stores class id 3.
                if (i != 0)
                    selectedAdmissionClassId = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinClassProposed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0)
                    selectedProposedClassId = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Asks Google Play services whether the location settings meet a high-accuracy request and, if
     * not, shows the system dialog to change them.
     */
    public void createLocationRequestDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates every 30 seconds, and never more often than every 5 seconds.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow keeps the settings dialog to a yes or no choice instead of leading to the
        // settings screen.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        // The callback runs once, with the outcome of the settings check.
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        Log.v("Hello", "Hello");
                        break;
                    // Only this status can be fixed from the app, by showing the resolution
                    // dialog.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied, but could be fixed by showing the user
                        // a dialog.
                        try {
                            // The user's answer comes back to onActivityResult with request code
                            // 1001; any exception from showing the dialog is dropped.
                            status.startResolutionForResult(NeverEnrolledORDropOutCampaignActivity.this, 1001);
                        } catch (Exception e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied and cannot be fixed from here.
                        Log.v("Hello", "Hello");
                        break;
                }
            }
        });
    }

    public long dateToSeconds(String s) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date mDate = null;
        try {
            mDate = sdf.parse(s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mDate.getTime() / 1000;
    }

    /**
     * ChildDetailService calls this when a request starts, and the progress dialog stays up until
     * completed or error.
     */
    @Override
    public void started(String msg, EnumUtil.ApiTask task) {
        showProgress(this, msg);
        Log.i(TAG, "started-" + task.name());
    }

    /**
     * Handles the child-detail result: it takes the basic details and the family member list from
     * the service DTO, sets up the member list only when it is not empty, and then fills or hides
     * the form.
     */
    @Override
    public void completed(Object obj, EnumUtil.ApiTask task) {
        Log.i(TAG, "completed-" + task.name());
        stopProgress();
        if (task == EnumUtil.ApiTask.Get_SurvedData) {

            ChildDetailsServiceDto childDetailsServiceDto = (ChildDetailsServiceDto) obj;
            // The basic details sit in the DTO's map under the key "BasicDetails"; a missing key
            // leaves childDetail null and the form hidden.
            childDetail = (ChildDetail) childDetailsServiceDto.getHmap().get("BasicDetails");
            // Replaces any earlier member list, so validation and upload use this result.
            memberDetails = childDetailsServiceDto.getMemberDetailsList();
            if (memberDetails.size() > 0) {
                setupRecyclerView();
            }
            // Runs even when there are no members, so the basic details are shown either way.
            fillApplicationDetail();
        }
    }


    /**
     * A failed child-detail load clears childDetail so that the form is hidden rather than showing
     * stale data.
     */
    @Override
    public void error(String message, EnumUtil.ApiTask task) {
        Log.i(TAG, "error-" + message);
        stopProgress();
        if (task == EnumUtil.ApiTask.Get_SurvedData) {
            childDetail = null;
            fillApplicationDetail();
        }
    }

    /**
     * Handles the preview result, which uploads when online and otherwise only warns, and the
     * camera result, which marks the photo as taken and prepares the file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PREVIEW_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (isHaveNetworkConnection()) {
                    saveToServer();
                } else showDialog(this, "Alert", "कृपया अपने मोबाइल का इंटरनेट कनेक्शन जांचें", 0);
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // A photo counts as captured only on RESULT_OK; any other result clears the flag and
            // the stored path.
            if (resultCode == RESULT_OK) {
                isImageCaptured = true;
                if (cameraUtil != null && cameraUtil.mCurrentPhotoPath != null) {
                    // The geotag uses the current lat and lon, which are 0.0 if no location has
                    // arrived yet.
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                    // The preview is set before compression, from the geotagged full-size file.
                    cameraUtil.setPic(ivCapturedPhoto);
                    // The path is replaced by the compressed file's path, so the size check and
                    // the upload both use the compressed image.
                    cameraUtil.mCurrentPhotoPath = CameraUtil.compress(this, cameraUtil.mCurrentPhotoPath, CameraUtil.MAX_FILE_SIZE_IN_KB);

                } else {
                    Toast.makeText(this, "फोटो लेने का पुनः प्रयास करें ", Toast.LENGTH_LONG).show();
                }

            } else {
                isImageCaptured = false;
                // cameraUtil is null when the activity was recreated while the camera was open.
                if (cameraUtil != null)
                    cameraUtil.mCurrentPhotoPath = null;
            }
            // Shows the photo preview after a capture, or the capture prompt after a cancel.
            showImageLayout(isImageCaptured);
        }
    }

    /**
     * The preview and the capture prompt are always shown one at a time.
     */
    private void showImageLayout(boolean isSucess) {
        imageLayout.setVisibility(isSucess ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(isSucess ? View.GONE : View.VISIBLE);
    }

    /**
     * position indexes memberDetails, and the id becomes that member's literacy status, which
     * isAllMemberStatusSet needs to be above 0 and saveToServer sends as Literancy_Status.
     */
    @Override
    public void itemClickedListener(Object object, int position, int id) {
        memberDetails.get(position).setStatus(id);
    }

    private boolean checkDropOutValidation() {
        return true;
    }


    boolean isChildDetailValid() {
        return true;

    }

}
