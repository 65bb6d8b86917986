/*
 * Groups a user's blogs by creation day and shows one row per day. Each row holds a date header
 * and a nested vertical list built by BlogItemAdapter. setBlogs rebuilds the date-keyed map, and
 * the map's insertion order fixes the row order. onBindViewHolder reads the key at the row's
 * index, shows the add-blog entry on the first row only when enabled, and routes the nested
 * adapter's events to this adapter's OnBlogActionListener. No setter here calls a notify method,
 * so the caller must refresh the list after changing data or flags.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.UserBlogItemBinding;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.ui.activity.AddBlogActivity;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class UserBlogListAdapter extends RecyclerView.Adapter<UserBlogListAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        public UserBlogItemBinding binding;
        public ViewHolder(@NonNull UserBlogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Context context;
    /**
     * Keys are day strings and values keep the blogs in input order. LinkedHashMap keeps keys in
     * first-seen order, which is the row order that getItemCount and onBindViewHolder rely on.
     */
    public LinkedHashMap<String, List<Blog>> blogsByDate = new LinkedHashMap<>();
    /**
     * When true, the first row shows the entry that opens AddBlogActivity.
     */
    public boolean showAddButton = false;
    public OnBlogActionListener listener;

    public UserBlogListAdapter(Context context) {
        this.context = context;
    }

    private void onAddBlogClick(View v) {
        AddBlogActivity.start(context);
    }


    @NonNull
    @Override
    public UserBlogListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserBlogListAdapter.ViewHolder(
                UserBlogItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserBlogListAdapter.ViewHolder holder, int position) {
        // Copies the keys to an array on each bind and takes the one at this row's index, so row n
        // is the n-th distinct date met by setBlogs.
        String date = (String) blogsByDate.keySet().toArray()[position];
        List<Blog> blogs = blogsByDate.get(date);

        holder.binding.textView.setText(date);
        // Both branches set visibility because holders are recycled; without the else branch, a
        // row could keep the add entry from an earlier first-row bind.
        if (position == 0 && showAddButton) {
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
            holder.binding.contentLayout.setOnClickListener(this::onAddBlogClick);
        } else {
            holder.binding.contentLayout.setVisibility(View.GONE);
        }

        // Each bind creates a fresh nested adapter and layout manager, with author display turned
        // off for the nested items.
        BlogItemAdapter blogItemAdapter = new BlogItemAdapter(context);
        blogItemAdapter.setShowAuthor(false);
        blogItemAdapter.setBlogs(blogs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        holder.binding.recyclerView.setLayoutManager(layoutManager);
        holder.binding.recyclerView.setAdapter(blogItemAdapter);

        // Forwards nested events to the outer listener under different names: item click goes to
        // onDeleteClick, follow to onEditClick, comment to onShareClick, and praise to onItemClick
        // with its flag. Positions are indexes within the day's nested list, not within this
        // adapter.
        blogItemAdapter.setListener(new BlogItemAdapter.OnBlogActionListener() { // 内部回调处理
            @Override
            public void onItemClick(int position, Blog blog) {
                if (listener != null) {
                    listener.onDeleteClick(position, blog);
                }
            }

            @Override
            public void onFollow(int position, Blog blog) {
                if (listener != null) {
                    listener.onEditClick(position, blog);
                }
            }

            @Override
            public void onComment(int position, Blog blog) {
                if (listener != null) {
                    listener.onShareClick(position, blog);
                }
            }

            @Override
            public void onPraise(int position, Blog blog, boolean isPraise) {
                if (listener != null) {
                    listener.onItemClick(position, blog, isPraise);
                }
            }

            @Override
            public void onCollect(int position, Blog blog, boolean isCollect) {

            }
        });
    }

    /**
     * Clears the map and regroups the blogs by their creation time formatted as yyyy-MM-dd, and
     * blogs must not be null. For example, blogs created on days A, A, B, A give keys A then B,
     * with A holding three blogs in input order.
     */
    public void setBlogs(List<Blog> blogs) {
        blogsByDate.clear();
        for (Blog blog : blogs) {
            String date = TimeUtils.millis2String(blog.getTimeCreate(), "yyyy-MM-dd");
            if (blogsByDate.containsKey(date)) {
                blogsByDate.get(date).add(blog);
            } else {
                List<Blog> blogList = new ArrayList<>();
                blogList.add(blog);
                blogsByDate.put(date, blogList);
            }
        }

    }

    public void setListener(OnBlogActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return blogsByDate == null ? 0 : blogsByDate.size();
    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    /**
     * Callbacks for the host, each receiving the nested list position and the blog.
     */
    public interface OnBlogActionListener {
        void onItemClick(int position, Blog blog, boolean isPraise);
        void onEditClick(int position, Blog blog);
        void onDeleteClick(int position, Blog blog);
        void onShareClick(int position, Blog blog);
    }
}
