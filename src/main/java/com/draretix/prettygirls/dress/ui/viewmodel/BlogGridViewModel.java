/*
 * Gives a blog grid screen two sources of data: a local cache of blog lists, kept as JSON strings
 * in MMKV under a key the caller chooses, and paged blog results from the BlogSource service found
 * through DRouter.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import app.dress.source.BlogSource;
import app.tool.MmkvStore;
import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;

import java.util.List;

public class BlogGridViewModel extends ViewModel {
    public final BlogSource blogService;

    public BlogGridViewModel() {
        blogService = DRouter.build(BlogSource.class).getService();
    }

    /**
     * Returns null instead of throwing when the stored text is not valid JSON, so callers must
     * treat null as no usable cache.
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

    public LiveData<DataResult<PageResult<List<Blog>>>> getBlogPage(int pageId, int pageSize) {
        return blogService.getBlogPage(pageId, pageSize);
    }

    /**
     * Overwrites any earlier entry for cacheId; loadBlogs reads it back with the same key.
     */
    public void saveBlogs(String cacheId, List<Blog> blogs) {
        MmkvStore.putString(cacheId, GsonUtils.toJson(blogs));
    }

}
