/*
 * Drives a lucky-wheel feature. loadLuckyWheel fetches the wheel, drawReward asks the server for a
 * result at a chosen position, claimReward redeems a reward by id, and loadLucky fetches the
 * related lucky data. Each of these builds one Call through the ApiClient singleton and enqueues
 * it. When the call ends, the callback sets one DataResult on that method's own LiveData: either
 * the 2xx body or a new result carrying retCd -1. The class enforces no order between the calls
 * and keeps no state beyond the last value of each LiveData, while the two welfare channels are
 * only exposed here.
 */
package app.source.repository;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.Welfare;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.LuckyResponse;
import com.draretix.prettygirls.dress.entity.response.LuckyWheelResponse;
import com.draretix.prettygirls.dress.entity.response.WelfareResponse;

import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the lucky wheel, draw, claim and welfare LiveData. Every network loader publishes one
 * value per call, using retCd -1 for failures.
 */
public class LuckyWheelRepository {
    /**
     * Only loadLucky writes this, and it always holds the response that completed most recently.
     */
    public MutableLiveData<DataResult<LuckyResponse>> lucky = new MutableLiveData<>();
    /**
     * Result of claimReward, kept apart from drawnReward so a claim does not look like a fresh
     * draw to observers.
     */
    public MutableLiveData<DataResult<Reward>> claimedReward = new MutableLiveData<>();
    /**
     * Only drawReward writes this. When two draws overlap, the draw that finishes last decides the
     * value observers end up with.
     */
    public MutableLiveData<DataResult<Reward>> drawnReward = new MutableLiveData<>();
    public MutableLiveData<DataResult<LuckyWheelResponse>> luckyWheel = new MutableLiveData<>();
    /**
     * No method in this class sets welfares, so it only holds values placed by other code.
     */
    public MutableLiveData<DataResult<List<Welfare>>> welfares = new MutableLiveData<>();
    /**
     * welfare is likewise only exposed here, and no request in this class writes to it.
     */
    public MutableLiveData<DataResult<WelfareResponse>> welfare = new MutableLiveData<>();

    public MutableLiveData<DataResult<Reward>> getClaimedReward() {
        return claimedReward;
    }
    public MutableLiveData<DataResult<LuckyResponse>> getLucky() {
        return lucky;
    }

    public MutableLiveData<DataResult<Reward>> getDrawnReward() {
        return drawnReward;
    }

    public MutableLiveData<DataResult<LuckyWheelResponse>> getLuckyWheel() {
        return luckyWheel;
    }

    public MutableLiveData<DataResult<WelfareResponse>> getWelfare() {
        return welfare;
    }

    public MutableLiveData<DataResult<List<Welfare>>> getWelfares() {
        return welfares;
    }

    /**
     * Sends the wheelId and position together. The server response decides the reward, and
     * failures publish retCd -1 so the wheel observer can stop waiting.
     */
    public void drawReward(long wheelId,int position) {
        // Every invocation creates a new Call, so two quick taps start two independent draw
        // requests, and each one publishes its own result.
        Call<DataResult<Reward>> c = ApiClient.getInstance().getApi().drawReward(wheelId,position);
        c.enqueue(new Callback<DataResult<Reward>>() {
            // Retrofit invokes exactly one of onFailure or onResponse for each enqueued call, so
            // drawnReward gets exactly one value per draw.
            @Override
            public void onFailure(Call<DataResult<Reward>> call, Throwable t) {
                DataResult<Reward> data = new DataResult<>();
                data.setRetCd(-1);
                drawnReward.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<Reward>> call, Response<DataResult<Reward>> response) {
                // The early return stops the placeholder below from replacing a good body. Without
                // it, a 2xx reply would publish twice, the second time as retCd -1.
                if (response.isSuccessful()) {
                    drawnReward.setValue(response.body());
                    return;
                }
                // This placeholder is typed, so it fits drawnReward without a raw-type conversion.
                // Only retCd is set on it.
                DataResult<Reward> data = new DataResult<>();
                data.setRetCd(-1);
                drawnReward.setValue(data);
            }
        });
    }

    /**
     * Loads the wheel configuration into luckyWheel. Each call replaces the previous value.
     */
    public void loadLuckyWheel() {
        // The request carries no arguments, so every call asks for the same resource, and repeat
        // calls only refresh luckyWheel.
        Call<DataResult<LuckyWheelResponse>> c = ApiClient.getInstance().getApi().getLuckyWheel();
        c.enqueue(new Callback<DataResult<LuckyWheelResponse>>() {
            @Override
            public void onFailure(Call<DataResult<LuckyWheelResponse>> call, Throwable t) {
                DataResult<LuckyWheelResponse> data = new DataResult<>();
                data.setRetCd(-1);
                luckyWheel.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<LuckyWheelResponse>> call, Response<DataResult<LuckyWheelResponse>> response) {
                // As in drawReward, the 2xx body is published as it is, which includes a null
                // body.
                if (response.isSuccessful() ) {
                    luckyWheel.setValue(response.body());
                    return;
                }
                DataResult<LuckyWheelResponse> data = new DataResult<>();
                data.setRetCd(-1);
                luckyWheel.setValue(data);
            }
        });
    }

    /**
     * Claims reward id and publishes into claimedReward. A repeated claim is sent again, and the
     * server's retCd reports the outcome.
     */
    public void claimReward(long id) {
        // The id is whatever the caller passes. Nothing here checks that it came from a value in
        // drawnReward.
        Call<DataResult<Reward>> c = ApiClient.getInstance().getApi().claimReward(id);
        c.enqueue(new Callback<DataResult<Reward>>() {
            @Override
            public void onFailure(Call<DataResult<Reward>> call, Throwable t) {
                DataResult<Reward> data = new DataResult<>();
                data.setRetCd(-1);
                claimedReward.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<Reward>> call, Response<DataResult<Reward>> response) {
                // A 2xx reply is passed on even when its retCd reports that the claim was refused,
                // so the observer must read retCd to know the outcome.
                if (response.isSuccessful()) {
                    claimedReward.setValue(response.body());
                    return;
                }
                DataResult<Reward> data = new DataResult<>();
                data.setRetCd(-1);
                claimedReward.setValue(data);
            }
        });
    }

    /**
     * Loads the lucky data into lucky. A non-2xx status and a transport error both become retCd
     * -1.
     */
    public void loadLucky() {
        // Like loadLuckyWheel, this sends no parameters, and each completion replaces the previous
        // value of lucky.
        Call<DataResult<LuckyResponse>> c = ApiClient.getInstance().getApi().getLucky();
        c.enqueue(new Callback<DataResult<LuckyResponse>>() {
            @Override
            public void onFailure(Call<DataResult<LuckyResponse>> call, Throwable t) {
                DataResult<LuckyResponse> data = new DataResult<>();
                data.setRetCd(-1);
                lucky.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<LuckyResponse>> call, Response<DataResult<LuckyResponse>> response) {
                // The return keeps the error placeholder from following a successful body.
                if (response.isSuccessful()) {
                    lucky.setValue(response.body());
                    return;
                }
                DataResult<LuckyResponse> data = new DataResult<>();
                data.setRetCd(-1);
                lucky.setValue(data);
            }
        });
    }

}
