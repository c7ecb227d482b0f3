/*
 * Drives the new-entrant survey form end to end under Robolectric. Each test stores a user, can
 * post a GPS fix, opens the form for a Samagra ID, fills it, answers the camera intent with a
 * generated JPEG and presses save. Outcomes are read from three places: the activity's result
 * code, toasts or dialogs; the JSON objects collected in Portal.surveys; and the local survey row
 * with its uploaded flag. setUp and tearDown reset the portal and the database so that no test
 * sees another test's surveys.
 */
package com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.TestSupport;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.NavPraveshChild;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;

import org.junit.After;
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
import java.util.Map;

import portal.Portal;

/** The new-entrant survey, against the portal stand-in; the test plays the camera app and the GPS. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewEntrantSurveyTest {
    /**
     * Set by start in each test; the helpers read its views and cameraUtil.mCurrentPhotoPath, so
     * they can run only after start.
     */
    private NavPraveshCampaignActivity activity;
    /**
     * Fetched after the reset in setUp; tests insert users and children here and read survey rows
     * back by the Samagra ID as a number.
     */
    private ApplicationDB db;

    @After
    public void tearDown() throws Exception {
        // Resets the database after each test as well as before it, so stored surveys do not carry
        // into the next test.
        TestSupport.resetDatabase();
    }

    @Before
    public void setUp() throws Exception {
        // Started and then reset, so surveys recorded by an earlier test are gone; several tests
        // assert that Portal.surveys is empty or holds exactly one entry.
        Portal.start();
        Portal.reset();
        TestSupport.resetDatabase();
        // FileProvider keeps its parsed paths per authority in the static sCache map, and that map
        // outlives the test's application. Clearing it makes the provider read the paths again for
        // this test's application, whose files directory can differ.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Application app = RuntimeEnvironment.getApplication();
        db = ApplicationDB.getInstance(app);
        // Camera and both location permissions are granted up front; the permission test denies
        // the location ones again afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registers one activity for ACTION_IMAGE_CAPTURE, so that a query for the capture intent
        // finds a camera app.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * crudBy acts as the surveyor number: with 9999 the failure dialog reads "Surveyor 9999 not
     * found".
     */
    private void login(String crudBy) {
        User user = new User();
        user.setLogin_User_ID("EMP1001");
        user.setCrudBy(crudBy);
        db.userDAO().insert(user);
    }

    /**
     * Passes the same three extras that SurveyStartTest expects the start screen to send; setup()
     * runs create, start and resume, so the views exist when it returns.
     */
    private void start(String samagraId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavPraveshCampaignActivity.class)
                .putExtra("SamagraID", samagraId).putExtra("Child_Type_ID", 1).putExtra("Child_Status_ID", 1);
        activity = Robolectric.buildActivity(NavPraveshCampaignActivity.class, intent).setup().get();
    }

    /**
     * Posts a fix through the shadow LocationManager, stamped with the current time, then idles
     * the main looper so that location listeners receive it. The first test expects the latitude
     * 23.2599 in the sent JSON.
     */
    private void gpsFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2599);
        fix.setLongitude(77.4126);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For ID 200100013 the member list is loaded asynchronously and shows three rows. The assert
     * makes a wait that ended without three rows fail here.
     */
    private void waitForMembers() throws InterruptedException {
        RecyclerView members = activity.findViewById(R.id.memberStatusRecycler);
        TestSupport.waitFor(() -> members.getChildCount() == 3);
        assertEquals(3, members.getChildCount());
    }

    /**
     * Only member rows currently attached as RecyclerView children get a status. Tests that skip
     * waitForMembers may therefore set none. Position 2 is expected to reach the portal as
     * Literancy_Status "2".
     */
    private void fillForm() {
        ((RadioGroup) activity.findViewById(R.id.radioGroupIsWantAdmission)).check(R.id.radioBtnWantAdmissionYes);
        ((EditText) activity.findViewById(R.id.etProposedSchoolDiseCode)).setText("23320100101");
        ((EditText) activity.findViewById(R.id.etInformerName)).setText("Ramesh Kumar");
        ((EditText) activity.findViewById(R.id.etInformerMobile)).setText("9826000011");
        ((EditText) activity.findViewById(R.id.etChildRemark)).setText("बच्चा घर पर मिला");
        ((Spinner) activity.findViewById(R.id.spinRelationWithChild)).setSelection(1);
        RecyclerView members = activity.findViewById(R.id.memberStatusRecycler);
        for (int i = 0; i < members.getChildCount(); i++)
            ((Spinner) members.getChildAt(i).findViewById(R.id.spinEducationStatus)).setSelection(2);
        // Runs the posted selection callbacks before the next step reads the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Accepts the photo warning; the camera app writes a JPEG to the output file the uri names and returns OK. */
    private void takePhoto() throws Exception {
        // The capture button first shows a warning dialog; only its positive button starts the
        // camera intent for a result.
        activity.findViewById(R.id.btnCapturePhoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The capture intent the activity started; its EXTRA_OUTPUT uri must point to the same
        // file as cameraUtil.mCurrentPhotoPath, which the assert below checks by file name.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 480x640 solid-colour bitmap, compressed as JPEG at quality 90, gives a non-empty file,
        // so the sent imageSize is above 0.
        Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(190, 120, 60));
        File file = new File(activity.cameraUtil.mCurrentPhotoPath);
        assertEquals(file.getName(), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns RESULT_OK with no data intent, as a camera app does when it has written to
        // EXTRA_OUTPUT; the activity has to find the photo through the file path.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /**
     * Runs only the main-thread work queued by the click; an upload may still be pending, which is
     * why online tests then wait for the result code.
     */
    private void save() {
        activity.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void surveySentToThePortalIsStoredThereAndLocallyAsUploaded() throws Exception {
        login("5001");
        gpsFix();
        start("200100013");
        waitForMembers();
        fillForm();
        // The member rows are bound again, as when the list scrolls; the picked statuses stay.
        ((RecyclerView) activity.findViewById(R.id.memberStatusRecycler)).getAdapter().notifyDataSetChanged();
        // 100 ms of looper time lets the rebind finish before the photo step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        takePhoto();
        save();
        // The upload finishes asynchronously, so the test polls for RESULT_OK before reading what
        // the portal received.
        TestSupport.waitFor(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The first survey the portal recorded. Keys such as Literancy_Status and Family_MemberID
        // are checked exactly as sent.
        JsonObject sent = Portal.surveys.get(0);
        assertEquals("200100013", sent.get("Family_MemberID").getAsString());
        assertEquals("Aarav Kumar", sent.get("Name").getAsString());
        assertEquals("Ramesh Kumar", sent.get("FatherName").getAsString());
        assertEquals("Geeta Bai", sent.get("MotherName").getAsString());
        assertEquals(1, sent.get("Gender").getAsInt());
        for (JsonElement member : sent.getAsJsonArray("Members"))
            assertEquals("2", member.getAsJsonObject().get("Literancy_Status").getAsString());
        assertEquals(23.2599, sent.get("lat").getAsDouble(), 1e-6);
        assertEquals(3, sent.getAsJsonArray("Members").size());
        assertTrue(sent.get("imageSize").getAsInt() > 0);
        // The row exists and is flagged uploaded only because the portal accepted the survey.
        assertTrue(db.surveyDetailDAO().get(200100013).isUploaded());
    }

    @Test
    public void offlineSurveyOfAStoredTargetChildIsStoredPending() throws Exception {
        login("5001");
        NavPraveshChild child = new NavPraveshChild();
        child.setSamagraId("200200023");
        child.setCandidateName("Sita Kumari");
        db.navPraveshChildDAO().insert(child);
        // A null active network makes the device look offline, so the survey cannot be sent.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        gpsFix();
        start("200200023");
        // The name shown comes from the child row inserted above, not from the portal.
        assertEquals("Sita Kumari", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        fillForm();
        takePhoto();
        // No wait follows: offline, the result is already set when save returns, the row stays not
        // uploaded and the portal receives nothing.
        save();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(db.surveyDetailDAO().get(200200023).isUploaded());
        assertTrue(Portal.surveys.isEmpty());
    }

    @Test
    public void surveyIsKeptOnThePhoneWhenTheConnectionDropsWithoutAnswer() throws Exception {
        login("5001");
        gpsFix();
        start("200100013");
        waitForMembers();
        fillForm();
        takePhoto();
        // From here the portal gives no answer. The survey must still be kept with uploaded false,
        // and the screen must still close with RESULT_OK.
        TestSupport.dropPortalAnswers();
        save();
        TestSupport.waitFor(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(db.surveyDetailDAO().get(200100013).isUploaded());
    }

    @Test
    public void withoutLocationPermissionTheFormAsksForIt() {
        login("5001");
        // This denial overrides the grants from setUp. The fix is still posted, so the only thing
        // missing is the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gpsFix();
        start("200100013");
        // The first permission of the activity's last request must be fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void noLocationOrNoPhotoBlocksSaving() throws Exception {
        login("5001");
        // No gpsFix before start, so the first save finds no location.
        start("200100013");
        waitForMembers();
        fillForm();
        save();
        assertEquals(activity.getString(R.string.turn_on_location_to_save_data), ShadowToast.getTextOfLatestToast());

        // With a fix but still no photo, save is refused with the photo-required toast. Neither
        // the database nor the portal gets a survey from either attempt.
        gpsFix();
        save();
        assertEquals("अपलोड करने के लिए फोटो लेना अनिवार्य है", ShadowToast.getTextOfLatestToast());
        assertNull(db.surveyDetailDAO().get(200100013));
        assertTrue(Portal.surveys.isEmpty());
    }

    @Test
    public void failAnswerKeepsNothingStored() throws Exception {
        // Surveyor 9999 is refused by the portal, and the portal's message is shown as it came in
        // an AlertDialog.
        login("9999");
        gpsFix();
        start("200100013");
        waitForMembers();
        fillForm();
        takePhoto();
        save();
        // The answer comes back asynchronously, so the test waits for the dialog to appear.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Surveyor 9999 not found", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        assertTrue(Portal.surveys.isEmpty());
        assertNull(db.surveyDetailDAO().get(200100013));
        // No result was set, so the code stays at the Activity default of RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
