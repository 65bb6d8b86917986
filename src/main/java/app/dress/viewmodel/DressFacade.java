/*
 * Gathers, when built, every LiveData the dress screens observe, and forwards each load or save
 * call to DressRepository with its arguments unchanged. Two streams are LiveData from the local
 * dress DAO, scoped by the user id read from UserSession at construction. Most others are the
 * repository's own MutableLiveData objects, so a call here is answered later by a value appearing
 * in the matching field, not by a return value. The token and share-detail streams come from the
 * shared UploadTokenModel instead. The class keeps no state beyond these references.
 */
package app.dress.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressFeedInfo;
import com.draretix.prettygirls.dress.entity.DressSuit;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Production;
import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.MyDressFittingsResponse;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;
import com.draretix.prettygirls.dress.manager.DressDatabase;

import app.boot.UserSession;
import app.dress.dao.DressDao;
import app.dress.source.repository.DressRepository;
import app.viewmodel.UploadTokenModel;

import java.util.List;

/**
 * Facade over the dress repository, the local dress table and the shared upload-token model; every
 * field is taken from one of these at construction.
 */
public class DressFacade {
    /**
     * The fields are public and not final, so reassigning one cuts it off from its source. The
     * getters return the field, not a fresh lookup in the repository, DAO or upload model.
     */
    public DressRepository dressRepository;
    public DressDao dressDao;
    public UploadTokenModel uploadModel;
    public MutableLiveData<DataResult<QiNiuTokenResponse>> qiNiuToken;
    public LiveData<List<Dress>> recentDresses;
    public MutableLiveData<List<Integer>> selectedIds;
    public LiveData<List<Dress>> dresses;
    public MutableLiveData<DataResult<Dress>> dressDetail;
    public MutableLiveData<DataResult<List<DressSuit>>> suits;
    public MutableLiveData<DataResult<List<MyDressFittingsResponse>>> myFittings;
    public LiveData<List<DressWithFittings>> dressWithFittings;
    public MutableLiveData<DataResult<List<Dress>>> searchDresses;
    public MutableLiveData<DataResult<List<Fitting>>> fittings;
    public MutableLiveData<DataResult<DressFeedInfo>> feedInfo;
    public MutableLiveData<DataResult<PageResult<List<Production>>>> productions;
    public MutableLiveData<DataResult> statusResult;
    public MutableLiveData<DataResult<List<Fitting>>> fittingsResult;
    public MutableLiveData<DataResult<ShareDetail>> shareDetail;

    public DressFacade() {
        // The DAO must be assigned before the two queries below, which call it.
        dressDao = DressDatabase.getInstance().dressDao();
        // Each facade builds its own DressRepository, and every repository-backed field below is
        // read from that one instance.
        dressRepository = new DressRepository();

        // Type 2 and type 1 select different local dress sets for the user. The uid is read once
        // here, so a later login does not re-scope these queries.
        recentDresses = dressDao.getDresses(UserSession.getInstance().getUid(), 2);
        dressWithFittings = dressDao.getDressesWithFittings(UserSession.getInstance().getUid(), 1);

        // The selection and list below are handed straight through from the repository, so values
        // posted there appear here.
        selectedIds = dressRepository.getDressPositions();
        // Typed as LiveData, so code using getDresses cannot set values through it. selectedIds
        // stays mutable, so callers can post a selection into the repository's stream.
        dresses = dressRepository.getDressList();

        dressDetail = dressRepository.getDressResult();
        suits = dressRepository.getSuitList();

        myFittings = dressRepository.getMyFittings();

        // Facade names differ from the repository getters they alias. For example, searchDresses
        // is getDressListResult, statusResult is getEmptyResult and fittingsResult is
        // getFittingOptions. Trace a result by the getter, not by the field name.
        searchDresses = dressRepository.getDressListResult();

        fittings = dressRepository.getFittingList();

        feedInfo = dressRepository.getFeedInfo();

        productions = dressRepository.getProductionPage();

        statusResult = dressRepository.getEmptyResult();

        fittingsResult = dressRepository.getFittingOptions();

        // UploadTokenModel is a shared instance, so the token and share-detail LiveData are shared
        // with the other classes that use it, such as StoreFacade.
        uploadModel = UploadTokenModel.getInstance();

        qiNiuToken = uploadModel.getTokenResult();

        shareDetail = uploadModel.getShareDetailResult();
    }

    public LiveData<List<Dress>> getDresses() {
        return dresses;
    }

    public MutableLiveData<List<Integer>> getSelectedIds() {
        return selectedIds;
    }

    public LiveData<List<Dress>> getRecentDresses() {
        return recentDresses;
    }

    /**
     * The result arrives asynchronously in qiNiuToken, not as a return value.
     */
    public void requestUpload(QiNiuToken token) {
        // The request goes through the shared UploadTokenModel, so any other holder of that
        // instance that observes its token result receives this response too.
        uploadModel.requestToken(token);
    }

    public MutableLiveData<DataResult<QiNiuTokenResponse>> getQiNiuToken() {
        return qiNiuToken;
    }

    public MutableLiveData<DataResult<List<DressSuit>>> getSuits() {
        return suits;
    }
    public MutableLiveData<DataResult<DressFeedInfo>> getFeedInfo() {
        return feedInfo;
    }
    public MutableLiveData<DataResult<List<Fitting>>> getFittings() {
        return fittings;
    }
    public MutableLiveData<DataResult<List<MyDressFittingsResponse>>> getMyFittings() {
        return myFittings;
    }
    public MutableLiveData<DataResult<PageResult<List<Production>>>> getProductions() {
        return productions;
    }
    public MutableLiveData<DataResult<List<Fitting>>> getFittingsResult() {
        return fittingsResult;
    }
    public MutableLiveData<DataResult> getStatusResult() {
        return statusResult;
    }

    public MutableLiveData<DataResult<ShareDetail>> getShareDetail() {
        return shareDetail;
    }
    public MutableLiveData<DataResult<List<Dress>>> getSearchDresses() {
        return searchDresses;
    }
    public MutableLiveData<DataResult<Dress>> getDressDetail() {
        return dressDetail;
    }
    public LiveData<List<DressWithFittings>> getDressWithFittings() {
        return dressWithFittings;
    }

    public void saveProduction(Production production) {
        dressRepository.submitProduction(production);
    }

    public void loadDressLayout() {
        dressRepository.loadDressLayout();
    }

    public void loadSuits() {dressRepository.loadSuits();}

    public void loadFittings() {
        dressRepository.loadFittings();
    }

    public void loadMyFittings() {dressRepository.loadMyFittings();}

    /**
     * Results for every page land in the single productions LiveData, so the latest response
     * overwrites the previous one.
     */
    public void loadProductions(long userId, int page) {dressRepository.loadProductions(userId,page);}

    /**
     * fittings and fittingsResult have the same type, DataResult<List<Fitting>>, but are separate
     * objects. An observer attached to the other one simply receives nothing from this load.
     */
    public void loadFittingOptions() {
        dressRepository.loadFittingOptions();
    }

    public void saveDress(Dress dress) {
        dressRepository.saveDress(dress);
    }
}
