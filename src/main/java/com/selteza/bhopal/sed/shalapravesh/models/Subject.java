/*
 * Gson-mapped subject record: JSON keys ID, Class_ID and Subject_Name_EN fill subjectId, classID
 * and subjectName.
 */
package com.selteza.bhopal.sed.shalapravesh.models;

import com.google.gson.annotations.SerializedName;

public class Subject {
    @SerializedName("ID")
    public int subjectId;
    @SerializedName("Class_ID")
    public int classID;
    @SerializedName("Subject_Name_EN")
    public String subjectName;
}
