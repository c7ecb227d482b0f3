package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

import com.google.gson.annotations.SerializedName;

/**
 * Basic details of one child: read by Gson from the "DATA" array of Get_SurvedDataWithFamilyDetails,
 * or filled from a stored target child.
 */
public class ChildDetail {
    @SerializedName("ChildMemberID")
    private int childMemberId;
    @SerializedName("Name")
    private String name;
    @SerializedName("FatherName")
    private String fatherName;
    @SerializedName("MotherName")
    private String motherName;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("DOB")
    private String dob;
    @SerializedName("Category")
    private String category;

    public int getChildMemberId() {
        return childMemberId;
    }

    public void setChildMemberId(int childMemberId) {
        this.childMemberId = childMemberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
