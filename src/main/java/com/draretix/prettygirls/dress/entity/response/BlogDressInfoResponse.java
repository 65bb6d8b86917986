/*
 * Holds the dress data tied to a blog post as three lists: whole DressSuit entries and two lists
 * of Fitting items, gotSingleItems and needSingleItems. It implements Serializable, so it can
 * travel whole where Java serialization is used. Each setter stores the given list reference, and
 * each list stays null, not empty, until set.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.DressSuit;
import com.draretix.prettygirls.dress.entity.Fitting;

import java.io.Serializable;
import java.util.List;

public class BlogDressInfoResponse implements Serializable {

    private List<DressSuit> dressSuits;
    private List<Fitting> gotSingleItems;
    private List<Fitting> needSingleItems;

    public List<DressSuit> getDressSuits() {
        return dressSuits;
    }

    public List<Fitting> getGotSingleItems() {
        return gotSingleItems;
    }

    public List<Fitting> getNeedSingleItems() {
        return needSingleItems;
    }

    public void setDressSuits(List<DressSuit> dressSuits) {
        this.dressSuits = dressSuits;
    }

    public void setGotSingleItems(List<Fitting> gotSingleItems) {
        this.gotSingleItems = gotSingleItems;
    }

    public void setNeedSingleItems(List<Fitting> needSingleItems) {
        this.needSingleItems = needSingleItems;
    }

}
