/*
 * Loads the new-user gift offer through the ApiClient singleton and publishes the result on a
 * single LiveData, which the getter also exposes. A network failure or a non-2xx status is
 * replaced by an empty DataResult with retCd -1, so observers check retCd before reading the data.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.NewUserGiftResponse;

import app.boot.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUserGiftViewModel {
    public MutableLiveData<DataResult<NewUserGiftResponse>> newUserGift = new MutableLiveData<>();

    public MutableLiveData<DataResult<NewUserGiftResponse>> getNewUserGift() {
        return newUserGift;
    }

    public void loadNewUserGift() {
        Call<DataResult<NewUserGiftResponse>> c = ApiClient.getInstance().getApi().getNewUserGift();
        c.enqueue(new Callback<DataResult<NewUserGiftResponse>>() {
            @Override
            public void onFailure(Call<DataResult<NewUserGiftResponse>> call, Throwable t) {
                DataResult<NewUserGiftResponse> data = new DataResult<>();
                data.setRetCd(-1);
                newUserGift.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<NewUserGiftResponse>> call, Response<DataResult<NewUserGiftResponse>> response) {
                // A 2xx body is forwarded unchanged, so a server-side error code in its retCd
                // reaches observers exactly as sent.
                if (response.isSuccessful()) {
                    newUserGift.setValue(response.body());
                    return;
                }
                DataResult<NewUserGiftResponse> data = new DataResult<>();
                data.setRetCd(-1);
                newUserGift.setValue(data);
            }
        });
    }
}
