/*
 * Uploads this user's pending survey records one at a time to a web service. Each record goes out
 * as a multipart POST that carries its photo file and XML built from its fields. doWork runs
 * uploadData, which walks the pending list and sends each record synchronously through
 * uploadSurvey. Records that are accepted are written back to the database with the uploaded flag
 * set. Failures are capped at fifty in a row, because each success resets the count. The work
 * succeeds if any record went through or nothing was pending, and both results carry the same
 * title in their output data.
 */
package com.selteza.bhopal.sed.shalapravesh.module.shalapravesh.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;
import com.selteza.bhopal.sed.shalapravesh.helper.CameraUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.ImageUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.ListUtil;
import com.selteza.bhopal.sed.shalapravesh.helper.ToXML;
import com.selteza.bhopal.sed.shalapravesh.helper.XMLModel;

import in.nic.bhopal.api_service.api.Api;
import in.nic.bhopal.api_service.api.ApiFactory;
import in.nic.bhopal.api_service.api.Request;
import in.nic.bhopal.api_service.util.VolleyMultipartRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadSurveyDataWorker extends Worker {
    /**
     * Holds only the Work_Title key, and the same object is returned for success and for failure.
     */
    public Data outputData;
    private Context context;
    /**
     * Both counters start at zero and change only inside uploadData.
     */
    private int successCount;
    private int failureCount;
    /**
     * This limits consecutive failures, not total attempts, because each success resets
     * failureCount.
     */
    private static final int MAXIMUM_RETRIES_ALLOWED = 50;
    private static final String TITLE = "शाला प्रवेश की जानकारी अपलोड";
    ApplicationDB applicationDB;

    public UploadSurveyDataWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
        outputData = new Data.Builder()
                .putString("Work_Title",TITLE)
                .build();
        applicationDB = ApplicationDB.getInstance(context);
    }
    @NonNull
    @Override
    public Result doWork() {
        return uploadData()
                ? Result.success(outputData)
                : Result.failure(outputData);
    }

    private boolean uploadData() {
        // Parses the stored user's crud id as an integer, the same key the home screen uses to
        // find pending rows.
        int crudBy = Integer.parseInt(applicationDB.userDAO().get().getCrudBy());
        List<SurveyDetail> list = applicationDB.surveyDetailDAO().getUploadPendingList(crudBy);
        // nothing pending counts as success
        successCount = ListUtil.isListNotEmpty(list) ? 0 : 1;

        // Example: with 60 pending records that all fail, the loop stops after the 50th attempt
        // and returns false. If the 10th record succeeds, the count restarts and up to 50 more
        // failures in a row are allowed.
        for (int i = 0; i < list.size() && failureCount < MAXIMUM_RETRIES_ALLOWED; i++) {
            SurveyDetail surveyDetail = list.get(i);
            String response = uploadSurvey(surveyDetail);
            // A response counts as success when it contains the text SUCCESS anywhere; a null
            // response counts as a failure.
            if (response != null && response.contains("SUCCESS")) {
                try {
                    surveyDetail.setUploaded(true);
                    // Writes the record back with its uploaded flag set. If this write throws, the
                    // record is counted as a failure even though the service accepted it.
                    applicationDB.surveyDetailDAO().insert(surveyDetail);
                    failureCount = 0;
                    successCount++;
                } catch (Exception e) {
                    e.printStackTrace();
                    failureCount++;
                }
            } else {
                failureCount++;
            }
        }
        // True when at least one record was saved as uploaded, or when the list was empty and
        // successCount was set to 1 above.
        return successCount > 0;
    }

    private String uploadSurvey(SurveyDetail surveyDetail) {

        // callSync blocks the worker thread until a response arrives, so records are sent strictly
        // one after another.
        return ApiFactory.getApi(Api.Client.Volley,context
                , Request.create("https://shikshaportal.mp.gov.in/EducationWebServices/EducationWebServices.asmx/SaveSurvedDataV2"
                        , Request.RequestType.MULTIPART_POST,
                        new Request.MultiRequestParameter() {

                            @Override
                            public Map<String, VolleyMultipartRequest.DataPart> getMultiRequestParams() {
                                Map<String, VolleyMultipartRequest.DataPart> map = new HashMap<>();
                                // A photo over the size limit is compressed first, and the
                                // record's path is replaced in memory with the compressed file's
                                // path. That new path is stored only if the upload later succeeds
                                // and the record is written back.
                                if(!CameraUtil.isImageSizeValid(surveyDetail.getPhotoPath(),CameraUtil.MAX_FILE_SIZE_IN_KB)){
                                    surveyDetail.setPhotoPath(CameraUtil.compress(context,surveyDetail.getPhotoPath(),CameraUtil.MAX_FILE_SIZE_IN_KB));
                                }
                                File file = new File(surveyDetail.getPhotoPath());
                                try {
                                    map.put("Photo",new VolleyMultipartRequest.DataPart(file.getName(), ImageUtil.convertFileToByte(file)));
                                } catch (IOException e) {
                                    // A failure to read the photo is rethrown unchecked, rather
                                    // than sending the record without its photo part.
                                    throw new RuntimeException(e);
                                }
                                return map;
                            }


                            @Override
                            public Map<String, Object> getRequestParams() {

                                Map<String, Object> map = new HashMap<>();
                                // XML carries the record, XML1 carries the empty ROOT element from
                                // getXML2, and ServiceCode carries a fixed code.
                                map.put("XML", getXMLString(surveyDetail));
                                map.put("XML1", getXML2());
                                map.put("ServiceCode", "YOUR_SERVICE_CODE");
                                return map;
                            }
                        }))
                .callSync();
    }
    private String getXMLString(SurveyDetail surveyDetail) {
        // ToXML merges the record's field list and its photo metadata list into one document
        // through convertToXml2.
        return new ToXML(getValues(surveyDetail),getImageValues(surveyDetail)).convertToXml2();
    }

    private List<XMLModel> getImageValues(SurveyDetail detail) {
        List<XMLModel> list = new ArrayList<>();
        // Joining with "" turns numbers into text. Fields passed directly, such as IMEI, stay null
        // when unset, whereas a null string joined with "" becomes the literal text null.
        list.add(new XMLModel("Photo_Type_Id",""+detail.getPhotoTypeId()));
        list.add(new XMLModel("IMEI",detail.getImei()));
        list.add(new XMLModel("Lat",""+detail.getLat()));
        list.add(new XMLModel("long",""+detail.getLon()));
        list.add(new XMLModel("InsertBy",""+detail.getSurveyedBy()));
        list.add(new XMLModel("Ip_Address",detail.getIpAddress()));
        return list;
    }

    private List<XMLModel> getValues(SurveyDetail detail) {
        List<XMLModel> list = new ArrayList<>();
        // Tag names here are the service's field names and differ from the local column names, for
        // example Follow_Up_Type_id for FollowupPlan.
        list.add(new XMLModel("Child_ID",""+detail.getFamily_MemberID()));
        list.add(new XMLModel("Child_status_id",""+detail.getChildStatus()));
        list.add(new XMLModel("Father_Edu_status_id",""+detail.getFatherEducationStatus()));
        list.add(new XMLModel("Mother_Edu_status_id",""+detail.getMotherEducationStatus()));
        list.add(new XMLModel("Iliterate_Person_Count",""+detail.getIliteratePersonCount()));
        list.add(new XMLModel("Informer_Name",""+detail.getInformer_Name()));
        list.add(new XMLModel("Informer_Relation_Id",""+detail.getRelation()));
        list.add(new XMLModel("Informer_Mobile",detail.getInformer_Mobile()));
        list.add(new XMLModel("Enrollment_status",""+detail.getEnrollment_Status()));
        list.add(new XMLModel("Name",detail.getName()));
        list.add(new XMLModel("FatherName",detail.getFatherName()));
        list.add(new XMLModel("MotherName",detail.getMotherName()));
        list.add(new XMLModel("Gender",""+detail.getGender()));
        list.add(new XMLModel("OOSC_reason_id",""+detail.getOoscReasonId()));
        list.add(new XMLModel("NO_admission_reason",""+detail.getNotWantAdmissionReason()));
        list.add(new XMLModel("proposed_Class_Id",""+detail.getProposed_Class_Id()));
        list.add(new XMLModel("Proposed_School",detail.getProposed_School()));
        list.add(new XMLModel("dob",detail.getDOB()));
        list.add(new XMLModel("Admission_Class",""+detail.getAdmission_Class()));
        list.add(new XMLModel("Admission_School",detail.getAdmission_School()));
        list.add(new XMLModel("Follow_Up_Type_id",""+detail.getFollowupPlan()));
        list.add(new XMLModel("Surveyed_by",""+detail.getSurveyedBy()));
        list.add(new XMLModel("Surveyed_Date",detail.getSurveyedDate()));
        list.add(new XMLModel("Ip_Address",detail.getIpAddress()));
        list.add(new XMLModel("Drop_out_year",""+detail.getDropOutYear()));
        list.add(new XMLModel("Admission_Date",detail.getAdmissionDate()));
        list.add(new XMLModel("Remark",detail.getRemark()));
        return list;
    }

    @NonNull
    private String getXML2() {
        return "<ROOT> </ROOT>";
    }

}
