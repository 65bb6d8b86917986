/*
 * Pairs a list of DressGroup objects with a list of integer dress positions, both null until set.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.google.gson.annotations.SerializedName;
import com.draretix.prettygirls.dress.entity.DressGroup;

import java.util.List;

public class DressGroupResponse {

    /**
     * Gson reads the JSON key dressGroups into dressGroupList. Renaming the field keeps parsing
     * working, but changing the annotation string breaks it.
     */
    @SerializedName("dressGroups")
    private List<DressGroup> dressGroupList;
    private List<Integer> dressPositions;

    public List<DressGroup> getDressGroupList() {
        return dressGroupList;
    }

    public List<Integer> getDressPositions() {
        return dressPositions;
    }

    public void setDressGroupList(List<DressGroup> dressGroupList) {
        this.dressGroupList = dressGroupList;
    }

    public void setDressPositions(List<Integer> dressPositions) {
        this.dressPositions = dressPositions;
    }
}
