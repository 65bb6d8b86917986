/*
 * Backs a message dialog with one OrderViewModel helper: its result LiveData is stored at
 * construction, and readMessage forwards the mailbox id to the helper's cancelOrder.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.viewmodel.OrderViewModel;

public class MessageDialogViewModel extends ViewModel {
    public MutableLiveData<DataResult> messageDialogResult;
    public OrderViewModel messageDialogRepo;

    public MessageDialogViewModel() {
        messageDialogRepo = new OrderViewModel();
        messageDialogResult = messageDialogRepo.getResult();
    }

    public MutableLiveData<DataResult> getMessageDialogResult() {
        return messageDialogResult;
    }

    public void readMessage(long mailBoxId) {
        messageDialogRepo.cancelOrder(mailBoxId);
    }
}
