/*
 * Tests the list of this surveyor's surveys as fetched from the portal. A survey with surveyedBy
 * 5001 in Portal.surveys must appear as one row naming its ID. An empty portal must lead to the
 * portal's message as a toast and to the no-data image.
 */
package com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selteza.bhopal.sed.shalapravesh.TestSupport;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import portal.Portal;

/** This surveyor's surveys as the portal stand-in holds them. */
@RunWith(RobolectricTestRunner.class)
public class SurveyedListTest {

    /**
     * The user's crudBy of 5001 matches the surveyedBy of the survey the first test puts in the
     * portal.
     */
    @Before
    public void setUp() throws Exception {
        Portal.start();
        Portal.reset();
        TestSupport.resetDatabase();
        User user = new User();
        user.setLogin_User_ID("EMP1001");
        user.setCrudBy("5001");
        ApplicationDB.getInstance(RuntimeEnvironment.getApplication()).userDAO().insert(user);
    }

    /**
     * The fetch finishes off the main thread, so this loops at most 200 times. Each pass sleeps 50
     * ms of real time for the request and runs 50 ms of looper time for its callbacks, about 10 s
     * in all. It stops once the no-data image is no longer GONE or a row exists.
     */
    private SurveyedListActivity open() throws InterruptedException {
        SurveyedListActivity activity = Robolectric.setupActivity(SurveyedListActivity.class);
        for (int i = 0; i < 200 && activity.findViewById(R.id.ivNoDataFound).getVisibility() == View.GONE
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    @Test
    public void listsTheSurveysThePortalHolds() throws Exception {
        JsonObject survey = new JsonObject();
        survey.addProperty("Family_MemberID", "200300033");
        survey.addProperty("surveyedBy", 5001);
        survey.addProperty("Enrollment_Status", 2);
        survey.addProperty("ChildStatus", 1);
        survey.addProperty("Surveyed_Date", "1700000000");
        Portal.surveys.add(survey);

        SurveyedListActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals(1, rv.getChildCount());
        String row = ((TextView) rv.getChildAt(0).findViewById(R.id.tvStudentNameEL)).getText().toString();
        // The row's text is given as the assert message, so a failure shows what the row held.
        assertTrue(row, row.contains("200300033"));
        assertEquals(View.GONE, activity.findViewById(R.id.ivNoDataFound).getVisibility());
    }

    @Test
    public void portalAnswerOtherThanSuccessIsShownAsTheError() throws Exception {
        SurveyedListActivity activity = open();
        // With no surveys held, the portal's answer is not success, and the toast carries the
        // portal's own message.
        assertEquals("No survey found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNoDataFound).getVisibility());
    }
}
