/*
 * Fronts a single UserFacade for user screens. Every result LiveData is captured from it once in
 * the constructor, and each request method forwards to one facade call; callers read outcomes by
 * observing the matching LiveData. The only logic of its own is in getCurrentUser, which starts a
 * session refresh while userResult has no value and then returns the facade's current-user
 * LiveData.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.request.Login;
import com.draretix.prettygirls.dress.entity.request.RequestIDCard;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.InviteResponse;
import com.draretix.prettygirls.dress.entity.response.UserResponse;

import app.dress.viewmodel.UserFacade;

import java.util.HashMap;
import java.util.List;

public class UserViewModel extends ViewModel {
    public MutableLiveData<DataResult<User>> userResult;
    public MutableLiveData<DataResult<UserResponse>> profileResult;
    public MutableLiveData<DataResult<UserResponse>> accountResult;
    public MutableLiveData<DataResult<InviteResponse>> inviteResult;
    public MutableLiveData<DataResult<User>> updateUserResult;
    public MutableLiveData<DataResult<User>> refreshUserResult;
    public MutableLiveData<DataResult<List<String>>> tagsResult;
    public MutableLiveData<DataResult<List<User>>> usersResult;
    /**
     * Final and assigned only in the constructor, so every caller of getCurrentUser gets the same
     * LiveData instance.
     */
    public final LiveData<User> currentUser;
    public MutableLiveData<DataResult> genericResult;
    public UserFacade repository = new UserFacade();

    public MutableLiveData<DataResult<UserResponse>> getAccountResult() {
        return accountResult;
    }

    public MutableLiveData<DataResult<UserResponse>> getProfileResult() {
        return profileResult;
    }

    public MutableLiveData<DataResult<List<String>>> getTagsResult() {
        return tagsResult;
    }

    public MutableLiveData<DataResult> getGenericResult() {
        return genericResult;
    }

    public MutableLiveData<DataResult<InviteResponse>> getInviteResult() {
        return inviteResult;
    }

    public MutableLiveData<DataResult<User>> getRefreshUserResult() {
        return refreshUserResult;
    }

    public MutableLiveData<DataResult<User>> getUpdateUserResult() {
        return updateUserResult;
    }

    public MutableLiveData<DataResult<User>> getUserResult() {
        return userResult;
    }

    public MutableLiveData<DataResult<List<User>>> getUsersResult() {
        return usersResult;
    }

    /**
     * The check reads userResult, not currentUser. While userResult holds no value, each call
     * starts another refresh: for example, three calls made before any value is set trigger three
     * refreshSession calls. Once a value is set, no refresh is made. The same instance is returned
     * in both cases.
     */
    public LiveData<User> getCurrentUser() {
        if (userResult.getValue() == null) {
            loadCurrentUser();
        }
        return currentUser;
    }

    /**
     * Delegates to the facade's logout. This ViewModel clears none of its own fields, so the
     * values its LiveData hold stay until the facade changes them.
     */
    public void reset() {
        repository.logout();
    }

    /**
     * The repository field initializer has already run, so the facade exists when these getters
     * are called. currentUser must be assigned here because it is final.
     */
    public UserViewModel() {
        // 这是数据仓库,获取用户对象
        currentUser = repository.getCurrentUserLiveData();
        userResult = repository.getUserInfo();
        profileResult = repository.getUserResponse();
        accountResult = repository.getLoginResult();
        inviteResult = repository.getInviteResult();
        updateUserResult = repository.getUserUpdateResult();
        refreshUserResult = repository.getUserAvatarResult();
        tagsResult = repository.getSmsResult();
        usersResult = repository.getUserList();
        genericResult = repository.getRawResult();
    }

    public void verifyIdCard(RequestIDCard request) {
        repository.submitIdCard(request);
    }

    public void requestCode(String phone) {
        repository.bindInviteCode(phone);
    }

    public void login(Login request) {
        repository.login(request);
    }

    public void loadProfile() {
        repository.loadUserInfo();
    }

    public void loadInvite() {
        repository.loadInviteInfo();
    }

    public void loadTags() {
        repository.loadTags();
    }

    public void loadCurrentUser() {
        repository.refreshSession();
    }

    public void loadUser(long userId) {
        repository.loadUser(userId);
    }

    public void search(String keyword) {
        repository.searchUsers(keyword);
    }

    /**
     * Unlike the other request methods, this returns the LiveData the facade hands back for this
     * call instead of pointing at a stored field.
     */
    public LiveData<DataResult> fetchGeneric(String path) {
        return repository.sendSmsCode(path);
    }

    /**
     * The raw HashMap is forwarded unchanged; its keys and values are not checked here.
     */
    public void updateUser(HashMap values) {
        repository.updateUser(values);
    }

    public void updateNickname(String nickname) {
        repository.bindPhone(nickname);
    }
}
