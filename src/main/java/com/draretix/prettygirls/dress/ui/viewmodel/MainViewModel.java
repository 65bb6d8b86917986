/*
 * Serves the main screen's tab list and message groups: tabs are parsed once from a bundled JSON
 * asset on first request, and message groups come from the message helper whenever
 * loadMessageGroups is called.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.draretix.prettygirls.dress.entity.MessageGroup;
import com.draretix.prettygirls.dress.entity.TabDetail;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.viewmodel.MessageViewModel;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;

import java.lang.reflect.Type;
import java.util.List;

public class MainViewModel extends ViewModel {

    public MessageViewModel messageRepo;
    public MutableLiveData<DataResult<List<MessageGroup>>> messageGroupsResult;

    public MutableLiveData<List<TabDetail>> tabDetails;

    public MainViewModel() {
        messageRepo = new MessageViewModel();
        messageGroupsResult = messageRepo.getMessageGroups();
    }

    public MutableLiveData<DataResult<List<MessageGroup>>> getMessageGroupsResult() {
        return messageGroupsResult;
    }

    /**
     * The first call creates the holder and fills it at once, so the returned LiveData already
     * holds a value; later calls return it without re-reading the asset.
     */
    public MutableLiveData<List<TabDetail>> getTabDetails() {
        if(tabDetails == null) {
            tabDetails = new MutableLiveData<>();
            loadTabDetails();
        }

        return tabDetails;
    }

    /**
     * Needs tabDetails to exist, so it is reached through getTabDetails; the TypeToken keeps the
     * List<TabDetail> element type that Gson cannot get from a plain class literal.
     */
    public final void loadTabDetails() {
        String jsonStr = ResourceUtils.readAssets2String("tttab.json");
        Type type = new TypeToken<List<TabDetail>>(){}.getType();
        tabDetails.setValue(GsonUtils.fromJson(jsonStr, type));
    }

    public void loadMessageGroups() {
        messageRepo.fetchMessageGroups();
    }
}
