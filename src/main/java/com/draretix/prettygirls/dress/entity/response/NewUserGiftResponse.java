/*
 * Both lists are handed out as stored, not copied, and stay null unless the reply fills them, so
 * callers check before iterating.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Gift;

import java.util.List;

/**
 * Welcome gift for a new user: the gifts to show and the dress items that come with them.
 */
public class NewUserGiftResponse {

    private List<Gift> gifts;
    private List<Fitting> dressItems;

    public List<Fitting> getDressItems() {
        return dressItems;
    }

    public List<Gift> getGifts() {
        return gifts;
    }
}
