/*
 * One received praise: the praising Author, a praise time as a raw long, and what the praise
 * targeted. targetType selects between a blog and a comment.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;

public class ReceivePraiseResponse {
    /**
     * Values for targetType. An unset targetType is 0, which matches neither constant.
     */
    public static final int TYPE_BLOG = 1;
    public static final int TYPE_COMMENT = 2;

    private Blog blog;
    private long praiseTime;
    private Author praiseUser;
    private int targetType;
    /**
     * blog and commentContent are both plain fields, and nothing here clears one when targetType
     * points at the other.
     */
    private String commentContent;



    public Blog getBlog() {
        return blog;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public long getPraiseTime() {
        return praiseTime;
    }

    public Author getPraiseUser() {
        return praiseUser;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setBlog(Blog blog) {
        this.blog = blog;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setPraiseTime(long praiseTime) {
        this.praiseTime = praiseTime;
    }

    public void setPraiseUser(Author praiseUser) {
        this.praiseUser = praiseUser;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }
}
