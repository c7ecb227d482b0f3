/*
 * Fills and saves the never-enrolled or drop-out survey form for one child and checks what reaches
 * the Portal and the local survey table. setUp gives each test a fresh database with a logged-in
 * surveyor, granted camera and fine-location permissions, a GPS fix, a camera activity that
 * answers image capture, and the form opened for one child and shown once its data has loaded.
 * Helpers pick spinner entries, fill the informer and family fields, and play the camera app by
 * writing a JPEG where the capture intent points and returning RESULT_OK. Tests cover an upload,
 * saving without network or with a dropped connection, a cancelled capture, a missing location
 * permission and refused input.
 */
package com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selteza.bhopal.sed.shalapravesh.TestSupport;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import portal.Portal;

/** The never-enrolled / drop-out survey, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NeverEnrolledSurveyTest {
    private Application app;
    private NeverEnrolledORDropOutCampaignActivity activity;

    @Before
    public void setUp() throws Exception {
        Portal.start();
        Portal.reset();
        app = RuntimeEnvironment.getApplication();
        // The static database instance is reset so the survey table starts empty.
        TestSupport.resetDatabase();
        // FileProvider keeps the roots of the first test's files dir; each test has its own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // CrudBy 5001 becomes the surveyedBy value sent and the surveyor id that stored surveys
        // are listed by.
        User user = new User();
        user.setLogin_User_ID("EMP1001");
        user.setCrudBy("5001");
        ApplicationDB.getInstance(app).userDAO().insert(user);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        // GPS is enabled before the fix is simulated so the form gets coordinates; latitude
        // 23.2599 is checked in the sent survey.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(23.2599);
        location.setLongitude(77.4126);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        // A camera app on the device.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        // The default category lets implicit ACTION_IMAGE_CAPTURE intents resolve to the camera
        // activity registered above.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera.app", "camera.app.Capture"), capture);

        // The extras select the child by SamagraID with its type and status; the form loads that
        // child's details asynchronously.
        Intent intent = new Intent(app, NeverEnrolledORDropOutCampaignActivity.class)
                .putExtra("SamagraID", "200300033").putExtra("Child_Type_ID", 2).putExtra("Child_Status_ID", 1);
        activity = Robolectric.buildActivity(NeverEnrolledORDropOutCampaignActivity.class, intent).setup().get();
        // The form layout turns visible only once the child's data has loaded.
        waitFor(() -> view(R.id.formLayout).getVisibility() == View.VISIBLE);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Unlike TestSupport.waitFor, this advances the main looper's clock 50 ms per round so delayed
     * posts also run, and it asserts the condition at the end.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Setting a selection only queues the item-selected callback; idling runs it so dependent
     * fields update before the next step.
     */
    private void pick(int spinnerId, int position) {
        ((Spinner) view(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills what both enrolment branches require: informer details, relation, each member's
     * education status at position 2, and a photo.
     */
    private void fillInformerAndPhoto() throws Exception {
        ((EditText) view(R.id.etInformerName)).setText("Ramesh Yadav");
        ((EditText) view(R.id.etInformerMobile)).setText("9826012345");
        ((EditText) view(R.id.etChildRemark)).setText("left school after class 3");
        pick(R.id.spinRelationWithChild, 1);
        RecyclerView members = view(R.id.memberStatusRecycler);
        // Only rows that are laid out are set, since getChildCount counts attached rows.
        for (int i = 0; i < members.getChildCount(); i++) {
            ((Spinner) members.getChildAt(i).findViewById(R.id.spinEducationStatus)).setSelection(2);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Capture first shows a confirmation dialog whose positive button starts the camera for a
        // result.
        view(R.id.btnCapturePhoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The FileProvider URI path keeps the pictures prefix; dropping it, for example
        // /pictures/a.jpg becomes a.jpg, gives the file under the external files directory.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes where EXTRA_OUTPUT points (provider_paths: "pictures" = external files).
        File file = new File(app.getExternalFilesDir(null), output.getPath().substring("/pictures/".length()));
        try (OutputStream out = new FileOutputStream(file)) {
            // A 320 by 240 solid-colour JPEG at quality 90 makes a non-empty file, so imageSize in
            // the sent survey is above zero.
            Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            photo.eraseColor(0xFF3366AA);
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning RESULT_OK to the recorded request lets the activity pick up the written file.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void dropOutSurveyIsSentToThePortalAndStored() throws Exception {
        assertEquals("Ravi Yadav", ((android.widget.TextView) view(R.id.tvName)).getText().toString());
        ((android.widget.RadioButton) view(R.id.radioBtnAlreadyAdmittedNo)).setChecked(true);
        pick(R.id.spinReasonForNotAdmittedInSchool, 1);
        ((android.widget.RadioButton) view(R.id.radioBtnWantAdmissionYes)).setChecked(true);
        ((EditText) view(R.id.etProposedSchoolDiseCode)).setText("23320100101");
        pick(R.id.spinClassProposed, 4);
        pick(R.id.spinFollowUpPlan, 1);
        fillInformerAndPhoto();

        view(R.id.btnSave).performClick();
        // Waits for both the Portal's record of the survey and the result dialog, so the save has
        // completed.
        waitFor(() -> !Portal.surveys.isEmpty() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        JsonObject sent = Portal.surveys.get(0);
        assertEquals("200300033", sent.get("Family_MemberID").getAsString());
        assertEquals("Ravi Yadav", sent.get("Name").getAsString());
        assertEquals("Rajesh Yadav", sent.get("FatherName").getAsString());
        assertEquals("Meena Yadav", sent.get("MotherName").getAsString());
        assertEquals(1, sent.get("Gender").getAsInt());
        assertEquals("20/08/2012", sent.get("DOB").getAsString());
        // The asserted ids are what these choices map to: reason position 1 gives ooscReasonId 11
        // and class position 4 gives proposed_Class_Id 4.
        assertEquals(2, sent.get("Enrollment_Status").getAsInt());
        assertEquals(11, sent.get("ooscReasonId").getAsInt());
        assertEquals("23320100101", sent.get("Proposed_School").getAsString());
        assertEquals(4, sent.get("proposed_Class_Id").getAsInt());
        // surveyedBy is the stored user's CrudBy, sent as a number.
        assertEquals(5001, sent.get("surveyedBy").getAsInt());
        assertEquals(23.2599, sent.get("lat").getAsDouble(), 1e-6);
        assertTrue(sent.get("imageSize").getAsInt() > 0);
        assertEquals("survey-portal.example", sent.get("host").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The survey is also stored locally under surveyor 5001 and marked uploaded.
        List<SurveyDetail> stored = ApplicationDB.getInstance(app).surveyDetailDAO().getList(5001);
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).isUploaded());
    }

    @Test
    public void withoutNetworkTheSurveyIsKeptOnThePhone() throws Exception {
        ((android.widget.RadioButton) view(R.id.radioBtnAlreadyAdmittedNo)).setChecked(true);
        pick(R.id.spinReasonForNotAdmittedInSchool, 2);
        ((android.widget.RadioButton) view(R.id.radioBtnWantAdmissionNo)).setChecked(true);
        pick(R.id.spinReasonDontWantAdmission, 1);
        fillInformerAndPhoto();
        // With no active network the save is expected to keep the survey without contacting the
        // Portal.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        view(R.id.btnSave).performClick();
        // Read straight after the click without idling, so the row is expected to be written
        // during the click itself.
        List<SurveyDetail> stored = ApplicationDB.getInstance(app).surveyDetailDAO().getList(5001);
        assertEquals(1, stored.size());
        assertEquals(false, stored.get(0).isUploaded());
        // Reason position 2 maps to ooscReasonId 7 here, and the not-wanting reason is stored as a
        // positive id.
        assertEquals(7, stored.get(0).getOoscReasonId());
        assertTrue(stored.get(0).getNotWantAdmissionReason() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(Portal.surveys.isEmpty());
    }

    @Test
    public void surveyIsKeptOnThePhoneWhenTheConnectionDropsWithoutAnswer() throws Exception {
        ((android.widget.RadioButton) view(R.id.radioBtnAlreadyAdmittedNo)).setChecked(true);
        pick(R.id.spinReasonForNotAdmittedInSchool, 2);
        ((android.widget.RadioButton) view(R.id.radioBtnWantAdmissionNo)).setChecked(true);
        pick(R.id.spinReasonDontWantAdmission, 1);
        fillInformerAndPhoto();
        // From here the Portal closes each connection without answering, so the upload gets no
        // response body.
        TestSupport.dropPortalAnswers();

        view(R.id.btnSave).performClick();
        // The form still finishes with RESULT_OK, and the survey is kept as not uploaded.
        waitFor(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        List<SurveyDetail> stored = ApplicationDB.getInstance(app).surveyDetailDAO().getList(5001);
        assertEquals(1, stored.size());
        assertEquals(false, stored.get(0).isUploaded());
    }

    @Test
    public void cancelledCaptureAfterRecreationAndMissingLocationPermissionAreHandled() {
        // A recreated form has no camera helper yet when the camera app returns.
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, view(R.id.labelCaptureImage).getVisibility());

        // With fine location denied, a newly built form asks for it; the assertion reads the first
        // permission of the last request.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(app, NeverEnrolledORDropOutCampaignActivity.class)
                .putExtra("SamagraID", "200300033").putExtra("Child_Type_ID", 2).putExtra("Child_Status_ID", 1);
        activity = Robolectric.buildActivity(NeverEnrolledORDropOutCampaignActivity.class, intent).setup().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void unselectedRadioGroupAndBadDiseCodeAreRefused() throws Exception {
        fillInformerAndPhoto();
        // Informer and photo alone are refused with a toast asking for the already-admitted
        // choice.
        view(R.id.btnSave).performClick();
        assertEquals("क्या बच्चा पूर्व से कहीं प्रवेशित है?, इसका चयन करना अनिवार्य है ", ShadowToast.getTextOfLatestToast());

        ((android.widget.RadioButton) view(R.id.radioBtnAlreadyAdmittedYes)).setChecked(true);
        pick(R.id.spinClassAdmitted, 3);
        EditText dise = view(R.id.etAdmittedSchoolDiseCode);
        // A seven-digit DISE code gets a field error, whereas the accepted code in the upload test
        // has eleven digits.
        dise.setText("2332010");
        ((EditText) view(R.id.etAdmittedSchoolName)).setText("GPS Bhopal");
        view(R.id.btnSave).performClick();
        assertTrue(dise.getError() != null);

        // Idling one more second lets any upload that was wrongly started land before checking
        // that nothing was sent or stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Portal.surveys.isEmpty());
        assertEquals(0, ApplicationDB.getInstance(app).surveyDetailDAO().getList(5001).size());
    }
}
