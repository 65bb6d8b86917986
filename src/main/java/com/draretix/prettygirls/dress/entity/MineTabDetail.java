/*
 * Tab entry that pairs a fragment code with a display name, plus two lazily built static lists.
 * mineTabList holds four entries for codes 1 to 4, and userTabList holds the first three of those,
 * leaving out FRAGMENT_COLLECT.
 */
package com.draretix.prettygirls.dress.entity;

import java.util.ArrayList;
import java.util.List;

public class MineTabDetail {
    public static final int FRAGMENT_PRODUCTION = 1;
    public static final int FRAGMENT_BLOG = 2;
    public static final int FRAGMENT_PRAISE = 3;
    public static final int FRAGMENT_COLLECT = 4;

    private int fragment;
    private String name;

    /**
     * Each list is created on its first request and then reused, so every call returns the same
     * object and a change one caller makes is seen by all later ones.
     */
    private static List<MineTabDetail> mMineTabList;
    private static List<MineTabDetail> mUserTabList;


    public MineTabDetail(int fragment, String name) {
        this.fragment = fragment;
        this.name = name;
    }

    public static List<MineTabDetail> mineTabList(){
        if(mMineTabList == null){
            mMineTabList = new ArrayList<>();
            mMineTabList.add(new MineTabDetail(FRAGMENT_PRODUCTION,"作品"));
            mMineTabList.add(new MineTabDetail(FRAGMENT_BLOG,"动态"));
            mMineTabList.add(new MineTabDetail(FRAGMENT_PRAISE,"赞过"));
            mMineTabList.add(new MineTabDetail(FRAGMENT_COLLECT,"收藏"));
        }
        return mMineTabList;
    }

    public static List<MineTabDetail> userTabList(){
        if(mUserTabList == null){
            mUserTabList = new ArrayList<>();
            // These are separate MineTabDetail objects from those in mMineTabList, so editing an
            // entry in one list leaves the other unchanged.
            mUserTabList.add(new MineTabDetail(FRAGMENT_PRODUCTION,"作品"));
            mUserTabList.add(new MineTabDetail(FRAGMENT_BLOG,"动态"));
            mUserTabList.add(new MineTabDetail(FRAGMENT_PRAISE,"赞过"));
        }
        return mUserTabList;
    }

    public int getFragment() {
        return fragment;
    }

    public String getName() {
        return name;
    }

    public void setFragment(int fragment) {
        this.fragment = fragment;
    }

    public void setName(String name) {
        this.name = name;
    }
}
