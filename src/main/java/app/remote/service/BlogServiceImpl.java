/*
 * Implements BlogSource over the Retrofit API. Each of the three methods builds its request,
 * enqueues it and returns a fresh SingleLiveEvent, which the callback fills once the reply or
 * failure arrives. saveBlog sends a BlogPraise to praiseBlog, getBlogPage fetches one page of
 * blogs, and removeBlog sends a map to addBlogCollect. All three turn non-2xx replies and
 * transport errors into DataResult.generateFailResult(), so observers see one value per call and
 * never an exception.
 */
package app.remote.service;

import androidx.lifecycle.LiveData;

import com.didi.drouter.annotation.Service;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogPraise;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.utils.SingleLiveEvent;

import app.boot.ApiClient;
import app.dress.source.BlogSource;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Service(cache = 2, function = BlogSource.class)
public class BlogServiceImpl implements BlogSource {

    @Override
    public LiveData<DataResult> saveBlog(Blog blog) {
        // The holder is returned before the request completes and has no value until onResponse or
        // onFailure runs. The BlogPraise is built from the blog id (passed twice), the constant 1,
        // the author's id and the blog's current isMyPraised flag. blog and its author must be
        // non-null, or a NullPointerException is thrown before any request is sent.
        final SingleLiveEvent<DataResult> data = new SingleLiveEvent<>();
        //发送网络请求
        ApiClient.getInstance().getApi().praiseBlog(
                new BlogPraise(
                        blog.getId(),
                        blog.getId(),
                        1,
                        blog.getAuthor().getId(), blog.isMyPraised()
                )
        ).enqueue(new Callback<DataResult<BlogPraise>>() {
            @Override
            public void onResponse(Call<DataResult<BlogPraise>> call, Response<DataResult<BlogPraise>> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    data.setValue(DataResult.generateFailResult());
                }
            }

            @Override
            public void onFailure(Call<DataResult<BlogPraise>> call, Throwable t) {
                data.setValue(DataResult.generateFailResult());
            }
        });
        return data;
    }

    @Override
    public LiveData<DataResult<PageResult<List<Blog>>>> getBlogPage(int page, int size) {
        final SingleLiveEvent<DataResult<PageResult<List<Blog>>>> data = new SingleLiveEvent<>();
        // page and size reach the server unchanged. No range check is done here, so values such as
        // 0 or a negative size are sent as given.
        ApiClient.getInstance().getApi().getBlogs(page, size)
                .enqueue(new Callback<DataResult<PageResult<List<Blog>>>>() {
                    @Override
                    public void onResponse(Call<DataResult<PageResult<List<Blog>>>> call, Response<DataResult<PageResult<List<Blog>>>> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            data.setValue(DataResult.generateFailResult());
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<PageResult<List<Blog>>>> call, Throwable t) {
                        data.setValue(DataResult.generateFailResult());
                    }
                });
        return data;
    }

    @Override
    public LiveData<DataResult> removeBlog(Blog blog) {
        final SingleLiveEvent<DataResult> data = new SingleLiveEvent<>();
        //发送网络请求
        HashMap<String, Object> params = new HashMap<>();
        // The map carries the blog id, the author's id as blogUid, and the blog's current collect
        // flag. A null author throws before the request is built.
        params.put("blogId", blog.getId());
        params.put("blogUid", blog.getAuthor().getId());
        params.put("collect", blog.isCollect());
        ApiClient.getInstance().getApi().addBlogCollect(params).enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if (response.isSuccessful()) {
                    data.setValue(response.body());
                } else {
                    data.setValue(DataResult.generateFailResult());
                }
            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                data.setValue(DataResult.generateFailResult());
            }
        });
        return data;
    }
}
