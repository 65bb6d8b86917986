/*
 * Exposes the settings screen's user-config load and save results as LiveData taken from one
 * FeedbackRepository, and forwards load and save requests to it. Outcomes arrive through those
 * LiveData objects rather than as return values.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.UserConfig;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.UserConfigResponse;

import app.source.repository.FeedbackRepository;

public class SettingViewModel extends ViewModel {
  public MutableLiveData<DataResult<UserConfigResponse>> userConfigResult;
  public MutableLiveData<DataResult> saveResult;
  public FeedbackRepository repository = new FeedbackRepository();

  public MutableLiveData<DataResult> getSaveResult() {
    return saveResult;
  }

  public MutableLiveData<DataResult<UserConfigResponse>> getUserConfigResult() {
    return userConfigResult;
  }

  /**
   * The repository field initializer runs before this body, so both references come from an
   * already built repository and are never reassigned.
   */
  public SettingViewModel() {
    userConfigResult = repository.getUserConfig();
    saveResult = repository.getConfigSaveResult();
  }

  public void loadUserConfig() {
    repository.fetchUserConfig();
  }

  public void saveUserConfig(UserConfig config) {
    repository.saveUserConfig(config);
  }
}
