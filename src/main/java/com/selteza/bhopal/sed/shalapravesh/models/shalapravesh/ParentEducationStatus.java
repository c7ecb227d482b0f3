/*
 * Supplies a fixed list of parent education levels as id and label pairs, and maps a stored id
 * back to its label. getEducationStatuses builds a new list on each call, and getStatus searches
 * that list linearly. toString returns the label, so a list of these objects displays its labels.
 */
package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

import java.util.ArrayList;
import java.util.List;

public class ParentEducationStatus {
    private int id;
    private String name;

    public ParentEducationStatus(int id, String name) {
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

    public String toString() {
        return name;
    }

    /**
     * A fresh list is built on each call. Ids step by 100 from 100 to 800, and id 0 comes first as
     * the unselected entry.
     */
    public static List<ParentEducationStatus> getEducationStatuses() {
        List<ParentEducationStatus> list = new ArrayList<>();
        list.add(new ParentEducationStatus(0,"चुने"));
        list.add(new ParentEducationStatus(100,"असाक्षर हैं"));
        list.add(new ParentEducationStatus(200,"5 वी कक्षा पास"));
        list.add(new ParentEducationStatus(300,"8 वी कक्षा पास"));
        list.add(new ParentEducationStatus(400,"10 वी कक्षा पास"));
        list.add(new ParentEducationStatus(500,"12 वी कक्षा पास"));
        list.add(new ParentEducationStatus(600, "स्नातक हैं"));
        list.add(new ParentEducationStatus(700, "स्नातकोत्तर हैं"));
        list.add(new ParentEducationStatus(800, "जीवित नहीं हैं/ साथ मे नहीं हैं"));
        return list;
    }

    public static String getStatus(int id) {
        
        // Id 0 and any id not in the list both yield "NA". For example, 300 returns the label of
        // the 300 entry, while 250 matches nothing and returns "NA".
        if (id != 0) {
            List<ParentEducationStatus> list = getEducationStatuses();
            for (int i = 0; i < list.size(); i++) {
                ParentEducationStatus eStatus = list.get(i);
                if (id == eStatus.id) {
                    return eStatus.name;
                }
            }
        }
        return "NA";
    }
}
