/*
 * Gives typed access to the views of the navpravesh_layout resource, so callers use fields instead
 * of repeated id lookups. The inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves 21 required ids one after
 * another and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that failed. The root must be a ScrollView, and the
 * binding only holds references to views that already exist.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selteza.bhopal.sed.shalapravesh.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps the view objects found at bind time and does not refresh them if the
 * tree changes later.
 */
public final class NavpraveshLayoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which already returns it typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout childAvailableLayout;

  @NonNull
  public final LinearLayout dontWantAdmissionLayout;

  /**
   * This is the only EditText bound here. Neither its text nor that of the TextView fields below
   * is set by this class; callers fill and read them.
   */
  @NonNull
  public final EditText etProposedSchoolDiseCode;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout navpraveshLayout;

  @NonNull
  public final RadioButton radioBtnWantAdmissionNo;

  @NonNull
  public final RadioButton radioBtnWantAdmissionYes;

  /**
   * Bound by its own id, separately from the two radio buttons above. bind does not check that
   * those buttons sit inside this group; only the layout file links them.
   */
  @NonNull
  public final RadioGroup radioGroupIsWantAdmission;

  @NonNull
  public final Spinner spinReasonDontWantAdmission;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvFatherName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMotherName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSamagraID;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final LinearLayout wantAdmissionLayout;

  /**
   * Stores each view exactly as bind resolved it. No argument is null when called from bind,
   * because bind exits before this call if any lookup fails.
   */
  private NavpraveshLayoutBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSave,
      @NonNull LinearLayout childAvailableLayout, @NonNull LinearLayout dontWantAdmissionLayout,
      @NonNull EditText etProposedSchoolDiseCode, @NonNull LinearLayout formLayout,
      @NonNull LinearLayout navpraveshLayout, @NonNull RadioButton radioBtnWantAdmissionNo,
      @NonNull RadioButton radioBtnWantAdmissionYes,
      @NonNull RadioGroup radioGroupIsWantAdmission,
      @NonNull Spinner spinReasonDontWantAdmission, @NonNull TableLayout table,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvDOB,
      @NonNull TextView tvFatherName, @NonNull TextView tvGender, @NonNull TextView tvMotherName,
      @NonNull TextView tvName, @NonNull TextView tvSamagraID, @NonNull TextView tvSchoolAddress,
      @NonNull LinearLayout wantAdmissionLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.childAvailableLayout = childAvailableLayout;
    this.dontWantAdmissionLayout = dontWantAdmissionLayout;
    this.etProposedSchoolDiseCode = etProposedSchoolDiseCode;
    this.formLayout = formLayout;
    this.navpraveshLayout = navpraveshLayout;
    this.radioBtnWantAdmissionNo = radioBtnWantAdmissionNo;
    this.radioBtnWantAdmissionYes = radioBtnWantAdmissionYes;
    this.radioGroupIsWantAdmission = radioGroupIsWantAdmission;
    this.spinReasonDontWantAdmission = spinReasonDontWantAdmission;
    this.table = table;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDOB = tvDOB;
    this.tvFatherName = tvFatherName;
    this.tvGender = tvGender;
    this.tvMotherName = tvMotherName;
    this.tvName = tvName;
    this.tvSamagraID = tvSamagraID;
    this.tvSchoolAddress = tvSchoolAddress;
    this.wantAdmissionLayout = wantAdmissionLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavpraveshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters have no container
    // to resolve against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavpraveshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // parent while still returning the layout's own root rather than parent. bind needs that root,
    // because it casts it to ScrollView.
    View root = inflater.inflate(R.layout.navpravesh_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavpraveshLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the throw below
    // with id still holding the id whose lookup failed.
    missingId: {
      // The lookup order matters only for error reporting: when several views are absent, only the
      // first one in this sequence is named.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.childAvailableLayout;
      LinearLayout childAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (childAvailableLayout == null) {
        break missingId;
      }

      id = R.id.dontWantAdmissionLayout;
      LinearLayout dontWantAdmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dontWantAdmissionLayout == null) {
        break missingId;
      }

      id = R.id.etProposedSchoolDiseCode;
      EditText etProposedSchoolDiseCode = ViewBindings.findChildViewById(rootView, id);
      if (etProposedSchoolDiseCode == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.navpraveshLayout;
      LinearLayout navpraveshLayout = ViewBindings.findChildViewById(rootView, id);
      if (navpraveshLayout == null) {
        break missingId;
      }

      id = R.id.radioBtnWantAdmissionNo;
      RadioButton radioBtnWantAdmissionNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWantAdmissionNo == null) {
        break missingId;
      }

      id = R.id.radioBtnWantAdmissionYes;
      RadioButton radioBtnWantAdmissionYes = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWantAdmissionYes == null) {
        break missingId;
      }

      id = R.id.radioGroupIsWantAdmission;
      RadioGroup radioGroupIsWantAdmission = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIsWantAdmission == null) {
        break missingId;
      }

      id = R.id.spinReasonDontWantAdmission;
      Spinner spinReasonDontWantAdmission = ViewBindings.findChildViewById(rootView, id);
      if (spinReasonDontWantAdmission == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvFatherName;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMotherName;
      TextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSamagraID;
      TextView tvSamagraID = ViewBindings.findChildViewById(rootView, id);
      if (tvSamagraID == null) {
        break missingId;
      }

      id = R.id.tvSchoolAddress;
      TextView tvSchoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.wantAdmissionLayout;
      LinearLayout wantAdmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (wantAdmissionLayout == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that has every id but is not a
      // ScrollView throws ClassCastException here instead of the missing-view error.
      return new NavpraveshLayoutBinding((ScrollView) rootView, btnSave, childAvailableLayout,
          dontWantAdmissionLayout, etProposedSchoolDiseCode, formLayout, navpraveshLayout,
          radioBtnWantAdmissionNo, radioBtnWantAdmissionYes, radioGroupIsWantAdmission,
          spinReasonDontWantAdmission, table, tvAddress, tvCategory, tvDOB, tvFatherName, tvGender,
          tvMotherName, tvName, tvSamagraID, tvSchoolAddress, wantAdmissionLayout);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if btnSave and childAvailableLayout are found but dontWantAdmissionLayout is not, id still
    // equals R.id.dontWantAdmissionLayout, and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
