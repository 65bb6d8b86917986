/*
 * Keeps sign-in days and gifts in two separate LiveData fields and loads each one with its own
 * request through ApiClient. The two fetches are independent: either may be called alone, and each
 * sets only its own field. A 2xx reply is published unchanged; any other status or a failed call
 * publishes a DataResult whose retCd is -1.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.SignInDay;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInViewModel {
    public MutableLiveData<DataResult<List<SignInDay>>> signInDays = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<Gift>>> gifts = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<Gift>>> getGifts() {
        return gifts;
    }

    public MutableLiveData<DataResult<List<SignInDay>>> getSignInDays() {
        return signInDays;
    }

    public void fetchSignInDays() {
        ApiClient.getInstance().getApi().getSignInDays().enqueue(new Callback<DataResult<List<SignInDay>>>() {
            @Override
            public void onResponse(Call<DataResult<List<SignInDay>>> call, Response<DataResult<List<SignInDay>>> response) {
                // Only the status code decides success; a 2xx body with null data reaches
                // observers without substitution.
                if (response.isSuccessful()) {
                    signInDays.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    signInDays.setValue(result);
                }
            }

            // retCd -1 is the shared failure marker, so observers cannot tell a network error from
            // a non-2xx status.
            @Override
            public void onFailure(Call<DataResult<List<SignInDay>>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                signInDays.setValue(result);
            }
        });
    }

    public void fetchGifts() {
        ApiClient.getInstance().getApi().getGifts().enqueue(new Callback<DataResult<List<Gift>>>() {
            @Override
            public void onResponse(Call<DataResult<List<Gift>>> call, Response<DataResult<List<Gift>>> response) {
                // Mirrors fetchSignInDays, writing into gifts instead.
                if (response.isSuccessful()) {
                    gifts.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    gifts.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<Gift>>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                gifts.setValue(result);
            }
        });
    }


}
