/*
 * Loads the movable list from ApiClient into one LiveData. It publishes the server body on a 2xx
 * reply and a DataResult with retCd -1 otherwise.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Movable;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovableViewModel {
    public MutableLiveData<DataResult<List<Movable>>> movables = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<Movable>>> getMovables() {
        return movables;
    }

    public void fetchMovables() {
        ApiClient.getInstance().getApi().getMovables().enqueue(new Callback<DataResult<List<Movable>>>() {
            @Override
            public void onResponse(Call<DataResult<List<Movable>>> call, Response<DataResult<List<Movable>>> response) {
                // Unlike the message fetches, only the HTTP status is checked, so a 2xx reply with
                // null data is published as is.
                if (response.isSuccessful()) {
                    movables.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    movables.setValue(result);
                }
            }

            // Transport or conversion failures reuse the -1 code, so observers see no difference
            // from an HTTP error.
            @Override
            public void onFailure(Call<DataResult<List<Movable>>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                movables.setValue(result);
            }
        });
    }
}
