/*
 * Sends purchase and purchase-detail requests through the shared API client and publishes each
 * outcome on its own LiveData field. The callbacks turn transport failures and non-2xx replies
 * into a DataResult that carries only retCd -1, so every request ends in exactly one setValue.
 */
package app.dress.source.repository;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.response.BuyDetailResponse;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.boot.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Exposes purchase results through two LiveData fields. The buy action and the detail lookup
 * report separately, so each observer sees only its own call.
 */
public class BuyRepository {
    /**
     * These fields are public and are also returned by the getters; both paths give the same
     * instance, so callers may observe either way. Each new result replaces the previous one, and
     * a late observer receives only the latest.
     */
    public MutableLiveData<DataResult<BuyResponse>> buyResult = new MutableLiveData<>();
    public MutableLiveData<DataResult<BuyDetailResponse>> buyDetailResult = new MutableLiveData<>();

    public MutableLiveData<DataResult<BuyResponse>> getBuyResult() {
        return this.buyResult;
    }

    public MutableLiveData<DataResult<BuyDetailResponse>> getBuyDetailResult() {
        return this.buyDetailResult;
    }

    /**
     * Sends a buy request for the id. Failures, whether transport or non-2xx, publish retCd -1. A
     * 2xx body is published as-is, even when null or when it holds a server error code.
     */
    public void loadBuy(long id) {
        // setValue is legal here only because Retrofit on Android runs enqueue callbacks on the
        // main thread.
        ApiClient.getInstance().getApi().buy(id).enqueue(new Callback<DataResult<BuyResponse>>() {
            @Override
            public void onFailure(Call<DataResult<BuyResponse>> call, Throwable t) {
                DataResult<BuyResponse> result = new DataResult<>();
                result.setRetCd(-1);
                buyResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<BuyResponse>> call, Response<DataResult<BuyResponse>> response) {
                // Only HTTP 2xx passes here. The purchase outcome itself must be read from the
                // body's fields.
                if (response.isSuccessful()) {
                    buyResult.setValue(response.body());
                } else {
                    // A fresh DataResult is built on every failure, so observers never see data
                    // left over from an earlier success.
                    DataResult<BuyResponse> result = new DataResult<>();
                    result.setRetCd(-1);
                    buyResult.setValue(result);
                }
            }
        });
    }

    /**
     * Loads purchase details for the id into buyDetailResult. It uses the same -1 convention, so
     * observers check retCd before reading data.
     */
    public void loadBuyDetail(long id) {
        ApiClient.getInstance().getApi().getBuyDetail(id).enqueue(new Callback<DataResult<BuyDetailResponse>>() {
            @Override
            public void onFailure(Call<DataResult<BuyDetailResponse>> call, Throwable t) {
                // onFailure and the non-2xx branch produce identical values, so observers cannot
                // tell a network error from an HTTP error.
                DataResult<BuyDetailResponse> result = new DataResult<>();
                result.setRetCd(-1);
                buyDetailResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<BuyDetailResponse>> call, Response<DataResult<BuyDetailResponse>> response) {
                // As in loadBuy, a 2xx with a null body posts null, so observers must check for
                // null before reading retCd.
                if (response.isSuccessful()) {
                    buyDetailResult.setValue(response.body());
                } else {
                    DataResult<BuyDetailResponse> result = new DataResult<>();
                    result.setRetCd(-1);
                    buyDetailResult.setValue(result);
                }
            }
        });
    }
}
