/*
 * Wraps a ChapterDataModel created for each instance and republishes five of its streams: the
 * chapter list, a single chapter, the ticket price, the challenge result and an untyped result.
 * Buying a ticket, submitting a challenge and the load methods return nothing and pass the call on
 * to the data model. The calling screen subscribes through the getters first and reads outcomes
 * from those streams.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.ChallengeResult;
import com.draretix.prettygirls.dress.entity.Chapter;
import com.draretix.prettygirls.dress.entity.TicketPrice;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.viewmodel.ChapterDataModel;

import java.util.HashMap;
import java.util.List;

public class ChapterViewModel extends ViewModel {
    public MutableLiveData<DataResult<List<Chapter>>> chaptersLiveData;
    public MutableLiveData<DataResult<Chapter>> chapterLiveData;
    public MutableLiveData<DataResult<TicketPrice>> ticketPriceLiveData;
    public MutableLiveData<DataResult<ChallengeResult>> challengeResultLiveData;
    /**
     * An untyped DataResult taken from the data model's getDressResult, so observers can read only
     * the generic result fields and no typed payload.
     */
    public MutableLiveData<DataResult> resultLiveData;
    public ChapterDataModel chapterRepository;
    public ChapterViewModel() {
        chapterRepository = new ChapterDataModel();
        chaptersLiveData = chapterRepository.getChapterList();
        chapterLiveData = chapterRepository.getChapter();
        ticketPriceLiveData = chapterRepository.getTicketPrice();
        resultLiveData = chapterRepository.getDressResult();
        challengeResultLiveData = chapterRepository.getChallengeResult();
    }

    public void buyTicket(TicketPrice price){
        chapterRepository.purchaseTicket(price);
    }

    /**
     * The result map is passed to the data model as it is; its keys are not checked here.
     */
    public void submitChallenge(HashMap result){
        chapterRepository.submitChallenge(result);
    }

    public MutableLiveData<DataResult> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<DataResult<ChallengeResult>> getChallengeResultLiveData() {
        return challengeResultLiveData;
    }

    public MutableLiveData<DataResult<Chapter>> getChapterLiveData() {
        return chapterLiveData;
    }

    public MutableLiveData<DataResult<List<Chapter>>> getChaptersLiveData() {
        return chaptersLiveData;
    }

    public MutableLiveData<DataResult<TicketPrice>> getTicketPriceLiveData() {
        return ticketPriceLiveData;
    }

    public void loadChapter(long chapterId){
        chapterRepository.loadChapter(chapterId);
    }

    public void loadTicketPrices() {
        chapterRepository.loadChapterList();
    }

    public void loadChallenges(){
        chapterRepository.loadTicketPrice();
    }

}
