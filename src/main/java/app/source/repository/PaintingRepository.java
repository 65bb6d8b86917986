/*
 * Loads painting templates, a single painting work and a page of works, and saves a work, each
 * through an asynchronous call on the ApiClient singleton. Every request method only enqueues its
 * call. The callback later sets one DataResult on the LiveData paired with that method: either the
 * 2xx body as parsed, or a new DataResult whose retCd is -1. The four channels share no state, and
 * none is cleared before a new request, so observers keep seeing the previous value until the next
 * response arrives.
 */
package app.source.repository;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.entity.PaintingWork;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each LiveData here is paired with one request method and receives either the server body or a
 * retCd -1 placeholder.
 */
public class PaintingRepository {
    /**
     * Holds the template list from fetchPaintings. The list sits directly inside the DataResult
     * rather than in a PageResult, so it arrives in one piece and is not paged.
     */
    public MutableLiveData<DataResult<List<Painting>>> paintings = new MutableLiveData<>();
    /**
     * A paged wrapper around the works list, written only by fetchWorks.
     */
    public MutableLiveData<DataResult<PageResult<List<PaintingWork>>>> works = new MutableLiveData<>();
    /**
     * Written only by saveWork.
     */
    public MutableLiveData<DataResult<PaintingWork>> savedWork = new MutableLiveData<>();
    /**
     * Written only by fetchWork, with the single work asked for by id.
     */
    public MutableLiveData<DataResult<PaintingWork>> work = new MutableLiveData<>();

    public MutableLiveData<DataResult<PaintingWork>> getWork() {
        return work;
    }

    public MutableLiveData<DataResult<List<Painting>>> getPaintings() {
        return paintings;
    }

    public MutableLiveData<DataResult<PageResult<List<PaintingWork>>>> getWorks() {
        return works;
    }

    public MutableLiveData<DataResult<PaintingWork>> getSavedWork() {
        return savedWork;
    }

    public void fetchPaintings() {
        // The template category is fixed to "ptemplate"; any other painting category needs a new
        // call.
        ApiClient.getInstance().getApi().getPaintings("ptemplate").enqueue(new Callback<DataResult<List<Painting>>>() {
            @Override
            public void onResponse(Call<DataResult<List<Painting>>> call, Response<DataResult<List<Painting>>> response) {
                // Only the HTTP status is checked, so a 2xx with a null body or null data reaches
                // observers unchanged.
                if (response.isSuccessful()) {
                    paintings.setValue(response.body());
                } else {
                    // This placeholder uses the raw DataResult type so it can be stored in the
                    // typed LiveData. It carries retCd -1, and no data is set on it here.
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    paintings.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<Painting>>> call, Throwable t) {
                // A transport or parse failure ends up the same as a non-2xx reply: retCd -1, and
                // the Throwable is discarded.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                paintings.setValue(result);
            }
        });
    }

    /**
     * Result goes to work, separate from savedWork, so loading and saving can be observed
     * independently.
     */
    public void fetchWork(long workId) {
        // The workId goes to the API as given. Nothing checks its range here, so a zero or
        // negative id still reaches the server.
        ApiClient.getInstance().getApi().getPaintingWork(workId).enqueue(new Callback<DataResult<PaintingWork>>() {
            @Override
            public void onResponse(Call<DataResult<PaintingWork>> call, Response<DataResult<PaintingWork>> response) {
                if (response.isSuccessful()) {
                    work.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    work.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<PaintingWork>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                work.setValue(result);
            }
        });
    }

    /**
     * Each page replaces the previous value of works; appending pages together is left to the
     * observer.
     */
    public void fetchWorks(int page, int size) {
        // The page and size values are passed through unchanged. Whether page numbers start at 0
        // or 1 is decided by the server, not by this method.
        ApiClient.getInstance().getApi().getPaintingWorks(page, size).enqueue(new Callback<DataResult<PageResult<List<PaintingWork>>>>() {
            @Override
            public void onResponse(Call<DataResult<PageResult<List<PaintingWork>>>> call, Response<DataResult<PageResult<List<PaintingWork>>>> response) {
                if (response.isSuccessful()) {
                    works.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    works.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<PageResult<List<PaintingWork>>>> call, Throwable t) {
                // A failed page load replaces works with retCd -1, so an observer that merges
                // pages must keep the items it has already loaded itself.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                works.setValue(result);
            }
        });
    }

    /**
     * The saved work echoed by the server goes to savedWork; on failure observers get retCd -1 and
     * no work.
     */
    public void saveWork(int id, PaintingWork paintingWork) {
        // Both the id and paintingWork are handed to the API unchanged.
        ApiClient.getInstance().getApi().savePaintingWork(id, paintingWork).enqueue(new Callback<DataResult<PaintingWork>>() {
            @Override
            public void onResponse(Call<DataResult<PaintingWork>> call, Response<DataResult<PaintingWork>> response) {
                // A 2xx body is passed on without checking its retCd, so server-side rejections
                // must be detected by the observer.
                if (response.isSuccessful()) {
                    savedWork.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    savedWork.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<PaintingWork>> call, Throwable t) {
                // The failed save publishes a fresh result, so the error value is not shared with
                // any other channel.
                DataResult result = new DataResult();
                result.setRetCd(-1);
                savedWork.setValue(result);
            }
        });
    }
}
