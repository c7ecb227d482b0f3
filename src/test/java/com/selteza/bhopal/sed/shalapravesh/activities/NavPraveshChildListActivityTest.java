/*
 * Checks that the child list shows the target children the Portal returns for the stored user, or
 * the no-data image when there are none. openFor replaces the stored user, starts the activity and
 * pumps the main looper until either an adapter is set or the no-data image is visible, so each
 * test reads a settled screen. After each test the user and child tables are emptied, because the
 * static database instance would carry them into the next test.
 */
package com.selteza.bhopal.sed.shalapravesh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.Portal;

@RunWith(RobolectricTestRunner.class)
public class NavPraveshChildListActivityTest {

    @Before
    public void startPortal() throws Exception {
        Portal.start();
        Portal.reset();
    }

    /** The database outlives a test (a static instance): leave no user or children behind. */
    @After
    public void forgetUser() {
        ApplicationDB db = ApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        db.userDAO().delete();
        db.navPraveshChildDAO().delete();
    }

    /** Opens the list for a logged-in user and waits for the portal's answer. */
    private NavPraveshChildListActivity openFor(String loginUserId) throws Exception {
        User user = new User();
        user.setLogin_User_ID(loginUserId);
        ApplicationDB db = ApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        db.userDAO().delete(); // as the login stores its user
        db.userDAO().insert(user);
        NavPraveshChildListActivity activity = Robolectric.setupActivity(NavPraveshChildListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // At most 200 rounds of 50 ms, about 10 s; if neither signal appears it returns anyway and
        // the assertions report the failure.
        for (int i = 0; i < 200 && list.getAdapter() == null
                && activity.findViewById(R.id.ivNoDataFound).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void listsTargetChildrenOfLoggedInUser() throws Exception {
        NavPraveshChildListActivity activity = openFor("EMP1001");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(View.GONE, activity.findViewById(R.id.ivNoDataFound).getVisibility());
        // Three rows are expected for this user; getChildCount counts attached rows, so all three
        // must be laid out on screen.
        assertEquals(3, list.getChildCount());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.tvStudentNameEL)).getText());
        }
        // A row shows the name followed by the number in brackets; the other two rows are matched
        // by number only.
        assertTrue(shown.toString(), shown.toString().contains("Aarav Kumar (200100013)"));
        assertTrue(shown.toString().contains("200200023") && shown.toString().contains("200300033"));
    }

    @Test
    public void noTargetChildrenShowsNoDataImage() throws Exception {
        NavPraveshChildListActivity activity = openFor("BRC3001");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNoDataFound).getVisibility());
        // With no children the list never receives an adapter.
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
    }
}
