package in.nic.bhopal.pdfviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into the app's external files directory, showing progress in a dialog, then
 * reports the file to the listener.
 */
public class PDFDownloader {

    private FileDownloadListener fileDownloadListener;
    private String filePath = "";
    private Dialog dialog;
    private int totalSize = 0;
    private int downloadedSize = 0;
    private TextView cur_val;
    private ProgressBar pb;
    private Context context;
    private Activity activity;

    public PDFDownloader(final Context context, String filename, final FileDownloadListener fileDownloadListener) {
        // The context must be an Activity; progress updates post through runOnUiThread.
        this.activity = (Activity) context;
        this.context = context;
        // getExternalFilesDir returns null when external storage is unavailable, so this line
        // would throw.
        filePath = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + filename;
        this.fileDownloadListener = fileDownloadListener;
    }

    /**
     * The dialog is built on the calling thread before the network thread starts, so pb and
     * cur_val exist when the first update runs.
     */
    public void downloadFile(final String fileUrl) {
        showProgress(fileUrl);
        new Thread(new Runnable() {
            public void run() {
                download(fileUrl);
            }
        }).start();
    }

    private void download(String fileUrl) {
        try {
            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(true);
            urlConnection.connect();
            // Both streams are closed, and the connection let go, however the download ends.
            try (FileOutputStream fileOutputStream = new FileOutputStream(filePath);//Get OutputStream for NewFile Location
                 // The data is read from a second stream opened by url.openStream, not from
                 // urlConnection.
                 InputStream is = new BufferedInputStream(url.openStream())) {//Get InputStream for connection
                byte[] buffer = new byte[1024];
                int bufferLength = 0;//used to store a temporary size of the buffer
                // getContentLength returns -1 when the length is unknown; progress then shows negative
                // totals.
                totalSize = urlConnection.getContentLength();
                //set the range of the determinate progress bar
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        pb.setMax(totalSize);
                    }
                });
                // A read of 0 bytes continues the loop; only -1 ends it.
                while ((bufferLength = is.read(buffer)) != -1) {//now, read through the input buffer and write the contents to the file
                    fileOutputStream.write(buffer, 0, bufferLength);//add the data in the buffer to the file in the file output stream
                    // Counts bytes; the label shows them in KB, e.g. 2048 of 4096 shows "2KB / 4KB (50%)".
                    downloadedSize += bufferLength;
                    // Posts one UI update per buffer of at most 1024 bytes.
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            pb.setProgress(downloadedSize);
                            float per = ((float) downloadedSize / totalSize) * 100;
                            cur_val.setText("Downloaded " + downloadedSize / 1024 + "KB / " + totalSize / 1024 + "KB (" + (int) per + "%)");
                        }
                    });
                }
            } finally {
                urlConnection.disconnect();
            }
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    dialog.dismiss();
                }
            });
            // Called on the download thread, so the listener must switch to the UI thread for view
            // work.
            fileDownloadListener.downloaded(new File(filePath));
        } catch (Exception e) {
            // Every exception gets this same prefix, whatever its type; the dialog is closed and
            // the listener is not called.
            showError("Error : MalformedURLException " + e);
            e.printStackTrace();
        }
    }

    private void showProgress(String fileUrl) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dpl_myprogressdialog);
        dialog.setTitle("Download Progress");

        TextView text = dialog.findViewById(R.id.tv1);
        text.setText("Downloading file from ... " + fileUrl);
        cur_val = dialog.findViewById(R.id.cur_pg_tv);
        cur_val.setText("Starting download...");
        dialog.show();

        // Found after show(), once the dialog's content view is in place.
        pb = dialog.findViewById(R.id.progress_bar);
        pb.setProgress(0);
        pb.setProgressDrawable(context.getResources().getDrawable(R.drawable.dpl_green_progress));
    }

    private void showError(final String err) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                dialog.dismiss();
                Toast.makeText(context, err, Toast.LENGTH_LONG).show();
            }
        });
    }

    public interface FileDownloadListener {
        void downloaded(File file);
    }
}
