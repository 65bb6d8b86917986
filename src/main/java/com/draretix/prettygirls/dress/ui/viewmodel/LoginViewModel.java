/*
 * Reports the last login type saved under the "lastLoginType" key in the default MMKV store.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;

public class LoginViewModel extends ViewModel {
    public MutableLiveData<Integer> lastLoginType;
    public LoginViewModel() {

    }

    /**
     * Re-reads the store and calls setValue on every call, so it must run on the main thread after
     * MMKV is initialized; an absent key yields MMKV's default int.
     */
    public MutableLiveData<Integer> getLastLoginType() {
        if(lastLoginType == null) {
            lastLoginType = new MutableLiveData<>();
        }

        MMKV kv = MMKV.defaultMMKV();
        lastLoginType.setValue(kv.decodeInt("lastLoginType"));

        return lastLoginType;
    }
}
