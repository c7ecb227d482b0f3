/*
 * Public-field record of a student's promotion details; ToXML.generateEnrollXML reads its ids,
 * result, flag, percentage, schoolStatus, classId, userId and academicYear to build one ROWS
 * element.
 */
package com.selteza.bhopal.sed.shalapravesh.models;

public class PromoteStudent {
    public String schoolId;
    public String samagraId;
    public String name;
    public String fatherName;
    public String gender;
    public String category;
    public String dob;
    public String applicationIdRTE;
    public String samagraSchoolId;
    public String localBody;
    public String district;
    public String schoolName;
    public String allottedClass;
    public char result;
    public char flag;
    public int percentage;
    public String userId;
    public int classId;
    public int schoolStatus;
    public int districtId;
    public int academicYear;
    public String schoolDISE;
    public String vw;
}
