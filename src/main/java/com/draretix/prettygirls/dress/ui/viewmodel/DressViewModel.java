/*
 * Exposes dress, fitting and dress-group data to screens as LiveData, and turns screen actions
 * into calls on three helpers: dressRepo for dresses, suits, productions and upload tokens,
 * groupRepo for groups, and fittingRepo for per-group fitting lists. The constructor reads every
 * LiveData field from those helpers once, so each getter afterwards only returns the stored
 * reference. Editing state lives here alone: fittingMap holds the fittings chosen for the current
 * dress, excludedIds filters the purchase list, and dressLiveData holds the dress being edited.
 * getFittingMap must run before getSelectedFittings, getFittingIdMap or getPurchasableFittings,
 * because only it creates fittingMap.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressGroup;
import com.draretix.prettygirls.dress.entity.DressSuit;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Production;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.MyDressFittingsResponse;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;

import app.dress.viewmodel.DressGroupViewModel;
import app.dress.viewmodel.DressFacade;
import app.dress.viewmodel.FittingViewModel;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DressViewModel extends ViewModel {
    /**
     * Chosen fittings keyed by an Integer slot; null until getFittingMap creates it holding an
     * empty map.
     */
    public MutableLiveData<HashMap<Integer, Fitting>> fittingMap;
    /**
     * Fitting ids that getPurchasableFittings leaves out; the list only grows, through
     * addExcludedIds.
     */
    public List<Long> excludedIds = new ArrayList<>();

    //region dress
    public DressFacade dressRepo;
    public final LiveData<List<DressWithFittings>> dressWithFittings;
    public final LiveData<List<Dress>> dresses;
    public MutableLiveData<List<Integer>> selectedIds;
    public MutableLiveData<DataResult<QiNiuTokenResponse>> qiniuTokenResult;
    public MutableLiveData<DataResult<Dress>> dressResult;
    public MutableLiveData<DataResult<List<DressSuit>>> suitsResult;
    public MutableLiveData<DataResult<List<MyDressFittingsResponse>>> myFittingsResult;
    public MutableLiveData<DataResult<List<Fitting>>> fittingsResult;
    public MutableLiveData<DataResult<PageResult<List<Production>>>> productionsResult;
    public MutableLiveData<DataResult> genericResult;
    public MutableLiveData<DataResult<List<Fitting>>> fittingListResult;

    /**
     * The final LiveData fields, including dressGroups declared lower in the class, get their
     * single assignment here, as Java requires for final fields without an initializer; groupRepo
     * and fittingRepo must be built before their LiveData are read.
     */
    public DressViewModel() {
        dressRepo = new DressFacade();
        dressRepo.getRecentDresses();
        dressWithFittings = dressRepo.getDressWithFittings();
        dresses = dressRepo.getDresses();
        selectedIds = dressRepo.getSelectedIds();
        qiniuTokenResult = dressRepo.getQiNiuToken();
        dressResult = dressRepo.getDressDetail();
        suitsResult = dressRepo.getSuits();
        myFittingsResult = dressRepo.getMyFittings();
        dressRepo.getShareDetail();
        dressRepo.getSearchDresses();
        fittingsResult = dressRepo.getFittings();

        dressRepo.getFeedInfo();
        productionsResult = dressRepo.getProductions();
        genericResult = dressRepo.getStatusResult();
        fittingListResult = dressRepo.getFittingsResult();

        groupRepo = new DressGroupViewModel();
        dressGroups = groupRepo.getDressGroups();

        fittingRepo = new FittingViewModel();
        fittingsByGroup = fittingRepo.getFittingMap();
        groupFittingsResult = fittingRepo.getFittingResult();
    }

    /**
     * Makes the same dressRepo.loadDressLayout call as loadDressGroupList.
     */
    public void refreshDressList() {
        dressRepo.loadDressLayout();
    }

    public void loadFittingPage() {
        dressRepo.loadMyFittings();
    }

    public void loadOwnedDresses() {
        dressRepo.loadFittings();
    }

    /**
     * The group id and page number go through unchanged; no range check happens here.
     */
    public void loadDressPage(long dressGroupId, int page) {
        dressRepo.loadProductions(dressGroupId, page);
    }

    public void loadDressGroupList() {
        dressRepo.loadDressLayout();
    }

    public void saveDress(Dress dress) {
        dressRepo.saveDress(dress);
    }

    public void loadDressSuits() {
        dressRepo.loadSuits();
    }

    public LiveData<List<Dress>> getDresses() {
        return dresses;
    }

    /**
     * Returns null while the dress list has not arrived, and also when the arrived list is
     * empty.
     */
    public Dress getFirstDress() {
        if(dresses == null || dresses.getValue() == null || dresses.getValue().isEmpty()) {
            return null;
        }

        return dresses.getValue().get(0);
    }

    public MutableLiveData<List<Integer>> getSelectedIds() {
        return selectedIds;
    }

    public void requestQiNiuToken(QiNiuToken request) {
        dressRepo.requestUpload(request);
    }

    public MutableLiveData<DataResult<QiNiuTokenResponse>> getQiNiuTokenResult() {
        return qiniuTokenResult;
    }

    public MutableLiveData<DataResult<List<DressSuit>>> getSuitsResult() {
        return suitsResult;
    }

    public MutableLiveData<DataResult<List<MyDressFittingsResponse>>> getMyFittingsResult() {
        return myFittingsResult;
    }

    public MutableLiveData<DataResult<List<Fitting>>> getFittingsResult() {
        return fittingsResult;
    }

    public MutableLiveData<DataResult<PageResult<List<Production>>>> getProductionsResult() {
        return productionsResult;
    }

    public MutableLiveData<DataResult> getGenericResult() {
        return genericResult;
    }

    public MutableLiveData<DataResult<List<Fitting>>> getFittingListResult() {
        return fittingListResult;
    }

    /**
     * Appends without de-duplicating, so a repeated id is stored twice, and a null list makes
     * ArrayList.addAll throw NullPointerException; nothing in this class removes entries, so
     * exclusions last as long as this ViewModel.
     */
    public void addExcludedIds(List<Long> ids) {
        excludedIds.addAll(ids);
    }

    /**
     * currentDress is a plain field, separate from dressLiveData, so setting it notifies no
     * observer.
     */
    public void setCurrentDress(Dress dress) {
        currentDress = dress;
    }

    public Dress getCurrentDress() {
        return currentDress;
    }

    //endregion

    //region 单套dress详情

    public Dress currentDress;
    public MutableLiveData<Dress> dressLiveData;

    /**
     * Created lazily on the first call; until then isDressComplete treats the dress as missing and
     * returns false.
     */
    public MutableLiveData<Dress> getDressLiveData() {
        if(dressLiveData == null) {
            dressLiveData = new MutableLiveData<Dress>();
        }

        return dressLiveData;
    }


    /**
     * Copies the map's values into a new list, so callers can change the list without touching
     * fittingMap; order follows HashMap iteration, not slot number. Dereferences fittingMap
     * directly, so getFittingMap must have run first.
     */
    public List<Fitting> getSelectedFittings() {
        List<Fitting> fittings = new ArrayList<>();

        if(fittingMap.getValue() != null) {
            for (Fitting fitting : fittingMap.getValue().values()) {
                fittings.add(fitting);
            }
        }

        return fittings;
    }

    /**
     * Builds slot-to-id pairs and skips slots whose fitting is null, e.g. {1: fitting with id 40,
     * 2: null} gives {1: 40}. Expects getFittingMap to have set a map value before this runs.
     */
    public HashMap<Integer,Long> getFittingIdMap() {
        HashMap<Integer,Long> fittingIds = new HashMap<>();

        if(fittingMap != null) {
            for (HashMap.Entry<Integer, Fitting> item : fittingMap.getValue().entrySet()) {
                if(item.getValue() != null)
                    fittingIds.put(item.getKey(), item.getValue().getId());
            }
        }

        return fittingIds;
    }

    /**
     * Creates the holder lazily with an empty map so later readers see a non-null value; because
     * this uses setValue, the first call must happen on the main thread.
     */
    public MutableLiveData<HashMap<Integer, Fitting>> getFittingMap() {
        if(fittingMap == null) {
            fittingMap = new MutableLiveData<>();
            fittingMap.setValue(new HashMap<Integer, Fitting>());
        }

        return fittingMap;
    }

    //endregion

    //region 分组

    public final LiveData<List<DressGroup>> dressGroups;
    /**
     * Per-group fitting lists keyed by group id, taken from fittingRepo at construction.
     */
    public MutableLiveData<HashMap<Long, List<Fitting>>> fittingsByGroup;
    public MutableLiveData<DataResult<List<Fitting>>> groupFittingsResult;
    public DressGroupViewModel groupRepo;
    public FittingViewModel fittingRepo;
    /**
     * Last group passed to getGroupFittings; it is stored even when that call returns null.
     */
    public DressGroup selectedGroup;

    public DressGroup getSelectedGroup() {
        return selectedGroup;
    }

    public LiveData<List<DressGroup>> getDressGroups() {
        return dressGroups;
    }

    /**
     * Returns the cached list for the group's id; when the whole map is unset or has no entry for
     * that id, it asks fittingRepo.loadFittingMap for that id and returns null, so callers must
     * handle null. The group must be non-null here, unlike in loadGroupFittings.
     */
    public List<Fitting> getGroupFittings(DressGroup selectedGroup) {
        this.selectedGroup = selectedGroup;

        if(fittingsByGroup.getValue() == null) {
            fittingRepo.loadFittingMap(selectedGroup.getId());
            return null;
        }

        List<Fitting> fittings = fittingsByGroup.getValue().get(selectedGroup.getId());

        if(fittings == null) {
            fittingRepo.loadFittingMap(selectedGroup.getId());
        }

        return fittings;
    }

    public MutableLiveData<HashMap<Long, List<Fitting>>> getFittingsByGroup() {
        return fittingsByGroup;
    }

    public void refreshGroups() {
        groupRepo.refresh();
    }

    /**
     * A null group is ignored, so callers may pass an unset selection.
     */
    public void loadGroupFittings(DressGroup group) {
        if(group == null) {
            return;
        }

        fittingRepo.loadFittingMap(group.getId());
    }

    public void loadFittingDetail(long pieceId) {
        fittingRepo.loadFitting(pieceId);
    }

    /**
     * Keeps a fitting only if isGot is false, its id is not in excludedIds and it has a buy item.
     * Example: values A (got), B (id 7, excluded) and C (id 9, buy item set) give [C]. Returns a
     * new list, empty when the map holds no value.
     */
    public ArrayList<Fitting> getPurchasableFittings() {
        ArrayList<Fitting> fittings = new ArrayList<>();

        if(fittingMap.getValue() != null) {
            for (Fitting fitting : fittingMap.getValue().values()) {
                if(!fitting.isGot() && excludedIds.indexOf(fitting.getId()) < 0) {
                    if(fitting.getBuyItem() != null) {
                        fittings.add(fitting);
                    }
                }
            }
        }

        return fittings;
    }

    public MutableLiveData<DataResult<List<Fitting>>> getGroupFittingsResult() {
        return groupFittingsResult;
    }

    public MutableLiveData<DataResult<Dress>> getDressResult() {
        return dressResult;
    }

    public LiveData<List<DressWithFittings>> getDressWithFittings() {
        return dressWithFittings;
    }

    /**
     * Returns true only when at least one chosen fitting id is absent from the dress's original
     * fittings. Trace: original ids {1, 2} with chosen {1, 3} gives true on reaching 3; chosen {1,
     * 2} gives false; an original with no fittings gives true once any fitting is chosen. Missing
     * dressLiveData, dress or fittingMap values give false.
     */
    public boolean isDressComplete() {
        if(dressLiveData == null)
            return false;

        Dress dress = dressLiveData.getValue();

        if(dress == null)
            return false;


        if(fittingMap == null || fittingMap.getValue() == null)
            return false;


        //原始的dress没有fitting时，根据当前fittingMap判断
        if(CollectionUtils.isEmpty(dress.getFittingItems())) {
            if(CollectionUtils.isNotEmpty(fittingMap.getValue().values()))
                return true;
        }
        else {
            // Only chosen fittings are checked against the original, so merely removing one, e.g.
            // {1, 2} to {1}, still ends in false.
            for(Fitting fitting : fittingMap.getValue().values()) {
                //是否在原fitting中

                boolean hasFitting = false;

                for(Fitting fitting2 : dress.getFittingItems()) {
                    if(fitting.getId() == fitting2.getId()) {
                        hasFitting = true;
                        break;
                    }
                }

                //如果不在，则认为是一套完整的新dress
                if(!hasFitting)
                    return true;
            }
        }


        return false;
    }

    //endregion

    //region 投稿

    public void submitProduction(Production production) {
        // The production is passed on unchanged; nothing here validates it.
        dressRepo.saveProduction(production);
    }

    //endregion
}
