/*
 * Fetches chapter data, ticket prices and challenge outcomes from the remote API and publishes
 * each outcome into a matching public MutableLiveData that observers read through the getters.
 * Every load method enqueues one asynchronous call. Its callback either posts the response body as
 * it came or posts a new DataResult whose return code is -1, so observers see HTTP errors and call
 * failures the same way. The five live-data holders are the only state. Each keeps just the last
 * value posted, so overlapping calls of the same method leave whichever callback finished last.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.ChallengeResult;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.entity.TicketPrice;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.boot.ApiClient;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChapterDataModel {
    /**
     * Latest outcome of loadChapterList; a failed load shows up here as a result with retCd -1
     * rather than as an exception.
     */
    public MutableLiveData<DataResult<List<Chapter>>> chapterListLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<Chapter>> chapterLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<TicketPrice>> ticketPriceLiveData = new MutableLiveData<>();

    /**
     * Raw-typed to match the untyped DataResult that the purchase endpoint returns; only
     * purchaseTicket writes to it.
     */
    public MutableLiveData<DataResult> dressResultLiveData = new MutableLiveData<>();

    /**
     * Written only by submitChallenge.
     */
    public MutableLiveData<DataResult<ChallengeResult>> challengeResultLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<ChallengeResult>> getChallengeResult() {
        return challengeResultLiveData;
    }

    public MutableLiveData<DataResult> getDressResult() {
        return dressResultLiveData;
    }

    public MutableLiveData<DataResult<Chapter>> getChapter() {
        return chapterLiveData;
    }

    public MutableLiveData<DataResult<List<Chapter>>> getChapterList() {
        return chapterListLiveData;
    }

    public MutableLiveData<DataResult<TicketPrice>> getTicketPrice() {
        return ticketPriceLiveData;
    }

    /**
     * Returns at once; the chapter for this id reaches observers of chapterLiveData, not the
     * caller, when the callback runs.
     */
    public void loadChapter(long id) {
        ApiClient.getInstance().getApi().getChapter(id)
                .enqueue(new Callback<DataResult<Chapter>>() {
                    @Override
                    public void onResponse(Call<DataResult<Chapter>> call, Response<DataResult<Chapter>> response) {
                        // isSuccessful is true only for HTTP status codes 200 to 299; a 404 or 500
                        // takes the else branch.
                        boolean success = response.isSuccessful();
                        if (success) {
                            // The body is passed through unchanged, so any error code the server
                            // placed inside it is left for observers to check.
                            chapterLiveData.setValue(response.body());
                        } else {
                            // A raw DataResult fits LiveData of any type parameter; only its
                            // return code is set, to -1, which observers use as the failure
                            // marker.
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            chapterLiveData.setValue(dressResult);
                        }
                    }

                    // Network or conversion failures post the same -1 result as an HTTP error, so
                    // observers need to check only retCd.
                    @Override
                    public void onFailure(Call<DataResult<Chapter>> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        chapterLiveData.setValue(dressResult);
                    }
                });
    }

    /**
     * Same pattern as loadChapter, with the whole list posted to chapterListLiveData.
     */
    public void loadChapterList() {
        ApiClient.getInstance().getApi().getChapterList()
                .enqueue(new Callback<DataResult<List<Chapter>>>() {
                    @Override
                    public void onResponse(Call<DataResult<List<Chapter>>> call, Response<DataResult<List<Chapter>>> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            chapterListLiveData.setValue(response.body());
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            chapterListLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<List<Chapter>>> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        chapterListLiveData.setValue(dressResult);
                    }
                });
    }

    /**
     * Fetches the ticket price into ticketPriceLiveData, using the same success and -1 handling.
     */
    public void loadTicketPrice() {
        ApiClient.getInstance().getApi().getTicketPrice()
                .enqueue(new Callback<DataResult<TicketPrice>>() {
                    @Override
                    public void onResponse(Call<DataResult<TicketPrice>> call, Response<DataResult<TicketPrice>> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            ticketPriceLiveData.setValue(response.body());
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            ticketPriceLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<TicketPrice>> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        ticketPriceLiveData.setValue(dressResult);
                    }
                });
    }

    /**
     * Sends the given price object to the purchase endpoint; for example an HTTP 500 reply posts a
     * DataResult with retCd -1 to dressResultLiveData.
     */
    public void purchaseTicket(TicketPrice price) {
        ApiClient.getInstance().getApi().purchaseTicket(price)
                .enqueue(new Callback<DataResult>() {
                    @Override
                    public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            dressResultLiveData.setValue(response.body());
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            dressResultLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        dressResultLiveData.setValue(dressResult);
                    }
                });
    }

    /**
     * The map is handed to the API call as is; its result, or a -1 marker, goes to
     * challengeResultLiveData.
     */
    public void submitChallenge(HashMap map) {
        ApiClient.getInstance().getApi().submitChallenge(map)
                .enqueue(new Callback<DataResult<ChallengeResult>>() {
                    @Override
                    public void onResponse(Call<DataResult<ChallengeResult>> call, Response<DataResult<ChallengeResult>> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            challengeResultLiveData.setValue(response.body());
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            challengeResultLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<ChallengeResult>> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        challengeResultLiveData.setValue(dressResult);
                    }
                });
    }
}
