/*
 * Holds the name of the SurveyDetail table and the names of its columns as string constants, so
 * code that builds queries can refer to each column by a constant rather than by a repeated
 * literal.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and is read
 * only through its constants.
 */
public abstract class SurveyDetailTable {
    /**
     * Table name used together with the column constants below.
     */
    public static final String TABLE_NAME = "SurveyDetail";

    /**
     * Each constant's value is spelled exactly like its identifier, mixed case and underscores
     * included (for example proposed_Class_Id and Is_Uploaded), so renaming a constant does not
     * change the column it names, but editing its string does.
     */
    public static final String FollowupPlan = "FollowupPlan";
    public static final String OOSC_Reason_Id = "OOSC_Reason_Id";
    public static final String NOT_Want_Admission_Reason = "NOT_Want_Admission_Reason";
    public static final String Admission_Date = "Admission_Date";
    public static final String Admission_Class = "Admission_Class";
    public static final String Drop_out_year = "Drop_out_year";
    public static final String Informer_Name = "Informer_Name";
    public static final String Informer_Mobile = "Informer_Mobile";
    public static final String proposed_Class_Id = "proposed_Class_Id";
    public static final String Is_Uploaded = "Is_Uploaded";
    public static final String Proposed_School = "Proposed_School";
    public static final String Admission_School = "Admission_School";
    public static final String Photo_Type_Id = "Photo_Type_Id";
    public static final String Family_MemberID = "Family_MemberID";
    public static final String Image_Path = "Image_Path";
    public static final String Lat = "Lat";
    public static final String Lon = "Lon";
    public static final String Surveyed_Date = "Surveyed_Date";
    public static final String Surveyed_by = "Surveyed_by";
    public static final String Name = "Name";
    public static final String FatherName = "FatherName";
    public static final String MotherName = "MotherName";
    public static final String DOB = "DOB";
    public static final String Relation = "Relation";
    public static final String Gender = "Gender";
    public static final String Remark = "Remark";
    public static final String IMEI = "IMEI";
    public static final String IP_ADDRESS = "IP_ADDRESS";
    public static final String ChildStatus = "ChildStatus";
    public static final String Enrollment_Status = "Enrollment_Status";
}
