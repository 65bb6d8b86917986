/*
 * Holds observable results for the message screen (message list, message groups and paged activity
 * messages) and fills them through the shared ApiClient. Each fetch enqueues an asynchronous
 * request and, in its callback, publishes either the server body or a placeholder DataResult whose
 * retCd is -1. Callers observe a field and then call the matching fetch. readMessage sends a
 * request whose outcome is dropped.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.ActiveMsg;
import com.draretix.prettygirls.dress.entity.MessageGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.MessageResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：消息页面的ViewModel类，负责和消息相关的所有数据
 */
public class MessageViewModel {

    /**
     * Each field is public and is also returned by a getter, so both paths give out the same
     * LiveData instance.
     */
    public MutableLiveData<DataResult<List<MessageResult>>> messages = new MutableLiveData<>();
    public MutableLiveData<DataResult<List<MessageGroup>>> messageGroups = new MutableLiveData<>();
    public MutableLiveData<DataResult<PageResult<List<ActiveMsg>>>> activeMsgs = new MutableLiveData<>();

    /**
     * 获取动态
     */
    public void fetchActiveMsgs(int page, int size) {
        // page and size go to the API unchecked; the callback runs later, so this method returns
        // before activeMsgs changes.
        ApiClient.getInstance().getApi().getActiveMsgs(page, size).enqueue(new Callback<DataResult<PageResult<List<ActiveMsg>>>>() {
            @Override
            public void onResponse(Call<DataResult<PageResult<List<ActiveMsg>>>> call, Response<DataResult<PageResult<List<ActiveMsg>>>> response) {
                // A body is published only when the HTTP status is 2xx and its data is non-null; a
                // 2xx reply with null data goes to the error branch.
                if (response.isSuccessful() && response.body().getData() != null) {
                    activeMsgs.setValue(response.body());
                } else {
                    // The raw placeholder has retCd -1 and no data, so observers must test retCd
                    // to detect failure; an HTTP error and null data look the same here.
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    activeMsgs.setValue(result);
                }
            }

            // Network and conversion failures arrive here and are reported with the same -1 code
            // as an HTTP error.
            @Override
            public void onFailure(Call<DataResult<PageResult<List<ActiveMsg>>>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                activeMsgs.setValue(result);
            }
        });
    }

    public MutableLiveData<DataResult<PageResult<List<ActiveMsg>>>> getActiveMsgs() {
        return activeMsgs;
    }

    public MutableLiveData<DataResult<List<MessageResult>>> getMessages() {
        return messages;
    }

    public MutableLiveData<DataResult<List<MessageGroup>>> getMessageGroups() {
        return messageGroups;
    }

    /**
     * 获取消息列表
     */
    public void fetchMessages() {
        // Same pattern as fetchActiveMsgs but without paging; each call overwrites messages, so
        // overlapping calls leave whichever response finished last.
        ApiClient.getInstance().getApi().getMessages().enqueue(new Callback<DataResult<List<MessageResult>>>() {
            @Override
            public void onResponse(Call<DataResult<List<MessageResult>>> call, Response<DataResult<List<MessageResult>>> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    messages.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    messages.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<MessageResult>>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                messages.setValue(result);
            }
        });
    }

    /**
     * 获取消息分组
     */
    public void fetchMessageGroups() {
        // Publishes into messageGroups with the same success test and -1 fallback as the other
        // fetches.
        ApiClient.getInstance().getApi().getMessageGroups().enqueue(new Callback<DataResult<List<MessageGroup>>>() {
            @Override
            public void onResponse(Call<DataResult<List<MessageGroup>>> call, Response<DataResult<List<MessageGroup>>> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    messageGroups.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    messageGroups.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<MessageGroup>>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                messageGroups.setValue(result);
            }
        });
    }

    /**
     * 读取消息，结果不做处理
     *
     * @param id 消息ID
     */
    public void readMessage(String id) {
        // Both callbacks are empty, so no LiveData changes, and a failed mark-as-read is neither
        // reported nor retried.
        ApiClient.getInstance().getApi().readMessage(id).enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {

            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {

            }
        });
    }
}
