/*
 * Lets a screen claim the new-user gift: claimGift asks giftRepo to load it, and giftResult keeps
 * the LiveData the repo returned at construction.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.NewUserGiftResponse;

import app.viewmodel.NewUserGiftViewModel;

public class GiftViewModel extends ViewModel {
    public MutableLiveData<DataResult<NewUserGiftResponse>> giftResult;
    public NewUserGiftViewModel giftRepo;

    public GiftViewModel() {
        giftRepo = new NewUserGiftViewModel();
        giftResult = giftRepo.getNewUserGift();
    }

    /**
     * No guard here, so each call issues another load.
     */
    public void claimGift() {
        giftRepo.loadNewUserGift();
    }

    public MutableLiveData<DataResult<NewUserGiftResponse>> getGiftResult() {
        return giftResult;
    }
}
