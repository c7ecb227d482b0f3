/*
 * Holds the follow-up plan choices as id and label pairs and resolves a stored plan id to its
 * label. The lookup rebuilds the list and scans it, like the other tables.
 */
package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

import java.util.ArrayList;
import java.util.List;

public class FollowUpPlan {
    private int id;
    private String name;

    public FollowUpPlan(int id, String name) {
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
     * Ids follow list positions 0 to 4, and a new list is built on each call.
     */
    public static List<FollowUpPlan> getFollowUpPlan() {
        List<FollowUpPlan> followUpPlanList = new ArrayList<>();
        followUpPlanList.add(new FollowUpPlan(0,"चुने"));
        followUpPlanList.add(new FollowUpPlan(1,"सीधे शाला में प्रवेश"));
        followUpPlanList.add(new FollowUpPlan(2,"RST"));
        followUpPlanList.add(new FollowUpPlan(3,"NRST"));
        followUpPlanList.add(new FollowUpPlan(4,"हॉस्टल"));
        return followUpPlanList;
    }

    /**
     * Id 0 is turned away before the scan because the list has an id 0 entry. getPlan(2) returns
     * "RST", and getPlan(5) falls through the loop to "NA".
     */
    public static String getPlan(int planId) {
        if (planId == 0)
            return "NA";
        List<FollowUpPlan> followUpPlanList = getFollowUpPlan();
        for (int i = 0; i < followUpPlanList.size(); i++) {
            FollowUpPlan plan = followUpPlanList.get(i);
            if (planId == plan.id)
                return plan.name;
        }
        return "NA";
    }
}
