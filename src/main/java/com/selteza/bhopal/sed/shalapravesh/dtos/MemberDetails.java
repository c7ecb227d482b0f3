package com.selteza.bhopal.sed.shalapravesh.dtos;

/**
 * One family member of a child: read by Gson from the "MEMBER" array of
 * Get_SurvedDataWithFamilyDetails. status is the literacy status picked in the form, not sent by
 * the server.
 */
public class MemberDetails {
    private String memberID;
    private String name;
    private String gender;
    /**
     * Age stays as the text the server sends; nothing here parses it into a number.
     */
    private String age;
    /**
     * An int field starts at 0 and stays 0 until the form sets it, since Gson leaves fields the
     * JSON lacks at their defaults.
     */
    private int status;

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
