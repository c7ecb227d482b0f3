/*
 * Tests the survey start screen. The Samagra ID typed twice, the child type and two status
 * spinners are checked before a form opens. A valid entry opens NavPraveshCampaignActivity for
 * type 1 or NeverEnrolledORDropOutCampaignActivity for type 3, passing the ID, type and status as
 * extras. A RESULT_OK coming back clears the fields. A mismatched confirmation, or an ID that
 * already has a stored survey, sets an error on the confirm field and opens nothing.
 */
package com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;


import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.TestSupport;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The survey start screen's checks and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class SurveyStartTest {
    /**
     * Built in setUp after the database reset, so no stored survey blocks the IDs used.
     */
    private ShalaPraveshCampaignActivity activity;

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        activity = Robolectric.buildActivity(ShalaPraveshCampaignActivity.class).setup().get();
    }

    /**
     * Spinner arguments are item positions, not ids. Idling lets selection listeners run before
     * the details button is pressed.
     */
    private void enter(String id, String confirmId, int type, int status, int confirmStatus) {
        ((EditText) activity.findViewById(R.id.etSamagraId)).setText(id);
        ((EditText) activity.findViewById(R.id.etConfirmSamagraId)).setText(confirmId);
        ((Spinner) activity.findViewById(R.id.spinChildType)).setSelection(type);
        ((Spinner) activity.findViewById(R.id.spinChildStatus)).setSelection(status);
        ((Spinner) activity.findViewById(R.id.spinConfirmChildStatus)).setSelection(confirmStatus);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnShowChildDetails).performClick();
    }

    @Test
    public void validStartOpensTheFormForTheTypeAndResultOkClearsIt() {
        enter("200100013", "200100013", 1, 1, 1);
        // Type 1 is started for a result, which is what lets RESULT_OK come back and clear the
        // screen.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NavPraveshCampaignActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("200100013", started.intent.getStringExtra("SamagraID"));
        assertEquals(1, started.intent.getIntExtra("Child_Type_ID", 0));
        assertEquals(1, started.intent.getIntExtra("Child_Status_ID", 0));

        // A RESULT_OK with an empty intent empties the ID field and puts the type spinner back at
        // position 0.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals("", ((EditText) activity.findViewById(R.id.etSamagraId)).getText().toString());
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinChildType)).getSelectedItemPosition());

        enter("200200023", "200200023", 3, 2, 2);
        // The type 3 launch is checked only as a started intent with its type and status extras.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NeverEnrolledORDropOutCampaignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("Child_Type_ID", 0));
        assertEquals(2, next.getIntExtra("Child_Status_ID", 0));
    }

    @Test
    public void mismatchedOrAlreadySurveyedIdIsRefused() {
        EditText confirm = activity.findViewById(R.id.etConfirmSamagraId);
        // The confirmation differs from the ID only in its last two digits.
        enter("200100013", "200100031", 1, 1, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("समग्र आईडी का मिलान नहीं हुआ", confirm.getError().toString());

        // A stored survey with only the Samagra ID set is enough to refuse that ID.
        SurveyDetail surveyed = new SurveyDetail();
        surveyed.setFamily_MemberID("200100013");
        ApplicationDB.getInstance(RuntimeEnvironment.getApplication()).surveyDetailDAO().insert(surveyed);
        enter("200100013", "200100013", 1, 1, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("इस समग्र आईडी की जानकारी पहले से दर्ज है", confirm.getError().toString());
    }
}
