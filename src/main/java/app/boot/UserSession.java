/*
 * Keeps the signed-in User, the current Dress and a list of dress ids in one in-memory singleton
 * shared across the app. Balance changes are made on the in-memory User and then written through
 * UserDao on DressDatabase.executor, so reads here see the new value at once while the database
 * catches up later. setUser also logs the user into the Tencent IM SDK when the user is in state 2
 * and has an IM signature.
 */
package app.boot;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.manager.DressDatabase;

import app.dress.dao.UserDao;

import java.util.List;

public class UserSession {
    public static UserSession instance;
    public User user;
    public Dress dress;
    public List<Integer> dressIds;

    public boolean ready;

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public User getUser() {
        return user;
    }

    /**
     * The balance getters return 0 and getUid returns -1 when no user is set, so callers get a
     * value without a null check.
     */
    public int getCoinCount() {
        return (user != null) ? user.getCoinCount() : 0;
    }

    public Dress getDress() {
        return dress;
    }

    public int getDiamondCount() {
        return (user != null) ? user.getDiamondCount() : 0;
    }

    public List<Integer> getDressIds() {
        return dressIds;
    }

    public int getTicketCount() {
        return (user != null) ? user.getTicketCount() : 0;
    }

    public String getToken() {
        return (user == null) ? null : user.getToken();
    }

    public long getUid() {
        return (user == null) ? -1 : user.getUid();
    }

    /**
     * State 2 is the logged-in state; setUser applies the same test before IM login.
     */
    public boolean isLoggedIn() {
        return (user != null) && (user.getState() == 2);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * All six balance methods need a user to be set, or they throw NullPointerException. The delta
     * is applied as given with no floor, so 5 coins less 8 gives -3; the caller checks the balance
     * first.
     */
    public void deductCoins(int delta) {
        UserDao userDao = DressDatabase.getInstance().userDao();
        user.setCoinCount(user.getCoinCount() - delta);
        update(user, userDao);
    }

    public void deductDiamonds(int delta) {
        UserDao userDao = DressDatabase.getInstance().userDao();
        user.setDiamondCount(user.getDiamondCount() - delta);
        update(user, userDao);
    }

    public void deductTickets(int delta) {
        UserDao userDao = DressDatabase.getInstance().userDao();
        user.setTicketCount(user.getTicketCount() - delta);
        update(user, userDao);
    }

    public void addCoins(int delta) {
        UserDao userDao = DressDatabase.getInstance().userDao();
        user.setCoinCount(user.getCoinCount() + delta);
        update(user, userDao);
    }

    public void addDiamonds(int delta) {
        UserDao userDao = DressDatabase.getInstance().userDao();
        user.setDiamondCount(user.getDiamondCount() + delta);
        update(user, userDao);
    }

    public void addTickets(int delta) {
        UserDao userDao = DressDatabase.getInstance().userDao();
        user.setTicketCount(user.getTicketCount() + delta);
        update(user, userDao);
    }

    public void setDress(Dress dress) {
        this.dress = dress;
    }

    public void setDressIds(List<Integer> dressIds) {
        this.dressIds = dressIds;
    }


    /**
     * The lambda captures the User object itself, not a snapshot. The row written is whatever that
     * object holds when the executor runs, including any later changes.
     */
    public void update(User user, UserDao userDao) {
        DressDatabase.executor.execute(() -> {
            userDao.update(user);
        });
    }

    public void setUser(User user) {
        // IM login uses userName with the stored signature. On success, the IM profile is given
        // the user's nickname and avatar, and errors from both callbacks are ignored.
        if (user != null && user.getState() == 2 && user.getTencentImUserSig() != null) {
            V2TIMManager.getInstance().login(
                    user.getUserName(),
                    user.getTencentImUserSig(),
                    new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            //登录用户设置头像
                            V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                            v2TIMUserFullInfo.setNickname(user.getNickname());
                            v2TIMUserFullInfo.setFaceUrl(user.getAvatar());
                            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                        }
                                    });
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
        }
        // The field is set right away, before the asynchronous IM login reports back. It is also
        // set when user is null, which clears the session.
        this.user = user;
    }

    public void setAuthor(Author author) {
    }

}
