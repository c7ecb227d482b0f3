/*
 * Binds the views of activity_shala_pravesh_home to typed fields. inflate turns the layout into
 * views and hands its root to bind, which looks up the carousel by id. bind throws a
 * NullPointerException that names the missing id when the carousel is absent. Because bind casts
 * the root to LinearLayout, the layout's root must be one.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.selteza.bhopal.sed.shalapravesh.R;

/**
 * Typed view references for activity_shala_pravesh_home: the app carousel under the toolbar; the
 * campaign tiles are the fragment hosted below it.
 */
public final class ActivityShalaPraveshHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselRecyclerview recycler;

  private ActivityShalaPraveshHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselRecyclerview recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShalaPraveshHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShalaPraveshHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own root, not parent.
    // parent is used only for layout parameters. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_shala_pravesh_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShalaPraveshHomeBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a missing view breaks out with id set to that view's id, and reaching the
    // end returns the binding.
    missingId: {
      id = R.id.recycler;
      CarouselRecyclerview recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new ActivityShalaPraveshHomeBinding((LinearLayout) rootView, recycler);
    }
    // The message carries the full resource name, in the form package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
