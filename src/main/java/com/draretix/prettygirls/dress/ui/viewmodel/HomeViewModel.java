/*
 * Supplies the home screen with two remote lists, movables and messages, each from its own helper;
 * both helpers are created by field initializers, which run before the constructor body reads
 * their LiveData. Movables load on demand when no value is present yet, while messages load only
 * when loadMessages is called.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Movable;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.MessageResult;

import app.viewmodel.MessageViewModel;
import app.viewmodel.MovableViewModel;

import java.util.List;

public class HomeViewModel extends ViewModel {
    public MovableViewModel homeRepo = new MovableViewModel();
    public MessageViewModel messageRepo = new MessageViewModel();

    public MutableLiveData<DataResult<List<Movable>>> movablesResult;
    public MutableLiveData<DataResult<List<MessageResult>>> messagesResult;

    public HomeViewModel() {
        movablesResult = homeRepo.getMovables();
        messagesResult = messageRepo.getMessages();
    }

    public void loadMessages() {
        messageRepo.fetchMessages();
    }

    public MutableLiveData<DataResult<List<MessageResult>>> getMessagesResult() {
        return messagesResult;
    }

    public MutableLiveData<DataResult<List<Movable>>> getMovablesResult() {
        // Checks only the current value, so every call made before a value arrives issues another
        // fetch.
        if (movablesResult.getValue() == null) {
            loadMovables();
        }

        return movablesResult;
    }

    public void loadMovables() {
        homeRepo.fetchMovables();
    }

}
