/*
 * Binds the activity_never_enrolled_drop_out_campaign layout, whose LinearLayout root is exposed
 * both through getRoot and as activityAttendance, plus its app bar and nested scroll view.
 * Inflation and binding follow one path: the inflate overloads produce the view tree and pass it
 * to bind. bind runs the lookups and constructs the binding only when none of them came back null.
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

public final class ActivityNeverEnrolledDropOutCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child: bind fills it from the cast rootView, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout activityAttendance;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityNeverEnrolledDropOutCampaignBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNeverEnrolledDropOutCampaignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeverEnrolledDropOutCampaignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params. Attaching is left
    // to the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_never_enrolled_drop_out_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeverEnrolledDropOutCampaignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // Casting the root first means a non-LinearLayout root fails with ClassCastException before
      // the appBar or scrollView lookups run.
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

      // Reached only after both lookups succeed. The root is passed twice, once as rootView and
      // once as activityAttendance.
      return new ActivityNeverEnrolledDropOutCampaignBinding((LinearLayout) rootView,
          activityAttendance, appBar, scrollView);
    }
    // The name of the last id tried, appBar or scrollView, goes into the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
