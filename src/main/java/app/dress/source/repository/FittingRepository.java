/*
 * Loads fittings from the API in two ways: per goods id, merged into one long-lived map, and by
 * count, as a single DataResult. The per-goods path drops failures silently and keeps earlier
 * entries, while the count path always posts and uses retCd -1 for errors.
 */
package app.dress.source.repository;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.boot.ApiClient;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Caches fittings per goods id in fittingsByGoods, alongside a separate unkeyed list in fittings.
 */
public class FittingRepository {
    /**
     * Key is the goodsId passed to loadFittingsByGoods. Each value is the data list from the last
     * successful response for that id.
     */
    public MutableLiveData<HashMap<Long, List<Fitting>>> fittingsByGoods = new MutableLiveData<>();
    /**
     * Set only by loadFittings; each reply replaces the previous one, whatever count was asked
     * for.
     */
    public MutableLiveData<DataResult<List<Fitting>>> fittings = new MutableLiveData<>();

    public MutableLiveData<HashMap<Long, List<Fitting>>> getFittingsByGoods() {
        return fittingsByGoods;
    }

    public MutableLiveData<DataResult<List<Fitting>>> getFittings() {
        return fittings;
    }

    /**
     * On success, only the entry for goodsId is stored or replaced, and entries for other goods
     * are kept. A failed call, a non-2xx status or null data publishes nothing.
     */
    public void loadFittingsByGoods(long goodsId) {
        // goodsId is captured by the callback, so each reply is filed under the id it was
        // requested for, even when several requests overlap.
        Call<DataResult<List<Fitting>>> call = ApiClient.getInstance().getApi().getFittingsByGoods(goodsId);
        call.enqueue(new Callback<DataResult<List<Fitting>>>() {
            @Override
            public void onResponse(Call<DataResult<List<Fitting>>> call, Response<DataResult<List<Fitting>>> response) {
                if (!response.isSuccessful() || response.body().getData() == null) {
                    return;
                }
                List<Fitting> items = response.body().getData();
                // merge into the cached per-goods map
                HashMap<Long, List<Fitting>> newMap = fittingsByGoods.getValue();
                // Before the first successful load there is no value, so the map is created
                // lazily.
                if (newMap == null) {
                    newMap = new HashMap<>();
                }
                // The map from getValue is changed in place and set again; LiveData notifies on
                // every setValue, but observers hold that same instance. Example: loading goods 7
                // and then 9 gives entries for 7 and 9, and reloading 7 replaces only its list.
                newMap.put(goodsId, items);
                fittingsByGoods.setValue(newMap);
            }

            // Transport errors are dropped, so observers are not told and keep the last map.
            @Override
            public void onFailure(Call<DataResult<List<Fitting>>> call, Throwable t) {
            }
        });
    }

    /**
     * Unlike loadFittingsByGoods, this turns null data into retCd -1, so observers of fittings
     * always get a value.
     */
    public void loadFittings(long count) {
        Call<DataResult<List<Fitting>>> call = ApiClient.getInstance().getApi().getFittings(count);
        call.enqueue(new Callback<DataResult<List<Fitting>>>() {
            @Override
            public void onFailure(Call<DataResult<List<Fitting>>> call, Throwable t) {
                DataResult<List<Fitting>> data = new DataResult<>();
                data.setRetCd(-1);
                fittings.setValue(data);
            }

            @Override
            public void onResponse(Call<DataResult<List<Fitting>>> call, Response<DataResult<List<Fitting>>> response) {
                // A 2xx with null data is treated like a failure, so an observer never receives a
                // success value without a list.
                if (!response.isSuccessful() || response.body().getData() == null) {
                    DataResult<List<Fitting>> data = new DataResult<>();
                    data.setRetCd(-1);
                    fittings.setValue(data);
                    return;
                }
                fittings.setValue(response.body());
            }
        });
    }
}
