/*
 * Holds sign-in-day and gift LiveData results obtained once from a SignInViewModel instance and
 * forwards the two trigger calls to it. Neither trigger returns anything, so outcomes are read
 * only from the LiveData.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.SignInDay;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.viewmodel.SignInViewModel;

import java.util.List;

public class SignViewModel extends ViewModel {
  public MutableLiveData<DataResult<List<SignInDay>>> signInDaysResult;
  public MutableLiveData<DataResult<List<Gift>>> giftsResult;
  public SignInViewModel repository = new SignInViewModel();

  public MutableLiveData<DataResult<List<Gift>>> getGiftsResult() {
    return giftsResult;
  }

  public MutableLiveData<DataResult<List<SignInDay>>> getSignInDaysResult() {
    return signInDaysResult;
  }

  /**
   * Both references are captured after the field initializer has built the repository, and later
   * fetches update these same objects.
   */
  public SignViewModel() {
    signInDaysResult = repository.getSignInDays();
    giftsResult = repository.getGifts();
  }

  public void loadSignInDays() {
    repository.fetchGifts();
  }

  public void signIn() {
    repository.fetchSignInDays();
  }
}
