/*
 * Binds the activity_load_simple_url layout, a LinearLayout root with an AppBarLayout child appBar
 * and a WebView child webView. It has the same field set as the page-by-url binding but uses a
 * different layout resource. Both inflate overloads end in bind, which checks appBar before
 * webView and returns a binding only when both exist.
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

public final class ActivityLoadSimpleUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout activityLoadPageByUrl;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WebView webView;

  private ActivityLoadSimpleUrlBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLoadSimpleUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadSimpleUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_load_simple_url, parent, false);
    // parent must be non-null when attachToParent is true. The view is added after inflating
    // detached so that root stays the layout's own LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadSimpleUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout activityLoadPageByUrl = (LinearLayout) rootView;

      id = R.id.appBar;
      // Lookups run appBar first, so if both children are missing, the message names appBar.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLoadSimpleUrlBinding((LinearLayout) rootView, activityLoadPageByUrl,
          appBar, webView);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
