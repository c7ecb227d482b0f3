/*
 * Binds the list_item_enroll_stu row layout so list code can reach its views through fields
 * instead of repeated lookups. The layout is a LinearLayout holding a card, a student name text
 * and a next button. A row comes from inflate, or from an existing root through bind. bind checks
 * the three children in order and throws on the first one absent.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selteza.bhopal.sed.shalapravesh.R;

public final class ListItemEnrollStuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextEL;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvStudentNameEL;

  private ListItemEnrollStuBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextEL,
      @NonNull CardView cardView, @NonNull TextView tvStudentNameEL) {
    this.rootView = rootView;
    this.btnNextEL = btnNextEL;
    this.cardView = cardView;
    this.tvStudentNameEL = tvStudentNameEL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnrollStuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without a container's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnrollStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row's root, not the parent. Attaching
    // happens only below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.list_item_enroll_stu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnrollStuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup that returns null jumps to the throw with id still naming that view; later
      // lookups are then skipped.
      id = R.id.btnNextEL;
      Button btnNextEL = ViewBindings.findChildViewById(rootView, id);
      if (btnNextEL == null) {
        break missingId;
      }

      // The layout id here is card_view while the field is cardView, so a missing card is reported
      // as card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvStudentNameEL;
      TextView tvStudentNameEL = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNameEL == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ListItemEnrollStuBinding((LinearLayout) rootView, btnNextEL, cardView,
          tvStudentNameEL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
