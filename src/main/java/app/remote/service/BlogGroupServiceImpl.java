/*
 * Supplies the blog group list for BlogGroupSource through DRouter. getBlogGroups starts an
 * asynchronous Retrofit request and returns a SingleLiveEvent at once, which the callback fills
 * later. Each outcome posts exactly one value: either the server body or
 * DataResult.generateFailResult().
 */
package app.remote.service;

import androidx.lifecycle.LiveData;

import com.didi.drouter.annotation.Service;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.utils.SingleLiveEvent;

import app.boot.ApiClient;
import app.dress.source.BlogGroupSource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * 贴子分组服务
 */
@Service(cache = 2, function = BlogGroupSource.class)
public class BlogGroupServiceImpl implements BlogGroupSource {

    @Override
    public LiveData<DataResult<List<BlogGroup>>> getBlogGroups() {
        final SingleLiveEvent<DataResult<List<BlogGroup>>> data = new SingleLiveEvent<>();
        //发送网络请求
        ApiClient.getInstance().getApi().getBlogGroups().enqueue(new Callback<DataResult<List<BlogGroup>>>() {
            @Override
            public void onResponse(Call<DataResult<List<BlogGroup>>> call, Response<DataResult<List<BlogGroup>>> response) {
                // isSuccessful covers HTTP 2xx only, so a 404 or 500 goes to the else branch. A
                // 2xx reply with no body, such as 204, posts null, so observers should check for
                // it.
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    data.setValue(DataResult.generateFailResult());
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<BlogGroup>>> call, Throwable t) {
                data.setValue(DataResult.generateFailResult());
            }
        });
        return data;
    }


}
