/*
 * Tests the action sheet, shown with two actions whose ids are 1 and 2. A tapped action goes to an
 * Actionable and then closes the sheet. The Actionable is the one given to newInstance, or, after
 * the host activity is recreated, the host itself when it implements Actionable. With neither, a
 * tap leaves the sheet open.
 */
package com.selteza.bhopal.sed.shalapravesh.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.bhopal.sed.shalapravesh.R;
import com.selteza.bhopal.sed.shalapravesh.fragments.action.Action;
import com.selteza.bhopal.sed.shalapravesh.fragments.action.ActionFragment;
import com.selteza.bhopal.sed.shalapravesh.fragments.action.Actionable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionFragmentTest {
    /**
     * Receives actions through the method reference passed in the first test.
     */
    private final List<Action> picked = new ArrayList<>();

    /** A host that takes the picked action itself. */
    public static class Host extends AppCompatActivity implements Actionable {
        /**
         * Receives the action picked on the sheet after the activity is recreated.
         */
        final List<Action> picked = new ArrayList<>();

        @Override
        public void onAction(Action action) {
            picked.add(action);
        }
    }

    /**
     * The tag "actions" is how the recreation test finds the sheet again. Idling lets the dialog
     * and its list lay out before a row is tapped.
     */
    private static ActionFragment show(AppCompatActivity host, Actionable actionable) {
        ActionFragment sheet = ActionFragment.newInstance(
                new ArrayList<>(Arrays.asList(new Action(1, "Survey"), new Action(2, "Profile"))), actionable);
        sheet.show(host.getSupportFragmentManager(), "actions");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /** Shows the sheet in a host activity and taps its second action. */
    private ActionFragment tapSecondAction(Actionable actionable) {
        // A plain AppCompatActivity does not implement Actionable, so any delivery comes only from
        // the Actionable passed in.
        return tapSecondActionIn(show(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), actionable));
    }

    private static ActionFragment tapSecondActionIn(ActionFragment sheet) {
        // The list lives in the sheet's dialog, not in the activity's views.
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
        // Adapter position 1 is the second action, id 2; the click goes to the tvAction view
        // inside that row.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void pickedActionReachesActionableAndClosesSheet() {
        ActionFragment sheet = tapSecondAction(picked::add);
        assertEquals(1, picked.size());
        assertEquals(2, picked.get(0).getId());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void sheetRecreatedWithItsHostDeliversToTheHost() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        // This lambda ignores every action, so a pick counted in Host.picked after the recreate
        // can only have reached the host.
        show(controller.get(), action -> { });
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found again by its tag, because recreate gives the fragment manager a new
        // instance.
        ActionFragment sheet = tapSecondActionIn((ActionFragment) controller.get().getSupportFragmentManager().findFragmentByTag("actions"));
        assertEquals(1, controller.get().picked.size());
        assertEquals(2, controller.get().picked.get(0).getId());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void sheetWithoutActionableStaysOpen() {
        // A null Actionable on a host that is not Actionable: the tap delivers nothing, and the
        // sheet stays added with its dialog showing.
        ActionFragment sheet = tapSecondAction(null);
        assertTrue(sheet.isAdded());
        assertTrue(sheet.getDialog().isShowing());
    }
}
