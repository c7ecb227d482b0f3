/*
 * Serializable student record whose Gson @SerializedName annotations map JSON keys such as
 * MemberID, StudentID and AadharNo onto the Java fields, so Gson reads and writes it in that JSON
 * shape.
 */
package com.selteza.bhopal.sed.shalapravesh.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Student implements Serializable {
    @SerializedName("MemberID")
    public String memberId;
    @SerializedName("StudentID")
    public String stuID;
    @SerializedName("Name")
    public String name;
    @SerializedName("FatherName")
    public String fatherName;
    @SerializedName("Gender")
    public String gender;
    @SerializedName("MotherName")
    public String motherName;
    @SerializedName("AadharNo")
    public String aadhar;
    @SerializedName("SchoolCode")
    public String schoolCode;
    @SerializedName("SchoolName")
    public String schoolName;
    /**
     * The JSON key Class maps to sClass because class is a Java keyword and cannot be a field
     * name.
     */
    @SerializedName("Class")
    public String sClass;
}
