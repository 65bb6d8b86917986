/*
 * Holds one interaction notice as it was read. All fields have getters only, so nothing here
 * changes a notice after it is read.
 */
package com.draretix.prettygirls.dress.entity;

/**
 * An interaction notice (a praise, comment or follow by another user). actionType takes the
 * ActiveMsgType values; title is the notice line the server writes, content the comment text
 * when there is one, blog the blog acted on (none for a follow).
 */
public class ActiveMsg {
    private long id;
    /**
     * Compare it with ActiveMsgType.TYPE_PRAISE, TYPE_COMMENT or TYPE_FOLLOW. TYPE_ALL serves as
     * the filter that loads every kind.
     */
    private int actionType;
    private Author author;
    private String title;
    private String content;
    /**
     * Check for null before use, since a follow notice carries no blog.
     */
    private Blog blog;
    private long timeCreate;

    public int getActionType() {
        return actionType;
    }

    public Author getAuthor() {
        return author;
    }

    public Blog getBlog() {
        return blog;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public String getTitle() {
        return title;
    }
}
