/*
 * Lists the selectable drop-out years as id and label pairs and turns a stored id back into its
 * year label. getType rebuilds the list from getDropOutYears and matches on id. It returns "NA"
 * for 0 or for any id not in the list.
 */
package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

import java.util.ArrayList;
import java.util.List;

public class DropOutYear {
    private int id;
    private String name;

    public DropOutYear(int id, String name) {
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

    public static List<DropOutYear> getDropOutYears() {
        List<DropOutYear> dropOutYearList = new ArrayList<>();
        dropOutYearList.add(new DropOutYear(0,"चुने"));
        // Ids are not in year order: 2011 is 27, 2012 is 2, 2013 is 1, 2014 is 26, and 2015 to
        // 2019 are 28 to 32. The year label can be recovered only through this table, not by
        // arithmetic on the id; for example, getType(1) returns "2013".
        dropOutYearList.add(new DropOutYear(27,"2011"));
        dropOutYearList.add(new DropOutYear(2,"2012"));
        dropOutYearList.add(new DropOutYear(1,"2013"));
        dropOutYearList.add(new DropOutYear(26,"2014"));
        dropOutYearList.add(new DropOutYear(28,"2015"));
        dropOutYearList.add(new DropOutYear(29,"2016"));
        dropOutYearList.add(new DropOutYear(30,"2017"));
        dropOutYearList.add(new DropOutYear(31,"2018"));
        dropOutYearList.add(new DropOutYear(32,"2019"));
        return dropOutYearList;
    }

    /**
     * Id 0 is checked first because the list's first entry has id 0; without this check,
     * getType(0) would return that entry's label instead of "NA".
     */
    public static String getType(int yearId) {
        if (yearId == 0)
            return "NA";
        List<DropOutYear> dropOutYearList = getDropOutYears();
        for (int i = 0; i < dropOutYearList.size(); i++) {
            DropOutYear year = dropOutYearList.get(i);
            if (yearId == year.id)
                return year.name;
        }
        return "NA";
    }
}
