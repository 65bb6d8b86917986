/*
 * One praise entry: the praising Author, a praise time as a raw long, and a friend flag. No field
 * is checked, so praiseTime reads 0, praiseUser null and friend false until set.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.Author;

public class BlogPraiseResponse {
    private long praiseTime;
    private Author praiseUser;
    private boolean friend;


    public long getPraiseTime() {
        return praiseTime;
    }

    public Author getPraiseUser() {
        return praiseUser;
    }

    public void setPraiseTime(long praiseTime) {
        this.praiseTime = praiseTime;
    }

    public void setPraiseUser(Author praiseUser) {
        this.praiseUser = praiseUser;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }
}
