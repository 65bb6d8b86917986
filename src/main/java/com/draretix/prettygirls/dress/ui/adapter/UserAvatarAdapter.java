/*
 * Backs an AdapterView with a list of avatar URLs, loading each one as a circular bitmap and
 * marking the one equal to selectedAvatar. Cells are reused through convertView, with a ViewHolder
 * kept in the view's tag that here just holds the binding. A cell click reports the view, avatar
 * and position to an OnAvatarClickListener if one is set. When a load completes, the context is
 * cast to Activity, so it has to be an Activity.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.UserAvatarItemBinding;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

/**
 * 用户头像自定义
 */
public class UserAvatarAdapter extends BaseAdapter {

    public Context context;
    /**
     * Avatar URLs in display order; a null list counts as empty in getCount.
     */
    public List<String> avatars;
    public OnAvatarClickListener listener;
    /**
     * The avatar that gets the selected mark, compared with equals; null marks none.
     */
    public String selectedAvatar;

    public UserAvatarAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public UserAvatarItemBinding binding;

        public ViewHolder(@NonNull UserAvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getCount() {
        return avatars == null ? 0 : avatars.size();
    }

    @Override
    public String getItem(int position) {
        return avatars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a cell inflates it and stores the holder in its tag; later uses read
        // the holder back from that tag.
        if (convertView == null) {
            UserAvatarItemBinding binding = UserAvatarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Resources res = context.getResources();
        AdaptScreenUtils.closeAdapt(res);

        String avatar = avatars.get(position);
        // The load finishes asynchronously, so a late result for a view now showing another
        // avatar is dropped.
        final ViewHolder finalHolder = holder;
        // The callback compares this tag with !=, so the check passes only for the same String
        // instance that was tagged.
        finalHolder.binding.firstImage.setTag(avatar);
        Glide.with(context)
                .asBitmap()
                .load(avatar)
                .placeholder(R.drawable.ic_user_avatar)
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The callback also gives up once the activity is destroyed, before
                        // touching the view.
                        if (((Activity) getContext(UserAvatarAdapter.this)).isDestroyed()
                                || finalHolder.binding.firstImage.getTag() != avatar) return;
                        // The bitmap is wrapped in a RoundedBitmapDrawable made circular, which is
                        // what gives each avatar its round shape.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getContext(UserAvatarAdapter.this).getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        finalHolder.binding.firstImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // avatar.equals(null) is false, so with no selection every cell hides the mark; each bind
        // sets the mark either way, so a reused cell is reset.
        if (avatar.equals(selectedAvatar)) {
            holder.binding.secondImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.secondImage.setVisibility(View.GONE);
        }

        // The listener is replaced on each getView so it reports this position's avatar.
        holder.binding.getRoot().setOnClickListener(v->handleAvatarClick(avatar, position, v));
        return convertView;
    }
    private void handleAvatarClick(String avatar, int position, View v) {
        if (listener != null) {
            listener.onAvatarClick(v, avatar, position);
        }
    }

    /**
     * Stores the list reference; the caller has to call notifyDataSetChanged after setting it.
     */
    public void setAvatars(List<String> array) {
        this.avatars = array;
    }

    public void setSelectedAvatar(String avatar) {
        this.selectedAvatar = avatar;
    }

    /**
     * Lets the anonymous Glide target reach the adapter's context.
     */
    public static Context getContext(UserAvatarAdapter adapter) {
        return adapter.context;
    }

    public void setListener(OnAvatarClickListener listener) {
        this.listener = listener;
    }
    public interface OnAvatarClickListener {
        void onAvatarClick(View v, String avatar, int position);
    }
}
