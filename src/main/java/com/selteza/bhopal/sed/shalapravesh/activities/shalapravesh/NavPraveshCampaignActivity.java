/*
 * Runs a home-contact survey for one child whose ids arrive in the launching intent. The child's
 * details come from the local database when a record exists, and otherwise from ChildDetailService
 * when the phone is online; that service reports back through started, completed and error. Fused
 * location callbacks keep lat and lon current, and the camera result stores a geotagged,
 * compressed photo path in cameraUtil. On save, the form is checked, turned into a SurveyDetail,
 * and then either posted to the server as XML with the photo or stored in the local database for a
 * later upload.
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

import androidx.annotation.NonNull;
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
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.InformerRelationWithChild;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.ParentEducationStatus;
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
 * Serves as its own click handler, Google API client callback, location listener,
 * DataDownloadStatus receiver for ChildDetailService and ItemClickedListener for the member list,
 * so all of those events update the fields of this one instance.
 */
public class NavPraveshCampaignActivity extends BaseActivity implements View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, DataDownloadStatus, ItemClickedListener {

    /**
     * Tag written by started, completed and error when they log service progress.
     */
    public static final String TAG = NavPraveshCampaignActivity.class.getSimpleName();
    /**
     * An activity result with this request code and RESULT_OK starts an upload in
     * onActivityResult.
     */
    public static final int PREVIEW_REQUEST = 99;
    /**
     * Camera results are matched on this code; it shares the value 100 with the permission code
     * below, which does not clash because activity results and permission results arrive through
     * different callbacks.
     */
    private static final int CAMERA_REQUEST_CODE = 100;
    final int MY_PERMISSIONS_REQUEST_ACCESS_LOCATION = 100;
    TextView tvCategory, tvName, tvGender, tvDOB, tvMotherName, tvFatherName, tvSamagraID;
    ChildDetail childDetail;
    NestedScrollView scrollView;
    View formLayout, dontWantAdmissionLayout, wantAdmissionLayout;
    EditText etProposedSchoolDiseCode, etInformerName, etInformerMobile, etChildRemark;
    RadioGroup radioGroupIsWantAdmission;
    /**
     * Set only by the admission radio group listener; it stays false until the user picks an
     * option.
     */
    boolean isWantAdmission;
    View childAvailableLayout, informerDetailLayout, imageLayout, labelCaptureImage;
    ImageView ivCapturedPhoto;
    List<InformerRelationWithChild> relations;
    List<DontWantAdmissionReason> dontWantAdmissionReasons;
    List<ParentEducationStatus> educationStatuses;
    /**
     * An id of 0 means nothing chosen, since the spinner listeners never store the entry at
     * position 0.
     */
    int selectedRelationId, selectedReasonDontWantAdmission, selectedMotherEducationSattusId, selectedFatherEducationSattusId, selectedChildTypeId, selectedNotAdmittedReason, selectedChildStatusId;
    Button btnSave, btnCapturePhoto;
    Spinner spinRelationWithChild, spinReasonDontWantAdmission;
    /**
     * Both stay 0 until a location fix arrives, and isLocationValid treats exactly 0,0 as no
     * location.
     */
    double lat, lon;
    String childSamagraId;
    private LocationRequest mLocationRequest;
    Location mLastLocation;
    TextView tvTitle;
    /**
     * Created on the first capture click once camera permission is granted; its mCurrentPhotoPath
     * is the photo shared by capture, validation and getSurveyDetail.
     */
    CameraUtil cameraUtil;
    int selectedGenderId;
    boolean isImageCaptured;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Filled only when the child comes from ChildDetailService; for a child found in the local
     * database it stays null, and the member checks then pass.
     */
    private List<MemberDetails> memberDetails;
    private MembersAdapter membersAdapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initializeViews looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_pravesh_campaign);
        setToolBar();
        // Missing int extras default to 0. The samagra id must be a decimal string, because
        // getApplicationDetail parses it with Integer.parseInt.
        selectedChildTypeId = getIntent().getIntExtra("Child_Type_ID", 0);
        childSamagraId =  getIntent().getStringExtra("SamagraID");
        selectedChildStatusId = getIntent().getIntExtra("Child_Status_ID", 0);

        // Views must be bound before the populate methods set spinner adapters and before
        // getApplicationDetail toggles formLayout.
        initializeViews();
        // Only builds the client here; it is connected in onStart, which runs after onCreate.
        buildGoogleApiClient();
        // The relation list depends on the child status and the reason list on the child type, so
        // both need the extras read above.
        populateRelation();
        populateDontWantAdmissionReason();
        getApplicationDetail();
        showUIBasedOnChildStatus();

    }

    /**
     * The informer section is always shown; the child-available section, with the admission
     * choice, only for status 1, which is the same condition isOtherDetailValid uses.
     */
    private void showUIBasedOnChildStatus() {
        informerDetailLayout.setVisibility(View.VISIBLE);
        if (isChildTargetedForAdmission())
            childAvailableLayout.setVisibility(View.VISIBLE);
        else
            childAvailableLayout.setVisibility(View.GONE);


    }

    private boolean isChildTargetedForAdmission() {
        return selectedChildStatusId == 1;
    }

    private void populateDontWantAdmissionReason() {
        // The reason spinner's listener ignores position 0, so the first entry of this list can
        // never become the stored reason.
        dontWantAdmissionReasons = DontWantAdmissionReason.getReasons(selectedChildTypeId);
        spinReasonDontWantAdmission.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dontWantAdmissionReasons));
    }

    private void populateRelation() {
        // As with the reasons, the relation at position 0 is never stored by the spinner listener.
        relations = InformerRelationWithChild.getRelations(selectedChildStatusId);
        spinRelationWithChild.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, relations));
    }

    /**
     * Takes one of three paths. A local record gives an immediate ChildDetail. An online miss
     * starts an asynchronous fetch whose result arrives in completed or error. An offline miss
     * hides the form.
     */
    private void getApplicationDetail() {
        NavPraveshChild navPraveshChild;
        navPraveshChild = applicationDB.navPraveshChildDAO().get(Integer.parseInt(childSamagraId));

        if (navPraveshChild != null) {

            childDetail = new ChildDetail();
            // The stored samagra id is a string and is parsed back to an int for the member id.
            childDetail.setChildMemberId(Integer.parseInt(navPraveshChild.getSamagraId()));
            childDetail.setName(navPraveshChild.getCandidateName());
            childDetail.setFatherName(navPraveshChild.getFatherName());
            childDetail.setGender(navPraveshChild.getGender());
            childDetail.setDob(navPraveshChild.getDOB());
            childDetail.setCategory(navPraveshChild.getCategoryName());
            // Local records carry no mother name, so a blank one is shown and later saved.
            childDetail.setMotherName("");

            fillApplicationDetail();

        } else {
            ChildDetailService childDetailService = new ChildDetailService(this);
            // getData returns before the data arrives, so fillApplicationDetail runs later from
            // completed or error, not here.
            if (isHaveNetworkConnection()) childDetailService.getData(childSamagraId, selectedChildTypeId);
            else {
                childDetail = null;
                fillApplicationDetail();
            }
        }
    }

    /**
     * The form is shown only when a ChildDetail is present; a null one, from an offline miss or a
     * service error, hides it.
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
            // Appending "" turns the int member id into text for setText.
            tvSamagraID.setText(childDetail.getChildMemberId()+"");
        } else
            formLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

        view.setAnimation(viewClick);
        switch (view.getId()) {
            case R.id.btnSave:
                // Validation runs first. When online the survey is posted to the server; offline
                // it is saved locally as not uploaded.
                if (isValidToUpload()) {
                    if (isHaveNetworkConnection()) saveToServer();
                    else saveLocally(false);
                }
                break;

            case R.id.btnCapturePhoto:
                // Nothing happens unless camera permission is already granted; the camera itself
                // opens only from the warning dialog.
                if (PermissionUtils.isCameraPermissionsGranted(this)) {
                    if (cameraUtil == null)
                        cameraUtil = new CameraUtil(this);
                    showAllowedPhotoDialog();
                }

                break;

        }
    }

    /**
     * With isUploaded false (offline save or a network failure with no body) it also sets
     * RESULT_OK and shows the saved dialog. With true, called after a server SUCCESS, the caller
     * sets the result and shows its own dialog.
     */
    private void saveLocally(boolean isUploaded) {
        SurveyDetail surveyDetail = getSurveyDetail();
        surveyDetail.setUploaded(isUploaded);

        // Each call inserts a new row, so saving the same child twice stores two records.
        applicationDB.surveyDetailDAO().insert(surveyDetail);
        if(!isUploaded){
            setResult(RESULT_OK, new Intent());
            showDialog(this, "Saved", "गृह संपर्क की जानकारी \u095e\u094b\u0928 में सुरक्षित कर दी गई है | ", 1);
        }

    }

    private void showAllowedPhotoDialog() {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
        alertBox.setTitle("चेतावनी");
        alertBox.setMessage(getString(R.string.take_real_photo));
        // The dialog cannot be dismissed, so the camera opens only through OK; the photo result
        // then returns to onActivityResult under CAMERA_REQUEST_CODE.
        alertBox.setCancelable(false);
        alertBox.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cameraUtil.openCamera(NavPraveshCampaignActivity.this, CAMERA_REQUEST_CODE);
            }
        });
        alertBox.show();
    }

    boolean isValidToUpload() {
        // The checks short-circuit in this order, so only the first failing check shows its
        // message. For example, with no location fix, the form and photo are not checked at all.
        return isLocationValid() && isOtherDetailValid() && isInformerValid();
    }

    /**
     * Validates the admission choice, member education status and the related admission
     * details; only applies when the child status is 1.
     */
    private boolean isOtherDetailValid() {
        // For any status other than 1 the admission section is hidden and the method passes
        // without checks.
        if (selectedChildStatusId == 1) {
            if (!isRadioGroupOptionSelected(radioGroupIsWantAdmission)) {
                MessageUtil.showToast(this, "बच्चे का प्रवेश शाला में करना चाहते हैं ?, इसका चयन करना अनिवार्य है ");
                return false;
            } else {
                // Member education is checked before the admission branch. A yes answer then needs
                // a DISE code that passes both the empty check and the code check; a no answer
                // needs a reason chosen in the spinner.
                if (isAllMemberStatusSet()) {
                    if (isWantAdmission) {
                        if (checkETValidation(etProposedSchoolDiseCode) && checkDiseCodeValidation(etProposedSchoolDiseCode)) {
                        } else {
                            return false;
                        }
                    } else {
                        if (!checkSpinnerValidation(spinReasonDontWantAdmission)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * A null list, as for a child found locally, passes. Otherwise any status of 0 or less fails
     * and one toast is shown. For example, statuses 2, 0, 3 stop at the second member.
     */
    private Boolean isAllMemberStatusSet() {
        boolean result = true;
        if (memberDetails == null) return result;
        for (MemberDetails m : memberDetails) {
            if (m.getStatus() <= 0) {
                result = false;
                break;
            }
        }
        if (!result) {
            showToast("कृपया परिवार के सभी सदस्यों का शिक्षा का स्तर चुनें !");
        }
        return result;
    }

    /**
     * Check location has not zero value
     */
    private boolean isLocationValid() {
        // Only exactly 0 for both values is rejected; a real fix with one zero coordinate still
        // passes.
        if (lat == 0 && lon == 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.turn_on_location_to_save_data), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private boolean isInformerValid() {
        // The four field checks must all pass before the photo is checked; if one fails, the
        // method falls through to the final return false.
        if (checkETValidation(etInformerName)
                && checkETMobileValidation(etInformerMobile)
                && checkETValidation(etChildRemark)
                && checkSpinnerValidation(spinRelationWithChild))
            if (isImageCaptured && cameraUtil != null && cameraUtil.mCurrentPhotoPath != null && cameraUtil.mCurrentPhotoPath != "") {
                int required_size = 30; // Max size of image in KB
                // For example, a 45 KB photo against the 30 KB limit fails, and the toast reports
                // both 45 and 30 so the user retakes it.
                boolean checkImageSize = CameraUtil.isImageSizeValid(cameraUtil.mCurrentPhotoPath, required_size);
                if (checkImageSize) return true;
                else {
                    Toast.makeText(getApplicationContext(), "आपके द्वारा खींची गयी फोटो का साइज " + CameraUtil.getImageSizeInKB(cameraUtil.mCurrentPhotoPath) + " KB है, अपलोड करने के लिए फोटो का अधिकतम साइज "
                            + required_size + " KB है, कृपया पुनः फोटो लें", Toast.LENGTH_LONG).show();
                    return false;
                }
            } else {
                Toast.makeText(getApplicationContext(), "अपलोड करने के लिए फोटो लेना अनिवार्य है", Toast.LENGTH_LONG).show();
                return false;
            }

        return false;
    }


    /**
     * Expects childDetail and cameraUtil to be non-null; the checks in isValidToUpload and a shown
     * form lead here. Both saveLocally and saveToServer build their record through this method.
     */
    private SurveyDetail getSurveyDetail() {
        SurveyDetail surveyDetail = new SurveyDetail();
        surveyDetail.setFamily_MemberID(childSamagraId);
        surveyDetail.setName(childDetail.getName());
        surveyDetail.setFatherName(childDetail.getFatherName());
        surveyDetail.setMotherName(childDetail.getMotherName());
        surveyDetail.setGender(childDetail.getGenderId());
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

        // Only status 1 carries admission data. A yes answer sends class 1 and the typed DISE
        // code; a no answer sends the chosen reason with class 0 and school "0". Every other
        // status sends zeros and "0".
        if (selectedChildStatusId == 1) {
            surveyDetail.setOoscReasonId(selectedNotAdmittedReason);
            if (isWantAdmission) {
                surveyDetail.setNotWantAdmissionReason(0);
                surveyDetail.setProposed_Class_Id(1);
                surveyDetail.setProposed_School(etProposedSchoolDiseCode.getText().toString());
            } else {
                surveyDetail.setNotWantAdmissionReason(selectedReasonDontWantAdmission);
                surveyDetail.setProposed_Class_Id(0);
                surveyDetail.setProposed_School("0");
            }
        } else {
            surveyDetail.setOoscReasonId(0);
            surveyDetail.setNotWantAdmissionReason(0);
            surveyDetail.setProposed_Class_Id(0);
            surveyDetail.setProposed_School("0");
        }

        // These fields are not collected by this form and get the same fixed values on every save.
        surveyDetail.setDOB("01/01/1900");
        surveyDetail.setAdmission_Class(0);
        surveyDetail.setAdmission_School("0");
        surveyDetail.setFollowupPlan(0);
        // The logged-in user's crudBy string must be an integer, or parseInt throws.
        surveyDetail.setSurveyedBy(Integer.parseInt(LoginUtil.getUser(this).getCrudBy()));
        // Milliseconds divided by 1000 give whole seconds as text; for example, 5,500 ms gives
        // "5".
        surveyDetail.setSurveyedDate(System.currentTimeMillis() / 1000 + "");
        surveyDetail.setDropOutYear(0);
        surveyDetail.setAdmissionDate("01/01/1900");
        // Photo type 1 goes with status 1 and type 2 with every other status.
        surveyDetail.setPhotoTypeId(selectedChildStatusId == 1 ? 1 : 2);
        surveyDetail.setImei(imei);
        surveyDetail.setIpAddress(getLocalIpAddress());
        surveyDetail.setLat(lat);
        surveyDetail.setLon(lon);
        // Stores the path that decodeFile returns for the resized photo; saveToServer later opens
        // that path as the upload file.
        surveyDetail.setPhotoPath(CameraUtil.decodeFile(getApplicationContext(), cameraUtil.mCurrentPhotoPath, CameraUtil.IMAGE_WIDTH, CameraUtil.IMAGE_HEIGHT));

        return surveyDetail;

    }


    /**
     * Builds the survey XML, the member XML and the photo from one SurveyDetail and posts them as
     * a multipart request. The result is handled only in the callbacks, and the local record is
     * written there, not here.
     */
    private void saveToServer() {
        final SurveyDetail surveyDetail = getSurveyDetail();

        AsyncHttpClient client = new AsyncHttpClient();
        final RequestParams requestParams = new RequestParams();

        List<XMLModel> xmlModels = new ArrayList<>();
        List<XMLModel> imageXmlModels = new ArrayList<>();

        // Numeric fields are turned into text by appending "" before they go into the XML list.
        xmlModels.add(new XMLModel("Child_ID", surveyDetail.getFamily_MemberID() + ""));
        xmlModels.add(new XMLModel("Child_status_id", surveyDetail.getChildStatus() + ""));
        xmlModels.add(new XMLModel("Father_Edu_status_id", surveyDetail.getFatherEducationStatus() + ""));
        xmlModels.add(new XMLModel("Mother_Edu_status_id", surveyDetail.getMotherEducationStatus() + ""));
        xmlModels.add(new XMLModel("Iliterate_Person_Count", surveyDetail.getIliteratePersonCount() + ""));
        xmlModels.add(new XMLModel("Informer_Name", surveyDetail.getInformer_Name() + ""));
        xmlModels.add(new XMLModel("Informer_Relation_Id", surveyDetail.getRelation() + ""));
        xmlModels.add(new XMLModel("Informer_Mobile", surveyDetail.getInformer_Mobile()));
        xmlModels.add(new XMLModel("Enrollment_status", surveyDetail.getEnrollment_Status() + ""));
        xmlModels.add(new XMLModel("Name", surveyDetail.getName()));
        xmlModels.add(new XMLModel("FatherName", surveyDetail.getFatherName()));
        xmlModels.add(new XMLModel("MotherName", surveyDetail.getMotherName()));
        xmlModels.add(new XMLModel("Gender", surveyDetail.getGender() + ""));
        xmlModels.add(new XMLModel("OOSC_reason_id", surveyDetail.getOoscReasonId() + ""));
        xmlModels.add(new XMLModel("NO_admission_reason", surveyDetail.getNotWantAdmissionReason() + ""));
        xmlModels.add(new XMLModel("proposed_Class_Id", surveyDetail.getProposed_Class_Id() + ""));
        xmlModels.add(new XMLModel("Proposed_School", surveyDetail.getProposed_School()));
        xmlModels.add(new XMLModel("dob", surveyDetail.getDOB()));
        xmlModels.add(new XMLModel("Admission_Class", surveyDetail.getAdmission_Class() + ""));
        xmlModels.add(new XMLModel("Admission_School", surveyDetail.getAdmission_School()));
        xmlModels.add(new XMLModel("Follow_Up_Type_id", surveyDetail.getFollowupPlan() + ""));
        xmlModels.add(new XMLModel("Surveyed_by", surveyDetail.getSurveyedBy() + ""));
        xmlModels.add(new XMLModel("Surveyed_Date", surveyDetail.getSurveyedDate() + ""));
        xmlModels.add(new XMLModel("Ip_Address", surveyDetail.getIpAddress()));
        xmlModels.add(new XMLModel("Drop_out_year", surveyDetail.getDropOutYear() + ""));
        xmlModels.add(new XMLModel("Admission_Date", surveyDetail.getAdmissionDate()));
        xmlModels.add(new XMLModel("Remark", surveyDetail.getRemark()));


        // For two members with ids 11 and 12 and statuses 2 and 3, this gives <ROOT> <ROWS
        // Member_ID="11" Literancy_Status="2" /><ROWS Member_ID="12" Literancy_Status="3"
        // /></ROOT>; with no members it gives <ROOT> </ROOT>.
        String membersXml = "<ROOT> ";
        if (memberDetails != null && memberDetails.size() > 0) {
            for (MemberDetails details : memberDetails) {
                membersXml += "<ROWS ";
                membersXml += ("Member_ID=\"" + details.getMemberID() + "\" ");
                membersXml += ("Literancy_Status=\"" + details.getStatus() + "\" ");
                membersXml += "/>";
            }
        }
        membersXml += "</ROOT>";

        // The photo metadata, including the location captured at save time, goes into the separate
        // image list.
        imageXmlModels.add(new XMLModel("Photo_Type_Id", surveyDetail.getPhotoTypeId() + ""));
        imageXmlModels.add(new XMLModel("IMEI", surveyDetail.getImei()));
        imageXmlModels.add(new XMLModel("Lat", surveyDetail.getLat() + ""));
        imageXmlModels.add(new XMLModel("long", surveyDetail.getLon() + ""));
        imageXmlModels.add(new XMLModel("InsertBy", surveyDetail.getSurveyedBy() + ""));
        imageXmlModels.add(new XMLModel("Ip_Address", surveyDetail.getIpAddress()));

        // XML holds the main survey fields plus the IMG block (imageXmlModels). Ip_Address and
        // the surveyor id appear in both lists under the two keys Ip_Address and InsertBy.
        requestParams.put("XML", new ToXML(xmlModels, imageXmlModels).convertToXml2());
        requestParams.put("XML1", membersXml);

        // If the photo file cannot be found, RequestParams.put throws; the exception is only
        // printed and the request is sent without a photo.
        try {
            String imagePath = surveyDetail.getPhotoPath();
            File file = new File(imagePath);
            requestParams.put("Photo", file);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The progress dialog opens before the post and is closed first thing in both callbacks.
        showProgress(this, "कृपया प्रतीक्षा करें...");
        // Sixty seconds in milliseconds; a timeout ends in onFailure.
        client.setTimeout(60 * 1000);
        client.post("https://survey-service.example/EducationWebServices/EducationWebServices.asmx/SaveSurvedDataV2", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                stopProgress();
                try {
                    // Keys are tested by substring in the order SUCCESS, FAIL, WARNING, ERROR, and
                    // the first match wins; its message is read from the JSON key of the same
                    // name. A body that contains the word but lacks that key throws, and the catch
                    // shows the generic network error.
                    if (responseString != null && responseString.contains("SUCCESS")) {
                        JSONObject jObj = new JSONObject(responseString);
                        String successMsg = jObj.getString("SUCCESS");
                        // Only a SUCCESS reply writes the record locally, and it is marked
                        // uploaded. Every other answer leaves nothing stored, so the user must save
                        // again.
                        saveLocally(true);
                        Intent data = new Intent();
                        setResult(RESULT_OK, data);
                        showDialog(NavPraveshCampaignActivity.this, "SUCCESS", successMsg, 1);
                    } else if (responseString != null && responseString.contains("FAIL")) {
                        JSONObject jObj = new JSONObject(responseString);
                        String failMsg = jObj.getString("FAIL");
                        showDialog(NavPraveshCampaignActivity.this, "FAIL", failMsg, 0);
                    } else if (responseString != null && responseString.contains("WARNING")) {
                        JSONObject jObj = new JSONObject(responseString);
                        String warningMsg = jObj.getString("WARNING");
                        showDialog(NavPraveshCampaignActivity.this, "WARNING", warningMsg, 0);
                    } else if (responseString != null && responseString.contains("ERROR")) {
                        JSONObject jObj = new JSONObject(responseString);
                        String errorMsg = jObj.getString("ERROR");
                        showDialog(NavPraveshCampaignActivity.this, "ERROR", errorMsg, 0);
                    } else {
                        // A non-null body with none of the four keys, or a null body, gets the
                        // generic network error, and nothing is stored.
                        showDialog(NavPraveshCampaignActivity.this, "FAIL", getString(R.string.networkErrorPleaseTryAgain), 0);
                    }

                } catch (Exception e) {
                    showDialog(NavPraveshCampaignActivity.this, "FAIL", getString(R.string.networkErrorPleaseTryAgain), 0);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                stopProgress();
                // A failure with no response body, such as a timeout, keeps the survey on the
                // phone as an offline save does, for a later upload.
                if (responseString == null) saveLocally(false);
                else {

                    try {
                        // A failure that still has a body shows only the server's FAIL message,
                        // and the survey is not stored.
                        JSONObject jObj = new JSONObject(responseString);
                        String errorMsg = jObj.getString("FAIL");
                        showDialog(NavPraveshCampaignActivity.this, "FAIL", errorMsg, 0);
                    } catch (Exception e) {
                        showDialog(NavPraveshCampaignActivity.this, "FAIL", getString(R.string.networkErrorPleaseTryAgain), 0);
                    }
                }
            }
        });
    }


    @Override
    public void onConnected(Bundle bundle) {
        // Kept in a field because onRequestPermissionsResult reuses it after the user grants
        // permission.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Updates are asked for every 10 seconds.
        mLocationRequest.setInterval(10 * 1000);
        // Without fine location permission, updates are requested only after the permission
        // result, and the last known location is not read, as reading it needs the permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_ACCESS_LOCATION);
            return;
        } else {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
        // The last known location gives a fix at once, so a save can pass isLocationValid before
        // the first update arrives.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        if (mLastLocation != null) {
            lat = mLastLocation.getLatitude();
            lon = mLastLocation.getLongitude();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each update overwrites both values; validation, the photo geotag and the saved record
        // all read whatever fix is current.
        lat = location.getLatitude();
        lon = location.getLongitude();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The replacement client is not connected here; only onStart calls connect on it.
        buildGoogleApiClient();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Builds the client with this activity for both connection callbacks, then starts the location
     * settings check.
     */
    synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        createLocationRequestDialog();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Connecting in onStart leads to onConnected, where location updates begin.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is disconnected only when the activity is destroyed, not when it stops.
        mGoogleApiClient.disconnect();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is checked again, and updates are requested only if fine or
                    // coarse location is granted.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                }

            }
        }
    }

    /**
     * Binds every view and sets the click, radio and spinner listeners that feed the selection
     * fields read at save time.
     */
    public void initializeViews() {
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.memberStatusRecycler);
        formLayout = findViewById(R.id.formLayout);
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
        // Shows one admission sub-layout and hides the other, and records the choice in
        // isWantAdmission for validation and getSurveyDetail.
        radioGroupIsWantAdmission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.radioBtnWantAdmissionYes) {
                    show(wantAdmissionLayout);
                    hide(dontWantAdmissionLayout);
                    isWantAdmission = true;
                } else if (id == R.id.radioBtnWantAdmissionNo) {
                    show(dontWantAdmissionLayout);
                    hide(wantAdmissionLayout);
                    isWantAdmission = false;
                }
            }
        });

        spinRelationWithChild = findViewById(R.id.spinRelationWithChild);
        spinReasonDontWantAdmission = findViewById(R.id.spinReasonDontWantAdmission);
        spinRelationWithChild.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Going back to position 0 keeps the earlier choice. For example, after picking
                // position 2 and then 0, selectedRelationId still holds the id at position 2.
                if (i != 0)
                    selectedRelationId = relations.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinReasonDontWantAdmission.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Like the relation spinner, position 0 is skipped, so the last real reason picked
                // stays stored.
                if (i != 0)
                    selectedReasonDontWantAdmission = dontWantAdmissionReasons.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Called only after the service returns a non-empty member list; the education levels chosen
     * in the list come back through itemClickedListener.
     */
    protected void setupRecyclerView() {
        membersAdapter = new MembersAdapter(this, memberDetails);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(membersAdapter);
    }


    /**
     * Uses its own request (30 second interval, 5 second fastest) only to check the device
     * location settings, separate from the request used for updates. When a resolution is needed,
     * the system dialog is shown with code 1001, which onActivityResult has no branch for.
     */
    public void createLocationRequestDialog() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        // setAlwaysShow asks for the settings dialog to be shown when a resolution is needed.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.v("Hello", "Hello");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Ask the user to turn on the location settings.
                            status.startResolutionForResult(NavPraveshCampaignActivity.this, 1001);
                        } catch (Exception e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.v("Hello", "Hello");
                        break;
                }
            }
        });
    }

    /**
     * Parses day-month-year separated by dashes and returns whole seconds since the epoch,
     * dividing the millisecond value by 1000, in the default time zone.
     */
    public long dateToSeconds(String dd_mm_yyyy) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;

        try {
            date = format.parse(dd_mm_yyyy);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date.getTime() / 1000;
    }

    @Override
    public void started(String msg, EnumUtil.ApiTask task) {
        // Called by ChildDetailService when a fetch starts; the progress dialog stays up until
        // completed or error.
        showProgress(this, msg);
        Log.i(TAG, "started-" + task.name());
    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask task) {
        Log.i(TAG, "completed-" + task.name());
        stopProgress();

        switch (task) {
            case Get_SurvedData:
                ChildDetailsServiceDto dto = (ChildDetailsServiceDto) object;
                childDetail = (ChildDetail) dto.getHmap().get("BasicDetails");
                memberDetails = dto.getMemberDetailsList();
                if (memberDetails.size() > 0) {
                    setupRecyclerView();
                }

                fillApplicationDetail();
                break;
        }
    }

    @Override
    public void error(String err, EnumUtil.ApiTask task) {
        Log.i(TAG, "error-" + err);
        stopProgress();
        switch (task) {
            case Get_SurvedData:
                childDetail = null;
                fillApplicationDetail();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PREVIEW_REQUEST) {
            if (resultCode == RESULT_OK) {
                // send to server
                if (isHaveNetworkConnection()) {
                    saveToServer();
                } else
                    showDialog(this, "Alert", "कृपया अपने मोबाइल का इंटरनेट कनेक्शन जांचें", 0);
            }

        } else if (requestCode == CAMERA_REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                // Set before the path check; if the path is null, isInformerValid still blocks the
                // save because it also needs a path.
                isImageCaptured = true;
                if (cameraUtil != null && cameraUtil.mCurrentPhotoPath != null) {
                    cameraUtil.createGeoTagImage(cameraUtil.mCurrentPhotoPath, lat, lon);
                    cameraUtil.setPic(ivCapturedPhoto);
                    cameraUtil.mCurrentPhotoPath = CameraUtil.compress(this, cameraUtil.mCurrentPhotoPath, CameraUtil.MAX_FILE_SIZE_IN_KB);
                } else {
                    Toast.makeText(this, "फोटो लेने का पुनः प्रयास करें ", Toast.LENGTH_LONG).show();
                }
            } else {
                // A cancelled capture clears the path, so an earlier photo is not reused.
                isImageCaptured = false;
                if (cameraUtil != null)
                    cameraUtil.mCurrentPhotoPath = null;
            }
            showImageLayout(isImageCaptured);
        }
    }


    private void showImageLayout(boolean isImageCaptured) {
        // The preview and the capture prompt are mutually exclusive: one is visible exactly when
        // the other is gone.
        imageLayout.setVisibility(isImageCaptured ? View.VISIBLE : View.GONE);
        labelCaptureImage.setVisibility(isImageCaptured ? View.GONE : View.VISIBLE);
    }

    @Override
    public void itemClickedListener(Object obj, int position, int itemId) {
        // The item id becomes that member's education status; any value above 0 satisfies
        // isAllMemberStatusSet, and the list is sent in the member XML.
        memberDetails.get(position).setStatus(itemId);
    }
}
