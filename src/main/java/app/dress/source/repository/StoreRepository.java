/*
 * Fetches store groups and single store pages from the API and posts each result, success or
 * failure, on one of two LiveData fields. Groups are posted as a DataResult list. Pages are
 * wrapped in a one-entry map keyed by the requested group id. Every path ends in one setValue,
 * with failures carried as retCd -1.
 */
package app.dress.source.repository;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.StoreGroup;
import com.draretix.prettygirls.dress.entity.StorePage;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.boot.ApiClient;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps store groups and store pages as long-lived LiveData. The last value is re-delivered to new
 * observers.
 */
public class StoreRepository {

    /**
     * Set only by loadStoreGroups; a 2xx reply is posted unchanged, including a null body or a
     * retCd error from the server.
     */
    public MutableLiveData<DataResult<List<StoreGroup>>> storeGroups = new MutableLiveData<>();

    /**
     * The map is keyed by the group id from loadStorePage, so observers can tell which group a
     * page belongs to.
     */
    public MutableLiveData<HashMap<Long, DataResult<StorePage>>> storePages = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<StoreGroup>>> getStoreGroups() {
        return storeGroups;
    }

    /**
     * Unlike the map in FittingRepository, this one is replaced whole on each reply rather than
     * merged.
     */
    public MutableLiveData<HashMap<Long, DataResult<StorePage>>> getStorePages() {
        return storePages;
    }

    /**
     * Each call issues a fresh request, and overlapping calls post in arrival order, so the last
     * reply to arrive wins.
     */
    public void loadStoreGroups() {
        ApiClient.getInstance().getApi().getStoreGroups()
                .enqueue(new Callback<DataResult<List<StoreGroup>>>() {
                    @Override
                    public void onResponse(
                            Call<DataResult<List<StoreGroup>>> call,
                            Response<DataResult<List<StoreGroup>>> response
                    ) {
                        // As with loadStorePage, a non-2xx status and a transport error give the
                        // same retCd -1 value, so observers cannot tell them apart.
                        if (response.isSuccessful()) {
                            storeGroups.setValue(response.body());
                        } else {
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            storeGroups.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<List<StoreGroup>>> call, Throwable t) {
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        storeGroups.setValue(result);
                    }
                });
    }

    /**
     * id is captured by the callback, so the reply is stored under the id that was requested, even
     * if other groups load at the same time.
     */
    public void loadStorePage(long id, int page) {
        // page is passed through unchanged; nothing here tracks which page was last loaded for a
        // group.
        ApiClient.getInstance().getApi().getStorePage(id, page)
                .enqueue(new Callback<DataResult<StorePage>>() {
                    @Override
                    public void onResponse(
                            Call<DataResult<StorePage>> call,
                            Response<DataResult<StorePage>> response
                    ) {
                        if (response.isSuccessful()) {
                            // A new map holding only one entry is set each time. Pages from
                            // earlier calls are not kept, so observers must cache them by id.
                            HashMap<Long, DataResult<StorePage>> value = new HashMap<>();
                            // A 2xx body is stored as-is, so the value under id can be null.
                            value.put(id, response.body());
                            // Example: loading group 3 and then group 5 posts a map holding only
                            // 3, then a map holding only 5; an observer that subscribes afterwards
                            // receives only the entry for 5.
                            storePages.setValue(value);
                        } else {
                            HashMap<Long, DataResult<StorePage>> value = new HashMap<>();
                            // A failure is still stored under its id, so the observer for that
                            // group is told and does not wait forever.
                            DataResult result = new DataResult();
                            result.setRetCd(-1);
                            value.put(id, result);
                            storePages.setValue(value);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<StorePage>> call, Throwable t) {
                        // Transport errors produce the same single-entry map with retCd -1 as a
                        // non-2xx status.
                        HashMap<Long, DataResult<StorePage>> value = new HashMap<>();
                        DataResult result = new DataResult();
                        result.setRetCd(-1);
                        value.put(id, result);
                        storePages.setValue(value);
                    }
                });
    }

}
