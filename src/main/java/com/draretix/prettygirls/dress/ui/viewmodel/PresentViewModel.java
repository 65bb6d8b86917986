/*
 * Covers gifting screens through one PresentRepository: the constructor stores five result
 * LiveData, for present groups, a single present, rewards, ranking and paged records, and each
 * action method forwards one request. Screens call a load or send method, then observe the getter
 * for that data.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.entity.PresentGroup;
import com.draretix.prettygirls.dress.entity.PresentRecord;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.request.RequestPresent;
import com.draretix.prettygirls.dress.entity.request.RequestPresentRank;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.entity.response.PresentRankResponse;

import app.source.repository.PresentRepository;

import java.util.List;

public class PresentViewModel extends ViewModel {

    public MutableLiveData<DataResult<List<PresentGroup>>> presentGroupsResult;
    public MutableLiveData<DataResult<Present>> presentResult;
    public MutableLiveData<DataResult<List<Reward>>> rewardsResult;
    public MutableLiveData<DataResult<PresentRankResponse>> presentRankResult;
    public MutableLiveData<DataResult<PageResult<List<PresentRecord>>>> presentRecordsResult;
    public PresentRepository presentRepo;

    public PresentViewModel() {
        presentRepo = new PresentRepository();
        presentGroupsResult = presentRepo.getPresentGroups();
        presentResult = presentRepo.getPresent();
        rewardsResult = presentRepo.getRewards();
        presentRecordsResult = presentRepo.getPresentRecords();
        presentRankResult = presentRepo.getPresentRank();
    }

    public MutableLiveData<DataResult<List<PresentGroup>>> getPresentGroupsResult() {
        return presentGroupsResult;
    }

    public MutableLiveData<DataResult<PresentRankResponse>> getPresentRankResult() {
        return presentRankResult;
    }

    public MutableLiveData<DataResult<PageResult<List<PresentRecord>>>> getPresentRecordsResult() {
        return presentRecordsResult;
    }

    public MutableLiveData<DataResult<List<Reward>>> getRewardsResult() {
        return rewardsResult;
    }

    public MutableLiveData<DataResult<Present>> getPresentResult() {
        return presentResult;
    }

    public void loadPresentGroups() {
        presentRepo.fetchPresentGroups();
    }

    public void loadPresentRank(RequestPresentRank request) {
        presentRepo.fetchPresentRank(request);
    }

    /**
     * The page index goes through unchanged, with no range check.
     */
    public void loadPresentRecords(int pageIndex) {
        presentRepo.fetchPresentRecords(pageIndex);
    }

    /**
     * The present id is used to fetch rewards through fetchRewards.
     */
    public void loadPresent(long presentId) {
        presentRepo.fetchRewards(presentId);
    }

    /**
     * The whole request object is passed on; this class adds nothing to it.
     */
    public void sendPresent(RequestPresent request) {
        presentRepo.sendPresent(request);
    }
}
