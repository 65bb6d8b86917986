/*
 * Loads dress, suit, fitting and production data from the API and republishes each reply on its
 * own LiveData field, which screens reach through the getters. loadDressLayout also tags each
 * dress with a type and an owner, and stores the list both in the session and in the Room cache
 * through DressDao. saveDress caches the one dress the server returns. Network callbacks run on
 * the main thread and call setValue directly, while database writes are handed to
 * DressDatabase.executor.
 */
package app.dress.source.repository;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressFeedInfo;
import com.draretix.prettygirls.dress.entity.DressSuit;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Production;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.DressResponse;
import com.draretix.prettygirls.dress.entity.response.MyDressFittingsResponse;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.manager.DressDatabase;

import app.dress.dao.DressDao;
import app.boot.ApiClient;
import app.boot.UserSession;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feeds the dress screens. Most load methods follow the same pattern: post the server body or a
 * DataResult with retCd -1. loadDressLayout only posts when it has data.
 */
public class DressRepository {

    /**
     * Taken from the DressDatabase singleton in the constructor; every local write goes through
     * its transaction methods or its plain insert.
     */
    public DressDao dressDao;

    /**
     * Filled only by loadDressLayout, together with dressListLiveData.
     */
    public MutableLiveData<List<Integer>> dressPositionsLiveData = new MutableLiveData<>();

    /**
     * Carries the merged list in type order 0, 1, 2 without a DataResult wrapper, so it never
     * holds an error value.
     */
    public MutableLiveData<List<Dress>> dressListLiveData = new MutableLiveData<>();

    /**
     * Holds only saveDress results: the saved dress on success, otherwise a DataResult with retCd
     * -1.
     */
    public MutableLiveData<DataResult<Dress>> dressLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<DressSuit>>> suitListLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<MyDressFittingsResponse>>> myFittingsLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<Dress>>> dressListResultLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<List<Fitting>>> fittingListLiveData = new MutableLiveData<>();

    public MutableLiveData<DataResult<DressFeedInfo>> feedInfoLiveData = new MutableLiveData<>();

    /**
     * Holds one page of productions at a time; each loadProductions reply replaces the previous
     * page rather than appending to it.
     */
    public MutableLiveData<DataResult<PageResult<List<Production>>>> productionPageLiveData = new MutableLiveData<>();

    /**
     * Raw type, matching the raw Call<DataResult> that submitProduction enqueues.
     */
    public MutableLiveData<DataResult> emptyResultLiveData = new MutableLiveData<>();

    /**
     * Filled only by loadFittingOptions and kept separate from fittingListLiveData, although both
     * hold fitting lists.
     */
    public MutableLiveData<DataResult<List<Fitting>>> fittingOptionsLiveData = new MutableLiveData<>();

    /**
     * Every repository built this way shares the database singleton's DAO, but its LiveData fields
     * are its own, so observers must use the same instance that runs the loads.
     */
    public DressRepository() {
        dressDao = DressDatabase.getInstance().dressDao();
    }

    /**
     * The getters return the live fields themselves, so a caller could also call setValue on them;
     * the public fields give the same access.
     */
    public MutableLiveData<DataResult> getEmptyResult() {
        return emptyResultLiveData;
    }

    public MutableLiveData<DataResult<PageResult<List<Production>>>> getProductionPage() {
        return productionPageLiveData;
    }

    public MutableLiveData<DataResult<List<Fitting>>> getFittingOptions() {
        return fittingOptionsLiveData;
    }

    public MutableLiveData<DataResult<List<MyDressFittingsResponse>>> getMyFittings() {
        return myFittingsLiveData;
    }

    public MutableLiveData<DataResult<List<Fitting>>> getFittingList() {
        return fittingListLiveData;
    }

    public MutableLiveData<DataResult<DressFeedInfo>> getFeedInfo() {
        return feedInfoLiveData;
    }

    public MutableLiveData<DataResult<Dress>> getDressResult() {
        return dressLiveData;
    }

    public MutableLiveData<List<Integer>> getDressPositions() {
        return dressPositionsLiveData;
    }

    public MutableLiveData<List<Dress>> getDressList() {
        return dressListLiveData;
    }

    public MutableLiveData<DataResult<List<DressSuit>>> getSuitList() {
        return suitListLiveData;
    }

    public MutableLiveData<DataResult<List<Dress>>> getDressListResult() {
        return dressListResultLiveData;
    }

    /**
     * Builds the dress list in a fixed order: default actor (type 0), the user's actors (type 1),
     * then locked actors (type 2). Observers can rely on this order, which is also the insert
     * order. Example: one default, two owned and one locked gives indices 0, 1-2 and 3.
     */
    public void loadDressLayout() {
        // Nothing is posted until the reply arrives. A second call made before then sends a second
        // request, and its reply overwrites the first.
        ApiClient.getInstance().getApi()
                .getDressInfo()
                .enqueue(new Callback<DataResult<DressResponse>>() {
                    @Override
                    public void onResponse(Call<DataResult<DressResponse>> call, Response<DataResult<DressResponse>> response) {
                        boolean success = response.isSuccessful();
                        // A failed call or null data posts nothing, so observers keep their
                        // previous value and get no error signal.
                        if (success && response.body().getData() != null) {
                            // Positions are posted before the dress list, so an observer of both
                            // sees the positions first for the same reply.
                            dressPositionsLiveData.setValue(response.body().getData().getDressPositions());

                            // The positions go to the session as well as to LiveData so other
                            // screens can read them without observing.
                            UserSession.getInstance().setDressIds(response.body().getData().getDressPositions());

                            List<Dress> dresses = new ArrayList<>();
                            // The default actor gets type 0 but keeps whatever uid the server
                            // sent, unlike the two lists below.
                            Dress defaultActor = response.body().getData().getDefaultActor();

                            if (defaultActor != null) {
                                // The type is set before caching, so DressDao.getDresses(uid,
                                // type) can pick rows by this 0, 1 or 2 tag.
                                defaultActor.setType(0);
                                dresses.add(defaultActor);

                                //设置首个服饰到缓存
                                UserSession.getInstance().setDress(defaultActor);
                            }

                            List<Dress> actorList = response.body().getData().getUserActorDressList();

                            // A missing list counts as empty so the loop and addAll below do not
                            // throw.
                            if (null == actorList) {
                                actorList = new ArrayList<>();
                            }

                            for (Dress dress : actorList) {
                                // Server actors carry no owner, so the current uid is stamped
                                // before caching, letting the local rows be queried per user.
                                dress.setUid(UserSession.getInstance().getUid());
                                dress.setType(1);
                            }

                            dresses.addAll(actorList);

                            List<Dress> actorList2 = response.body().getData().getLockActorDressList();

                            if (null == actorList2) {
                                actorList2 = new ArrayList<>();
                            }

                            for (Dress dress : actorList2) {
                                dress.setUid(UserSession.getInstance().getUid());
                                dress.setType(2);
                                // For locked actors actorId is copied from their own id.
                                dress.setActorId(dress.getId());
                            }

                            // Example: one default actor, no owned list and two locked actors give
                            // a list of three with types 0, 2, 2.
                            dresses.addAll(actorList2);

                            // The database write is queued before the LiveData post; both see the
                            // same Dress objects, since the list is not copied.
                            saveDresses(dresses);

                            // Posted on the main thread right after the save is queued, so
                            // observers may see the list before the rows reach the database.
                            dressListLiveData.setValue(dresses);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<DressResponse>> call, Throwable t) {

                    }
                });
    }

    /**
     * Posts the server body on a 2xx reply, even a null body, and a DataResult with retCd -1
     * otherwise. Every loader below follows the same shape except saveDress.
     */
    public void loadSuits() {
        ApiClient.getInstance().getApi()
                .getDressSuits()
                .enqueue(new Callback<DataResult<List<DressSuit>>>() {
                    @Override
                    public void onResponse(Call<DataResult<List<DressSuit>>> call, Response<DataResult<List<DressSuit>>> response) {
                        boolean success = response.isSuccessful();
                        // success covers only the HTTP status; a retCd error inside a 2xx body
                        // still reaches observers unchanged.
                        if (success) {
                            suitListLiveData.setValue(response.body());
                        } else {
                            // The raw DataResult is what lets an error value with no data be set
                            // on a typed LiveData; it compiles with an unchecked warning.
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            suitListLiveData.setValue(dressResult);
                        }
                    }

                    // Transport errors, such as no connection or a body that fails to parse, reach
                    // onFailure and post the same retCd -1 value as a non-2xx reply.
                    @Override
                    public void onFailure(Call<DataResult<List<DressSuit>>> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        suitListLiveData.setValue(dressResult);
                    }
                });
    }

    /**
     * Publishes to fittingListLiveData. loadFittingOptions calls a different endpoint with the
     * same element type and publishes to its own field, so the two lists never overwrite each
     * other.
     */
    public void loadFittings() {
        ApiClient.getInstance().getApi()
                .getFittings()
                .enqueue(new Callback<DataResult<List<Fitting>>>() {
                    @Override
                    public void onResponse(Call<DataResult<List<Fitting>>> call, Response<DataResult<List<Fitting>>> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            fittingListLiveData.setValue(response.body());
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            fittingListLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<List<Fitting>>> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        fittingListLiveData.setValue(dressResult);
                    }
                });
    }

    /**
     * Same pattern as loadSuits, publishing the response list to myFittingsLiveData.
     */
    public void loadMyFittings() {
        ApiClient.getInstance().getApi()
                .getMyDressFittings()
                .enqueue(new Callback<DataResult<List<MyDressFittingsResponse>>>() {
                    @Override
                    public void onResponse(Call<DataResult<List<MyDressFittingsResponse>>> call, Response<DataResult<List<MyDressFittingsResponse>>> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            myFittingsLiveData.setValue(response.body());
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            myFittingsLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<List<MyDressFittingsResponse>>> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        myFittingsLiveData.setValue(dressResult);
                    }
                });
    }

    /**
     * page is passed through unchanged; which page number comes first depends on the server.
     */
    public void loadProductions(long fittingId,int page) {
        // Overlapping calls for different pages all post to productionPageLiveData in arrival
        // order, and this method adds nothing to tell them apart. Callers should therefore wait
        // for one reply before asking for the next page.
        ApiClient.getInstance().getApi()
                .getProductions(fittingId, page)
                .enqueue(new Callback<DataResult<PageResult<List<Production>>>>() {
                    @Override
                    public void onResponse(Call<DataResult<PageResult<List<Production>>>> call, Response<DataResult<PageResult<List<Production>>>> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            productionPageLiveData.setValue(response.body());
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            productionPageLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<PageResult<List<Production>>>> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        productionPageLiveData.setValue(dressResult);
                    }
                });
    }

    /**
     * Same pattern as loadFittings, on its own endpoint and field; neither call touches the local
     * database.
     */
    public void loadFittingOptions() {
        ApiClient.getInstance().getApi()
                .getFittingOptions()
                .enqueue(new Callback<DataResult<List<Fitting>>>() {
                    @Override
                    public void onResponse(Call<DataResult<List<Fitting>>> call, Response<DataResult<List<Fitting>>> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            fittingOptionsLiveData.setValue(response.body());
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            fittingOptionsLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<List<Fitting>>> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        fittingOptionsLiveData.setValue(dressResult);
                    }
                });
    }


    /**
     * Sends the production and reports only success or failure on emptyResultLiveData; nothing is
     * cached locally.
     */
    public void submitProduction(Production production) {
        ApiClient.getInstance().getApi()
                .submitProduction(production)
                .enqueue(new Callback<DataResult>() {
                    @Override
                    public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                        boolean success = response.isSuccessful();
                        if (success) {
                            emptyResultLiveData.setValue(response.body());
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            emptyResultLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult> call, Throwable t) {
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        emptyResultLiveData.setValue(dressResult);
                    }
                });
    }

    /**
     * Lets the executor lambda in saveDresses run the whole list in one DAO transaction.
     */
    private void insertDresses(List<Dress> dresses) {
        dressDao.insertDressesTransaction(dresses);
    }

    /**
     * The insert runs on the database executor, off the main thread; unlike saveGroups there is no
     * null check.
     */
    public final void saveDresses(List<Dress> dresses) {
        // The lambda holds the caller's list, so changing that list after this call can alter what
        // is written. An empty list runs an empty transaction.
        DressDatabase.executor.execute(() -> insertDresses(dresses));
    }

    /**
     * Sends the dress to the server and treats the returned dress, not the argument, as the saved
     * copy to publish and cache.
     */
    public void saveDress(Dress dress) {
        ApiClient.getInstance().getApi()
                .saveDress(dress)
                .enqueue(new Callback<DataResult<Dress>>() {
                    @Override
                    public void onResponse(Call<DataResult<Dress>> call, Response<DataResult<Dress>> response) {
                        boolean success = response.isSuccessful();
                        // A 2xx with null data counts as a failure here, unlike the other loaders.
                        // The saved dress is posted first and then cached locally.
                        if (success && response.body().getData() != null) {
                            dressLiveData.setValue(response.body());
                            // dressDao.insert writes only the dress row; unlike
                            // insertDressTransaction it leaves that dress's stored fittings
                            // untouched. response.body() is read again on the executor thread.
                            DressDatabase.executor.execute(() -> dressDao.insert(response.body().getData()));
                        } else {
                            DataResult dressResult = new DataResult();
                            dressResult.setRetCd(-1);
                            dressLiveData.setValue(dressResult);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<Dress>> call, Throwable t) {
                        // A transport failure produces the same retCd -1 value as a 2xx with null
                        // data or a non-2xx status.
                        DataResult dressResult = new DataResult();
                        dressResult.setRetCd(-1);
                        dressLiveData.setValue(dressResult);
                    }
                });
    }
}
