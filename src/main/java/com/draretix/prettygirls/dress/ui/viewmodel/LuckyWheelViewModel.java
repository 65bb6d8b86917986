/*
 * Runs the lucky-wheel screen through luckyRepo: the constructor stores four result LiveData from
 * it, and each action method forwards one request, such as loading the wheel, drawing a prize,
 * claiming a reward or loading records.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.LuckyResponse;
import com.draretix.prettygirls.dress.entity.response.LuckyWheelResponse;

import app.source.repository.LuckyWheelRepository;

public class LuckyWheelViewModel extends ViewModel {

    //region 转盘抽奖
    public LuckyWheelRepository luckyRepo;
    public MutableLiveData<DataResult<Reward>> rewardResult;
    public MutableLiveData<DataResult<LuckyResponse>> luckyResult;
    public MutableLiveData<DataResult<Reward>> claimRewardResult;
    public MutableLiveData<DataResult<LuckyWheelResponse>> luckyWheelResult;

    public LuckyWheelViewModel() {
        luckyRepo = new LuckyWheelRepository();
        luckyResult = luckyRepo.getLucky();
        // rewardResult takes the repo's claimed-reward LiveData while claimRewardResult takes its
        // drawn-reward one, so pick the field by its source, not by its name.
        rewardResult = luckyRepo.getClaimedReward();
        claimRewardResult = luckyRepo.getDrawnReward();
        luckyWheelResult = luckyRepo.getLuckyWheel();

        luckyRepo.getWelfares();
        luckyRepo.getWelfare();
    }

    public MutableLiveData<DataResult<Reward>> getRewardResult() {
        return rewardResult;
    }

    public MutableLiveData<DataResult<LuckyResponse>> getLuckyResult() {
        return luckyResult;
    }

    public MutableLiveData<DataResult<Reward>> getClaimRewardResult() {
        return claimRewardResult;
    }

    public MutableLiveData<DataResult<LuckyWheelResponse>> getLuckyWheelResult() {
        return luckyWheelResult;
    }

    /**
     * Both the wheel id and the draw type go to drawReward unchanged; the type is not checked
     * here.
     */
    public void drawPrize(long wheelId, int type) {
        luckyRepo.drawReward(wheelId, type);
    }

    public void loadLuckyWheel() {
        luckyRepo.loadLuckyWheel();
    }

    public void claimLuckyReward(long rewardId) {
        luckyRepo.claimReward(rewardId);
    }

    public void loadLuckyRecords() {
        luckyRepo.loadLucky();
    }

    //endregion
}
