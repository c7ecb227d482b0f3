/*
 * Captures photos through the system camera and rotates, downsizes and recompresses image files so
 * they fit a limit in kilobytes. An instance is tied to one Activity: openCamera creates a
 * timestamped JPEG in app storage, records its path in mCurrentPhotoPath and hands the camera app
 * a FileProvider URI to write into, and setPic later shows the file at that path, so openCamera
 * must run first. The static helpers mostly work on paths: compress, decode and decodeFile write
 * new JPEGs under the Downloads folder and return their paths, decode and decodeFile falling back
 * to the input path when nothing was written, and getRotatedPic applies the EXIF orientation read
 * from the source file. createGeoTagImage and createGeoTagImage2 write GPS tags into an existing
 * file.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraUtil {
    /**
     * Host Activity for the package manager, storage folders, toasts and Glide;
     * openCamera(Fragment, int) builds and resolves its intent through it.
     */
    Activity activity;
    /**
     * Limit used by the one-argument isImageSizeValid and so by decodeFile, compared in whole
     * kilobytes after truncating division.
     */
    public static final int MAX_FILE_SIZE_IN_KB = 30;
    /**
     * Path of the last file made by createImageFile; it stays null until openCamera creates a
     * file, and setPic reads it.
     */
    public String mCurrentPhotoPath;
    public static final int IMAGE_HEIGHT = 816;
    public static final int IMAGE_WIDTH = 612;

    /**
     * The cast needs an Activity at runtime; any other Context throws ClassCastException here.
     */
    public CameraUtil(final Context activity) {
        this.activity = (Activity) activity;
    }

    public CameraUtil(final Activity activity) {
        this.activity = activity;
    }

    /**
     * A file is created only when some camera app can handle ACTION_IMAGE_CAPTURE; the camera
     * writes the full image into it through the FileProvider URI, and the result reaches the
     * fragment's onActivityResult under cameraClickId.
     */
    public void openCamera(final Fragment fragment, final int cameraClickId) {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (pictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = createImageFile();
            // If the file could not be created nothing is launched; createImageFile shows why.
            if (photoFile != null) {
                // The authority, the package name plus ".provider", must match a FileProvider
                // declared in the manifest, or getUriForFile fails.
                Uri photoURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", photoFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                fragment.startActivityForResult(pictureIntent, cameraClickId);
            }
        } else {
            Toast.makeText(activity, "Image file can't be created", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same flow as the Fragment version, but the result goes to this activity's onActivityResult;
     * the file itself is still created through the activity field.
     */
    public void openCamera(final Activity activity, final int cameraClickId) {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (pictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = createImageFile();
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", photoFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activity.startActivityForResult(pictureIntent, cameraClickId);
            }
        } else {
            Toast.makeText(activity, "Image file can't be created", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * createTempFile puts its own random digits between the prefix and ".jpg", so two captures in
     * the same second still get distinct files; mkdirs also creates any missing parent folders.
     * Returns null after a toast when the file can't be created.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT).format(new Date());
        String imageFileName = "image" + timeStamp + "_";

        File storageDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + AppConstants.DIRECTORY_NAME);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        try {
            File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
            mCurrentPhotoPath = imageFile.getAbsolutePath();
            return imageFile;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Image file can't be created", Toast.LENGTH_LONG).show();
        }

        return null;
    }


    /**
     * Method for Showing Captured image
     */
    public void setPic(ImageView ivCapturedPhoto) {
        try {

            ExifInterface exif = new ExifInterface(mCurrentPhotoPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Bitmap bmRotated = BitmapFactory.decodeFile(mCurrentPhotoPath);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bmRotated = rotateImage(bmRotated, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bmRotated = rotateImage(bmRotated, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bmRotated = rotateImage(bmRotated, 270);
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    break;
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
        // Glide loads and shows the file at mCurrentPhotoPath asynchronously, so that path must
        // already be set by openCamera.
        Glide.with(activity).load(mCurrentPhotoPath).into(ivCapturedPhoto);
    }

    /**
     * Integer division truncates, so the limit is on whole kilobytes: 31,743 bytes counts as 30 KB
     * and passes the 30 KB limit, 31,744 bytes counts as 31 KB and fails. A missing file has
     * length 0 and passes.
     */
    public static boolean isImageSizeValid(File imgFile) {
        long lengthInKB = imgFile.length() / 1024;
        if (lengthInKB > MAX_FILE_SIZE_IN_KB) {
            return false;
        }

        return true;
    }


    /**
     * Same check with a caller-given limit in KB; a maxFileSize of 50 accepts files up to 52,223
     * bytes.
     */
    public static boolean isImageSizeValid(String imgFilePath, final int maxFileSize) {
        File imgFile = new File(imgFilePath);
        long lengthInKB = imgFile.length() / 1024;
        if (lengthInKB > maxFileSize) {
            return false;
        }

        return true;
    }

    public static double getImageSizeInKB(String imgFilePath) {
        File imgFile = new File(imgFilePath);
        // The division runs on longs before widening, so fractions are lost: 1,536 bytes gives
        // 1.0, not 1.5.
        double lengthInKB = imgFile.length() / 1024;
        return lengthInKB;
    }

    /**
     * Precondition: imgPath must decode to a bitmap. Scales to fit within 600x800 keeping the
     * aspect ratio, turns upright from the file's EXIF orientation, then lowers JPEG quality in
     * steps of 10 until the bytes fit maxFileSize KB. IO failures are rethrown as
     * RuntimeException.
     */
    public static String compress(Context context, String imgPath, final int maxFileSize) {
        String tempFilePath = null;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
// SCALE IMAGE
        float maxHeight = 800.0f;
        float maxWidth = 600.0f;
        float scaleWidth = maxWidth / bitmap.getWidth();
        float scaleHeight = maxHeight / bitmap.getHeight();

        // The smaller ratio makes both sides fit: 4000x3000 gives ratios 0.15 and 0.27, so 0.15
        // and a 600x450 result. Smaller images are enlarged the same way, 300x200 becomes 600x400.
        float scaleFactor = Math.min(scaleWidth, scaleHeight);

        int scaledWidth = (int) (bitmap.getWidth() * scaleFactor);
        int scaledHeight = (int) (bitmap.getHeight() * scaleFactor);
        bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);

        // END OF SCALING IMAGE
        Bitmap myImg = getRotatedPic(bitmap, imgPath);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        int qaulityPercentage = 100;
        // Qualities tried are 100, 90 and so on down to 10; after 10 the counter reaches 0 and the
        // loop ends, so the written file can still exceed maxFileSize if quality 10 was not small
        // enough.
        do {
            // Clears the previous attempt so the size check sees only the latest encoding.
            stream.reset();
            myImg.compress(Bitmap.CompressFormat.JPEG, qaulityPercentage, stream);
            qaulityPercentage = qaulityPercentage - 10;
        }

        while (stream.toByteArray().length > maxFileSize * 1024 && qaulityPercentage > 0);
        try {
            tempFilePath = getTempFilePath(context);
            try (FileOutputStream out = new FileOutputStream(tempFilePath)) {
                out.write(stream.toByteArray());
            }

        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return (tempFilePath == null) ? imgPath : tempFilePath;
    }

    /**
     * Creates a new empty .jpg in the app's external Downloads folder under DECODED_DIRECTORY_NAME
     * and returns its absolute path. mkdir creates only that last folder, which is enough because
     * getExternalFilesDir creates its own directory. Failure to create the file is rethrown
     * unchecked.
     */
    public static String getTempFilePath(Context context) {

        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String path = dir.toString();
        File file = new File(path + AppConstants.DECODED_DIRECTORY_NAME);
        if (!file.exists()) {
            file.mkdir();
        }


        String timeStamp = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT).format(new Date());
        String imageFileName = "image" + timeStamp + "_";

        try {


            File toFile = File.createTempFile(imageFileName, ".jpg", file);
            return toFile.getAbsolutePath();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns the input path unchanged when the file already fits MAX_FILE_SIZE_IN_KB. Otherwise
     * it decodes into bounds 50 px smaller than asked; with 612x816 the first pass targets 562x766
     * and the recursive call 462x666.
     */
    public static String decodeFile(Context context, String filePath, final int DESIREDWIDTH, final int DESIREDHEIGHT) {

        if (isImageSizeValid(new File(filePath))) {
            return filePath;
        }
        String strMyImagePath = filePath;
        int origDESIREDWIDTH = DESIREDWIDTH - 50;
        int origDESIREDHEIGHT = DESIREDHEIGHT - 50;
        int intNewheight = origDESIREDHEIGHT;
        int intNewwidth = origDESIREDWIDTH;
        strMyImagePath = decode(context, strMyImagePath, origDESIREDWIDTH, origDESIREDHEIGHT);

        // Recurses on the newly written file with smaller bounds until it fits; the recursive
        // call subtracts another 50, so each extra level shrinks by 100. It stops before the
        // bounds reach zero, so a file that never fits (one that can't be decoded) ends too.
        if (!isImageSizeValid(new File(strMyImagePath)) && intNewwidth > 100 && intNewheight > 100) {
            origDESIREDWIDTH = intNewwidth - 50;
            origDESIREDHEIGHT = intNewheight - 50;
            strMyImagePath = decodeFile(context, strMyImagePath, origDESIREDWIDTH, origDESIREDHEIGHT);
        }

        return strMyImagePath;


    }

    /**
     * Produces a copy no larger than intWidth x intHeight. If the bitmap decoded through
     * ScalingUtilities already fits, nothing is written and the input path comes back; otherwise
     * it is scaled, turned upright from the source's EXIF and saved as JPEG at quality 80 in a new
     * temp file. Any Throwable is swallowed, and if one occurs before that file exists the input
     * path is returned.
     */
    public static String decode(final Context context, String strMyImagePath, final int intWidth, final int intHeight) {
        Bitmap scaledBitmap = null;
        String tempFilePath = null;

        try {

            // Part 1: Decode image
            Bitmap unscaledBitmap = ScalingUtilities.decodeFile(strMyImagePath, intWidth, intHeight, ScalingUtilities.ScalingLogic.FIT);

            if (!(unscaledBitmap.getWidth() <= intWidth && unscaledBitmap.getHeight() <= intHeight)) {
                // Part 2: Scale image
                scaledBitmap = ScalingUtilities.createScaledBitmap(unscaledBitmap, intWidth, intHeight, ScalingUtilities.ScalingLogic.FIT);
            } else {
                // Recycled because this bitmap is not returned and the input file already meets
                // the bounds.
                unscaledBitmap.recycle();
                return strMyImagePath;
            }

            scaledBitmap = getRotatedPic(scaledBitmap, strMyImagePath);

            //Store to tmp file

            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            String path = dir.toString();

            File file = new File(path + AppConstants.DECODED_DIRECTORY_NAME);
            if (!file.exists()) {
                file.mkdir();


            }


            String timeStamp = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT).format(new Date());
            String imageFileName = "image" + timeStamp + "_";

            File toFile = File.createTempFile(imageFileName, ".jpg", file);
            tempFilePath = toFile.getAbsolutePath();
            try (FileOutputStream fos = new FileOutputStream(toFile)) {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Frees the pixel memory once the JPEG bytes are on disk; only the path leaves this
            // method.
            scaledBitmap.recycle();
        } catch (Throwable e) {
        }

        if (tempFilePath == null) {
            return strMyImagePath;
        }


        return tempFilePath;

    }

    /**
     * Returns a new bitmap and leaves src as it was; the filter flag smooths the resampling, and
     * for 90 or 270 degrees width and height swap, 600x450 becoming 450x600.
     */
    public static Bitmap rotateImage(Bitmap src, float degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);
        // return new bitmap rotated using matrix
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Writes the GPS latitude and longitude tags with their reference tags into the JPEG at
     * filepath, rewriting that file in place through saveAttributes. The values and references
     * come from LocationUtil. Any failure, such as a missing file, is only logged under the tag
     * BaseAct.
     */
    public void createGeoTagImage(String filepath, double mLatitude, double mLongitude) {
        try {
            File imageFile = new File(filepath);
            ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
            ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, LocationUtil.convert(mLatitude));
            ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, LocationUtil.latitudeRef(mLatitude));
            ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, LocationUtil.convert(mLongitude));
            ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, LocationUtil.longitudeRef(mLongitude));
            ei.saveAttributes();
        } catch (Exception e) {
            Log.e("BaseAct", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Static twin of createGeoTagImage with the same tags and the same logging on failure, usable
     * without a CameraUtil instance.
     */
    public static void createGeoTagImage2(String filepath, double mLatitude, double mLongitude) {
        try {
            File imageFile = new File(filepath);
            ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
            ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, LocationUtil.convert(mLatitude));
            ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, LocationUtil.latitudeRef(mLatitude));
            ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, LocationUtil.convert(mLongitude));
            ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, LocationUtil.longitudeRef(mLongitude));
            ei.saveAttributes();
        } catch (Exception e) {
            Log.e("BaseAct", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Returns null if the file could not be created or written.
     */
    public static String convertBitMapToFile(Context context, Bitmap scaledBitmap) {

        String tempFilePath = null;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String path = dir.toString();
        File file = new File(path + AppConstants.DECODED_DIRECTORY_NAME);
        if (!file.exists()) {
            file.mkdir();
        }


        String timeStamp = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT).format(new Date());
        String imageFileName = "image" + timeStamp + "_";

        File toFile = null;

        // Writes at quality 100 with no size limit; tempFilePath is set only after the write
        // finishes, so any failure here leaves it null.
        try {
            toFile = File.createTempFile(imageFileName, ".jpg", file);
            try (FileOutputStream fos = new FileOutputStream(toFile)) {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            tempFilePath = toFile.getAbsolutePath();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tempFilePath;
    }

    /**
     * Returns the input bitmap itself when the orientation is normal, undefined or mirrored, or
     * when the EXIF read throws, as for a missing path; only 90, 180 and 270 produce a new rotated
     * bitmap.
     */
    public static Bitmap getRotatedPic(Bitmap bitmapParam, String navCurrentImagePath) {
        Bitmap bmRotated = bitmapParam;

        try {

            ExifInterface exif = new ExifInterface(navCurrentImagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bmRotated = rotateImage(bitmapParam, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bmRotated = rotateImage(bitmapParam, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bmRotated = rotateImage(bitmapParam, 270);
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    break;
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return bmRotated;
    }
}
