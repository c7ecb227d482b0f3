/*
 * Holds reasons a child was not admitted, each with an id, a child type id and a Hindi label, and
 * builds the selectable list for a given child type. getReasons always starts the list with an id
 * 0 entry and then adds a set chosen by the child type. Type 1 gets a single extra entry, types 2
 * and 3 get the same thirteen entries, and any other type gets only the id 0 entry. toString
 * returns the label, so a list of reasons displays its labels.
 */
package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

import java.util.ArrayList;
import java.util.List;

public class StudentNotAdmittedReason {
    private int id;
    /**
     * This is the child type the reason was built for. getReasons sets it from the literal in each
     * entry rather than from its own argument.
     */
    private int childTypeId;
    private String name;

    public StudentNotAdmittedReason(int id,int childTypeId, String name) {
        this.id = id;
        this.childTypeId = childTypeId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChildTypeId() {
        return childTypeId;
    }

    public void setChildTypeId(int childTypeId) {
        this.childTypeId = childTypeId;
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
     * A new list is created on each call, so a caller can change it without affecting later calls.
     * Entries are in display order, not id order. For example, child_type_id 2 yields ids 0, 11,
     * 7, 2, 3, 1, 4, 9, 6, 5, 10, 8, 12, 13.
     */
    public static List<StudentNotAdmittedReason> getReasons(int child_type_id) {
        List<StudentNotAdmittedReason> list = new ArrayList<>();
        list.add(new StudentNotAdmittedReason(0,0,"चुने"));
        if (child_type_id == 1) {
            list.add(new StudentNotAdmittedReason(14,1,"कोई कारण नहीं"));
        } else if (child_type_id == 2) {
            list.add(new StudentNotAdmittedReason(11,2,"बाल विवाह"));

            list.add(new StudentNotAdmittedReason(7,2,"बच्चो की विकलांगता या लम्बी बीमारी"));
            list.add(new StudentNotAdmittedReason(2,2,"भाई बहनों या बच्चो की देखभाल"));
            list.add(new StudentNotAdmittedReason(3,2,"जानवर चराना"));
            list.add(new StudentNotAdmittedReason(1,2,"खेती के काम में या कृषि मजदूरी अथवा अन्य दैनिक मजदूरी करना "));

            list.add(new StudentNotAdmittedReason(4,2,"परिवार कमजोर / आर्थिक स्थिति"));
            list.add(new StudentNotAdmittedReason(9,2,"पलायन/ लंबे समय तक गॉंव से बाहर रहना"));
            list.add(new StudentNotAdmittedReason(6,2,"सामाजिक सोच जिसके कारण माता पिता विशेष कर लड़कियों की शिक्षा के प्रति उदासीन है"));
            list.add(new StudentNotAdmittedReason(5,2,"शैक्षणिक सुविधाओ का आभाव या अधिक दूरी"));
            list.add(new StudentNotAdmittedReason(10,2,"शाला मै पढाई नही होना "));
            list.add(new StudentNotAdmittedReason(8,2,"शाला का वातावरण अच्छा  ना होना"));
            list.add(new StudentNotAdmittedReason(12,2,"शिक्षकों का व्यवहार अच्छा ना होना"));
            list.add(new StudentNotAdmittedReason(13,2,"अन्य कारण"));
        } else if (child_type_id == 3) {
            list.add(new StudentNotAdmittedReason(11,2,"बाल विवाह"));

            list.add(new StudentNotAdmittedReason(7,2,"बच्चो की विकलांगता या लम्बी बीमारी"));
            list.add(new StudentNotAdmittedReason(2,2,"भाई बहनों या बच्चो की देखभाल"));
            list.add(new StudentNotAdmittedReason(3,2,"जानवर चराना"));
            list.add(new StudentNotAdmittedReason(1,2,"खेती के काम में या कृषि मजदूरी अथवा अन्य दैनिक मजदूरी करना "));

            list.add(new StudentNotAdmittedReason(4,2,"परिवार कमजोर / आर्थिक स्थिति"));
            list.add(new StudentNotAdmittedReason(9,2,"पलायन/ लंबे समय तक गॉंव से बाहर रहना"));
            list.add(new StudentNotAdmittedReason(6,2,"सामाजिक सोच जिसके कारण माता पिता विशेष कर लड़कियों की शिक्षा के प्रति उदासीन है"));
            list.add(new StudentNotAdmittedReason(5,2,"शैक्षणिक सुविधाओ का आभाव या अधिक दूरी"));
            list.add(new StudentNotAdmittedReason(10,2,"शाला मै पढाई नही होना "));
            list.add(new StudentNotAdmittedReason(8,2,"शाला का वातावरण अच्छा  ना होना"));
            list.add(new StudentNotAdmittedReason(12,2,"शिक्षकों का व्यवहार अच्छा ना होना"));
            list.add(new StudentNotAdmittedReason(13,2,"अन्य कारण"));
        }

        // Any child_type_id other than 1, 2 or 3 returns a list holding only the id 0 entry.
        return list;
    }
}
