/*
 * Holds one comment on a blog, with its author, text and praise state. A top-level comment carries
 * its replies in children, each itself a BlogComment, so the type nests. The praise count and
 * myPraised have separate setters and must be changed together when a praise is toggled.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a blog. children holds the replies under a top-level comment.
 */
public class BlogComment implements Serializable {
    private long id;
    private long blogId;
    private Author author;
    private String content;
    private long timeCreate;
    private int countPraise;
    private boolean myPraised;
    /**
     * Has no setter, so it holds only what was read in. A reply's own children list is read with
     * the same getter.
     */
    private List<BlogComment> children;

    public Author getAuthor() {
        return author;
    }

    public long getBlogId() {
        return blogId;
    }

    public List<BlogComment> getChildren() {
        return children;
    }

    public String getContent() {
        return content;
    }

    public int getCountPraise() {
        return countPraise;
    }

    public long getId() {
        return id;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public boolean isMyPraised() {
        return myPraised;
    }

    /**
     * Lets a comment be tied to its blog when the data read in did not carry blogId.
     */
    public void setBlogId(long blogId) {
        this.blogId = blogId;
    }

    public void setCountPraise(int countPraise) {
        this.countPraise = countPraise;
    }

    public void setMyPraised(boolean myPraised) {
        this.myPraised = myPraised;
    }
}
