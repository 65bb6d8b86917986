/*
 * Exposes store group and store page results from one StoreFacade and forwards refresh and page
 * loads to it. It also keeps the selected tab index as plain ViewModel state.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.StoreGroup;
import com.draretix.prettygirls.dress.entity.StorePage;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.dress.viewmodel.StoreFacade;

import java.util.HashMap;
import java.util.List;

public class StoreViewModel extends ViewModel {
  public MutableLiveData<DataResult<List<StoreGroup>>> storeGroupsResult;
  /**
   * A single LiveData carries a HashMap of page results keyed by Long, so results for several keys
   * share one observer.
   */
  public MutableLiveData<HashMap<Long, DataResult<StorePage>>> storePagesResult;
  public StoreFacade storeRepository = new StoreFacade();
  /**
   * Starts at 0 and changes only through setTabIndex. It is never sent to the repository;
   * loadStorePage takes its tab id as an explicit argument.
   */
  public int tabIndex;

  public int getTabIndex() {
    return tabIndex;
  }

  public MutableLiveData<DataResult<List<StoreGroup>>> getStoreGroupsResult() {
    return storeGroupsResult;
  }

  public MutableLiveData<HashMap<Long, DataResult<StorePage>>> getStorePagesResult() {
    return storePagesResult;
  }

  public StoreViewModel() {
    storeGroupsResult = storeRepository.getStoreGroups();
    storePagesResult = storeRepository.getStorePages();
    storeRepository.getShareDetail();
  }

  public void refresh() {
    storeRepository.loadStoreGroups();
  }

  public void loadStorePage(long shopId, int tabId) {
    storeRepository.loadStorePage(shopId, tabId);
  }

  public void setTabIndex(int tabIndex) {
    this.tabIndex = tabIndex;
  }
}
