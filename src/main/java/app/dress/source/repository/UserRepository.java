/*
 * Keeps the signed-in user in step across the server API, the local user table, MMKV key storage
 * and the in-memory UserSession. Each public call enqueues a Retrofit request, and its callback
 * either merges server fields into the session user or replaces that user. It then writes the
 * token and uid under the "userToken" and "userId" MMKV keys, queues a database write and sets the
 * session again. Results reach callers through the LiveData fields exposed by the getters, or as a
 * LoginRequest event on EventBus for the token and login flows. Device token creation retries
 * itself through handleRetry, which shares the retryCount field with createToken. Every database
 * write first deletes all user rows, so the table holds at most one user.
 */
package app.dress.source.repository;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.UserMedium;
import com.draretix.prettygirls.dress.entity.request.DeviceInfo;
import com.draretix.prettygirls.dress.entity.request.Login;
import com.draretix.prettygirls.dress.entity.request.RequestIDCard;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.InviteResponse;
import com.draretix.prettygirls.dress.entity.response.UserResponse;
import com.draretix.prettygirls.dress.manager.DressDatabase;
import com.draretix.prettygirls.dress.utils.SingleLiveEvent;

import app.dress.dao.UserDao;
import app.event.LoginRequest;
import app.boot.ApiClient;
import app.boot.UserSession;
import app.tool.MmkvStore;
import app.tool.ScreenUtils;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance owns its own LiveData fields and retry counter, so an observer must use the same
 * instance that issued the request to see its result.
 */
public class UserRepository {
    /**
     * Tag for the debug log lines written by the token flows.
     */
    private static final String TAG = "d0";
    /**
     * Filled only by refreshUserInfo, with either the merged session user under retCd 0 or a bare
     * result with retCd -1.
     */
    private MutableLiveData<DataResult<User>> userInfoResult = new MutableLiveData<>();
    /**
     * Filled only by updateProfile, with the merged user or a retCd -1 result that may carry the
     * server's message.
     */
    private MutableLiveData<DataResult<User>> profileResult = new MutableLiveData<>();
    /**
     * Filled only by logout, with the server body on success or a retCd -1 result otherwise.
     */
    private MutableLiveData<DataResult<UserResponse>> sessionResult = new MutableLiveData<>();
    /**
     * Filled only by refreshSession, with the server body on success or a retCd -1 result
     * otherwise.
     */
    private MutableLiveData<DataResult<UserResponse>> logoutResult = new MutableLiveData<>();
    /**
     * Filled by loadUserById. Replies for different ids share this field, so an observer sees
     * whichever reply arrived last, not the one for the id requested last.
     */
    private MutableLiveData<DataResult<User>> userByIdResult = new MutableLiveData<>();
    private MutableLiveData<DataResult<InviteResponse>> inviteResult = new MutableLiveData<>();
    /**
     * Filled by loadTags with the list from the getAvatarList request.
     */
    private MutableLiveData<DataResult<List<String>>> tagsResult = new MutableLiveData<>();
    private MutableLiveData<DataResult<List<User>>> searchResult = new MutableLiveData<>();
    /**
     * Has no type argument because verifyIdCard posts either the server's validation body or a
     * failure result built locally.
     */
    private MutableLiveData<DataResult> idCardResult = new MutableLiveData<>();
    /**
     * Counts createToken attempts since the last success or give-up. It is zero before the first
     * attempt and goes back to zero in both of those cases.
     */
    private int retryCount = 0;

    /**
     * Used only from tasks queued on the database executor, through insertSync, updateSync and
     * clearCacheNow.
     */
    private UserDao userDao;

    public UserRepository() {
        // The DAO is taken once from the shared database instance, and every later read or write
        // goes through it.
        DressDatabase db = DressDatabase.getInstance();
        userDao = db.userDao();
    }

    //获取设备信息
    @SuppressLint("MissingPermission")
    private DeviceInfo buildDeviceInfo() {
        // A new DeviceInfo is built for every createToken attempt, so each retry sends freshly
        // read values.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setBrand(Build.BRAND);
        String imei = DeviceUtils.getAndroidID();
        // The Android ID is saved in MmkvStore under "android.id" before the request is sent, so
        // it is kept even when the request fails.
        MmkvStore.putString("android.id", imei);
        deviceInfo.setDeviceId(imei);
        // The channel is read from a string resource in the app's own resources.
        deviceInfo.setChannel(Utils.getApp().getResources().getString(2131820812));
        deviceInfo.setType(1);
        // The app version code is sent twice, as a number in version and as text in versionCode.
        deviceInfo.setVersion(AppUtils.getAppVersionCode());
        deviceInfo.setVersionCode(String.valueOf(AppUtils.getAppVersionCode()));
        // Screen height and width are both sent as strings.
        deviceInfo.setHeight(String.valueOf(ScreenUtils.getScreenHeight()));
        deviceInfo.setWidth(String.valueOf(ScreenUtils.getScreenWidth()));
        // Every request built here reports mfrChannel as false.
        deviceInfo.setMfrChannel(false);
        deviceInfo.setModel(DeviceUtils.getModel());
        // sdCard carries the result of the environment check on external storage.
        deviceInfo.setSdCard(SDCardUtils.isSDCardEnableByEnvironment());
        deviceInfo.setSystemCode(String.valueOf(Build.VERSION.RELEASE));
        deviceInfo.setSystemName("Android");
        deviceInfo.setSystemSdk(String.valueOf(DeviceUtils.getSDKVersionCode()));
        deviceInfo.setProduct(Build.PRODUCT);
        deviceInfo.setManufacturer(DeviceUtils.getManufacturer());
        // The language is sent as the text form of the system locale.
        deviceInfo.setLanguage(LanguageUtils.getSystemLanguage().toString());
        return deviceInfo;
    }

    /**
     * Starts the device token flow. retryCount is raised before the call, so the first attempt
     * runs with 1 and each later one adds 1 more. handleRetry uses that count to size its delay
     * and to decide when to stop.
     */
    public void createToken() {
        retryCount = retryCount + 1;
        // The call runs asynchronously, so createToken returns before any response arrives, and
        // the callback decides between success and retry.
        ApiClient.getInstance().getApi().createToken(buildDeviceInfo()).enqueue(new Callback<DataResult<UserResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserResponse>> call, Response<DataResult<UserResponse>> response) {
                // If this check on the current session token does not pass, the response is
                // dropped at once. Nothing is stored, no event is posted and retryCount keeps its
                // value.
                if (!StringUtils.isEmpty(UserSession.getInstance().getToken())) {
                    return;
                }
                // Success needs an HTTP success, a data object and a user inside it. Any of these
                // missing counts as a failure and goes through handleRetry.
                if (response.isSuccessful() && response.body().getData() != null && response.body().getData().getUser() != null) {
                    // A good response resets the counter, so a later createToken gets its full set
                    // of retries again.
                    retryCount = 0;
                    LogUtils.dTag(TAG, "=== Token创建成功 ===");
                    // The user object comes from the response body. It is stored as it arrives,
                    // apart from the token and timestamps added below.
                    User user = response.body().getData().getUser();
                    // The token arrives beside the user, not inside it. It is copied onto the user
                    // before the user is stored, so the database row, MMKV and the session all
                    // hold the same token.
                    user.setToken(response.body().getData().getToken());
                    // Each timestamp reads the clock on its own, so the two values can differ by a
                    // millisecond.
                    user.setUpdateAt(System.currentTimeMillis());
                    user.setTokenUpdateAt(System.currentTimeMillis());
                    // The same "userToken" and "userId" keys are written by login, refreshSession
                    // and updateToken. logout clears them to empty strings.
                    MMKV inst = MMKV.defaultMMKV();
                    inst.encode("userToken", user.getToken());
                    inst.encode("userId", user.getUid());
                    // insert only queues the database write, so the session below is set before
                    // the row exists.
                    insert(user);
                    UserSession.getInstance().setUser(user);
                    Login login = new Login();
                    // Status 5 is posted after a device token is created. login posts 3 on success
                    // and 2 on failure, and handleRetry posts 4 once it gives up.
                    login.setStatus(5);
                    EventBus.getDefault().post(new LoginRequest(login));
                    // This runs only after setUser, because refreshUserInfo returns early while
                    // the session uid is 0 or less.
                    UserRepository.this.refreshUserInfo();
                } else {
                    // handleRetry reads retryCount as this attempt already raised it, which gives
                    // the delay and the stop point.
                    handleRetry();
                    LogUtils.dTag(TAG, "=== Token创建失败 ===");
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserResponse>> call, Throwable t) {
                LogUtils.dTag(TAG, t.getMessage());
                // A network error takes the same retry path as a bad or empty response.
                handleRetry();
            }
        });
    }

    /**
     * Schedules another createToken with a growing delay of 200 * (retryCount + 1) ms. With
     * retryCount 1, 2 and 3 the waits are 400, 600 and 800 ms. When retryCount reaches 4 it stops,
     * so there are at most four attempts in all.
     */
    private void handleRetry() {
        if (retryCount <= 3) {
            // The task body and both result hooks ignore errors. A new attempt is made only from
            // inside createToken's own callbacks.
            ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    // Runs on a cached pool thread after the delay. createToken raises retryCount
                    // there and enqueues a new request.
                    createToken();
                    return null;
                }

                @Override
                public void onFail(Throwable t) {

                }

                @Override
                public void onSuccess(Object result) {

                }
            }, 200 * (retryCount + 1), TimeUnit.MILLISECONDS);
        } else {
            // The counter is reset before status 4 is posted, so a createToken called later starts
            // counting from zero again.
            retryCount = 0;
            // The give-up is reported through the same LoginRequest event that login uses. It
            // carries a fresh Login whose only set field is status 4.
            Login login = new Login();
            login.setStatus(4);
            EventBus.getDefault().post(new LoginRequest(login));
        }
    }

    /**
     * mLogin is also the event payload. Its status and message are set on the same object that
     * gets posted, in every branch, including network failure.
     */
    public void login(Login mLogin) {
        // The code is passed on its own and again inside the Login body.
        Call<DataResult<UserResponse>> call1 = ApiClient.getInstance().getApi().login(mLogin.getCode(), mLogin);
        // The callback runs on Retrofit's callback executor. On Android that is the main thread,
        // where the session and MMKV are updated.
        call1.enqueue(new Callback<DataResult<UserResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserResponse>> call, Response<DataResult<UserResponse>> response) {
                // Success here also needs retCd 0. An HTTP success with a non-zero retCd takes the
                // error branch and carries the server's errorMessage.
                if (response.isSuccessful() && response.body().getRetCd() == 0) {
                    // Server fields are merged into the user already in the session rather than
                    // replacing it. Profile fields kept locally stay as they are, and only the
                    // token, timestamps, uid, state, IM signature and validation info change.
                    User u = UserSession.getInstance().getUser();
                    // back is the user the server returned. Only the fields listed below are read
                    // from it.
                    User back = response.body().getData().getUser();
                    u.setToken(response.body().getData().getToken());
                    u.setUpdateAt(System.currentTimeMillis());
                    u.setTokenUpdateAt(System.currentTimeMillis());
                    u.setUid(back.getUid());
                    // back gets its id set from its uid, but back is not stored. Only u is written
                    // to the database and the session.
                    back.setId(back.getUid());
                    u.setState(back.getState());
                    u.setTencentImUserSig(back.getTencentImUserSig());
                    u.setValidateInfo(back.getValidateInfo());
                    MMKV inst = MMKV.defaultMMKV();
                    inst.encode("userToken", u.getToken());
                    inst.encode("userId", u.getUid());
                    // update replaces the one stored row with the merged user.
                    update(u);
                    UserSession.getInstance().setUser(u);
                    mLogin.setStatus(3);
                } else {
                    // A failed HTTP response may have no body, so the server message is copied
                    // only when there is one.
                    if (response.body() != null) {
                        mLogin.setMsg(response.body().getErrorMessage());
                    }
                    mLogin.setStatus(2);
                }
                EventBus.getDefault().post(new LoginRequest(mLogin));
            }

            @Override
            public void onFailure(Call<DataResult<UserResponse>> call, Throwable t) {
                // A network error posts status 2 with no message.
                mLogin.setStatus(2);
                EventBus.getDefault().post(new LoginRequest(mLogin));
            }
        });

    }

    /**
     * Each call returns its own SingleLiveEvent, so a caller has to observe the value this call
     * returns. There is no shared field for it.
     */
    public LiveData<DataResult> sendSmsCode(String phone) {
        // The phone number is sent as the only entry of the parameter map.
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", phone);
        SingleLiveEvent<DataResult> mUiUpdate = new SingleLiveEvent<>();
        ApiClient.getInstance().getApi().sendSmsCode(param).enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                // An HTTP success passes the server body through as it is, even when its retCd
                // shows an error. Only transport and HTTP failures are turned into a generic
                // failure result.
                if (response.isSuccessful()) {
                    // Observers get the server body itself, so they must check its retCd to tell a
                    // sent code from a refused one.
                    mUiUpdate.setValue(response.body());
                } else {
                    mUiUpdate.setValue(DataResult.generateFailResult());
                }
            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                // A network error gives the same generic failure as an HTTP error, so observers
                // cannot tell the two apart.
                mUiUpdate.setValue(DataResult.generateFailResult());
            }
        });
        return mUiUpdate;
    }

    /**
     * The getters hand out the mutable fields themselves, not read-only views, so any holder can
     * also post values to them.
     */
    public MutableLiveData<DataResult<User>> getUserInfoResult() {
        return userInfoResult;
    }

    public MutableLiveData<DataResult<List<String>>> getTagsResult() {
        return tagsResult;
    }

    public MutableLiveData<DataResult<UserResponse>> getSessionResult() {
        return sessionResult;
    }

    public MutableLiveData<DataResult<UserResponse>> getLogoutResult() {
        return logoutResult;
    }

    public MutableLiveData<DataResult<User>> getProfileResult() {
        return profileResult;
    }

    public MutableLiveData<DataResult<User>> getUserByIdResult() {
        return userByIdResult;
    }

    /**
     * The result of this call is posted to logoutResult, not sessionResult.
     */
    public void refreshSession() {
        ApiClient.getInstance().getApi().refreshSession().enqueue(new Callback<DataResult<UserResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserResponse>> call, Response<DataResult<UserResponse>> response) {
                // Needs HTTP success, retCd 0 and a user. Anything else posts retCd -1.
                if (response.isSuccessful() && response.body().getRetCd() == 0 && response.body().getData().getUser() != null) {
                    // The server user replaces the session user fully, with no merge of local
                    // fields.
                    User back = response.body().getData().getUser();
                    back.setToken(response.body().getData().getToken());
                    back.setUpdateAt(System.currentTimeMillis());
                    back.setTokenUpdateAt(System.currentTimeMillis());
                    MMKV inst = MMKV.defaultMMKV();
                    inst.encode("userToken", back.getToken());
                    inst.encode("userId", back.getUid());
                    // insert removes the old row before storing this user.
                    insert(back);
                    UserSession.getInstance().setUser(back);
                    // refreshUserInfo then fetches the profile for the uid that was just set.
                    UserRepository.this.refreshUserInfo();
                    // The body is posted as it was received, after MMKV, the database queue and
                    // the session have been updated.
                    logoutResult.setValue(response.body());
                } else {
                    DataResult<UserResponse> result = new DataResult<>();
                    result.setRetCd(-1);
                    logoutResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserResponse>> call, Throwable t) {
                DataResult<UserResponse> result = new DataResult<>();
                result.setRetCd(-1);
                logoutResult.setValue(result);
            }
        });
    }

    /**
     * The result of this call is posted to sessionResult, not logoutResult.
     */
    public void logout() {
        ApiClient.getInstance().getApi().logout().enqueue(new Callback<DataResult<UserResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserResponse>> call, Response<DataResult<UserResponse>> response) {
                if (response.isSuccessful() && response.body().getRetCd() == 0 && response.body().getData().getUser() != null) {
                    UserSession.getInstance().getUser();
                    User user1 = response.body().getData().getUser();
                    // The returned token is set on the user that is stored and put in the session,
                    // while MMKV gets empty strings.
                    user1.setToken(response.body().getData().getToken());
                    user1.setUpdateAt(System.currentTimeMillis());
                    user1.setTokenUpdateAt(System.currentTimeMillis());
                    MMKV inst = MMKV.defaultMMKV();
                    // The stored token and user id are cleared to empty strings. The user the
                    // server returns is still written to the database and the session.
                    inst.encode("userToken", "");
                    inst.encode("userId", "");
                    insert(user1);
                    UserSession.getInstance().setUser(user1);
                    // refreshUserInfo fetches only if the user just set has a positive uid.
                    UserRepository.this.refreshUserInfo();
                    // The result is posted before the IM logout starts, and the IM outcome is
                    // never reported to observers.
                    sessionResult.setValue(response.body());
                    // 记得这里需要腾讯IM退出登陆....
                    V2TIMManager.getInstance().logout(new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
                } else {
                    DataResult<UserResponse> result = new DataResult<>();
                    result.setRetCd(-1);
                    sessionResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserResponse>> call, Throwable t) {
                DataResult<UserResponse> result = new DataResult<>();
                result.setRetCd(-1);
                sessionResult.setValue(result);
            }
        });
    }

    /**
     * Does nothing while there is no positive uid in the session, so it is safe to call before any
     * token exists.
     */
    public void refreshUserInfo() {
        if (UserSession.getInstance().getUid() <= 0) {
            return;
        }
        // The fetch runs asynchronously. Only this callback changes the session user and posts to
        // userInfoResult.
        ApiClient.getInstance().getApi().getUserInfo().enqueue(new Callback<DataResult<User>>() {
            @Override
            public void onResponse(Call<DataResult<User>> call, Response<DataResult<User>> response) {
                // The server retCd is not checked here. Any HTTP success that carries data is
                // merged.
                if (response.isSuccessful() && response.body().getData() != null) {
                    // Fields from the fresh profile are copied onto the session user. The token
                    // and uid on that user are not touched.
                    User u = UserSession.getInstance().getUser();
                    User updated = response.body().getData();
                    u.setAvatar(updated.getAvatar());
                    u.setBirthday(updated.getBirthday());
                    u.setCity(updated.getCity());
                    u.setGender(updated.getGender());
                    u.setIntro(updated.getIntro());
                    u.setInviteCode(updated.getInviteCode());
                    u.setNickname(updated.getNickname());
                    u.setPoster(updated.getPoster());
                    u.setCountDressItem(updated.getCountDressItem());
                    u.setCountPraise(updated.getCountPraise());
                    u.setCountGiftReceive(updated.getCountGiftReceive());
                    u.setCountGiftSend(updated.getCountGiftSend());
                    u.setCountFollowed(updated.getCountFollowed());
                    u.setCountFollowing(updated.getCountFollowing());
                    u.setTencentImUserSig(updated.getTencentImUserSig());
                    u.setValidateInfo(updated.getValidateInfo());
                    // Balances change only when the medium list is non-empty. Type 1 sets
                    // diamonds, 2 sets coins and 10 sets tickets. Other types are skipped. If a
                    // type appears twice, the last one wins.
                    if (!CollectionUtils.isEmpty(updated.getUserMediums())) {
                        // For example, mediums of type 2 count 50, type 1 count 3 and type 7 count
                        // 9 set coins to 50 and diamonds to 3, and leave tickets unchanged.
                        for (UserMedium um : updated.getUserMediums()) {
                            if (um.getType() == 1) {
                                u.setDiamondCount(um.getCount());
                            } else if (um.getType() == 2) {
                                u.setCoinCount(um.getCount());
                            } else if (um.getType() == 10) {
                                u.setTicketCount(um.getCount());
                            }
                        }
                    }
                    // The store is queued before the result is posted. The posted result is always
                    // built locally with retCd 0, whatever the server's retCd was.
                    update(u);
                    DataResult<User> ur = new DataResult();
                    ur.setRetCd(0);
                    ur.setT(u);
                    // setValue delivers to active observers at once, so they see this result
                    // before setUser on the next line runs.
                    userInfoResult.setValue(ur);
                    UserSession.getInstance().setUser(u);
                } else {
                    DataResult<User> result = new DataResult<>();
                    result.setRetCd(-1);
                    // An HTTP success with no data also lands here, with no message copied.
                    userInfoResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<User>> call, Throwable t) {
                DataResult<User> result = new DataResult<>();
                result.setRetCd(-1);
                userInfoResult.setValue(result);
            }
        });
    }

    public void loadTags() {
        // Fetches the avatar list and reports it through tagsResult.
        ApiClient.getInstance().getApi().getAvatarList().enqueue(new Callback<DataResult<List<String>>>() {
            @Override
            public void onResponse(Call<DataResult<List<String>>> call, Response<DataResult<List<String>>> response) {
                if (response.isSuccessful()) {
                    // An HTTP success posts the body as it is, even with a non-zero retCd or null
                    // data.
                    tagsResult.setValue(response.body());
                } else {
                    DataResult<List<String>> result = new DataResult<>();
                    result.setRetCd(-1);
                    tagsResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<String>>> call, Throwable t) {
                DataResult<List<String>> result = new DataResult<>();
                result.setRetCd(-1);
                tagsResult.setValue(result);
            }
        });
    }

    public void loadUserById(long userId) {
        // The id is passed to the API unchanged. The reply is not stored and does not touch the
        // session.
        ApiClient.getInstance().getApi().getUserById(userId).enqueue(new Callback<DataResult<User>>() {
            @Override
            public void onResponse(Call<DataResult<User>> call, Response<DataResult<User>> response) {
                if (response.isSuccessful()) {
                    // The server body is posted as it is, so a missing user shows up as null data
                    // with the server's retCd.
                    userByIdResult.setValue(response.body());
                } else {
                    DataResult<User> result = new DataResult<>();
                    result.setRetCd(-1);
                    userByIdResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<User>> call, Throwable t) {
                DataResult<User> result = new DataResult<>();
                result.setRetCd(-1);
                userByIdResult.setValue(result);
            }
        });
    }

    /**
     * Unlike refreshUserInfo, this merge leaves the IM user signature as it was.
     */
    public void updateProfile(HashMap<String, Object> params) {
        // params is passed to the API call unchanged. The reply, not params, decides what is
        // merged into the session user.
        ApiClient.getInstance().getApi().updateProfile(params).enqueue(new Callback<DataResult<User>>() {
            @Override
            public void onResponse(Call<DataResult<User>> call, Response<DataResult<User>> response) {
                if (response.isSuccessful()) {
                    // The session user is read before the data check but only changed when data is
                    // present.
                    User u = UserSession.getInstance().getUser();
                    // An HTTP success with no data is reported as retCd -1 and carries the
                    // server's error message.
                    if (response.body().getData() != null) {
                        User updated = response.body().getData();

                        u.setAvatar(updated.getAvatar());
                        u.setBirthday(updated.getBirthday());
                        u.setCity(updated.getCity());
                        u.setGender(updated.getGender());
                        u.setIntro(updated.getIntro());
                        u.setInviteCode(updated.getInviteCode());
                        u.setNickname(updated.getNickname());
                        u.setPoster(updated.getPoster());
                        u.setCountDressItem(updated.getCountDressItem());
                        u.setCountPraise(updated.getCountPraise());
                        u.setCountGiftReceive(updated.getCountGiftReceive());
                        u.setCountGiftSend(updated.getCountGiftSend());
                        u.setCountFollowed(updated.getCountFollowed());
                        u.setCountFollowing(updated.getCountFollowing());
                        u.setValidateInfo(updated.getValidateInfo());
                        // Balances follow the same rule as in refreshUserInfo. Types 1, 2 and 10
                        // set diamonds, coins and tickets, other types are skipped, and an empty
                        // list changes nothing.
                        if (!CollectionUtils.isEmpty(updated.getUserMediums())) {
                            for (UserMedium um : updated.getUserMediums()) {
                                if (um.getType() == 1) {
                                    u.setDiamondCount(um.getCount());
                                } else if (um.getType() == 2) {
                                    u.setCoinCount(um.getCount());
                                } else if (um.getType() == 10) {
                                    u.setTicketCount(um.getCount());
                                }
                            }
                        }
                        // Here the database write is queued and the session set before the result
                        // is posted. refreshUserInfo posts before it sets the session.
                        update(u);
                        UserSession.getInstance().setUser(u);
                        DataResult<User> ur = new DataResult<>();
                        ur.setRetCd(0);
                        ur.setT(u);
                        profileResult.setValue(ur);
                    } else {
                        DataResult<User> result = new DataResult<>();
                        result.setRetCd(-1);
                        result.setErrorMessage(response.body().getErrorMessage());
                        profileResult.setValue(result);
                    }
                } else {
                    DataResult<User> result = new DataResult<>();
                    result.setRetCd(-1);
                    // An HTTP error posts retCd -1 with no message, unlike the empty-data case
                    // above.
                    profileResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<User>> call, Throwable t) {
                DataResult<User> result = new DataResult<>();
                result.setRetCd(-1);
                profileResult.setValue(result);
            }
        });
    }

    /**
     * When cur belongs to the same uid, only token-related fields are merged into cur, so the
     * profile fields held locally survive. Otherwise the server's user replaces it fully.
     */
    public void updateToken(User cur) {
        // Updates run silently. Callers learn of a new token only through the session, MMKV and
        // the stored row.
        ApiClient.getInstance().getApi().updateToken().enqueue(new Callback<DataResult<UserResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserResponse>> call, Response<DataResult<UserResponse>> response) {
                if (response.isSuccessful() && response.body().getData() != null && response.body().getData().getUser() != null) {
                    LogUtils.dTag(TAG, "=== Token更新成功 ===");
                    User user = response.body().getData().getUser();
                    MMKV inst = MMKV.defaultMMKV();
                    // The token and uid are written to MMKV before the match check, so they are
                    // updated in both branches.
                    inst.encode("userToken", response.body().getData().getToken());
                    inst.encode("userId", user.getUid());
                    // A null cur, or one with another uid, takes the replace branch. For example,
                    // a cached uid 12 and a server uid 15 store the server user instead of cur.
                    if (null != cur && cur.getUid() == user.getUid()) {
                        cur.setToken(response.body().getData().getToken());
                        cur.setUpdateAt(System.currentTimeMillis());
                        cur.setTokenUpdateAt(System.currentTimeMillis());
                        cur.setExpire(user.getExpire());
                        cur.setState(user.getState());
                        cur.setValidateInfo(user.getValidateInfo());
                        // update replaces the single stored row with the merged cur.
                        update(cur);
                        UserSession.getInstance().setUser(cur);
                    } else {
                        user.setToken(response.body().getData().getToken());
                        user.setUpdateAt(System.currentTimeMillis());
                        user.setTokenUpdateAt(System.currentTimeMillis());
                        // insert removes any earlier user's row before storing this one.
                        insert(user);
                        UserSession.getInstance().setUser(user);
                    }
                } else {
                    // There is no retry and no posted result for a token update. A failure is only
                    // logged.
                    LogUtils.dTag(TAG, "=== Token更新失败 ===");
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserResponse>> call, Throwable t) {
                LogUtils.dTag(TAG, t.getMessage());
            }
        });
    }

    public void searchUsers(String content) {
        HashMap<String, String> param = new HashMap<>();
        // The search text is sent under the "content" key as the only parameter.
        param.put("content", content);
        ApiClient.getInstance().getApi().searchUsers(param).enqueue(new Callback<DataResult<List<User>>>() {
            @Override
            public void onResponse(Call<DataResult<List<User>>> call, Response<DataResult<List<User>>> response) {
                if (response.isSuccessful()) {
                    // An HTTP success posts the body as it is, including an empty or null list.
                    searchResult.setValue(response.body());
                } else {
                    DataResult<List<User>> result = new DataResult<>();
                    result.setRetCd(-1);
                    searchResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<User>>> call, Throwable t) {
                DataResult<List<User>> result = new DataResult<>();
                result.setRetCd(-1);
                searchResult.setValue(result);
            }
        });
    }

    public void verifyIdCard(RequestIDCard card) {
        // The response data is the validation info itself, not a full user.
        ApiClient.getInstance().getApi().verifyIdCard(card).enqueue(new Callback<DataResult<User.IDValid>>() {
            @Override
            public void onResponse(Call<DataResult<User.IDValid>> call, Response<DataResult<User.IDValid>> response) {
                // A response counts as success only when the returned info is validated. A
                // not-validated answer is reported like an error.
                if (response.isSuccessful() && response.body().getData() != null && response.body().getData().isValidated()) {
                    User u = UserSession.getInstance().getUser();
                    // The validation info is put on the session user only. It is not written to
                    // the database here.
                    u.setValidateInfo(response.body().getData());
                    // On success the server body itself is posted, with its own retCd.
                    idCardResult.setValue(response.body());
                } else {
                    // A raw DataResult is built because idCardResult has no type argument.
                    DataResult result = new DataResult<>();
                    result.setRetCd(-1);
                    // The message joins the server text and code, for example "bad id" with retCd
                    // 7 gives "bad id::7".
                    if (response.body() != null) {
                        result.setErrorMessage(response.body().getErrorMessage() + "::" + response.body().getRetCd());
                    }
                    idCardResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<User.IDValid>> call, Throwable t) {
                // A network error carries no message, unlike the server-error case above.
                DataResult result = new DataResult<>();
                result.setRetCd(-1);
                idCardResult.setValue(result);
            }
        });
    }

    public MutableLiveData<DataResult> getIdCardResultLiveData() {
        return idCardResult;
    }

    public void bindInviteCode(String code) {
        // The code sent is also the one stored on the session user in the callback.
        ApiClient.getInstance().getApi().bindInviteCode(code).enqueue(new Callback<DataResult<InviteResponse>>() {
            @Override
            public void onResponse(Call<DataResult<InviteResponse>> call, Response<DataResult<InviteResponse>> response) {
                // The invite code sent is stored on the session user. The user row in the database
                // is not changed here.
                if (response.isSuccessful()) {
                    User u = UserSession.getInstance().getUser();
                    u.setInviteCode(code);
                    UserSession.getInstance().setUser(u);
                    // The server body is posted as it is, so observers must check its retCd as
                    // well.
                    inviteResult.setValue(response.body());
                } else {
                    DataResult<InviteResponse> result = new DataResult<>();
                    result.setRetCd(-1);
                    // On an HTTP error the session user keeps its old invite code.
                    inviteResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<InviteResponse>> call, Throwable t) {
                DataResult<InviteResponse> result = new DataResult<>();
                result.setRetCd(-1);
                inviteResult.setValue(result);
            }
        });
    }

    public MutableLiveData<DataResult<InviteResponse>> getInviteResult() {
        return inviteResult;
    }

    public MutableLiveData<DataResult<List<User>>> getSearchResult() {
        return searchResult;
    }

    /**
     * Queued on the database executor, so callers return before the write happens. Writes on that
     * executor run in submission order only if it is single-threaded.
     */
    public void update(User user) {
        DressDatabase.executor.execute(() -> updateSync(user));
    }

    /**
     * Queued the same way as update, since insertSync and updateSync run the same two steps.
     */
    public void insert(User user) {
        DressDatabase.executor.execute(() -> insertSync(user));
    }

    /**
     * Every row is deleted before the insert, so the table holds at most the one current user.
     * insert and update therefore do the same thing.
     */
    private void insertSync(User user) {
        userDao.deleteAllUsers();
        userDao.insert(user);
    }

    /**
     * Same steps as insertSync: delete every row, then insert the given user.
     */
    private void updateSync(User user) {
        userDao.deleteAllUsers();
        userDao.insert(user);
    }

    public void delete() {
        // Queues clearCacheNow on the database executor and returns at once.
        DressDatabase.executor.execute(this::clearCacheNow);
    }

    /**
     * Removes every stored user row. MMKV and the in-memory session are left untouched.
     */
    private void clearCacheNow() {
        userDao.deleteAllUsers();
    }

}
