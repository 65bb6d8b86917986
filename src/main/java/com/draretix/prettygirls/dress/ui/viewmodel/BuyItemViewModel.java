/*
 * Provides purchase and share streams for a buy screen. A BuyViewModel built for each instance
 * supplies the buy response and buy detail streams, and an UploadTokenModel obtained through
 * getInstance supplies the share detail stream. Request methods return nothing and only pass the
 * call on, so callers observe the getters for the outcomes.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.entity.response.BuyDetailResponse;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.viewmodel.UploadTokenModel;
import app.dress.viewmodel.BuyViewModel;

public class BuyItemViewModel extends ViewModel {

    public MutableLiveData<DataResult<BuyResponse>> buyResponseLiveData;
    public MutableLiveData<DataResult<BuyDetailResponse>> buyDetailLiveData;
    public MutableLiveData<DataResult<ShareDetail>> shareDetailLiveData;
    public BuyViewModel buyRepository;
    public UploadTokenModel shareRepository;

    public BuyItemViewModel() {
        buyRepository = new BuyViewModel();
        buyResponseLiveData = buyRepository.getBuyResult();
        buyDetailLiveData = buyRepository.getBuyDetailResult();

        // Unlike buyRepository, this helper is fetched through getInstance instead of being built
        // here, so its share stream may be shared with other holders of the same instance.
        shareRepository = UploadTokenModel.getInstance();
        shareDetailLiveData = shareRepository.getShareDetailResult();
    }

    public void purchase(long userId) {
        buyRepository.loadBuyDetail(userId);
    }

    public void queryDetail(long productionId) {
        buyRepository.loadBuyResponse(productionId);
    }

    public MutableLiveData<DataResult<BuyResponse>> getBuyResponseLiveData() {
        return buyResponseLiveData;
    }

    public MutableLiveData<DataResult<BuyDetailResponse>> getBuyDetailLiveData() {
        return buyDetailLiveData;
    }

    public MutableLiveData<DataResult<ShareDetail>> getShareDetailLiveData() {
        return shareDetailLiveData;
    }

    /**
     * The share is submitted through the same helper that supplies shareDetailLiveData.
     */
    public void shareItem(ShareDetail detail) {
        shareRepository.submitShare(detail);
    }
}
