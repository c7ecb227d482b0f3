/*
 * Static image helpers. One decodes Base64 text into a `Bitmap`. The two-argument `showImage`
 * overloads load a URL or path string, or a bitmap, through `Glide` into a new `ImageView` shown
 * in a borderless dialog. The three-argument overloads load into an `ImageView` the caller
 * supplies and open no dialog.
 */
package in.nic.bhopal.imageslider.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.io.File;

public class ImageUtil {

    public static Bitmap convertBase64T0Bitmap(String base64) {
        // `Base64.decode` throws `IllegalArgumentException` on malformed input. `decodeByteArray`
        // returns null when the bytes are not a known image format.
        byte[] decodedBytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public static void showImage(@NonNull Context context, String image) {
        final ImageView imageView = new ImageView(context);
        // Loading is asynchronous: the dialog opens at once and the image appears in it once
        // `Glide` has loaded it.
        Glide.with(context)
                .load(image)
                .into(imageView);
        showInDialog(context, imageView);
    }

    public static void showImage(@NonNull Context context, Bitmap bitmap) {
        final ImageView imageView = new ImageView(context);
        Glide.with(context)
                .load(bitmap)
                .into(imageView);
        showInDialog(context, imageView);
    }


    public static void showImage(@NonNull Context context, ImageView imageView, File image) {
        // The file's path string goes to the string overload, which loads it into the given view.
        showImage(context, imageView, image.toString());
    }

    public static void showImage(@NonNull Context context, ImageView imageView, String image) {
        Glide.with(context)
                .load(image)
                .into(imageView);
    }

    private static void showInDialog(Context context, ImageView imageView) {
        Dialog dialog = new Dialog(context);
        // A window feature has to be requested before any content is added, so this comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background leaves only the image visible, with no dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        // The view wraps its content, so the dialog grows to the image's size once it has loaded.
        dialog.addContentView(imageView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

}
