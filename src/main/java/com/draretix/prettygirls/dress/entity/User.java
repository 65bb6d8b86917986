/*
 * Represents a user, both as a Room row in the "users" table and as the object Gson builds from
 * responses. Fields without @Ignore become columns, while the relationship flags, the media list,
 * the validation info and the alternate id live only in memory. getUid() falls back to id when uid
 * is zero, and generateAuthor(), getUserName() and getPassword() all call it, so they see that
 * fallback. isPlayTime() and isValidID() read the optional IDValid block to decide login
 * eligibility.
 */
package com.draretix.prettygirls.dress.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

@Entity(tableName = "users")
public class User implements Serializable {
    /**
     * uid : 1234
     * token : abcd
     * state : 1
     * avatar : ""
     * birthday : 19992312312
     * city : ""
     * coinCount : 100
     * diamondCount : 48
     * nickname : ""
     * tokenUpdateAt : 1234123
     * ticketCount : 0
     * expire : 1234123
     * gender : 0
     * intro : ""
     * inviteCode : ""
     * countFollowed : 10
     * countFollowing : 10
     * countPraise : 10
     * countGiftSend : 1
     * countGiftReceive : 2
     * countDressItem : 3
     * updateAt : 0
     */
    //    空闲（未登录）1， 空闲（已登录）2, 空闲（注销）3
    public static final int STATE_NOT_LOGIN = 1;
    public static final int STATE_LOGIN = 2;
    public static final int STATE_LOGOUT = 3;
    //    登陆类型 默认幽灵0，qq1， wechat2，dy3
    public static final int LAST_LOGIN_TYPE_GHOST = 0;
    public static final int LAST_LOGIN_TYPE_QQ = 1;
    public static final int LAST_LOGIN_TYPE_WECHAT = 2;
    public static final int LAST_LOGIN_TYPE_DY = 3;
    /**
     * Shared by getUserName() and getPassword(), which therefore return the same string for a
     * user.
     */
    public static final String USER_NAME_PREFIX = "ttd";

    /**
     * uid is the primary key; because it is a primitive long, an unset uid is 0, not null.
     */
    @NonNull
    @PrimaryKey
    private long uid;
    private String token;
    private int state;
    private String avatar;
    private long birthday;
    private String city;
    private int coinCount;
    private int diamondCount;
    private String nickname;
    private long tokenUpdateAt;
    private int ticketCount;
    private long expire;
    private int gender;
    private String intro;
    private String inviteCode;
    private long countFollowed;
    private long countFollowing;
    private long countGiftReceive;
    private long countGiftSend;
    private long countPraise;
    private long countDressItem;
    private long updateAt;
    private String poster;
    /**
     * Not stored in Room, so a User loaded from the table has null validateInfo; isPlayTime() then
     * returns true and isValidID() returns false.
     */
    @Ignore
    private IDValid validateInfo;
    private String tencentImUserSig;


    @Ignore
    private boolean followed;
    @Ignore
    private boolean blacking;
    @Ignore
    private boolean friend;
    @Ignore
    private boolean following;
    @Ignore
    private boolean blacked;
    /**
     * Used only as a fallback by getUid() when uid is 0; it is not a column.
     */
    @Ignore
    private long id;
    @Ignore
    private List<UserMedium> userMediums;

    /**
     * Copies identity, relationship flags and gift counts into a new Author; it uses getUid()
     * rather than the field, so a user with uid 0 and id 42 yields an author with id 42 and also
     * leaves uid set to 42.
     */
    public Author generateAuthor() {
        Author author = new Author();
        author.setId(getUid());
        author.setNickname(nickname);
        author.setAvatar(avatar);
        author.setBlacking(blacking);
        author.setFollowing(following);
        author.setFriend(friend);
        author.setBlacked(blacked);
        author.setCountGiftReceive(countGiftReceive);
        author.setCountGiftSend(countGiftSend);
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public long getCountDressItem() {
        return countDressItem;
    }

    public long getCountFollowed() {
        return countFollowed;
    }

    public long getCountFollowing() {
        return countFollowing;
    }

    public long getCountGiftReceive() {
        return countGiftReceive;
    }

    public long getCountGiftSend() {
        return countGiftSend;
    }

    public long getCountPraise() {
        return countPraise;
    }

    public int getDiamondCount() {
        return diamondCount;
    }

    public long getExpire() {
        return expire;
    }

    public int getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the same value as getUserName(), the prefix plus uid; uid 1234 gives "ttd1234".
     */
    public String getPassword() {
        return USER_NAME_PREFIX + getUid();
    }

    public String getPoster() {
        return poster;
    }

    public int getState() {
        return state;
    }

    public String getTencentImUserSig() {
        return tencentImUserSig;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public String getToken() {
        return token;
    }

    public long getTokenUpdateAt() {
        return tokenUpdateAt;
    }

    /**
     * Copies id into uid on the first call that finds uid 0, so the getter changes state. Later
     * setId() calls do not update uid, and if both are 0 it returns 0.
     */
    public long getUid() {
        if (uid == 0) {
            uid = id;
        }
        return uid;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public List<UserMedium> getUserMediums() {
        return userMediums;
    }

    /**
     * Goes through getUid(), so a uid of 0 falls back to id before the prefix is added.
     */
    public String getUserName() {
        return USER_NAME_PREFIX + getUid();
    }

    public IDValid getValidateInfo() {
        return validateInfo;
    }

    public boolean isBlacked() {
        return blacked;
    }

    public boolean isBlacking() {
        return blacking;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isFriend() {
        return friend;
    }

    /**
     * True whenever validateInfo is null; otherwise true only when the current local time falls
     * strictly inside the allowed window.
     */
    public boolean isPlayTime() {
        boolean ret = true;
        if (validateInfo != null) {
            // Uses the device's default time zone, so the result depends on the device's clock and
            // zone settings.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Milliseconds since local midnight with seconds dropped; 14:30 gives 14*3,600,000 +
            // 30*60,000 = 52,200,000, and the largest value, 23:59, still fits in an int.
            long millis = (60 * 60 * 1000) * hour + 60 * 1000 * minute;
            // Both bounds are excluded, so a time equal to start or end is rejected; a window
            // whose start is not below its end rejects every minute.
            if (millis <= validateInfo.getTimeAllowLoginStart() || millis >= validateInfo.getTimeAllowLoginEnd()) {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * False when validateInfo is null, and so for any User loaded from Room.
     */
    public boolean isValidID() {
        return validateInfo != null && validateInfo.isValidated();
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public void setBlacking(boolean blacking) {
        this.blacking = blacking;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public void setCountDressItem(long countDressItem) {
        this.countDressItem = countDressItem;
    }

    public void setCountFollowed(long countFollowed) {
        this.countFollowed = countFollowed;
    }

    public void setCountFollowing(long countFollowing) {
        this.countFollowing = countFollowing;
    }

    public void setCountGiftReceive(long countGiftReceive) {
        this.countGiftReceive = countGiftReceive;
    }

    public void setCountGiftSend(long countGiftSend) {
        this.countGiftSend = countGiftSend;
    }

    public void setCountPraise(long countPraise) {
        this.countPraise = countPraise;
    }

    public void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Only matters to getUid() while uid is still 0; once the fallback has run, changing id has no
     * effect on uid.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTencentImUserSig(String tencentImUserSig) {
        this.tencentImUserSig = tencentImUserSig;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenUpdateAt(long tokenUpdateAt) {
        this.tokenUpdateAt = tokenUpdateAt;
    }

    /**
     * Setting a non-zero uid turns off the id fallback in getUid().
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public void setUserMediums(List<UserMedium> userMediums) {
        this.userMediums = userMediums;
    }

    public void setValidateInfo(IDValid validateInfo) {
        this.validateInfo = validateInfo;
    }

    /**
     * Login validation data: a validated flag and an allowed daily window given in milliseconds
     * from midnight, which isPlayTime() compares against the current time of day.
     */
    public static class IDValid implements Serializable {
        private boolean validated;
        /**
         * Compared with <= and >= in isPlayTime(), so these edge values themselves count as
         * outside the window.
         */
        private long timeAllowLoginStart;
        private long timeAllowLoginEnd;

        public long getTimeAllowLoginEnd() {
            return timeAllowLoginEnd;
        }

        public long getTimeAllowLoginStart() {
            return timeAllowLoginStart;
        }

        public boolean isValidated() {
            return validated;
        }

        public void setTimeAllowLoginEnd(long timeAllowLoginEnd) {
            this.timeAllowLoginEnd = timeAllowLoginEnd;
        }

        public void setTimeAllowLoginStart(long timeAllowLoginStart) {
            this.timeAllowLoginStart = timeAllowLoginStart;
        }

        public void setValidated(boolean validated) {
            this.validated = validated;
        }
    }
}
