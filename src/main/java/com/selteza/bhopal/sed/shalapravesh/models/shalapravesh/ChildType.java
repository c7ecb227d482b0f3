/*
 * Holds the child type choices as id and label pairs and resolves a stored type id to its label,
 * using the same build-then-scan pattern as the other lookup tables.
 */
package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

import java.util.ArrayList;
import java.util.List;

public class ChildType {
    private int id;
    private String name;


    public ChildType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    @Override
    public String toString() {
        return name;
    }

    /**
     * Each call returns a new list of four entries with ids 0 to 3, so a caller can change it
     * without affecting later calls.
     */
    public static List<ChildType> getChildTypes() {
        List<ChildType> childTypeList = new ArrayList<>();
        childTypeList.add(new ChildType(0,"चुने"));
        childTypeList.add(new ChildType(1,"नव प्रवेशी"));
        childTypeList.add(new ChildType(2,"शाला त्यागी "));
        childTypeList.add(new ChildType(3,"आप्रवेशी"));
        return childTypeList;
    }

    /**
     * Rebuilds the list and scans it linearly. Id 0 and any id outside 1 to 3 give "NA":
     * getType(2) returns the id 2 label, while getType(4) returns "NA".
     */
    public static String getType(int typeId) {
        if (typeId == 0)
            return "NA";
        List<ChildType> childTypeList = getChildTypes();
        for (int i = 0; i < childTypeList.size(); i++) {
            ChildType type = childTypeList.get(i);
            if (typeId == type.id)
                return type.name;
        }
        return "NA";
    }
}
