/*
 * Robolectric tests of the home screen, the profile screen and the teacher profile card, run
 * against the local portal and its seeded users. Before each test the database is reset, the
 * portal is started and cleared, WorkManager is started, and SurveyDetailsProvider is registered
 * under its authority so the home screen can import rows from it. Each test stores a user the same
 * way login does, builds the home activity, and then checks the views, the activities it starts,
 * the dialogs it shows and the database or preference state it leaves behind.
 */
package com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.TestSupport;
import com.selteza.bhopal.sed.shalapravesh.activities.LoginActivity;
import com.selteza.bhopal.sed.shalapravesh.activities.UserProfileActivity;
import com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh.ShalaPraveshCampaignActivity;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;
import com.selteza.bhopal.sed.shalapravesh.fragments.profile.TeacherProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import portal.Portal;
import provider.SurveyDetailsProvider;

@RunWith(RobolectricTestRunner.class)
public class ShalaPraveshHomeActivityTest {
    /**
     * This is the application context shared by the assertions for string resources, the database
     * and the default preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Clears the database so that no user or survey row is carried over from an earlier test.
        TestSupport.resetDatabase();
        Portal.start();
        Portal.reset();
        TestSupport.startWorkManager();
        // The home screen queries this provider on launch to import survey rows still waiting for
        // upload.
        Robolectric.buildContentProvider(SurveyDetailsProvider.class).create(SurveyDetailsProvider.AUTHORITY);
    }

    @After
    public void end() throws Exception {
        TestSupport.resetDatabase();
    }

    /** Stores a seeded portal user as login does. */
    static User login(String loginId) {
        // Reads the portal's seeded JSON for the login ID as a User. A login ID that is not seeded
        // fails here.
        User user = new Gson().fromJson(Portal.users.get(loginId).get("user"), User.class);
        ApplicationDB.getInstance(RuntimeEnvironment.getApplication()).userDAO().insert(user);
        return user;
    }

    /**
     * Creates, starts and resumes a new home activity. Each call launches the screen again, which
     * is what the import-once test relies on.
     */
    private ShalaPraveshHomeActivity home() {
        return Robolectric.buildActivity(ShalaPraveshHomeActivity.class).setup().get();
    }

    @Test
    public void employeeSeesCarouselAndTilesAndOpensTheSurvey() {
        login("EMP1001");
        ShalaPraveshHomeActivity home = home();
        // The carousel has 8 items in this test, and homeOpensWithoutAStoredUser shows the same
        // count when no user is stored.
        assertEquals(8, ((RecyclerView) home.findViewById(R.id.recycler)).getAdapter().getItemCount());
        TextView title = home.findViewById(R.id.llSurvey).findViewById(R.id.title);
        assertEquals(app.getString(R.string.home_survey), title.getText().toString());

        // For this user the survey tile starts the campaign activity. The logout check below then
        // expects the stored user to be removed and the login screen to be started.
        home.findViewById(R.id.llSurvey).performClick();
        assertEquals(ShalaPraveshCampaignActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.ivLogout).performClick();
        assertNull(ApplicationDB.getInstance(app).userDAO().get());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherRolesAreToldTheTilesAreForTeachers() {
        login("BRC3001");
        ShalaPraveshHomeActivity home = home();
        // For this role the tile starts nothing; the home screen shows a dialog instead, and its
        // message is checked below.
        home.findViewById(R.id.llViewSurvey).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.msg_available_for_teachers_only),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void importsTheUsersPendingProviderRowsOnce() {
        login("EMP1001");
        home();
        ApplicationDB db = ApplicationDB.getInstance(app);
        // For this user, two rows surveyed by 5001 are pending upload after the first launch
        // imports them.
        List<SurveyDetail> imported = db.surveyDetailDAO().getUploadPendingList(5001);
        assertEquals(2, imported.size());
        // This preference flag records that the import has happened.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IS_DATA_IMPORTED", false));

        // Deletes the imported rows and launches again. Nothing comes back, so the set flag stops
        // a second import even though the provider still has rows to offer.
        db.surveyDetailDAO().delete();
        home();
        assertEquals(0, db.surveyDetailDAO().getUploadPendingList(5001).size());
    }

    @Test
    public void emptyProviderResultLeavesImportToTheNextLaunch() {
        login("HM2001");
        home();
        // This user's provider query returns no rows, so the flag stays unset and a later launch
        // will try to import again.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IS_DATA_IMPORTED", false));
    }

    @Test
    public void profileIconShowsTheUserWithPhotoAndLogoutClearsIt() throws Exception {
        login("EMP1001");
        ShalaPraveshHomeActivity home = home();
        home.findViewById(R.id.ivUserProfile).performClick();
        // Builds the profile screen from the intent that the profile icon started, so it gets the
        // same extras the real launch would.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Sunita Sharma [310501]", ((TextView) profile.findViewById(R.id.teacherName)).getText().toString());
        ImageView photo = profile.findViewById(R.id.profile_image);
        // The photo is loaded off the main thread, so the test waits until the ImageView holds a
        // bitmap.
        TestSupport.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);

        profile.findViewById(R.id.cvLogOut).performClick();
        assertNull(ApplicationDB.getInstance(app).userDAO().get());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeOpensWithoutAStoredUser() {
        assertEquals(8, ((RecyclerView) home().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void profileOfAnotherRoleWithoutGenderShowsTheMaleIcon() {
        // Stores the BRC3001 user again with no gender. The profile screen built next then reads
        // this gender-less row.
        User user = login("BRC3001");
        user.setGender(null);
        ApplicationDB.getInstance(app).userDAO().insert(user);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        ImageView photo = profile.findViewById(R.id.profile_image);
        // With no gender set and the user not an employee, the profile falls back to the male icon
        // resource.
        assertEquals(R.drawable.ic_male, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void teacherProfileCardShowsTheStoredUser() throws Exception {
        login("EMP1001");
        TeacherProfileFragment card = new TeacherProfileFragment();
        // Attaches the card directly to a home activity and runs the transaction synchronously, so
        // its view exists as soon as the transaction returns.
        home().getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        View view = card.getView();
        assertEquals("Sunita Sharma", ((TextView) view.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Primary Teacher", ((TextView) view.findViewById(R.id.tvDesignation)).getText().toString());
        // For this user the medium line is visible.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvMedium).getVisibility());
        ImageView photo = view.findViewById(R.id.profile_image);
        TestSupport.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
    }
}
