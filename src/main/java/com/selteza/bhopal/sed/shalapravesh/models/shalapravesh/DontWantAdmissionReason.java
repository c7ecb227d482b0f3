/*
 * Supplies the reason choices that apply to a given child type. Each reason carries its own id
 * plus the type id it is grouped under. getReasons always starts the list with an id 0, type 0
 * entry and then appends a fixed block chosen by the type id it receives. There is no lookup from
 * a reason id back to its label, so callers work with the returned objects directly.
 */
package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

import java.util.ArrayList;
import java.util.List;

public class DontWantAdmissionReason {
    private int id;
    /**
     * Type id the reason is grouped under; it is set from the constructor's second argument and is
     * independent of id.
     */
    private int childTypeId;
    private String name;

    /**
     * The second argument is stored as childTypeId, not as id, so argument order matters when
     * adding entries.
     */
    public DontWantAdmissionReason(int id, int typeId, String name) {
        this.id = id;
        this.childTypeId = typeId;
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
    public int getChildTypeId() {
        return childTypeId;
    }
    public void setChildTypeId(int typeId) {
        this.childTypeId = typeId;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Builds a new list on every call. For typeId 1 it returns 8 entries: the id 0 entry plus ids
     * 14 to 20. For typeId 2 or 3 it returns 14 entries: the id 0 entry plus ids 1 to 13. Any
     * other value, including 0, gets only the id 0 entry.
     */
    public static List<DontWantAdmissionReason> getReasons(int typeId) {
        List<DontWantAdmissionReason> reasonList = new ArrayList<>();
        // Added before the branch, so it comes first in every list whatever typeId is.
        reasonList.add(new DontWantAdmissionReason(0, 0,"चुने"));
        if (typeId == 1) {
            // Entries are in display order, not id order; id 14 is at position 1 and id 20 at
            // position 2. Code that picks a reason by list position must read its id rather than
            // assume the position equals the id.
            reasonList.add(new DontWantAdmissionReason(14, 1,"आयु कम है"));
            reasonList.add(new DontWantAdmissionReason(20, 1,"आंगनवा\u095cी में अध्ययनरत"));
            reasonList.add(new DontWantAdmissionReason(19, 1,"बच्चा दिव्यांग है"));
            reasonList.add(new DontWantAdmissionReason(15, 1,"नर्सरी में अध्ययनरत"));
            reasonList.add(new DontWantAdmissionReason(16, 1,"पूर्व से ही KG-1 में अध्ययनरत"));
            reasonList.add(new DontWantAdmissionReason(17, 1,"पूर्व से ही KG-2 में अध्ययनरत"));
            reasonList.add(new DontWantAdmissionReason(18, 1,"पूर्व से ही कक्षा-1 में अध्ययनरत"));
        }
        else if (typeId == 2) {
            // Ids 1 to 13 are deliberately out of numeric order here. For example, id 11 sits at
            // position 1 and id 1 at position 5.
            reasonList.add(new DontWantAdmissionReason(11,2,"बाल विवाह"));
            reasonList.add(new DontWantAdmissionReason(7,2,"बच्चो की विकलांगता या लम्बी बीमारी"));
            reasonList.add(new DontWantAdmissionReason(2,2,"भाई बहनों या बच्चो की देखभाल"));
            reasonList.add(new DontWantAdmissionReason(3,2,"जानवर चराना"));
            reasonList.add(new DontWantAdmissionReason(1,2,"खेती के काम में या कृषि मजदूरी अथवा अन्य दैनिक मजदूरी करना "));
            reasonList.add(new DontWantAdmissionReason(4,2,"परिवार कमजोर / आर्थिक स्थिति"));
            reasonList.add(new DontWantAdmissionReason(9,2,"पलायन/ लंबे समय तक गॉंव से बाहर रहना"));
            reasonList.add(new DontWantAdmissionReason(6,2,"सामाजिक सोच जिसके कारण माता पिता विशेष कर लड़कियों की शिक्षा के प्रति उदासीन है"));
            reasonList.add(new DontWantAdmissionReason(5,2,"शैक्षणिक सुविधाओ का आभाव या अधिक दूरी"));
            reasonList.add(new DontWantAdmissionReason(10,2,"शाला मै पढाई नही होना "));
            reasonList.add(new DontWantAdmissionReason(8,2,"शाला का वातावरण अच्छा  ना होना"));
            reasonList.add(new DontWantAdmissionReason(12,2,"शिक्षकों का व्यवहार अच्छा ना होना"));
            reasonList.add(new DontWantAdmissionReason(13,2,"अन्य कारण"));
        }
        else if (typeId == 3) {
            // Uses the same ids and type id, in the same order, as the type 2 block above.
            reasonList.add(new DontWantAdmissionReason(11,2,"बाल विवाह"));
            reasonList.add(new DontWantAdmissionReason(7,2,"बच्चो की विकलांगता या लम्बी बीमारी"));
            reasonList.add(new DontWantAdmissionReason(2,2,"भाई बहनों या बच्चो की देखभाल"));
            reasonList.add(new DontWantAdmissionReason(3,2,"जानवर चराना"));
            reasonList.add(new DontWantAdmissionReason(1,2,"खेती के काम में या कृषि मजदूरी अथवा अन्य दैनिक मजदूरी करना "));
            reasonList.add(new DontWantAdmissionReason(4,2,"परिवार कमजोर / आर्थिक स्थिति"));
            reasonList.add(new DontWantAdmissionReason(9,2,"पलायन/ लंबे समय तक गॉंव से बाहर रहना"));
            reasonList.add(new DontWantAdmissionReason(6,2,"सामाजिक सोच जिसके कारण माता पिता विशेष कर लड़कियों की शिक्षा के प्रति उदासीन है"));
            reasonList.add(new DontWantAdmissionReason(5,2,"शैक्षिक सुविधाओ का आभाव या अधिक दूरी"));
            reasonList.add(new DontWantAdmissionReason(10,2,"शाला मै पढाई नही होना "));
            reasonList.add(new DontWantAdmissionReason(8,2,"शाला का वातावरण अच्छा  ना होना"));
            reasonList.add(new DontWantAdmissionReason(12,2,"शिक्षकों का व्यवहार अच्छा ना होना"));
            reasonList.add(new DontWantAdmissionReason(13,2,"अन्य कारण"));
        }
        return reasonList;
    }


}
