/*
 * Lists message groups, showing each group's icon and then either just its title or its last
 * message, title, chat-formatted time and unread count. Tapping a row first tells the optional
 * OnGroupOpenListener, then logs an analytics event chosen by how the group's url ends, and then
 * opens that url with an ACTION_VIEW intent. The group list comes from setGroups and is kept as
 * given.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.MessageGroupItemBinding;
import com.draretix.prettygirls.dress.entity.MessageGroup;

import app.tool.AnalyticsHelper;
import app.tool.DateUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class MessageGroupItemAdapter extends RecyclerView.Adapter<MessageGroupItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public MessageGroupItemBinding binding;

        public ViewHolder(@NonNull MessageGroupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    /**
     * Used for Glide loads and for starting the view intent in openGroup.
     */
    public Context context;
    public List<MessageGroup> groups;
    public OnGroupOpenListener listener;

    public interface OnGroupOpenListener {
        void onGroupOpen(MessageGroup group);
    }

    public void setOnGroupOpenListener(OnGroupOpenListener listener) {
        this.listener = listener;
    }

    public MessageGroupItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        MessageGroupItemBinding binding = MessageGroupItemBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    /**
     * The listener is called before the intent is built, so it hears about the tap even when the
     * url cannot be opened.
     */
    private void openGroup(MessageGroup group, View view) {
        if (listener != null) {
            listener.onGroupOpen(group);
        }
        try {
            // Only the url's ending picks the analytics event. A url that ends any other way is
            // still opened, but no event is logged.
            if (group.getUrl().endsWith("following")) {
                AnalyticsHelper.onEvent("ttzb_msg_my_following_cli");
            } else if (group.getUrl().endsWith("followed")) {
                AnalyticsHelper.onEvent("ttzb_msg_my_followers_cli");
            } else if (group.getUrl().endsWith("interactive")) {
                AnalyticsHelper.onEvent("ttzb_msg_my_comments_cli");
            } else if (group.getUrl().endsWith("email")) {
                AnalyticsHelper.onEvent("ttzb_msg_sys_notify_cli");
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(group.getUrl()));
            context.startActivity(intent);
        } catch (Exception exception) {

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        MessageGroup group = groups.get(i);
        Glide.with(context).load(group.getIcon()).into(holder.binding.iconImage);

        // Groups without messages show only their title
        if (StringUtils.isEmpty(group.getLastMessage()) && group.getUnreadCount()==0) {
            // A group that has an unread count but an empty last message still takes the full
            // layout below.
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
            holder.binding.countText.setText(group.getTitle());
            holder.binding.itemLayout.setVisibility(View.GONE);
        } else {
            holder.binding.contentLayout.setVisibility(View.GONE);
            holder.binding.itemLayout.setVisibility(View.VISIBLE);
            holder.binding.nameText.setText(group.getLastMessage());
            // timeText receives the group title, and contentText receives the time formatted by
            // DateUtils.formatChatTime.
            holder.binding.timeText.setText(group.getTitle());
            holder.binding.contentText.setText(DateUtils.formatChatTime(group.getLastMessageTime()));
            if (group.getUnreadCount()>0) {
                holder.binding.statusText.setVisibility(View.VISIBLE);
                // Counts above 99 are capped, so 150 shows as 99+ and 42 shows as 42.
                // String.valueOf receives either the string or the boxed count.
                holder.binding.statusText.setText(String.valueOf(group.getUnreadCount()>99 ? "99+" : group.getUnreadCount()));
            } else {
                holder.binding.statusText.setVisibility(View.GONE);
            }
        }

        holder.binding.getRoot().setOnClickListener(v -> openGroup(group, v));
    }

    public void setGroups(List<MessageGroup> groups) {
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return groups==null ? 0 : groups.size();
    }
}
