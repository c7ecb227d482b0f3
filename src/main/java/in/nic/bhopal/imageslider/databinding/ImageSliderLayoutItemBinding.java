/*
 * Binds the `image_slider_layout_item` layout, a `FrameLayout` root with two `ImageView`s and a
 * `TextView`. `inflate` inflates the layout and passes it to `bind`, which looks up each child by
 * id and returns a holder of typed references. `SliderAdapter` looks up these same ids itself with
 * `findViewById` and does not use this class.
 */
package in.nic.bhopal.imageslider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.nic.bhopal.imageslider.R;

public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAutoImageSlider;

  @NonNull
  public final ImageView ivGifContainer;

  @NonNull
  public final TextView tvAutoImageSlider;

  private ImageSliderLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAutoImageSlider, @NonNull ImageView ivGifContainer,
      @NonNull TextView tvAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
    this.ivGifContainer = ivGifContainer;
    this.tvAutoImageSlider = tvAutoImageSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand only when `attachToParent` is true. A null
    // `parent` is then not allowed.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The children are checked in order: the background image, the GIF container, then the
    // caption. The first one missing is the one reported.
    missingId: {
      id = R.id.iv_auto_image_slider;
      ImageView ivAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      // `id` is reassigned before each lookup, so after a break it names exactly the view that
      // failed.
      id = R.id.iv_gif_container;
      ImageView ivGifContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivGifContainer == null) {
        break missingId;
      }

      id = R.id.tv_auto_image_slider;
      TextView tvAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoImageSlider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `FrameLayout`.
      return new ImageSliderLayoutItemBinding((FrameLayout) rootView, ivAutoImageSlider,
          ivGifContainer, tvAutoImageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
