/*
 * Wraps the activity_nav_pravesh_campaign layout, whose LinearLayout root doubles as
 * activityAttendance, with typed references to its app bar and nested scroll view. Both inflate
 * overloads end in bind. bind checks each child lookup before the private constructor stores the
 * references, so no field is ever null.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selteza.bhopal.sed.shalapravesh.R;

public final class ActivityNavPraveshCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it. getRoot and
   * activityAttendance therefore return one view.
   */
  @NonNull
  public final LinearLayout activityAttendance;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityNavPraveshCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAttendance, @NonNull AppBarLayout appBar,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.activityAttendance = activityAttendance;
    this.appBar = appBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavPraveshCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavPraveshCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The explicit addView follows
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nav_pravesh_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavPraveshCampaignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // No search happens here, because the root itself is this view. A root that is not a
      // LinearLayout throws ClassCastException before any child is looked up.
      LinearLayout activityAttendance = (LinearLayout) rootView;

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityNavPraveshCampaignBinding((LinearLayout) rootView, activityAttendance,
          appBar, scrollView);
    }
    // id holds the id of the lookup that failed. appBar is checked before scrollView, so if both
    // are missing, the message names appBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
