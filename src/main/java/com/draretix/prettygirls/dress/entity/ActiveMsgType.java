/*
 * Pairs each notice filter value with the title of its tab. all() builds the four filters so that
 * list position and type value match: index 0 is TYPE_ALL and index 3 is TYPE_FOLLOW.
 */
package com.draretix.prettygirls.dress.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter of the interaction notices. type is sent as actionType when the notices are loaded;
 * 0 asks for all of them.
 */
public class ActiveMsgType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_PRAISE = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_FOLLOW = 3;

    private int type;
    private String title;

    public ActiveMsgType(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * The filters in display order. A new list on each call.
     */
    public static List<ActiveMsgType> all() {
        List<ActiveMsgType> types = new ArrayList<>();
        // The title is only the text shown for the filter. The type constant alone decides which
        // notices are asked for.
        types.add(new ActiveMsgType(TYPE_ALL, "全部消息"));
        types.add(new ActiveMsgType(TYPE_PRAISE, "赞"));
        types.add(new ActiveMsgType(TYPE_COMMENT, "评论"));
        types.add(new ActiveMsgType(TYPE_FOLLOW, "关注"));
        return types;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
