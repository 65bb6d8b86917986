/*
 * Gives mail screens a thin layer over emailRepo: the constructor stores the repo's LiveData for
 * the mail list, a single mail, a status result and rewards, and each action method forwards one
 * call, most with a message id. Screens call loadEmails, readEmail, deleteReadEmails or
 * collectRewards, then observe the getter for that data.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Email;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.viewmodel.MailViewModel;

import java.util.List;

public class EmailViewModel extends ViewModel {

    public MailViewModel emailRepo;
    public MutableLiveData<DataResult<List<Email>>> emails; //邮件列表
    public MutableLiveData<DataResult<List<Reward>>> rewardsResult;
    public MutableLiveData<DataResult> statusResult;
    public MutableLiveData<DataResult<Email>> emailDetail; //邮件详情
    public EmailViewModel() {
        emailRepo = new MailViewModel();
        emails = emailRepo.getEmails();
        emailDetail = emailRepo.getEmail();
        statusResult = emailRepo.getResult();
        rewardsResult = emailRepo.getRewards();
    }

    public void readEmail(long messageId) {
        emailRepo.loadEmail(messageId);
    }

    /**
     * Takes no id, so which mails count as read is left to emailRepo.
     */
    public void deleteReadEmails() {
        emailRepo.deleteReadEmails();
    }

    public void loadEmails() {
        emailRepo.loadEmails();
    }

    /**
     * Rewards are requested per message id through emailRepo.loadRewards.
     */
    public void collectRewards(long messageId) {
        emailRepo.loadRewards(messageId);
    }

    public MutableLiveData<DataResult<List<Reward>>> getRewardsResult() {
        return rewardsResult;
    }

    public MutableLiveData<DataResult> getStatusResult() {
        return statusResult;
    }

    public MutableLiveData<DataResult<List<Email>>> getEmails() {
        return emails;
    }

    public MutableLiveData<DataResult<Email>> getEmailDetail() {
        return emailDetail;
    }
}
