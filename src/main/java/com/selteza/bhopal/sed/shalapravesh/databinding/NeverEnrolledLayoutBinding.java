/*
 * Gives typed access to the views of the never_enrolled_layout resource. It binds the same nine
 * TextView fields as NavpraveshLayoutBinding, plus a second radio group with its own two buttons,
 * three EditText fields and five spinners. The inflate overloads build the view tree and hand its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves 31
 * required ids in sequence and builds the binding only if every one is found; otherwise it throws
 * a NullPointerException naming the first id that failed. The root must be a ScrollView, which is
 * checked by a cast after all lookups succeed.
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
 * Built only by bind through the private constructor. All fields are final, so a binding keeps the
 * exact view references found at bind time and never refreshes them if the tree changes later.
 */
public final class NeverEnrolledLayoutBinding implements ViewBinding {
  /**
   * Private so that callers get the root only through getRoot, which already returns it typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This container and notAlreadyAdmittedLayout are separate views, each bound by its own id.
   * Nothing in this class shows or hides either one, so any switching between them is left to
   * callers.
   */
  @NonNull
  public final LinearLayout alreadyAdmittedLayout;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout childAvailableLayout;

  @NonNull
  public final LinearLayout dontWantAdmissionLayout;

  /**
   * With etAdmittedSchoolName and etProposedSchoolDiseCode, these are the three EditText fields.
   * Callers read and write their contents; bind never touches their text.
   */
  @NonNull
  public final EditText etAdmittedSchoolDiseCode;

  @NonNull
  public final EditText etAdmittedSchoolName;

  @NonNull
  public final EditText etProposedSchoolDiseCode;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout notAlreadyAdmittedLayout;

  @NonNull
  public final RadioButton radioBtnAlreadyAdmittedNo;

  @NonNull
  public final RadioButton radioBtnAlreadyAdmittedYes;

  @NonNull
  public final RadioButton radioBtnWantAdmissionNo;

  @NonNull
  public final RadioButton radioBtnWantAdmissionYes;

  /**
   * Each radio group and each radio button is resolved by its own id. bind does not check which
   * group a button belongs to, so only the layout file ties the Yes and No buttons to their group.
   */
  @NonNull
  public final RadioGroup radioGroupIsAlreadyAdmitted;

  @NonNull
  public final RadioGroup radioGroupIsWantAdmission;

  /**
   * This class sets no adapter or selection on any of the five spinners. Whatever they list comes
   * from the layout file or from callers.
   */
  @NonNull
  public final Spinner spinClassAdmitted;

  @NonNull
  public final Spinner spinClassProposed;

  @NonNull
  public final Spinner spinFollowUpPlan;

  @NonNull
  public final Spinner spinReasonDontWantAdmission;

  @NonNull
  public final Spinner spinReasonForNotAdmittedInSchool;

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
   * Receives all 31 views from bind, in the same order as the lookups there. Because bind reaches
   * this call only after every lookup succeeded, no argument is null in practice. Keep the
   * parameter order in step with the call in bind, since swapping two parameters of the same type,
   * such as two Spinners, would still compile but bind the wrong views.
   */
  private NeverEnrolledLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout alreadyAdmittedLayout, @NonNull MaterialButton btnSave,
      @NonNull LinearLayout childAvailableLayout, @NonNull LinearLayout dontWantAdmissionLayout,
      @NonNull EditText etAdmittedSchoolDiseCode, @NonNull EditText etAdmittedSchoolName,
      @NonNull EditText etProposedSchoolDiseCode, @NonNull LinearLayout formLayout,
      @NonNull LinearLayout notAlreadyAdmittedLayout, @NonNull RadioButton radioBtnAlreadyAdmittedNo,
      @NonNull RadioButton radioBtnAlreadyAdmittedYes, @NonNull RadioButton radioBtnWantAdmissionNo,
      @NonNull RadioButton radioBtnWantAdmissionYes,
      @NonNull RadioGroup radioGroupIsAlreadyAdmitted, @NonNull RadioGroup radioGroupIsWantAdmission,
      @NonNull Spinner spinClassAdmitted, @NonNull Spinner spinClassProposed,
      @NonNull Spinner spinFollowUpPlan, @NonNull Spinner spinReasonDontWantAdmission,
      @NonNull Spinner spinReasonForNotAdmittedInSchool, @NonNull TableLayout table,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvDOB,
      @NonNull TextView tvFatherName, @NonNull TextView tvGender, @NonNull TextView tvMotherName,
      @NonNull TextView tvName, @NonNull TextView tvSamagraID, @NonNull TextView tvSchoolAddress,
      @NonNull LinearLayout wantAdmissionLayout) {
    this.rootView = rootView;
    this.alreadyAdmittedLayout = alreadyAdmittedLayout;
    this.btnSave = btnSave;
    this.childAvailableLayout = childAvailableLayout;
    this.dontWantAdmissionLayout = dontWantAdmissionLayout;
    this.etAdmittedSchoolDiseCode = etAdmittedSchoolDiseCode;
    this.etAdmittedSchoolName = etAdmittedSchoolName;
    this.etProposedSchoolDiseCode = etProposedSchoolDiseCode;
    this.formLayout = formLayout;
    this.notAlreadyAdmittedLayout = notAlreadyAdmittedLayout;
    this.radioBtnAlreadyAdmittedNo = radioBtnAlreadyAdmittedNo;
    this.radioBtnAlreadyAdmittedYes = radioBtnAlreadyAdmittedYes;
    this.radioBtnWantAdmissionNo = radioBtnWantAdmissionNo;
    this.radioBtnWantAdmissionYes = radioBtnWantAdmissionYes;
    this.radioGroupIsAlreadyAdmitted = radioGroupIsAlreadyAdmitted;
    this.radioGroupIsWantAdmission = radioGroupIsWantAdmission;
    this.spinClassAdmitted = spinClassAdmitted;
    this.spinClassProposed = spinClassProposed;
    this.spinFollowUpPlan = spinFollowUpPlan;
    this.spinReasonDontWantAdmission = spinReasonDontWantAdmission;
    this.spinReasonForNotAdmittedInSchool = spinReasonForNotAdmittedInSchool;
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
  public static NeverEnrolledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The root's layout parameters then
    // have no container to resolve against, and the caller attaches the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeverEnrolledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so inflate returns the layout's own root
    // rather than parent. bind needs that root, because it casts it to ScrollView.
    View root = inflater.inflate(R.layout.never_enrolled_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check. The view is added before bind runs, so if bind then throws, the view stays attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeverEnrolledLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return, so control falls to the throw below
    // with id set to whichever lookup failed.
    missingId: {
      // The order matters only for error reporting: with several views absent, the exception names
      // the first absent one in this sequence, which starts with alreadyAdmittedLayout.
      id = R.id.alreadyAdmittedLayout;
      LinearLayout alreadyAdmittedLayout = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAdmittedLayout == null) {
        break missingId;
      }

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

      id = R.id.etAdmittedSchoolDiseCode;
      EditText etAdmittedSchoolDiseCode = ViewBindings.findChildViewById(rootView, id);
      if (etAdmittedSchoolDiseCode == null) {
        break missingId;
      }

      id = R.id.etAdmittedSchoolName;
      EditText etAdmittedSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etAdmittedSchoolName == null) {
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

      id = R.id.notAlreadyAdmittedLayout;
      LinearLayout notAlreadyAdmittedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAlreadyAdmittedLayout == null) {
        break missingId;
      }

      id = R.id.radioBtnAlreadyAdmittedNo;
      RadioButton radioBtnAlreadyAdmittedNo = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAlreadyAdmittedNo == null) {
        break missingId;
      }

      id = R.id.radioBtnAlreadyAdmittedYes;
      RadioButton radioBtnAlreadyAdmittedYes = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAlreadyAdmittedYes == null) {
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

      id = R.id.radioGroupIsAlreadyAdmitted;
      RadioGroup radioGroupIsAlreadyAdmitted = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIsAlreadyAdmitted == null) {
        break missingId;
      }

      id = R.id.radioGroupIsWantAdmission;
      RadioGroup radioGroupIsWantAdmission = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIsWantAdmission == null) {
        break missingId;
      }

      id = R.id.spinClassAdmitted;
      Spinner spinClassAdmitted = ViewBindings.findChildViewById(rootView, id);
      if (spinClassAdmitted == null) {
        break missingId;
      }

      id = R.id.spinClassProposed;
      Spinner spinClassProposed = ViewBindings.findChildViewById(rootView, id);
      if (spinClassProposed == null) {
        break missingId;
      }

      id = R.id.spinFollowUpPlan;
      Spinner spinFollowUpPlan = ViewBindings.findChildViewById(rootView, id);
      if (spinFollowUpPlan == null) {
        break missingId;
      }

      id = R.id.spinReasonDontWantAdmission;
      Spinner spinReasonDontWantAdmission = ViewBindings.findChildViewById(rootView, id);
      if (spinReasonDontWantAdmission == null) {
        break missingId;
      }

      id = R.id.spinReasonForNotAdmittedInSchool;
      Spinner spinReasonForNotAdmittedInSchool = ViewBindings.findChildViewById(rootView, id);
      if (spinReasonForNotAdmittedInSchool == null) {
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

      // The cast runs only after all 31 lookups succeed. A root that has every id but is not a
      // ScrollView throws ClassCastException here instead of the missing-view error.
      return new NeverEnrolledLayoutBinding((ScrollView) rootView, alreadyAdmittedLayout, btnSave,
          childAvailableLayout, dontWantAdmissionLayout, etAdmittedSchoolDiseCode,
          etAdmittedSchoolName, etProposedSchoolDiseCode, formLayout, notAlreadyAdmittedLayout,
          radioBtnAlreadyAdmittedNo, radioBtnAlreadyAdmittedYes, radioBtnWantAdmissionNo,
          radioBtnWantAdmissionYes, radioGroupIsAlreadyAdmitted, radioGroupIsWantAdmission,
          spinClassAdmitted, spinClassProposed, spinFollowUpPlan, spinReasonDontWantAdmission,
          spinReasonForNotAdmittedInSchool, table, tvAddress, tvCategory, tvDOB, tvFatherName,
          tvGender, tvMotherName, tvName, tvSamagraID, tvSchoolAddress, wantAdmissionLayout);
    }
    // getResourceName turns the int id into its full package:type/name string. For example, if
    // every lookup through etAdmittedSchoolName succeeds but etProposedSchoolDiseCode is missing,
    // id is still R.id.etProposedSchoolDiseCode, and the message is "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
