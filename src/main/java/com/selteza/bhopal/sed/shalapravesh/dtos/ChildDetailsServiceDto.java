package com.selteza.bhopal.sed.shalapravesh.dtos;

import java.util.HashMap;
import java.util.List;

/**
 * What ChildDetailService hands back: the child's basic details under "BasicDetails" in hmap, and
 * the family members.
 */
public class ChildDetailsServiceDto {
    /**
     * A plain HashMap of Object values, so every reader must cast each entry back to the type it
     * was stored as.
     */
    private HashMap<String, Object> hmap;
    private List<MemberDetails> memberDetailsList;

    public HashMap<String, Object> getHmap() {
        return hmap;
    }

    public void setHmap(HashMap<String, Object> hmap) {
        this.hmap = hmap;
    }

    public List<MemberDetails> getMemberDetailsList() {
        return memberDetailsList;
    }

    public void setMemberDetailsList(List<MemberDetails> memberDetailsList) {
        this.memberDetailsList = memberDetailsList;
    }
}
