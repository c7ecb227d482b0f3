/*
 * Binds the activity_load_page_by_url layout, whose LinearLayout root contains an AppBarLayout
 * with id appBar and a WebView with id webView. inflate always inflates detached, adds the view to
 * the parent only when asked, then hands the root to bind. bind looks up each child by id in order
 * and builds the binding only when all of them are found.
 */
package com.selteza.bhopal.sed.shalapravesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.selteza.bhopal.sed.shalapravesh.R;

public final class ActivityLoadPageByUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the very same object as rootView, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout activityLoadPageByUrl;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WebView webView;

  private ActivityLoadPageByUrlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLoadPageByUrl, @NonNull AppBarLayout appBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityLoadPageByUrl = activityLoadPageByUrl;
    this.appBar = appBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadPageByUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadPageByUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_load_page_by_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadPageByUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that was not found.
    // Breaking out of this labeled block skips the return and reaches the throw.
    missingId: {
      LinearLayout activityLoadPageByUrl = (LinearLayout) rootView;

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLoadPageByUrlBinding((LinearLayout) rootView, activityLoadPageByUrl,
          appBar, webView);
    }
    // For example, if webView is absent, id equals R.id.webView and getResourceName gives its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
