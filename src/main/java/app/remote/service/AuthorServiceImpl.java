/*
 * Provides BlogDetailSource through DRouter. getBlogDetail sends the given id to the API's
 * followAuthor call and returns a SingleLiveEvent at once; the Retrofit callback fills it later.
 * Callers must observe the holder. HTTP errors and transport failures both post the shared fail
 * result, so the holder is not left empty.
 */
package app.remote.service;

import androidx.lifecycle.LiveData;

import com.didi.drouter.annotation.Service;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.utils.SingleLiveEvent;

import app.boot.ApiClient;
import app.dress.source.BlogDetailSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Service(cache = 2, function = BlogDetailSource.class)
public class AuthorServiceImpl implements BlogDetailSource {

    @Override
    public LiveData<DataResult> getBlogDetail(long id) {
        // A new holder is made for each call, so each request has its own holder and results never
        // pass between callers.
        final SingleLiveEvent<DataResult> data = new SingleLiveEvent<>();
        ApiClient.getInstance().getApi().followAuthor(id).enqueue(new Callback<DataResult<Author>>() {
            @Override
            public void onResponse(Call<DataResult<Author>> call, Response<DataResult<Author>> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    data.setValue(DataResult.generateFailResult());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                data.setValue(DataResult.generateFailResult());
            }
        });
        return data;
    }
}
