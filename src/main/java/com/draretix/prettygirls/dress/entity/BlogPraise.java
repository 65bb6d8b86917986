/*
 * Request body for praising, unpraising or commenting on a blog or a comment. The five-argument
 * constructor builds a praise toggle. The empty constructor with setters builds any request,
 * including a comment with text.
 */
package com.draretix.prettygirls.dress.entity;

/**
 * A praise (or its removal) or a comment sent for a blog or a comment.
 * targetType 1 is the blog itself, 2 a comment; targetUid is the author of the target.
 */
public class BlogPraise {
    private long blogId;
    private long targetId;
    private int targetType;
    private long targetUid;
    private boolean praise;
    /**
     * Left null by the five-argument constructor. Only setContent sets it.
     */
    private String content;

    public BlogPraise() {
    }

    /**
     * Sets every field except content. For example, (blogId, commentId, 2, commentAuthorUid, true)
     * praises a comment, and the same with false removes that praise.
     */
    public BlogPraise(long blogId, long targetId, int targetType, long targetUid, boolean praise) {
        this.blogId = blogId;
        this.targetId = targetId;
        this.targetType = targetType;
        this.targetUid = targetUid;
        this.praise = praise;
    }

    public void setBlogId(long blogId) {
        this.blogId = blogId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }
}
