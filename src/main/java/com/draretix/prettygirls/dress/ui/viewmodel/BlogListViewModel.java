/*
 * Supports a blog list screen with the blog and blog-detail services found through DRouter, plus a
 * JSON cache in MMKV keyed by an id the caller supplies. Network methods return the service's
 * LiveData directly, so each call gives the caller a stream to observe and this class keeps no
 * result state of its own.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import app.dress.source.BlogDetailSource;
import app.dress.source.BlogSource;
import app.tool.MmkvStore;
import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;

import java.util.List;

public class BlogListViewModel extends ViewModel {
    public final BlogDetailSource authorService;
    public final BlogSource blogService;

    public BlogListViewModel() {
        blogService = DRouter.build(BlogSource.class).getService();
        authorService = DRouter.build(BlogDetailSource.class).getService();
    }

    /**
     * Only the author's id is sent, and author must not be null because getId is called on it.
     */
    public LiveData<DataResult> getAuthorBlogs(Author author) {
        return authorService.getBlogDetail(author.getId());
    }

    /**
     * Reads the entry saveBlogs wrote under the same cacheId, and returns null instead of throwing
     * when that text cannot be parsed as a list of blogs.
     */
    public List<Blog> loadBlogs(String cacheId) {
        String gList = MmkvStore.getString(cacheId);
        try {
            List<Blog> blogs = GsonUtils.fromJson(gList, new TypeToken<List<Blog>>() {
            }.getType());
            return blogs;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public LiveData<DataResult> updateBlog(Blog blog) {
        return blogService.saveBlog(blog);
    }

    public LiveData<DataResult> deleteBlog(Blog blog) {
        return blogService.removeBlog(blog);
    }

    public LiveData<DataResult<PageResult<List<Blog>>>> getBlogPage(int type, int offset) {
        return blogService.getBlogPage(type, offset);
    }

    public void saveBlogs(String cacheId, List<Blog> blogs) {
        MmkvStore.putString(cacheId, GsonUtils.toJson(blogs));
    }

}
