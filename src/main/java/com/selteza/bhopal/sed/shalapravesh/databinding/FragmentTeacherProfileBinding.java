/*
 * Wraps the fragment_teacher_profile layout in an object whose public fields reach its views
 * directly. The layout is a LinearLayout root with a round profile image and three text views.
 * Both inflate overloads create the view tree and pass it to bind. bind finds each child by id in
 * a fixed order and builds the binding only when all four are present.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selteza.bhopal.sed.shalapravesh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTeacherProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvName;

  private FragmentTeacherProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView profileImage, @NonNull TextView tvDesignation,
      @NonNull TextView tvMedium, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.tvDesignation = tvDesignation;
    this.tvMedium = tvMedium;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is unattached, and the caller
    // adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than the
    // parent, since bind needs that root.
    View root = inflater.inflate(R.layout.fragment_teacher_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below and skips
    // construction. The lookups run profile_image, tvDesignation, tvMedium, tvName, so if tvMedium
    // and tvName are both absent the error reports tvMedium.
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentTeacherProfileBinding((LinearLayout) rootView, profileImage, tvDesignation,
          tvMedium, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
