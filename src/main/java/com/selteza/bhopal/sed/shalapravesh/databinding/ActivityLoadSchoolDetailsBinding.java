/*
 * Binds the activity_load_school_details layout: a LinearLayout root holding an AppBarLayout
 * (appBar), a Spinner (spinAYSchoolFund) and a WebView (webView). The inflate overloads inflate
 * detached, optionally add the view to the given parent, and pass the root to bind. bind looks up
 * the three children in that order and fails on the first one it does not find.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selteza.bhopal.sed.shalapravesh.R;

public final class ActivityLoadSchoolDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout activityLoadPageByUrl;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Spinner spinAYSchoolFund;

  @NonNull
  public final WebView webView;

  private ActivityLoadSchoolDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLoadPageByUrl, @NonNull AppBarLayout appBar,
      @NonNull Spinner spinAYSchoolFund, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityLoadPageByUrl = activityLoadPageByUrl;
    this.appBar = appBar;
    this.spinAYSchoolFund = spinAYSchoolFund;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadSchoolDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadSchoolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent, so the layout root is inflated alone
    // and added by hand below.
    View root = inflater.inflate(R.layout.activity_load_school_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadSchoolDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Requires the layout root to be a LinearLayout; any other root throws ClassCastException
      // before any lookup.
      LinearLayout activityLoadPageByUrl = (LinearLayout) rootView;

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.spinAYSchoolFund;
      Spinner spinAYSchoolFund = ViewBindings.findChildViewById(rootView, id);
      // If the spinner is missing, id stays R.id.spinAYSchoolFund, webView is never searched for,
      // and the exception below names the spinner's id.
      if (spinAYSchoolFund == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLoadSchoolDetailsBinding((LinearLayout) rootView, activityLoadPageByUrl,
          appBar, spinAYSchoolFund, webView);
    }
    // getResourceName turns the failing int id back into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
