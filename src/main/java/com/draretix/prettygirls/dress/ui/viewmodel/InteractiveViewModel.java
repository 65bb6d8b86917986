/*
 * Pages through interaction messages: loadActiveMessages passes a page and a type to the message
 * helper, activeMsgsResult keeps the paged-result LiveData that helper returned, and
 * postActiveMessage sends one message's string id to the helper's readMessage.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.ActiveMsg;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import app.viewmodel.MessageViewModel;

import java.util.List;

public class InteractiveViewModel extends ViewModel {
    public MutableLiveData<DataResult<PageResult<List<ActiveMsg>>>> activeMsgsResult;
    public MessageViewModel interactiveRepo;

    public InteractiveViewModel() {
        interactiveRepo = new MessageViewModel();
        activeMsgsResult = interactiveRepo.getActiveMsgs();
    }

    /**
     * Page and type go through unchanged, with no range check.
     */
    public void loadActiveMessages(int page, int type){
        interactiveRepo.fetchActiveMsgs(page,type);
    }

    public MutableLiveData<DataResult<PageResult<List<ActiveMsg>>>> getActiveMsgsResult() {
        return activeMsgsResult;
    }

    public void postActiveMessage(String msgId) {
        interactiveRepo.readMessage(msgId);
    }
}
