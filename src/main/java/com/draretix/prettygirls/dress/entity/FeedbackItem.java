/*
 * Feedback option with a title and a type, plus two lazily built static lists of fixed options,
 * one from all() and one from allApp(). In both lists every entry is TYPE_DEFAULT except the last,
 * which is TYPE_TEXT.
 */
package com.draretix.prettygirls.dress.entity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackItem {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_TEXT = 1;

    private String title;
    //0.default,1.text
    private int type;

    public FeedbackItem(String title, int type) {
        this.title = title;
        this.type = type;
    }


    /**
     * Each list is built on the first call of all() or allApp() and then kept, so every later call
     * returns the same list object and a change one caller makes to it is seen by all later
     * callers.
     */
    private static List<FeedbackItem> list;
    private static List<FeedbackItem> appList;

    public static List<FeedbackItem> all() {
        if(list == null){
            list = new ArrayList<>();
            list.add(new FeedbackItem("谩骂",TYPE_DEFAULT));
            list.add(new FeedbackItem("色情",TYPE_DEFAULT));
            list.add(new FeedbackItem("政治",TYPE_DEFAULT));
            list.add(new FeedbackItem("违规",TYPE_DEFAULT));
            list.add(new FeedbackItem("其他",TYPE_TEXT));
        }
        return list;
    }

    public static List<FeedbackItem> allApp() {
        if (appList == null) {
            appList = new ArrayList<>();
            appList.add(new FeedbackItem("反应卡顿", TYPE_DEFAULT));
            appList.add(new FeedbackItem("素材上新慢", TYPE_DEFAULT));
            appList.add(new FeedbackItem("素材抄袭", TYPE_DEFAULT));
            appList.add(new FeedbackItem("其他", TYPE_TEXT));
        }
        return appList;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
