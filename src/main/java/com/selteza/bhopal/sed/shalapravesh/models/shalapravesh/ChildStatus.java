/*
 * Holds the fixed set of child status choices as id and label pairs, and maps a stored id back to
 * its label. getChildStatuses builds a new list on each call, headed by the id 0 entry. getStatus
 * scans that same list, so an entry added there also becomes resolvable by id.
 */
package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

import java.util.ArrayList;
import java.util.List;

public class ChildStatus {
    private int id;
    private String name;

    public ChildStatus(int id, String name) {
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
    /**
     * Returns only the label, so anything that renders the object through toString shows the label
     * rather than the id.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Ids here happen to match list positions 0 to 9, but getStatus matches on the id and not the
     * index. Reordering the entries therefore does not change what an id resolves to.
     */
    public static List<ChildStatus> getChildStatuses() {
        List<ChildStatus> childStatusList = new ArrayList<>();
        childStatusList.add(new ChildStatus(0,"चुने"));
        childStatusList.add(new ChildStatus(1,"बच्चे से भेंट हुई, प्रवेश हेतु लक्षित है "));
        childStatusList.add(new ChildStatus(2,"बच्चा अब जीवित नहीं है "));
        childStatusList.add(new ChildStatus(3,"परिवार मौजूद है लेकिन बच्चा पलायन कर गया"));
        childStatusList.add(new ChildStatus(4,"परिवार और बच्चे दोनों पलायन कर गए"));
        childStatusList.add(new ChildStatus(5,"बच्चे की उम्र 18 वर्ष से अधिक है"));
        childStatusList.add(new ChildStatus(6, "परिवार मौजूद नहीं है"));
        childStatusList.add(new ChildStatus(7, "परिवार मौजूद है लेकिन बच्चा नहीं है"));
        childStatusList.add(new ChildStatus(8, "बच्चा पूर्व से शाला मे प्रवेक्षित है"));
        childStatusList.add(new ChildStatus(9, "बच्चे की समग्र आईडी डुप्लीकेट है"));
        return childStatusList;
    }

    /**
     * Id 0 is turned away first because the list contains an id 0 entry; without this check, 0
     * would resolve to that entry's label instead of "NA". Unknown ids such as 10 or -1 run
     * through the whole loop and also give "NA".
     */
    public static String getStatus(int statusId) {
        if (statusId == 0)
            return "NA";
        List<ChildStatus> childStatusList = getChildStatuses();
        for (int i = 0; i < childStatusList.size(); i++) {
            ChildStatus status = childStatusList.get(i);
            if (statusId == status.id)
                return status.name;
        }
        return "NA";
    }
}
