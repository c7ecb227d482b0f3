/*
 * Holds one child record whose JSON keys contain spaces and mixed case, so each field is tied to
 * its exact key with Gson's @SerializedName. The getters and setters are plain field access.
 * VerificationCode has no such annotation, so it travels under its own field name, and it is the
 * one field toString leaves out. Every value is a String, so dates, numbers and ids are kept
 * exactly as the text they arrived as, with no parsing or checks.
 */
package com.selteza.bhopal.sed.shalapravesh.database.model;

import com.google.gson.annotations.SerializedName;

public class NavPraveshChild {

    /**
     * Gson matches this key string exactly, spaces and case included. Renaming the Java field
     * leaves the JSON unchanged, while editing the string stops existing data from being read into
     * this field.
     */
    @SerializedName("Father Name")
    private String FatherName;

    @SerializedName("House Address")
    private String HouseAddress;

    @SerializedName("DOB")
    private String DOB;

    @SerializedName("Candidate Name")
    private String CandidateName;

    @SerializedName("Gram Panchyat Zone")
    private String GramPanchyatZone;

    @SerializedName("Mobile Number")
    private String MobileNumber;

    @SerializedName("Jsk_Name")
    private String Jsk_Name;

    @SerializedName("Gender")
    private String Gender;

    @SerializedName("Samagra Id")
    private String SamagraId;

    @SerializedName("FPS Name")
    private String FPSName;

    @SerializedName("Category Name")
    private String CategoryName;

    @SerializedName("Local Body Name")
    private String LocalBodyName;

    @SerializedName("Village Ward")
    private String VillageWard;

    @SerializedName("District Name")
    private String DistrictName;

    @SerializedName("House Number")
    private String HouseNumber;

    private String VerificationCode;

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public String getHouseNumber() {
        return HouseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        HouseNumber = houseNumber;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getFPSName() {
        return FPSName;
    }

    /**
     * The parameter has the same name as the field, so this. is needed here. Dropping it would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setFPSName(String FPSName) {
        this.FPSName = FPSName;
    }

    public String getHouseAddress() {
        return HouseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        HouseAddress = houseAddress;
    }

    public String getGramPanchyatZone() {
        return GramPanchyatZone;
    }

    public void setGramPanchyatZone(String gramPanchyatZone) {
        GramPanchyatZone = gramPanchyatZone;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getJsk_Name() {
        return Jsk_Name;
    }

    public void setJsk_Name(String jsk_Name) {
        Jsk_Name = jsk_Name;
    }

    public String getCandidateName() {
        return CandidateName;
    }

    public void setCandidateName(String candidateName) {
        CandidateName = candidateName;
    }

    public String getDOB() {
        return DOB;
    }

    /**
     * Same shadowing as setFPSName: this.DOB is the field and plain DOB is the parameter.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getSamagraId() {
        return SamagraId;
    }

    public void setSamagraId(String samagraId) {
        SamagraId = samagraId;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getVillageWard() {
        return VillageWard;
    }

    public void setVillageWard(String villageWard) {
        VillageWard = villageWard;
    }

    public String getLocalBodyName() {
        return LocalBodyName;
    }

    public void setLocalBodyName(String localBodyName) {
        LocalBodyName = localBodyName;
    }

    @Override
    public String toString() {
        // Lists the fields in a fixed order inside square brackets, each labelled with the same
        // text as its JSON key. A field never set prints as the word null through string
        // concatenation, and VerificationCode is omitted.
        return
                "[House Number = " + HouseNumber +
                        ", Category Name = " + CategoryName +
                        ", Gender = " + Gender +
                        ", FPS Name = " + FPSName +
                        ", House Address = " + HouseAddress +
                        ", Gram Panchyat Zone = " + GramPanchyatZone +
                        ", Father Name = " + FatherName +
                        ", Mobile Number = " + MobileNumber +
                        ", Jsk_Name = " + Jsk_Name +
                        ", Candidate Name = " + CandidateName +
                        ", DOB = " + DOB +
                        ", Samagra Id = " + SamagraId +
                        ", District Name = " + DistrictName +
                        ", Village Ward = " + VillageWard +
                        ", Local Body Name = " + LocalBodyName +
                        "]";
    }
}
