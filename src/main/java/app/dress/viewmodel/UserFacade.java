/*
 * Collects the user result streams of one UserRepository and a DAO query for the latest stored
 * user. It forwards login, profile, invite, ID-card, tag and search calls to the repository.
 * initSession, and refreshSession through it, runs restoreSession on DressDatabase.executor. That
 * method takes the user from UserSession, or else loads the stored user and updates its token if
 * old, or creates a token when none is stored, and refreshes user info last. currentUser is null
 * until that has run, and stays null when neither source has a user.
 */
package app.dress.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.request.Login;
import com.draretix.prettygirls.dress.entity.request.RequestIDCard;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.InviteResponse;
import com.draretix.prettygirls.dress.entity.response.UserResponse;
import com.draretix.prettygirls.dress.manager.DressDatabase;

import app.boot.UserSession;
import app.dress.dao.UserDao;
import app.dress.source.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

/**
 * Holds many result streams from UserRepository plus a live query on the latest stored user.
 * currentUser is filled only by restoreSession.
 */
public class UserFacade {
    public UserRepository userRepository;
    public MutableLiveData<DataResult<UserResponse>> loginResult;
    public MutableLiveData<DataResult<InviteResponse>> inviteResult;
    public MutableLiveData<DataResult<User>> userUpdateResult;
    public MutableLiveData<DataResult<User>> userAvatarResult;
    public MutableLiveData<DataResult<List<String>>> smsResult;
    public MutableLiveData<DataResult<User>> userInfo;
    public MutableLiveData<DataResult<List<User>>> userList;
    public UserDao userDao;
    public LiveData<User> currentUserLiveData;
    public MutableLiveData<DataResult> rawResult;
    public MutableLiveData<DataResult<UserResponse>> userResponse;

    public User currentUser;

    public UserFacade() {
        // The DAO is assigned first because currentUserLiveData and restoreSession both read
        // through it.
        userDao = DressDatabase.getInstance().userDao();
        userRepository = new UserRepository();
        currentUserLiveData = userDao.getLatestUserLive(); // live query

        userInfo = userRepository.getUserInfoResult();

        // Field names do not follow the repository getters they alias: userResponse holds
        // getLogoutResult, smsResult holds getTagsResult, userUpdateResult holds getUserByIdResult
        // and userAvatarResult holds getProfileResult. Trace a result by its getter.
        userResponse = userRepository.getLogoutResult();

        loginResult = userRepository.getSessionResult();

        inviteResult = userRepository.getInviteResult();

        userUpdateResult = userRepository.getUserByIdResult();

        userAvatarResult = userRepository.getProfileResult();

        smsResult = userRepository.getTagsResult();

        userList = userRepository.getSearchResult();

        rawResult = userRepository.getIdCardResultLiveData();
    }
    /**
     * Creates a new token rather than updating the existing user; the outcome is posted by the
     * repository.
     */
    public void logout() {
        userRepository.createToken();
    }
    /**
     * Uses the session user first and falls back to the stored user. Reading the database blocks,
     * so this must run off the main thread, as initSession does.
     */
    private void restoreSession() {
        // Checked first, so a user already in the session skips the blocking database read on the
        // executor.
        currentUser = UserSession.getInstance().getUser();
        if (null == currentUser) {
            currentUser = userDao.getLatestUserNow(); // blocking
            if (currentUser == null) {
                // When no user is stored, a new token is requested.
                userRepository.createToken();
            } else {
                // Stored in the session before the age check, so the next restoreSession takes the
                // session branch and does not read the database again.
                UserSession.getInstance().setUser(currentUser);
                // Refreshes the token once it is older than 12 hours (43,200,000 ms). A session
                // user that is already set skips this check.
                if (System.currentTimeMillis() - currentUser.getTokenUpdateAt() > 12 * 60 * 60 * 1000) { // 12小时
                    userRepository.updateToken(currentUser);
                }
            }
        }
        // Runs on every path, including right after a token request that may not have finished
        // yet.
        userRepository.refreshUserInfo();
    }

    public MutableLiveData<DataResult<UserResponse>> getLoginResult() {
        return loginResult;
    }
    public MutableLiveData<DataResult<UserResponse>> getUserResponse() {
        return userResponse;
    }
    public MutableLiveData<DataResult<List<String>>> getSmsResult() {
        return smsResult;
    }
    public MutableLiveData<DataResult> getRawResult() {
        return rawResult;
    }
    public MutableLiveData<DataResult<InviteResponse>> getInviteResult() {
        return inviteResult;
    }
    public MutableLiveData<DataResult<User>> getUserAvatarResult() {
        return userAvatarResult;
    }


    public MutableLiveData<DataResult<User>> getUserUpdateResult() {
        return userUpdateResult;
    }


    public MutableLiveData<DataResult<User>> getUserInfo() {
        return userInfo;
    }


    public MutableLiveData<DataResult<List<User>>> getUserList() {
        return userList;
    }


    public LiveData<User> getCurrentUserLiveData() {
        return currentUserLiveData;
    }


    public void submitIdCard(RequestIDCard card) {
        userRepository.verifyIdCard(card);
    }


    public void bindInviteCode(String code) {
        userRepository.bindInviteCode(code);
    }


    /**
     * Unlike the other calls, this returns its own LiveData rather than posting to a shared field.
     */
    public LiveData<DataResult> sendSmsCode(String phone) {
        return userRepository.sendSmsCode(phone);
    }

    /**
     * Binding a phone starts with the SMS code sent to it; the code then logs in through token/bind.
     */
    public void bindPhone(String phone) {
        // The LiveData that sendSmsCode returns is dropped here, so a caller of bindPhone cannot
        // observe this send's outcome through it.
        sendSmsCode(phone);
    }


    public void login(Login login) {
        userRepository.login(login);
    }

    public void loadUserInfo() {
        // Calls the repository's refreshSession, which is a different method from this class's
        // refreshSession.
        userRepository.refreshSession();
    }

    public void loadInviteInfo(){
        // Forwards to userRepository.logout(), whereas this class's own logout() calls
        // createToken, so the two reach different repository methods.
        userRepository.logout();
    }

    public void initSession() {
        // Moves the blocking database read off the caller's thread onto the database executor.
        DressDatabase.executor.execute(() -> {
            this.restoreSession();
        });
    }

    public void loadTags() {
        userRepository.loadTags();
    }

    /**
     * Identical to initSession; it repeats the whole restore-and-refresh sequence.
     */
    public void refreshSession() {
        initSession();
    }

    public void loadUser(long uid) {
        userRepository.loadUserById(uid);
    }

    public void updateUser(HashMap map) {
        // The raw HashMap reaches updateProfile unchecked. Because the type is raw, the compiler
        // checks neither key nor value types.
        userRepository.updateProfile(map);
    }

    public void searchUsers(String keyword) {
        userRepository.searchUsers(keyword);
    }

}
