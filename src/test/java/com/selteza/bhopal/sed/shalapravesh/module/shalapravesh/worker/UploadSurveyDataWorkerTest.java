/*
 * Tests the background survey upload that ShalaPraveshHomeActivity schedules as the unique work
 * "SurveyDataUploadTaskAutomate". Setup resets the database, starts the portal, starts
 * WorkManager, reports a charged battery and a validated network, and stores the EMP1001 user.
 * Each test stores one pending survey with its photo, launches the home screen, and advances both
 * the virtual clock and real time until the work finishes. The tests then check what the portal
 * received, what is still pending in the database, and what the user was shown.
 */
package com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.selteza.bhopal.sed.shalapravesh.TestSupport;
import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;
import com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.ui.ShalaPraveshHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import portal.Portal;

@RunWith(RobolectricTestRunner.class)
public class UploadSurveyDataWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApplicationDB db;

    @Before
    public void start() throws Exception {
        TestSupport.resetDatabase();
        Portal.start();
        Portal.reset();
        TestSupport.startWorkManager();
        // The device: battery not low, a validated network.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Gives the active network both the internet and the validated capability, so work that
        // needs a connection can run.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        db = ApplicationDB.getInstance(app);
        db.userDAO().insert(new Gson().fromJson(Portal.users.get("EMP1001").get("user"), User.class));
    }

    @After
    public void end() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Writes a 60x80 JPEG at quality 80 under the given ID, then stores a survey that points to
     * it, surveyed by 5001 and not yet uploaded.
     */
    private void storePendingSurvey(String samagraId) throws Exception {
        File photo = new File(app.getFilesDir(), samagraId + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        SurveyDetail s = new SurveyDetail();
        s.setFamily_MemberID(samagraId);
        s.setName("Aarav Kumar");
        s.setChildStatus(1);
        s.setEnrollment_Status(1);
        s.setInformer_Mobile("9826000011");
        s.setSurveyedBy(5001);
        s.setSurveyedDate("1733900000");
        s.setPhotoPath(photo.getPath());
        db.surveyDetailDAO().insert(s);
    }

    /** Lets the clock run (the work's initial delay) until the upload work has finished. */
    private WorkInfo.State runUpload() throws Exception {
        WorkInfo.State state = null;
        // Each round moves the virtual main-thread clock forward by 100 ms and lets worker threads
        // run for 50 ms of real time. The loop stops after 100 rounds or once the work reaches a
        // finished state. A null state means no work has been enqueued yet.
        for (int i = 0; i < 100 && (state == null || !state.isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SurveyDataUploadTaskAutomate").get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
        }
        // Delivers the results that the finished work posted to the main thread, such as the
        // snackbar.
        shadowOf(Looper.getMainLooper()).idle();
        return state;
    }

    @Test
    public void pendingSurveyIsUploadedWithItsPhotoAndMarked() throws Exception {
        storePendingSurvey("200100013");
        ShalaPraveshHomeActivity home = Robolectric.buildActivity(ShalaPraveshHomeActivity.class).setup().get();
        assertEquals(WorkInfo.State.SUCCEEDED, runUpload());

        assertEquals(0, db.surveyDetailDAO().getUploadPendingList(5001).size());
        // The portal received exactly one survey. The checks below confirm that its ID and its
        // imageSize match the file that was written.
        assertEquals(1, Portal.surveys.size());
        assertEquals("200100013", Portal.surveys.get(0).get("Family_MemberID").getAsString());
        assertEquals(new File(app.getFilesDir(), "200100013.jpg").length(), Portal.surveys.get(0).get("imageSize").getAsLong());
        View decor = home.getWindow().getDecorView();
        // The success snackbar appears some time after the work ends, so the test waits until its
        // text view exists.
        TestSupport.waitFor(() -> decor.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView snack = decor.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("शाला प्रवेश की जानकारी सफलतापूर्वक अपलोड हो गई है", snack.getText().toString());
    }

    @Test
    public void refusedUploadLeavesTheSurveyPending() throws Exception {
        // The portal refuses this ID. The work then ends as FAILED, and the row stays pending so a
        // later run can try it again.
        storePendingSurvey("999999999");
        Robolectric.buildActivity(ShalaPraveshHomeActivity.class).setup();
        assertEquals(WorkInfo.State.FAILED, runUpload());
        assertEquals(1, db.surveyDetailDAO().getUploadPendingList(5001).size());
    }
}
