/*
 * Binds the list_item_survey row layout, a LinearLayout with a card and text views for serial
 * number, student name and upload status. inflate creates the row and passes it to bind, which
 * looks up the four children in order. If one is missing it throws a NullPointerException naming
 * the first missing id. Otherwise it returns a binding whose fields all refer to views in that
 * row.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selteza.bhopal.sed.shalapravesh.R;

public final class ListItemSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvSNo;

  @NonNull
  public final TextView tvStudentNameEL;

  @NonNull
  public final TextView tvUploadStaus;

  private ListItemSurveyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvSNo, @NonNull TextView tvStudentNameEL, @NonNull TextView tvUploadStaus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvSNo = tvSNo;
    this.tvStudentNameEL = tvStudentNameEL;
    this.tvUploadStaus = tvUploadStaus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on attachToRoot being false here. A
    // parent given with attachToParent true receives the row below.
    View root = inflater.inflate(R.layout.list_item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw with id
    // still set. For example, if tvSNo is missing, id is R.id.tvSNo, and tvStudentNameEL and
    // tvUploadStaus are never looked up.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvSNo;
      TextView tvSNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSNo == null) {
        break missingId;
      }

      id = R.id.tvStudentNameEL;
      TextView tvStudentNameEL = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNameEL == null) {
        break missingId;
      }

      id = R.id.tvUploadStaus;
      TextView tvUploadStaus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadStaus == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views; the root must be a LinearLayout or
      // the cast throws.
      return new ListItemSurveyBinding((LinearLayout) rootView, cardView, tvSNo, tvStudentNameEL,
          tvUploadStaus);
    }
    // The id's resource name, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
