/*
 * Exposes purchase and purchase-detail results from a BuyRepository it creates itself; the two
 * load methods only forward ids to that repository, and the getters return the LiveData objects
 * taken from it at construction.
 */
package app.dress.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.response.BuyDetailResponse;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.dress.source.repository.BuyRepository;

public class BuyViewModel {
    public MutableLiveData<DataResult<BuyResponse>> buyResult;
    public MutableLiveData<DataResult<BuyDetailResponse>> buyDetailResult;
    public BuyRepository repository = new BuyRepository();

    /**
     * The LiveData objects are captured once here, so observers keep the same instances across
     * later loads.
     */
    public BuyViewModel() {
        buyResult = repository.getBuyResult();
        buyDetailResult = repository.getBuyDetailResult();
    }
    public void loadBuyResponse(long materialId){
        repository.loadBuy(materialId);
    }
    public void loadBuyDetail(long orderId){
        repository.loadBuyDetail(orderId);
    }

    public MutableLiveData<DataResult<BuyResponse>> getBuyResult() {
        return buyResult;
    }
    public MutableLiveData<DataResult<BuyDetailResponse>> getBuyDetailResult() {
        return buyDetailResult;
    }
}
