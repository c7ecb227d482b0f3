/*
 * Works in two steps: decodeFile first samples down by a power of two while staying at or above
 * the target, then createScaledBitmap draws that result into a bitmap sized to fit the target box.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Decodes and scales bitmaps to fit inside a target size, keeping the aspect ratio.
 */
public class ScalingUtilities {

    public enum ScalingLogic {
        FIT
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps the image at least as large
     * as the target, to save memory before the exact scaling.
     */
    public static Bitmap decodeFile(String path, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size into outWidth and outHeight, allocating no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight);
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        Rect srcRect = new Rect(0, 0, unscaledBitmap.getWidth(), unscaledBitmap.getHeight());
        Rect dstRect = calculateDstRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), dstWidth, dstHeight);
        Bitmap scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(unscaledBitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaledBitmap;
    }

    private static int calculateSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        int sampleSize = 1;
        // Doubles while both halved sides still reach the target: 4000x3000 toward 800x600 passes
        // 2 (2000x1500) and 4 (1000x750), then stops at 8 (500x375), giving 4.
        while (srcWidth / (sampleSize * 2) >= dstWidth && srcHeight / (sampleSize * 2) >= dstHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    private static Rect calculateDstRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        float srcAspect = (float) srcWidth / (float) srcHeight;
        float dstAspect = (float) dstWidth / (float) dstHeight;
        // A relatively wider source fills the target width and derives its height, so 1200x600
        // into 800x800 gives 800x400; otherwise the height is filled.
        if (srcAspect > dstAspect) {
            // Math.max keeps each side at least 1 pixel, since Bitmap.createBitmap rejects a zero
            // size.
            return new Rect(0, 0, dstWidth, Math.max(1, (int) (dstWidth / srcAspect)));
        }
        return new Rect(0, 0, Math.max(1, (int) (dstHeight * srcAspect)), dstHeight);
    }
}
