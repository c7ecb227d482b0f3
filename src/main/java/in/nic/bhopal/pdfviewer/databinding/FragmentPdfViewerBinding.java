/*
 * Wraps the inflated fragment_pdf_viewer layout so callers reach its FrameLayout root and its
 * PDFView through fields instead of lookups. Both inflate overloads inflate without attaching, add
 * the root to the parent only when asked, then hand it to bind, which finds the PDFView by id and
 * builds the binding or throws when the view is absent.
 */
package in.nic.bhopal.pdfviewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import in.nic.bhopal.pdfviewer.R;

/**
 * View binding for fragment_pdf_viewer: a FrameLayout root holding the PDFView.
 */
public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PDFView pdfView;

  private FragmentPdfViewerBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the layout root itself as bind's
    // argument; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one error path, which turns the id into
    // its resource name for the message.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPdfViewerBinding((FrameLayout) rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
