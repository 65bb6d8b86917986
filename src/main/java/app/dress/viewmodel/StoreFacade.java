/*
 * Exposes store group and page results from its own StoreRepository, plus share-detail results
 * from the shared UploadTokenModel, to the store screens. Both load methods only forward to the
 * repository. Outcomes are read from the LiveData the getters return, never from a return value.
 */
package app.dress.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.entity.StoreGroup;
import com.draretix.prettygirls.dress.entity.StorePage;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.dress.source.repository.StoreRepository;
import app.viewmodel.UploadTokenModel;

import java.util.HashMap;
import java.util.List;

/**
 * Store pages are kept in one map keyed by group id, so several groups' pages can be observed
 * through a single LiveData.
 */
public class StoreFacade {
    /**
     * Built in the field initializer, which runs before the constructor body, so the repository
     * exists when its streams are read below.
     */
    public StoreRepository repository = new StoreRepository();
    public MutableLiveData<DataResult<List<StoreGroup>>> storeGroups;
    public MutableLiveData<HashMap<Long, DataResult<StorePage>>> storePages;
    /**
     * This is the same shared instance used by DressFacade, so share-detail results posted
     * from either screen reach both.
     */
    public final UploadTokenModel shareRepository;
    public MutableLiveData<DataResult<ShareDetail>> shareDetail;

    public StoreFacade() {
        storeGroups = repository.getStoreGroups();
        // One map value holds pages for every group, so an observer must look up its own groupId
        // and ignore entries for other groups.
        storePages = repository.getStorePages();
        shareRepository = UploadTokenModel.getInstance();
        shareDetail = shareRepository.getShareDetailResult();
    }

    public MutableLiveData<DataResult<List<StoreGroup>>> getStoreGroups() {
        return storeGroups;
    }

    public MutableLiveData<DataResult<ShareDetail>> getShareDetail() {
        return shareDetail;
    }
    public MutableLiveData<HashMap<Long, DataResult<StorePage>>> getStorePages() {
        return storePages;
    }

    public void loadStoreGroups() {
        repository.loadStoreGroups();
    }

    /**
     * The result is stored under groupId in the storePages map.
     */
    public void loadStorePage(long groupId, int page) {
        repository.loadStorePage(groupId, page);
    }
}
