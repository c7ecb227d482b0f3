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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionFragmentTest {
    private final List<Action> picked = new ArrayList<>();

    /** Shows the sheet in a host activity and taps its second action. */
    private ActionFragment tapSecondAction(Actionable actionable) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActionFragment sheet = ActionFragment.newInstance(
                new ArrayList<>(Arrays.asList(new Action(1, "Survey"), new Action(2, "Profile"))), actionable);
        sheet.show(host.getSupportFragmentManager(), "actions");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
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
    public void sheetWithoutActionableStaysOpen() {
        ActionFragment sheet = tapSecondAction(null);
        assertTrue(sheet.isAdded());
        assertTrue(sheet.getDialog().isShowing());
    }
}
