/*
 * Tests PDFViewerActivity, which downloads a PDF from a URL with a progress dialog and hands the
 * file to a PDF view. A local HTTPS server serves the file and can hold back its answer until a
 * latch is counted down. Each test then drives the main looper and waits on real time until the
 * download thread finishes. The tests cover a successful download, a missing file, recreating the
 * viewer, and the viewer being removed while the download is still running.
 */
package in.nic.bhopal.pdfviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

@RunWith(RobolectricTestRunner.class)
public class PDFViewerActivityTest {

    /** Serves pdf over https on images.example (the build's test key) at a free port, once go is counted down. */
    private static HttpsServer serve(byte[] pdf, CountDownLatch go) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(new FileInputStream("target/portal.p12"), "changeit".toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source make the context use the platform defaults.
        // Only the server's own key is supplied.
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/circulars/guide.pdf", ex -> {
            try {
                // Each request blocks here until the latch reaches zero. A latch that starts at
                // zero never blocks.
                go.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            ex.sendResponseHeaders(200, pdf.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(pdf);
            }
        });
        // A cached pool handles each request on its own thread, so a held-back request does not
        // stop the server from serving.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    @Test
    public void pdfDownloadsToAppFileWithProgressThenReachesView() throws Exception {
        // 5120 bytes is exactly 5 KB, which gives the "5KB / 5KB (100%)" text checked below.
        byte[] pdf = new byte[5120];
        Arrays.fill(pdf, (byte) '%');
        HttpsServer server = serve(pdf, new CountDownLatch(0));
        try {
            String url = "https://images.example:" + server.getAddress().getPort() + "/circulars/guide.pdf";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                    .putExtra(PDFViewerActivity.URL, url);
            PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertEquals("Downloading file from ... " + url, ((TextView) progress.findViewById(R.id.tv1)).getText().toString());
            // The view's load() is reached once downloaded; rendering then fails only for pdfium's native part.
            for (int i = 0; i < 200 && ShadowLog.getLogsForTag("PDFView").isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("load pdf error", ShadowLog.getLogsForTag("PDFView").get(0).msg);
            assertFalse(progress.isShowing());
            assertEquals("Downloaded 5KB / 5KB (100%)", ((TextView) progress.findViewById(R.id.cur_pg_tv)).getText().toString());
            // The download is saved as file_00.pdf in the app's external files directory, and its
            // bytes must match the served body exactly.
            File file = new File(activity.getExternalFilesDir(null), "file_00.pdf");
            assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedDownloadClosesTheProgressAndSaysWhy() throws Exception {
        HttpsServer server = serve(new byte[0], new CountDownLatch(0));
        try {
            // This path has no handler, so the server answers 404. The viewer must close the
            // progress dialog and show an "Error : " toast.
            String url = "https://images.example:" + server.getAddress().getPort() + "/circulars/missing.pdf";
            Robolectric.buildActivity(PDFViewerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    PDFViewerActivity.class).putExtra(PDFViewerActivity.URL, url)).setup();
            Dialog progress = ShadowDialog.getLatestDialog();
            for (int i = 0; i < 200 && progress.isShowing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(progress.isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error : "));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void recreatedViewerKeepsOneFragment() {
        ActivityController<PDFViewerActivity> controller = Robolectric.buildActivity(PDFViewerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                        .putExtra(PDFViewerActivity.URL, "/sdcard/circular.pdf")).setup();
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void downloadEndingAfterTheViewerIsGoneShowsNoError() throws Exception {
        // A latch of one holds the server's answer until the viewer has been removed.
        CountDownLatch go = new CountDownLatch(1);
        HttpsServer server = serve(new byte[1024], go);
        try {
            String url = "https://images.example:" + server.getAddress().getPort() + "/circulars/guide.pdf";
            PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class, new Intent(
                    RuntimeEnvironment.getApplication(), PDFViewerActivity.class).putExtra(PDFViewerActivity.URL, url)).setup().get();
            Thread download = null;
            // Finds the download thread by looking for a PDFDownloader frame in the stack traces
            // of all threads, checking every 10 ms for up to 200 rounds.
            for (int i = 0; i < 200 && download == null; i++) {
                for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet())
                    for (StackTraceElement frame : t.getValue())
                        if (frame.getClassName().equals(PDFDownloader.class.getName())) download = t.getKey();
                Thread.sleep(10);
            }
            // Removes the viewer fragment while the download is still blocked on the server.
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(activity.getSupportFragmentManager().getFragments().get(0)).commitNow();
            go.countDown();
            // Releasing the latch lets the download finish. The thread must then end within 10
            // seconds without showing a toast.
            download.join(10000);
            assertFalse(download.isAlive());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getLatestToast());
        } finally {
            server.stop(0);
        }
    }
}
