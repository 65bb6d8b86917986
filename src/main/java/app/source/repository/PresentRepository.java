/*
 * Wraps the present API. It loads present groups, sends a present, fetches the rewards for one
 * group, pages through present records and fetches a ranking. Each request method enqueues one
 * call on the ApiClient singleton and returns at once. When the call ends, its callback sets
 * exactly one DataResult on the LiveData owned by that request, either the body of a 2xx reply or
 * a fresh result with retCd -1. The channels are independent and keep only their latest value, so
 * a screen that needs several of them must observe each one and handle them arriving in any order.
 */
package app.source.repository;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.entity.PresentGroup;
import com.draretix.prettygirls.dress.entity.PresentRecord;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.request.RequestPresent;
import com.draretix.prettygirls.dress.entity.request.RequestPresentRank;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.entity.response.PresentRankResponse;

import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One LiveData per request; every failure path sets a new DataResult with retCd -1 and no data.
 */
public class PresentRepository {
    /**
     * Written only by fetchPresentGroups.
     */
    public MutableLiveData<DataResult<List<PresentGroup>>> presentGroups = new MutableLiveData<>();
    /**
     * Written only by sendPresent, with the result of the most recent send to complete.
     */
    public MutableLiveData<DataResult<Present>> present = new MutableLiveData<>();
    /**
     * Filled by fetchRewards from the getReceivedGifts endpoint, with the list for a single group.
     */
    public MutableLiveData<DataResult<List<Reward>>> rewards = new MutableLiveData<>();
    /**
     * Written by fetchPresentRecords. Each value holds exactly one page, wrapped in a PageResult.
     */
    public MutableLiveData<DataResult<PageResult<List<PresentRecord>>>> presentRecords = new MutableLiveData<>();
    /**
     * Only presentRank, presentRecords, rewards, presentGroups and present have getters; all
     * fields are also public.
     */
    public MutableLiveData<DataResult<PresentRankResponse>> presentRank = new MutableLiveData<>();

    public MutableLiveData<DataResult<PresentRankResponse>> getPresentRank() {
        return presentRank;
    }

    public MutableLiveData<DataResult<PageResult<List<PresentRecord>>>> getPresentRecords() {
        return presentRecords;
    }

    public MutableLiveData<DataResult<List<Reward>>> getRewards() {
        return rewards;
    }

    public void fetchPresentGroups() {
        // Any 2xx body is forwarded, including a null one, so observers must null-check before
        // reading retCd.
        ApiClient.getInstance().getApi().getPresentGroups().enqueue(new Callback<DataResult<List<PresentGroup>>>() {
            @Override
            public void onResponse(Call<DataResult<List<PresentGroup>>> call, Response<DataResult<List<PresentGroup>>> response) {
                if (response.isSuccessful()) {
                    presentGroups.setValue(response.body());
                } else {
                    // Only retCd is set on this raw placeholder, so observers get no message and
                    // no data for an HTTP error.
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    presentGroups.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<PresentGroup>>> call, Throwable t) {
                // A network or parse failure is published as the same retCd -1 as an error status,
                // and the Throwable is dropped.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                presentGroups.setValue(result);
            }
        });
    }


    public MutableLiveData<DataResult<List<PresentGroup>>> getPresentGroups() {
        return presentGroups;
    }

    public MutableLiveData<DataResult<Present>> getPresent() {
        return present;
    }

    /**
     * Result of sending goes to present; repeated sends overwrite it in completion order, not call
     * order.
     */
    public void sendPresent(RequestPresent requestPresent) {
        // The request object goes to the API unchanged, and a null requestPresent is not caught
        // here.
        ApiClient.getInstance().getApi().sendPresent(requestPresent).enqueue(new Callback<DataResult<Present>>() {
            @Override
            public void onResponse(Call<DataResult<Present>> call, Response<DataResult<Present>> response) {
                if (response.isSuccessful()) {
                    present.setValue(response.body());
                } else {
                    // A non-2xx status discards whatever error body the server sent and keeps only
                    // retCd -1.
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    present.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<Present>> call, Throwable t) {
                // A failed send publishes retCd -1 into present, just as a non-2xx reply does, so
                // the caller cannot tell whether the present reached the server.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                present.setValue(result);
            }
        });
    }

    /**
     * Rewards are fetched per present group id; a later call for another group overwrites the
     * earlier result.
     */
    public void fetchRewards(long presentGroupId) {
        // Because callbacks run in completion order, rewards holds the list of whichever group's
        // call finished last. That is not necessarily the group that was asked for last.
        ApiClient.getInstance().getApi().getReceivedGifts(presentGroupId).enqueue(new Callback<DataResult<List<Reward>>>() {

            @Override
            public void onResponse(Call<DataResult<List<Reward>>> call, Response<DataResult<List<Reward>>> response) {
                if (response.isSuccessful()) {
                    rewards.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    rewards.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<Reward>>> call, Throwable t) {
                // The failure placeholder also replaces a list that may have been loaded earlier
                // for another group.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                rewards.setValue(result);
            }
        });
    }

    /**
     * Only a page number is sent; page size is left to the API side.
     */
    public void fetchPresentRecords(int pageNum) {
        // pageNum is passed through unchanged. Each response replaces presentRecords, so an
        // observer that shows several pages must keep the earlier ones itself.
        ApiClient.getInstance().getApi().getPresentRecords(pageNum).enqueue(new Callback<DataResult<PageResult<List<PresentRecord>>>>() {
            @Override
            public void onResponse(Call<DataResult<PageResult<List<PresentRecord>>>> call, Response<DataResult<PageResult<List<PresentRecord>>>> response) {
                if (response.isSuccessful()) {
                    presentRecords.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    presentRecords.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<PageResult<List<PresentRecord>>>> call, Throwable t) {
                // A failed page load overwrites presentRecords with retCd -1 and no page data.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                presentRecords.setValue(result);
            }
        });
    }

    public void fetchPresentRank(RequestPresentRank requestPresentRank) {
        // The request object is unpacked into week, action and targetUid, so requestPresentRank
        // must be non-null.
        ApiClient.getInstance().getApi().getPresentRank(requestPresentRank.getWeek(), requestPresentRank.getAction(), requestPresentRank.getTargetUid()).enqueue(new Callback<DataResult<PresentRankResponse>>() {
            @Override
            public void onResponse(Call<DataResult<PresentRankResponse>> call, Response<DataResult<PresentRankResponse>> response) {
                // The body is published even when its own retCd signals an error, because this
                // method inspects only the HTTP status.
                if (response.isSuccessful()) {
                    presentRank.setValue(response.body());
                } else {
                    // For a non-2xx status, presentRank gets a new placeholder with retCd -1, and
                    // the server's reply body is not used.
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    presentRank.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<PresentRankResponse>> call, Throwable t) {
                // Any transport or parse error yields retCd -1, the same as an HTTP error status.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                presentRank.setValue(result);
            }
        });
    }
}
