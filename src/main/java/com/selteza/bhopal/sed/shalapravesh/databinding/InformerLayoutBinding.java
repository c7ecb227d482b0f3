/*
 * Binds the informer_layout form under a LinearLayout root. It holds name, mobile and remark text
 * fields, a relation spinner, and a photo area with a capture button, preview image and label.
 * Inflating and binding an existing root both go through bind. bind looks up the nine children one
 * by one and either returns a binding holding every view or throws, naming the first view it could
 * not find. The fields are final and set once in the constructor, so a binding always refers to
 * the view tree it was made from.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selteza.bhopal.sed.shalapravesh.R;

public final class InformerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCapturePhoto;

  @NonNull
  public final EditText etChildRemark;

  @NonNull
  public final EditText etInformerMobile;

  @NonNull
  public final EditText etInformerName;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final LinearLayout informerDetailLayout;

  @NonNull
  public final ImageView ivCapturedPhoto;

  @NonNull
  public final TextView labelCaptureImage;

  @NonNull
  public final Spinner spinRelationWithChild;

  private InformerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCapturePhoto,
      @NonNull EditText etChildRemark, @NonNull EditText etInformerMobile,
      @NonNull EditText etInformerName, @NonNull FrameLayout imageLayout,
      @NonNull LinearLayout informerDetailLayout, @NonNull ImageView ivCapturedPhoto,
      @NonNull TextView labelCaptureImage, @NonNull Spinner spinRelationWithChild) {
    this.rootView = rootView;
    this.btnCapturePhoto = btnCapturePhoto;
    this.etChildRemark = etChildRemark;
    this.etInformerMobile = etInformerMobile;
    this.etInformerName = etInformerName;
    this.imageLayout = imageLayout;
    this.informerDetailLayout = informerDetailLayout;
    this.ivCapturedPhoto = ivCapturedPhoto;
    this.labelCaptureImage = labelCaptureImage;
    this.spinRelationWithChild = spinRelationWithChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.informer_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, this is the id reported in the
    // exception.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view in this sequence is reported even if
      // later views are missing too. For example, a layout lacking both etInformerName and
      // spinRelationWithChild fails on etInformerName.
      id = R.id.btnCapturePhoto;
      Button btnCapturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePhoto == null) {
        break missingId;
      }

      id = R.id.etChildRemark;
      EditText etChildRemark = ViewBindings.findChildViewById(rootView, id);
      if (etChildRemark == null) {
        break missingId;
      }

      id = R.id.etInformerMobile;
      EditText etInformerMobile = ViewBindings.findChildViewById(rootView, id);
      if (etInformerMobile == null) {
        break missingId;
      }

      id = R.id.etInformerName;
      EditText etInformerName = ViewBindings.findChildViewById(rootView, id);
      if (etInformerName == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.informerDetailLayout;
      LinearLayout informerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (informerDetailLayout == null) {
        break missingId;
      }

      id = R.id.ivCapturedPhoto;
      ImageView ivCapturedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCapturedPhoto == null) {
        break missingId;
      }

      id = R.id.labelCaptureImage;
      TextView labelCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (labelCaptureImage == null) {
        break missingId;
      }

      id = R.id.spinRelationWithChild;
      Spinner spinRelationWithChild = ViewBindings.findChildViewById(rootView, id);
      if (spinRelationWithChild == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed, so every public field of a returned binding is
      // non-null. The root must be a LinearLayout or the cast throws.
      return new InformerLayoutBinding((LinearLayout) rootView, btnCapturePhoto, etChildRemark,
          etInformerMobile, etInformerName, imageLayout, informerDetailLayout, ivCapturedPhoto,
          labelCaptureImage, spinRelationWithChild);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
