/*
 * Caches the list of blog groups as JSON under one fixed MMKV key and fetches the current groups
 * from BlogGroupSource through DRouter. saveGroups and loadGroups use the same key, so a saved
 * list is what the next load returns.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.dress.source.BlogGroupSource;
import app.tool.MmkvStore;
import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;

import java.util.List;

public class BlogGroupViewModel extends ViewModel {
    public final BlogGroupSource blogGroupService;

    public BlogGroupViewModel() {
        blogGroupService = DRouter.build(BlogGroupSource.class).getService();
    }

    /**
     * A parse failure gives null instead of an exception, so callers treat null as having no
     * cached groups.
     */
    public List<BlogGroup> loadGroups() {
        String gList = MmkvStore.getString("cache.blog.group.list");
        try {
            List<BlogGroup> blogGroups = GsonUtils.fromJson(gList, new TypeToken<List<BlogGroup>>() {
            }.getType());
            return blogGroups;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public LiveData<DataResult<List<BlogGroup>>> getGroups() {
        return blogGroupService.getBlogGroups();
    }

    public void saveGroups(List<BlogGroup> groups) {
        MmkvStore.putString("cache.blog.group.list", GsonUtils.toJson(groups));
    }

}
