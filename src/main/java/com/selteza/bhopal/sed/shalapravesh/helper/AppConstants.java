/*
 * Central constants shared across the app: full HTTPS endpoint URLs on two hosts, the root of each
 * host, local folder names for image files and a timestamp pattern for file names. The first
 * fourteen fields are final compile-time constants, while the three login and password URL fields
 * are plain statics, so any code can reassign them at runtime and every later reader sees the new
 * value.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

public class AppConstants {

    public static final int APPLICATION_ID = 1;
    /**
     * Both folder names start and end with a slash because CameraUtil appends them straight onto a
     * directory path string; DIRECTORY_NAME sits under the app's external Pictures folder for
     * camera shots, DECODED_DIRECTORY_NAME under its external Downloads folder for rescaled and
     * compressed copies.
     */
    public static final String DECODED_DIRECTORY_NAME = "/Shalapravesh_data_cmp/";
    public static final String DIRECTORY_NAME = "/Shalapravesh_data/";
    public static final String DistrictWiseList = "https://shikshaportal.mp.gov.in/EducationWebServices/EducationWebServices.asmx/DistrictWiseList";
    public static final String EDUCATION_PORTAL = "https://educationportal.mp.gov.in";
    public static final String EmployeeDashBoard = "https://educationportal.mp.gov.in/WebServices/MShikshaMitra.asmx/EmployeeDashBoardV2";
    public static final String EmployeeImage64ByID = "https://educationportal.mp.gov.in/Public/EmployeeImage64ByID.ashx";
    public static final String GCM_Registration = "https://educationportal.mp.gov.in/WebServices/MShikshaMitra.asmx/GCM_Registration";
    public static final String Get_SurvedData = "https://shikshaportal.mp.gov.in/EducationWebServices/EducationWebServices.asmx/Get_SurvedDataWithFamilyDetails";
    public static final String Get_SurveyedData_SurveyedID = "https://shikshaportal.mp.gov.in/EducationWebServices/EducationWebServices.asmx/Get_SurveyedData_SurveyedID";
    public static final String RegisterFakeEmp = "https://educationportal.mp.gov.in/WebServices/MShikshaMitra.asmx/RegisterFakeEmp";
    public static final String SaveSurvedData = "https://shikshaportal.mp.gov.in/EducationWebServices/EducationWebServices.asmx/SaveSurvedData";
    public static final String SaveSurvedDataNew = "https://shikshaportal.mp.gov.in/EducationWebServices/EducationWebServices.asmx/SaveSurvedDataV2";
    /**
     * Only second resolution, giving 8 digits, an underscore and 6 digits; CameraUtil relies on
     * File.createTempFile to keep names distinct within one second.
     */
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    public static final String shiksha_portal_base_url = "https://shikshaportal.mp.gov.in";

    public static String VERIFY_OTP_URL = "https://educationportal.mp.gov.in/WebServices/MShikshaMitra.asmx/Verify_PIN_For_Password_Change";
    public static String RESET_PASS_URL = "https://educationportal.mp.gov.in/WebServices/MShikshaMitra.asmx/Request_OTP_For_Reset_Password";
    public static String LOGIN_URL = "https://educationportal.mp.gov.in/WebServices/MShikshaMitra.asmx/Authenticate";

}
