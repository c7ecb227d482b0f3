/*
 * Checks the offline list screen, which shows surveys stored on the phone. One uploaded and one
 * pending row must show one upload-done icon and one offline icon. An empty table must show the
 * no-data image and no rows.
 */
package com.selteza.bhopal.sed.shalapravesh.activities.shalapravesh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selteza.bhopal.sed.shalapravesh.TestSupport;
import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineSurveyedListTest {

    /**
     * Starts each test from an empty database holding one user. The user's crudBy of 501 matches
     * the surveyedBy that survey() sets.
     */
    private ApplicationDB db() throws Exception {
        TestSupport.resetDatabase();
        ApplicationDB db = ApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setLogin_User_ID("9001");
        user.setCrudBy("501");
        db.userDAO().insert(user);
        return db;
    }

    /**
     * Only the Samagra ID and the uploaded flag differ between the rows built here.
     */
    private static SurveyDetail survey(String samagraId, boolean uploaded) {
        SurveyDetail s = new SurveyDetail();
        s.setFamily_MemberID(samagraId);
        s.setSurveyedBy(501);
        s.setEnrollment_Status(2);
        s.setChildStatus(1);
        s.setSurveyed_Date("1700000000");
        s.setUploaded(uploaded);
        return s;
    }

    @Test
    public void listsStoredSurveysWithUploadState() throws Exception {
        ApplicationDB db = db();
        db.surveyDetailDAO().insert(survey("111111111", true));
        db.surveyDetailDAO().insert(survey("222222222", false));

        OfflineSurveyedListActivity activity = Robolectric.setupActivity(OfflineSurveyedListActivity.class);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, activity.findViewById(R.id.ivNoDataFound).getVisibility());
        assertEquals(2, rv.getChildCount());
        // Icons are counted rather than checked by position, so the test does not depend on row
        // order.
        int done = 0, offline = 0;
        for (int i = 0; i < 2; i++) {
            TextView status = rv.getChildAt(i).findViewById(R.id.tvUploadStaus);
            // Index 2 of the compound drawables (left, top, right, bottom) is the right-hand icon.
            // Its source resource id tells the upload state.
            int res = shadowOf(status.getCompoundDrawables()[2]).getCreatedFromResId();
            if (res == R.drawable.ic_upload_done) done++;
            if (res == R.drawable.ic_offline) offline++;
        }
        assertEquals(1, done);
        assertEquals(1, offline);
    }

    @Test
    public void noStoredSurveysShakesNoDataImage() throws Exception {
        db();
        OfflineSurveyedListActivity activity = Robolectric.setupActivity(OfflineSurveyedListActivity.class);
        View image = activity.findViewById(R.id.ivNoDataFound);
        // With no stored surveys, the image is visible and the list has no children.
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount());
    }
}
