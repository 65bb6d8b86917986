/*
 * Describes one tab of the blog feed. Its int type matches a BlogGroupType.type value. A group
 * with hasChildren set lists its sub-tabs in children.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the blog feed. Groups of type HOT_RANK hold child groups.
 */
public class BlogGroup implements Serializable {
    private int type;
    private String title;
    /**
     * A separate flag. Checking it does not look at the children list.
     */
    private boolean hasChildren;
    private List<BlogGroup> children;

    public List<BlogGroup> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Kinds of group; type is the value sent to and read from the server.
     */
    public enum BlogGroupType {
        HOME(0),
        HOT_RANK(1),
        RANK_COMMENT(2),
        RANK_COPY(3);

        /**
         * The int compared with BlogGroup.getType(). For example, HOT_RANK.type is 1.
         */
        public int type;

        BlogGroupType(int type) {
            this.type = type;
        }
    }
}
