/*
 * Binds the activity_shala_pravesh_campaign layout: a LinearLayout root, also exposed as
 * activityAttendance, holding an app bar, a MaterialButton, two EditTexts, a ScrollView and three
 * Spinners. Either inflate overload builds the view tree and passes it to bind. bind performs
 * eight child lookups in a fixed order and stops at the first that returns null, reporting that
 * view's resource name. Only when all eight succeed does the private constructor store the
 * references, so every public field is non-null from then on.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.selteza.bhopal.sed.shalapravesh.R;

public final class ActivityShalaPraveshCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind sets it from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout activityAttendance;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnShowChildDetails;

  /**
   * The two EditText fields are plain android.widget types. bind assigns each lookup result to the
   * declared type, so the layout elements must be EditTexts or subclasses, or a ClassCastException
   * is thrown.
   */
  @NonNull
  public final EditText etConfirmSamagraId;

  @NonNull
  public final EditText etSamagraId;

  /**
   * Declared as android.widget.ScrollView, while the two campaign bindings above use
   * NestedScrollView for their scrollView field. The layout element with this id must match this
   * type or the assignment in bind fails.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The three Spinner fields are looked up like the other views, and each one is required: a
   * layout without any of them cannot be bound.
   */
  @NonNull
  public final Spinner spinChildStatus;

  @NonNull
  public final Spinner spinChildType;

  @NonNull
  public final Spinner spinConfirmChildStatus;

  /**
   * Takes the root, then activityAttendance (the same root again), then the eight children in the
   * order bind finds them. It only stores them.
   */
  private ActivityShalaPraveshCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAttendance, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnShowChildDetails, @NonNull EditText etConfirmSamagraId,
      @NonNull EditText etSamagraId, @NonNull ScrollView scrollView,
      @NonNull Spinner spinChildStatus, @NonNull Spinner spinChildType,
      @NonNull Spinner spinConfirmChildStatus) {
    this.rootView = rootView;
    this.activityAttendance = activityAttendance;
    this.appBar = appBar;
    this.btnShowChildDetails = btnShowChildDetails;
    this.etConfirmSamagraId = etConfirmSamagraId;
    this.etSamagraId = etSamagraId;
    this.scrollView = scrollView;
    this.spinChildStatus = spinChildStatus;
    this.spinChildType = spinChildType;
    this.spinConfirmChildStatus = spinConfirmChildStatus;
  }

  /**
   * Returns the root as a LinearLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShalaPraveshCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the inflater from adding the view, while parent still shapes its
   * layout params. With attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityShalaPraveshCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shala_pravesh_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShalaPraveshCampaignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookup order is appBar, btnShowChildDetails, etConfirmSamagraId, etSamagraId, scrollView,
    // spinChildStatus, spinChildType, spinConfirmChildStatus. For example, with etSamagraId and
    // spinChildType both missing, the loop of checks stops at etSamagraId, the fourth lookup, and
    // the message names it.
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // before a missing child could be reported.
      LinearLayout activityAttendance = (LinearLayout) rootView;

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnShowChildDetails;
      MaterialButton btnShowChildDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnShowChildDetails == null) {
        break missingId;
      }

      id = R.id.etConfirmSamagraId;
      EditText etConfirmSamagraId = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSamagraId == null) {
        break missingId;
      }

      id = R.id.etSamagraId;
      EditText etSamagraId = ViewBindings.findChildViewById(rootView, id);
      if (etSamagraId == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinChildStatus;
      Spinner spinChildStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinChildStatus == null) {
        break missingId;
      }

      id = R.id.spinChildType;
      Spinner spinChildType = ViewBindings.findChildViewById(rootView, id);
      if (spinChildType == null) {
        break missingId;
      }

      id = R.id.spinConfirmChildStatus;
      Spinner spinConfirmChildStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinConfirmChildStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root is passed both as
      // rootView and as activityAttendance.
      return new ActivityShalaPraveshCampaignBinding((LinearLayout) rootView, activityAttendance,
          appBar, btnShowChildDetails, etConfirmSamagraId, etSamagraId, scrollView, spinChildStatus,
          spinChildType, spinConfirmChildStatus);
    }
    // id still holds the id of the failing lookup. Its resource name, in package:type/entry form,
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
