/*
 * Builds the informer relation choices, leaving out some entries depending on the status id passed
 * in. Unlike the other tables, it offers only the filtered list and no id-to-label lookup.
 */
package com.selteza.bhopal.sed.shalapravesh.models.shalapravesh;

import java.util.ArrayList;
import java.util.List;

public class InformerRelationWithChild {
    private int id;
    private String name;

    public InformerRelationWithChild(int id, String name) {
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
     * Entries with ids 0, 2, 4 and 5 are always present. A statusId of 4 drops id 1, a statusId of
     * 6 drops ids 1 and 3, and any other value, including 0, yields all six entries. Dropped
     * entries leave gaps, so positions stop matching ids; for statusId 6, id 4 sits at position 2.
     */
    public static List<InformerRelationWithChild> getRelations(int statusId) {
        List<InformerRelationWithChild> informerRelationList = new ArrayList<>();
        informerRelationList.add(new InformerRelationWithChild(0, "चुने"));
        if (statusId != 4 && statusId != 6)
            informerRelationList.add(new InformerRelationWithChild(1, "माता-पिता"));
        informerRelationList.add(new InformerRelationWithChild(2, "स्कूल शिक्षक"));
        if (statusId != 6)
            informerRelationList.add(new InformerRelationWithChild(3, "रिश्तेदार"));
        informerRelationList.add(new InformerRelationWithChild(4, "पड़ोसी"));
        informerRelationList.add(new InformerRelationWithChild(5, "अन्य"));

        return informerRelationList;
    }
}
