/*
 * Holds one survey entry for a child: identity and family details, the informer, enrollment and
 * admission choices, and device, location, photo and upload data, mostly as int codes and Strings.
 * The accessors are direct field reads and writes, and getSurveyed_Date and getSurveyedDate, with
 * their setters, are two names for the same Surveyed_Date field. toString is the one method with
 * logic. It shows the survey date, the Family_MemberID value and a type label for
 * Enrollment_Status on three lines, turning the date into readable text when it holds epoch
 * seconds.
 */
package com.selteza.bhopal.sed.shalapravesh.database.model;

import com.selteza.bhopal.sed.shalapravesh.helper.DateUtil;
import com.selteza.bhopal.sed.shalapravesh.models.shalapravesh.ChildType;

public class SurveyDetail {
    /**
     * The int fields default to 0 when never set, so a 0 code cannot be told apart from a missing
     * value here.
     */
    private int Gender;
    private int ChildStatus;
    private String Name;
    /**
     * toString passes this code to ChildType.getType to pick the type label it prints.
     */
    private int Enrollment_Status;
    private String Informer_Mobile;
    private int Relation;
    private String Admission_School;
    private String Informer_Name;
    private String DOB;
    private String MotherName;
    private String Family_MemberID;
    private String Proposed_School;
    private String FatherName;
    private int Admission_Class;
    /**
     * Kept as text; toString treats it as whole epoch seconds when it parses as a long, and
     * otherwise shows it unchanged.
     */
    private String Surveyed_Date;

    private String imei;
    private String photoPath;
    /**
     * lat and lon are primitives, so an entry with no location reads as 0.0 rather than null.
     */
    private double lat;
    private double lon;
    private int surveyedBy;
    private String remark;
    private String ipAddress;
    private int proposed_Class_Id;
    private int FollowupPlan;
    private int photoTypeId;
    private int ooscReasonId;
    private int notWantAdmissionReason;

    private long imageSize;
    private int dropOutYear;

    private int MotherEducationStatus;

    private int FatherEducationStatus;

    private int IliteratePersonCount;
    /**
     * Starts false for every new object. The accessors are isUploaded() and setUploaded(), not get
     * and set forms.
     */
    private boolean isUploaded;

    private String admissionDate;

    public int getIliteratePersonCount() {
        return IliteratePersonCount;
    }

    public void setIliteratePersonCount(int iliteratePersonCount) {
        IliteratePersonCount = iliteratePersonCount;
    }

    public int getFatherEducationStatus() {
        return FatherEducationStatus;
    }

    public void setFatherEducationStatus(int fatherEducationStatus) {
        FatherEducationStatus = fatherEducationStatus;
    }

    public int getMotherEducationStatus() {
        return MotherEducationStatus;
    }

    public void setMotherEducationStatus(int motherEducationStatus) {
        MotherEducationStatus = motherEducationStatus;
    }

    public String getSurveyed_Date() {
        return Surveyed_Date;
    }

    public void setSurveyed_Date(String surveyed_Date) {
        Surveyed_Date = surveyed_Date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getDropOutYear() {
        return dropOutYear;
    }

    public void setDropOutYear(int dropOutYear) {
        this.dropOutYear = dropOutYear;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getOoscReasonId() {
        return ooscReasonId;
    }

    public void setOoscReasonId(int ooscReasonId) {
        this.ooscReasonId = ooscReasonId;
    }

    public int getNotWantAdmissionReason() {
        return notWantAdmissionReason;
    }

    public void setNotWantAdmissionReason(int notWantAdmissionReason) {
        this.notWantAdmissionReason = notWantAdmissionReason;
    }

    public int getFollowupPlan() {
        return FollowupPlan;
    }

    public void setFollowupPlan(int followupPlan) {
        this.FollowupPlan = followupPlan;
    }

    public int getProposed_Class_Id() {
        return proposed_Class_Id;
    }

    public void setProposed_Class_Id(int proposed_Class_Id) {
        this.proposed_Class_Id = proposed_Class_Id;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public int getChildStatus() {
        return ChildStatus;
    }

    public void setChildStatus(int childStatus) {
        ChildStatus = childStatus;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getInformer_Mobile() {
        return Informer_Mobile;
    }

    public void setInformer_Mobile(String informer_Mobile) {
        Informer_Mobile = informer_Mobile;
    }

    public int getRelation() {
        return Relation;
    }

    public void setRelation(int relation) {
        Relation = relation;
    }

    public String getAdmission_School() {
        return Admission_School;
    }

    public void setAdmission_School(String admission_School) {
        Admission_School = admission_School;
    }

    public String getInformer_Name() {
        return Informer_Name;
    }

    public void setInformer_Name(String informer_Name) {
        Informer_Name = informer_Name;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getMotherName() {
        return MotherName;
    }

    public void setMotherName(String motherName) {
        MotherName = motherName;
    }

    public int getEnrollment_Status() {
        return Enrollment_Status;
    }

    public void setEnrollment_Status(int enrollment_Status) {
        Enrollment_Status = enrollment_Status;
    }

    public int getAdmission_Class() {
        return Admission_Class;
    }

    public void setAdmission_Class(int admission_Class) {
        Admission_Class = admission_Class;
    }

    public String getFamily_MemberID() {
        return Family_MemberID;
    }

    public void setFamily_MemberID(String family_MemberID) {
        Family_MemberID = family_MemberID;
    }

    public String getProposed_School() {
        return Proposed_School;
    }

    public void setProposed_School(String proposed_School) {
        Proposed_School = proposed_School;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public int getPhotoTypeId() {
        return photoTypeId;
    }

    public void setPhotoTypeId(int photoTypeId) {
        this.photoTypeId = photoTypeId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public long getImageSize() {
        return imageSize;
    }

    public void setImageSize(long imageSize) {
        this.imageSize = imageSize;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getSurveyedBy() {
        return surveyedBy;
    }

    public void setSurveyedBy(int surveyedBy) {
        this.surveyedBy = surveyedBy;
    }

    /**
     * This is a second getter for Surveyed_Date, the same field getSurveyed_Date reads, so a write
     * through either setter is seen by both getters.
     */
    public String getSurveyedDate() {
        return Surveyed_Date;
    }

    /**
     * Writes the same field as setSurveyed_Date.
     */
    public void setSurveyedDate(String surveyedDate) {
        Surveyed_Date = surveyedDate;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    @Override
    public String toString() {

        // Starts from the stored text so that any failure below leaves the raw value to print,
        // null included.
        String date = Surveyed_Date;

        try {
            // Seconds become milliseconds before DateUtil.getDateTime is called, e.g. "1600000000"
            // becomes 1600000000000L, and the product is a long, so it does not wrap at int range.
            // A null or non-numeric value such as "12/05/2020" makes Long.parseLong throw, and the
            // catch below keeps date unchanged. Anything DateUtil.getDateTime throws is caught the
            // same way.
            date = DateUtil.getDateTime(Long.parseLong(Surveyed_Date) * 1000);

        } catch (Exception e) {
            // not an epoch-seconds value; show it as stored
        }


        // Three labelled lines joined by newline characters: the date worked out above,
        // Family_MemberID as stored (null prints as null), and the text ChildType.getType returns
        // for Enrollment_Status.
        return
                "गृह संपर्क दिनांक : " + date + "\n" +
                        "समग्र आईडी : " + Family_MemberID + "\n" +
                        "प्रकार : " + ChildType.getType(Enrollment_Status);
    }
}
