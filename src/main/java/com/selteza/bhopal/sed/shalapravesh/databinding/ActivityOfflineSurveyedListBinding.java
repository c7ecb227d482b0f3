/*
 * Binds the activity_offline_surveyed_list layout: a CoordinatorLayout root holding an app bar, an
 * ImageView named ivNoDataFound and a RecyclerView. Callers inflate the layout through either
 * inflate overload, or bind an existing tree. bind looks up the three children in a fixed order
 * and builds the binding only when all three are present; otherwise it throws with the missing
 * view's resource name.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selteza.bhopal.sed.shalapravesh.R;

public final class ActivityOfflineSurveyedListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivNoDataFound;

  /**
   * The RecyclerView and ivNoDataFound are both required by bind, so a layout variant lacking
   * either one cannot be bound.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityOfflineSurveyedListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivNoDataFound,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivNoDataFound = ivNoDataFound;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root with its concrete CoordinatorLayout type, the same type bind casts it to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineSurveyedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached by the inflater. It is added explicitly
   * only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityOfflineSurveyedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_surveyed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineSurveyedListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookups run as appBar, ivNoDataFound, then recyclerView. If both the image and the recycler
    // view are missing, id stops at ivNoDataFound and the message names it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivNoDataFound;
      ImageView ivNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is evaluated only after every lookup passes, so a wrong root
      // type surfaces as ClassCastException here, not as a missing-view error.
      return new ActivityOfflineSurveyedListBinding((CoordinatorLayout) rootView, appBar,
          ivNoDataFound, recyclerView);
    }
    // Converts the failed id into its resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
