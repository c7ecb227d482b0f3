/*
 * Holds one user's profile as private fields, each with a plain getter and setter, so that Gson
 * can fill it from the login answer and Room can write and read it column by column. Each field
 * name serves as both the JSON key and the column name. Under Gson's default naming the keys must
 * match these names exactly, case included, and the User table's columns match them one for one,
 * so renaming a field changes both. When a key is missing, a text field stays null and an int
 * field stays 0.
 */
package com.selteza.bhopal.sed.shalapravesh.database.model;

/**
 * The logged-in user as the portal's Authenticate answer gives it (parsed by Gson) and as the User
 * table stores it (see UserDAO_Impl for the columns).
 */
public class User {
    /**
     * The table's primary key, declared NOT NULL there. reportUser sends it as the Login_User_ID
     * parameter.
     */
    private String Login_User_ID;
    /**
     * reportUser sends it as the EmpCode parameter.
     */
    private String empCode;
    private String empId;
    private String crudBy;
    private String empName;
    /**
     * The school's DISE code kept as text. BaseActivity.checkDiseCodeValidation treats a valid
     * code as eleven digits.
     */
    private String diseCode;
    private String schoolId;
    private String oisName;
    private String designationId;
    private String designation;
    private String blockId;
    private String districtId;
    private String blockName;
    private String districtName;
    private String mobileNumber;
    private String gender;
    private String paDdoCode;
    private String paName;
    private String paContact;
    /**
     * Kept as text here and in the User column, unlike the REAL lat and lon of SurveyDetail.
     */
    private String lat;
    private String lon;
    private String samagraSchoolId;
    /**
     * An int, so a missing key reads as 0. The column is NOT NULL for the same reason.
     */
    private int schoolType;
    private String role;
    /**
     * A number, not a boolean. The upper-case name is also its JSON key and its column name.
     */
    private int IsHM;
    /**
     * Begin_Class and Last_Class are plain ints, 0 when absent. Nothing in this class checks that
     * the first is at most the second.
     */
    private int Begin_Class;
    private int Last_Class;
    /**
     * The id of the medium and its text name Medium_Type are stored side by side, and nothing here
     * keeps them in step.
     */
    private int Medium_Type_ID;
    private String Medium_Type;

    public String getLogin_User_ID() {
        return Login_User_ID;
    }

    public void setLogin_User_ID(String Login_User_ID) {
        this.Login_User_ID = Login_User_ID;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getCrudBy() {
        return crudBy;
    }

    public void setCrudBy(String crudBy) {
        this.crudBy = crudBy;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getDiseCode() {
        return diseCode;
    }

    public void setDiseCode(String diseCode) {
        this.diseCode = diseCode;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getOisName() {
        return oisName;
    }

    public void setOisName(String oisName) {
        this.oisName = oisName;
    }

    public String getDesignationId() {
        return designationId;
    }

    public void setDesignationId(String designationId) {
        this.designationId = designationId;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPaDdoCode() {
        return paDdoCode;
    }

    public void setPaDdoCode(String paDdoCode) {
        this.paDdoCode = paDdoCode;
    }

    public String getPaName() {
        return paName;
    }

    public void setPaName(String paName) {
        this.paName = paName;
    }

    public String getPaContact() {
        return paContact;
    }

    public void setPaContact(String paContact) {
        this.paContact = paContact;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getSamagraSchoolId() {
        return samagraSchoolId;
    }

    public void setSamagraSchoolId(String samagraSchoolId) {
        this.samagraSchoolId = samagraSchoolId;
    }

    public int getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(int schoolType) {
        this.schoolType = schoolType;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getIsHM() {
        return IsHM;
    }

    public void setIsHM(int IsHM) {
        this.IsHM = IsHM;
    }

    public int getBegin_Class() {
        return Begin_Class;
    }

    public void setBegin_Class(int Begin_Class) {
        this.Begin_Class = Begin_Class;
    }

    public int getLast_Class() {
        return Last_Class;
    }

    public void setLast_Class(int Last_Class) {
        this.Last_Class = Last_Class;
    }

    public int getMedium_Type_ID() {
        return Medium_Type_ID;
    }

    public void setMedium_Type_ID(int Medium_Type_ID) {
        this.Medium_Type_ID = Medium_Type_ID;
    }

    public String getMedium_Type() {
        return Medium_Type;
    }

    public void setMedium_Type(String Medium_Type) {
        this.Medium_Type = Medium_Type;
    }
}
