package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

/**
 * Basic details of one child: read by Gson from the "DATA" array of Get_SurvedDataWithFamilyDetails,
 * or filled from a stored target child.
 */
public class ChildDetail {
    /**
     * Stays 0 when the JSON has no such key.
     */
    private int childMemberId;
    private String name;
    private String fatherName;
    private String motherName;
    private String gender;
    /**
     * The date stays as the text received; no format is checked here.
     */
    private String dob;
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

    /** The survey's gender code: 1 for "Male", 2 for "Female", 0 when not known. */
    public int getGenderId() {
        // Case-sensitive: "male", null or any other text gives 0.
        return "Male".equals(gender) ? 1 : "Female".equals(gender) ? 2 : 0;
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
