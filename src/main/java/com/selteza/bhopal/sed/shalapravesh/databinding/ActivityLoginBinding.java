/*
 * Holds typed references to the views of the activity_login layout, so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind resolves all eighteen child views before the private constructor runs. An instance
 * therefore exists only when every view was found, and each public field is set once and never
 * changes afterwards.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selteza.bhopal.sed.shalapravesh.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot. bind casts the given root
   * to LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and filled only by the private constructor, so callers read the
   * fields directly and can count on them being non-null for the binding's whole lifetime.
   */
  @NonNull
  public final MaterialButton btnLoginMain;

  @NonNull
  public final MaterialButton btnRequestOTP;

  @NonNull
  public final MaterialButton btnVerifyOTP;

  @NonNull
  public final MaterialButton btnVerifyOTPVerify;

  @NonNull
  public final CheckBox cbRememberLogin;

  @NonNull
  public final TextInputEditText etLoginPassword;

  @NonNull
  public final TextInputEditText etLoginUserName;

  @NonNull
  public final TextInputEditText etOTP;

  @NonNull
  public final TextInputEditText etOTPVerify;

  @NonNull
  public final TextInputEditText etRegisteredMobile;

  @NonNull
  public final TextInputEditText etRegisteredMobileVerify;

  @NonNull
  public final TextInputEditText etUniqueID;

  @NonNull
  public final TextInputEditText etUniqueIDVerify;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUid;

  /**
   * bind assigns its lookup result to MaterialButton, so the layout element with this id must be a
   * MaterialButton, or the assignment throws ClassCastException; the same holds for every typed
   * field here.
   */
  @NonNull
  public final MaterialButton tvForgetPassword;

  @NonNull
  public final MaterialButton tvVerifyOTP;

  /**
   * Private, so that only bind can build an instance, and only after each argument has been
   * checked for null. It just stores the references and does no lookups of its own.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLoginMain,
      @NonNull MaterialButton btnRequestOTP, @NonNull MaterialButton btnVerifyOTP,
      @NonNull MaterialButton btnVerifyOTPVerify, @NonNull CheckBox cbRememberLogin,
      @NonNull TextInputEditText etLoginPassword, @NonNull TextInputEditText etLoginUserName,
      @NonNull TextInputEditText etOTP, @NonNull TextInputEditText etOTPVerify,
      @NonNull TextInputEditText etRegisteredMobile,
      @NonNull TextInputEditText etRegisteredMobileVerify, @NonNull TextInputEditText etUniqueID,
      @NonNull TextInputEditText etUniqueIDVerify, @NonNull ViewFlipper flipper,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputLayout inputLayoutUid,
      @NonNull MaterialButton tvForgetPassword, @NonNull MaterialButton tvVerifyOTP) {
    this.rootView = rootView;
    this.btnLoginMain = btnLoginMain;
    this.btnRequestOTP = btnRequestOTP;
    this.btnVerifyOTP = btnVerifyOTP;
    this.btnVerifyOTPVerify = btnVerifyOTPVerify;
    this.cbRememberLogin = cbRememberLogin;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUserName = etLoginUserName;
    this.etOTP = etOTP;
    this.etOTPVerify = etOTPVerify;
    this.etRegisteredMobile = etRegisteredMobile;
    this.etRegisteredMobileVerify = etRegisteredMobileVerify;
    this.etUniqueID = etUniqueID;
    this.etUniqueIDVerify = etUniqueIDVerify;
    this.flipper = flipper;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUid = inputLayoutUid;
    this.tvForgetPassword = tvForgetPassword;
    this.tvVerifyOTP = tvVerifyOTP;
  }

  /**
   * Narrows the ViewBinding interface's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root's layout params are built
   * for that parent without adding it. The root is then added explicitly only when attachToParent
   * is true, and that case needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout, looking only below rootView.
   * It throws rather than returning null.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Breaking out of the labeled block skips the return, and id still holds the id that failed.
    // Lookups run in field order, so if both etOTP and flipper are absent, the message names etOTP
    // because it is checked first.
    missingId: {
      id = R.id.btnLoginMain;
      MaterialButton btnLoginMain = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginMain == null) {
        break missingId;
      }

      id = R.id.btnRequestOTP;
      MaterialButton btnRequestOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOTP == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTP;
      MaterialButton btnVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      id = R.id.btnVerifyOTPVerify;
      MaterialButton btnVerifyOTPVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTPVerify == null) {
        break missingId;
      }

      id = R.id.cbRememberLogin;
      CheckBox cbRememberLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberLogin == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      TextInputEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.etLoginUserName;
      TextInputEditText etLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUserName == null) {
        break missingId;
      }

      id = R.id.etOTP;
      TextInputEditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.etOTPVerify;
      TextInputEditText etOTPVerify = ViewBindings.findChildViewById(rootView, id);
      if (etOTPVerify == null) {
        break missingId;
      }

      id = R.id.etRegisteredMobile;
      TextInputEditText etRegisteredMobile = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredMobile == null) {
        break missingId;
      }

      id = R.id.etRegisteredMobileVerify;
      TextInputEditText etRegisteredMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredMobileVerify == null) {
        break missingId;
      }

      id = R.id.etUniqueID;
      TextInputEditText etUniqueID = ViewBindings.findChildViewById(rootView, id);
      if (etUniqueID == null) {
        break missingId;
      }

      id = R.id.etUniqueIDVerify;
      TextInputEditText etUniqueIDVerify = ViewBindings.findChildViewById(rootView, id);
      if (etUniqueIDVerify == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_uid;
      TextInputLayout inputLayoutUid = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUid == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      MaterialButton tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvVerifyOTP;
      MaterialButton tvVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyOTP == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast of the root to
      // LinearLayout is checked here, after the children.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLoginMain, btnRequestOTP,
          btnVerifyOTP, btnVerifyOTPVerify, cbRememberLogin, etLoginPassword, etLoginUserName,
          etOTP, etOTPVerify, etRegisteredMobile, etRegisteredMobileVerify, etUniqueID,
          etUniqueIDVerify, flipper, inputLayoutPassword, inputLayoutUid, tvForgetPassword,
          tvVerifyOTP);
    }
    // Turns the numeric id into its package:type/entry resource name. For example, if the
    // btnRequestOTP lookup failed, the message carries that entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a mismatch between layout and binding fail at
    // bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
