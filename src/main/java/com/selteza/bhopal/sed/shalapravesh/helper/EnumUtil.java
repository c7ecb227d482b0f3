package com.selteza.bhopal.sed.shalapravesh.helper;

public class EnumUtil {

    /**
     * The web service a DataDownloadStatus callback comes from.
     */
    public enum ApiTask {
        /**
         * Each service passes its own constant, so one listener can tell apart callbacks from
         * several calls.
         */
        DistrictWiseList,
        EmployeeDashBoard,
        Get_SurvedData,
        Get_SurveyedData_SurveyedID
    }
}
