/*
 * Holds a blog post with its author, text, images, linked outfit, counters and the current user's
 * praise and collect state. Author and BlogComment, which it nests, are Serializable as well.
 * Counters and flags are separate fields with their own setters, and none is derived from another.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A blog post: text, images, the outfit it shows (dressInfo holds fitting ids) and its counters.
 */
public class Blog implements Serializable {
    private long id;
    private Author author;
    private int type;
    private String content;
    /**
     * The getter returns the same array that was set, so changes made through it change this post.
     */
    private String[] images;
    private long[] dressInfo;
    /**
     * Kept apart from dressInfo. setDressInfo does not change this flag, so the two have to be set
     * separately.
     */
    private boolean hasDressInfo;
    /**
     * Set when the post is also shared outside the app.
     */
    private boolean share;
    private long timeCreate;
    /**
     * setCountPraise changes only the number. myPraised and praiseAvatars have their own setters,
     * so a praise toggle must update each one the screen shows.
     */
    private int countPraise;
    private int countComment;
    private int countFittingCopy;
    private boolean myPraised;
    private boolean collect;
    private List<Author> praiseAvatars;
    /**
     * countComment is a separate number and is not derived from the size of this list.
     */
    private List<BlogComment> comments;

    public Author getAuthor() {
        return author;
    }

    public List<BlogComment> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public int getCountComment() {
        return countComment;
    }

    public int getCountFittingCopy() {
        return countFittingCopy;
    }

    public int getCountPraise() {
        return countPraise;
    }

    public long getId() {
        return id;
    }

    public String[] getImages() {
        return images;
    }

    public List<Author> getPraiseAvatars() {
        return praiseAvatars;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public int getType() {
        return type;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isHasDressInfo() {
        return hasDressInfo;
    }

    public boolean isMyPraised() {
        return myPraised;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountPraise(int countPraise) {
        this.countPraise = countPraise;
    }

    public void setDressInfo(long[] dressInfo) {
        this.dressInfo = dressInfo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setMyPraised(boolean myPraised) {
        this.myPraised = myPraised;
    }

    public void setPraiseAvatars(List<Author> praiseAvatars) {
        this.praiseAvatars = praiseAvatars;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setType(int type) {
        this.type = type;
    }
}
