/*
 * Home screen that shows a carousel of app entries and moves survey records between stores each
 * time it is created. When this user has pending local records and a network is available, it
 * schedules a unique background upload. It also imports this user's not-yet-uploaded records from
 * a content provider into the local database. The pending check runs before the import, so rows
 * imported during this launch do not count toward scheduling an upload. A preference flag is set
 * only after an import finds rows, and the upload's progress is watched through WorkManager
 * LiveData so a snackbar can be shown on success.
 */
package com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.ui;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;

import com.selteza.bhopal.sed.shalapravesh.adapters.AppProductAdapter;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;
import com.selteza.bhopal.sed.shalapravesh.databinding.ActivityShalaPraveshHomeBinding;
import com.selteza.bhopal.sed.shalapravesh.helper.ListUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.MessageUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.PrefsUtils;
import com.selteza.bhopal.sed.shalapravesh.models.ProductApp;
import com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.worker.UploadSurveyDataWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShalaPraveshHomeActivity extends ShalaPraveshBaseActivity {
    ActivityShalaPraveshHomeBinding binding;
    WorkManager mWorkManager;

    /**
     * startUploadTask and observeUploadTask both use this name, so the observer sees the chain
     * that was enqueued.
     */
    private String uniqueWorkName = "SurveyDataUploadTaskAutomate";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShalaPraveshHomeBinding.inflate(getLayoutInflater());
        root = binding.getRoot();
        setContentView(root);

        setToolBar(true);
        mWorkManager = WorkManager.getInstance(getApplicationContext());

        uploadOfflineData();
        fillUI();
        importDataTask();
    }

    private void importDataTask() {
        try {
            // Any failure in the provider query or the database insert is swallowed here. The flag
            // then stays unset, so the import is tried again on the next creation.
            if(!isDataImported()) importData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isDataImported() {
        return PrefsUtils.getPreferenceValue(this,"IS_DATA_IMPORTED",false);
    }

    private void fillUI() {
        AppProductAdapter adapter = new AppProductAdapter(this, getProductList());
        binding.recycler.setAdapter(adapter);
        binding.recycler.set3DItem(true);
        // Infinite scrolling makes the fixed list of eight entries wrap around in the carousel.
        binding.recycler.setInfinite(true);
        binding.recycler.setFlat(true);
    }

    private List<ProductApp> getProductList() {
        // Arrays.asList gives a fixed-size list of eight entries; adding to it or removing from it
        // throws.
        return Arrays.asList(
                new ProductApp("MShiksha Mitra"),
                new ProductApp("RTE App"),
                new ProductApp("Shala Darpan"),
                new ProductApp("Shala Pravesh"),
                new ProductApp("MShiksha Mitra 2"),
                new ProductApp("MShiksha Mitra 3"),
                new ProductApp("MShiksha Mitra 4"),
                new ProductApp("MShiksha Mitra 5")
        );
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void uploadOfflineData() {
        // Both conditions must hold; with no connection nothing is enqueued here, and the queued
        // work also waits for a connected network before it runs.
        if (isDataPendingToUpload()&&isHaveNetworkConnection()) {
            startUploadTask();
            observeUploadTask();
        }
    }

    private void startUploadTask() {
        // REPLACE cancels any unfinished work under the same name before starting this request, so
        // repeated launches keep a single upload chain under this name.
        mWorkManager.beginUniqueWork(uniqueWorkName
                , ExistingWorkPolicy.REPLACE,
                getUploadWork(UploadSurveyDataWorker.class))
                .enqueue();

    }
    public OneTimeWorkRequest getUploadWork(Class<? extends Worker> workerClass) {

        // The work runs only when the battery is not low and a network is connected. It waits at
        // least one second before starting and is tagged with the worker class name.
        Constraints constraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        return new OneTimeWorkRequest.Builder(workerClass)
                .setConstraints(constraints)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .addTag(workerClass.getName())
                .build();
    }

    private void importData() {
        User user = applicationDB.userDAO().get();
        // With no stored user there is nothing to filter by, so the import is skipped and the flag
        // stays unset.
        if(user==null) return;
        String selection = "Is_Uploaded=? AND Surveyed_by=?";
        // Selects rows with the uploaded flag at 0 that were surveyed by this user's crud id; both
        // values are bound to the two placeholders.
        String[] whereArgs = new String[]{"0",user.getCrudBy()};
        Cursor cursor = getContentResolver().query(Uri.parse(
                "content://sed.provider.sp/surveydetails")
                , null, selection, whereArgs, null);
        // A null cursor ends the import without setting the flag, so the provider is queried again
        // on a later launch.
        if(cursor == null) return;
        List<SurveyDetail> list = new ArrayList<>();
        if(cursor.moveToFirst()){
            do{
                SurveyDetail surveyDetail = new SurveyDetail();
                // Columns are looked up by name, so the provider's column order does not matter.
                surveyDetail.setFamily_MemberID(cursor.getString(cursor.getColumnIndex("Family_MemberID")));
                surveyDetail.setName(cursor.getString(cursor.getColumnIndex("Name")));
                surveyDetail.setDOB(cursor.getString(cursor.getColumnIndex("DOB")));
                surveyDetail.setGender(cursor.getInt(cursor.getColumnIndex("Gender")));
                surveyDetail.setFatherName(cursor.getString(cursor.getColumnIndex("FatherName")));
                surveyDetail.setMotherName(cursor.getString(cursor.getColumnIndex("MotherName")));

                surveyDetail.setInformer_Mobile(cursor.getString(cursor.getColumnIndex("Informer_Mobile")));
                surveyDetail.setInformer_Name(cursor.getString(cursor.getColumnIndex("Informer_Name")));
                surveyDetail.setRelation(cursor.getInt(cursor.getColumnIndex("Relation")));

                surveyDetail.setEnrollment_Status(cursor.getInt(cursor.getColumnIndex("Enrollment_Status")));
                surveyDetail.setChildStatus(cursor.getInt(cursor.getColumnIndex("ChildStatus")));
                surveyDetail.setProposed_Class_Id(cursor.getInt(cursor.getColumnIndex("proposed_Class_Id")));
                surveyDetail.setProposed_School(cursor.getString(cursor.getColumnIndex("Proposed_School")));
                surveyDetail.setAdmission_Class(cursor.getInt(cursor.getColumnIndex("Admission_Class")));
                surveyDetail.setAdmission_School(cursor.getString(cursor.getColumnIndex("Admission_School")));
                surveyDetail.setFollowupPlan(cursor.getInt(cursor.getColumnIndex("FollowupPlan")));

                surveyDetail.setOoscReasonId(cursor.getInt(cursor.getColumnIndex("OOSC_Reason_Id")));
                surveyDetail.setNotWantAdmissionReason(cursor.getInt(cursor.getColumnIndex("NOT_Want_Admission_Reason")));
                surveyDetail.setPhotoTypeId(cursor.getInt(cursor.getColumnIndex("Photo_Type_Id")));
                surveyDetail.setPhotoPath(cursor.getString(cursor.getColumnIndex("Image_Path")));
                surveyDetail.setLat(cursor.getDouble(cursor.getColumnIndex("Lat")));
                surveyDetail.setLon(cursor.getDouble(cursor.getColumnIndex("Lon")));
                surveyDetail.setImei(cursor.getString(cursor.getColumnIndex("IMEI")));
                surveyDetail.setIpAddress(cursor.getString(cursor.getColumnIndex("IP_ADDRESS")));
                surveyDetail.setSurveyedBy(cursor.getInt(cursor.getColumnIndex("Surveyed_by")));
                surveyDetail.setSurveyedDate(cursor.getString(cursor.getColumnIndex("Surveyed_Date")));
                // Is_Uploaded is stored as an integer, and any value above zero maps to true; the
                // selection above only returns rows where it is 0.
                surveyDetail.setUploaded(cursor.getInt(cursor.getColumnIndex("Is_Uploaded"))>0);
                surveyDetail.setDropOutYear(cursor.getInt(cursor.getColumnIndex("Drop_out_year")));
                surveyDetail.setAdmissionDate(cursor.getString(cursor.getColumnIndex("Admission_Date")));
                surveyDetail.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
                list.add(surveyDetail);
            }while (cursor.moveToNext());
            cursor.close();
            // The whole batch is inserted at once, and the flag is set only after that. If the
            // insert throws, the import runs again next time.
            applicationDB.surveyDetailDAO().insert(list);
            setDataImported();
        } else {
            // An empty result closes the cursor without setting the flag, so a later launch
            // queries the provider again.
            cursor.close();
        }
    }
    private void setDataImported() {
        PrefsUtils.setPreferenceValue(this,"IS_DATA_IMPORTED",true);
    }

    private void observeUploadTask() {
        try {
            // The observer is tied to this activity's lifecycle. A snackbar is shown for every
            // SUCCEEDED entry in the unique chain.
            mWorkManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName)
                    .observe(ShalaPraveshHomeActivity.this, workInfoList -> {
                        for(WorkInfo workInfo : workInfoList) {
                            // The worker reports failure when nothing was uploaded and something
                            // was pending. So this branch is reached only after at least one
                            // success, or when no record was pending by the time the work ran.
                            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                try {
                                    MessageUtil.showSnack(root
                                            ,"शाला प्रवेश की जानकारी सफलतापूर्वक अपलोड हो गई है");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isDataPendingToUpload() {
        // With no user row there is nothing of this user's to upload, as in importData. A stored
        // user's crud id must parse as an integer; otherwise this throws before any upload starts.
        User user = applicationDB.userDAO().get();
        if (user == null) return false;
        int crudBy = Integer.parseInt(user.getCrudBy());
        List<SurveyDetail> list = applicationDB.surveyDetailDAO().getUploadPendingList(crudBy);
        return ListUtil.isListNotEmpty(list);
    }
}
