/*
 * Shows a list of users with a circular avatar, a nickname and, unless actions are hidden, either
 * a follow button or a follow-status label. setUsers keeps the caller's list, and onBindViewHolder
 * reads it by position. Taps on a row or on the action button go through private helpers to the
 * OnUserActionListener, which may be null. The context must be an Activity, because the avatar
 * callback casts it to check whether it has been destroyed.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.databinding.UserSearchItemBinding;
import com.draretix.prettygirls.dress.entity.User;

import java.util.List;

public class UserSearchItemAdapter extends RecyclerView.Adapter<UserSearchItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public UserSearchItemBinding binding;

        public ViewHolder(@NonNull UserSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Context context;
    public OnUserActionListener listener;
    /**
     * When true, both the action button and the status label are hidden on every row.
     */
    public boolean hideActions = false;
    public List<User> users;

    public UserSearchItemAdapter(Context context) {
        this.context = context;
    }

    private void onAvatarClick(int position, User user, View v) {
        if (listener != null) {
            listener.onItemClick(position, user);
        }
    }

    private void onFollowClick(int position, User user, View v) {
        if (listener != null) {
            listener.onFollowClick(position, user);
        }
    }


    @NonNull
    @Override
    public UserSearchItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserSearchItemAdapter.ViewHolder(
                UserSearchItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserSearchItemAdapter.ViewHolder holder, int position) {
        User user = users.get(position);
        // Loads the avatar as a bitmap so it can be wrapped in a circular drawable rather than
        // shown as it is.
        Glide.with(context)
                .asBitmap()
                .load(user.getAvatar())
                .placeholder(2131165732)
                .fitCenter()
                .into(new BitmapImageViewTarget(holder.binding.avatarImage) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The load finishes asynchronously, and if the Activity has been destroyed
                        // by then, the image is dropped instead of set. The cast throws
                        // ClassCastException if context is not an Activity.
                        if (((Activity) context).isDestroyed()) {
                            return;
                        }
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.binding.avatarImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
        holder.binding.subtitleText.setText(user.getNickname());
        // There are three states: hidden actions show neither view; a followed user shows only the
        // label, with one text when isFriend is true and another otherwise; a user not followed
        // shows only the action button.
        if (hideActions) {
            holder.binding.actionButton.setVisibility(View.GONE);
            holder.binding.nameText.setVisibility(View.GONE);
        } else {
            if (user.isFollowing()) {
                holder.binding.actionButton.setVisibility(View.GONE);
                holder.binding.nameText.setVisibility(View.VISIBLE);
                if (user.isFriend()) {
                    holder.binding.nameText.setText("\u4e92\u76f8\u5173\u6ce8");
                } else {
                    holder.binding.nameText.setText("\u5df2\u5173\u6ce8");
                }
            } else {
                holder.binding.actionButton.setVisibility(View.VISIBLE);
                holder.binding.nameText.setVisibility(View.GONE);
            }
        }

        // The position and user from this bind are captured in both listeners and passed through
        // unchanged.
        holder.itemView.setOnClickListener((v)-> onAvatarClick(position, user, v));
        holder.binding.actionButton.setOnClickListener((v)-> onFollowClick(position, user, v));
    }

    @Override
    public int getItemCount() {
        // Zero until setUsers is called with a non-null list.
        return users == null ? 0 : users.size();
    }

    public void setHideActions(boolean hideActions) {
        this.hideActions = hideActions;
    }

    public void setListener(OnUserActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and does not notify the RecyclerView.
     */
    public void setUsers(List<User> users) {
        this.users = users;
    }

    public interface OnUserActionListener {
        void onItemClick(int position, User user);
        void onFollowClick(int position, User user);
    }
}
