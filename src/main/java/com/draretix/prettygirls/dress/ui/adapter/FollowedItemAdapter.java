/*
 * Lists users who followed the current user, each with a round avatar, a nickname, the time of the
 * follow, and either a follow button or a label depending on whether that user is already followed
 * back. The avatar is loaded by Glide into a custom target that builds a circular drawable and
 * sets it only if the activity is alive and the row still shows the same user. Tapping the follow
 * button hands the position and Author to the listener, and tapping elsewhere on the row opens
 * that user's page. context must be an Activity, because the image callback casts it to one.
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.FollowedItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class FollowedItemAdapter extends RecyclerView.Adapter<FollowedItemAdapter.ViewHolder> {

    public Context context;
    public List<Author> items;
    public OnItemClickListener itemClickListener;


    public FollowedItemAdapter(Context context){
        this.context = context;
    }


    public void setItems(List<Author> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {

        if (items == null) return 0;
        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Author item = items.get(position);

        // Glide loads into a custom target, so the holder's view is set directly. The view is
        // tagged with the bound item so a late image from an earlier item is ignored.
        holder.binding.avatarImage.setTag(item);
        Glide.with(context).asBitmap().load(item.getAvatar())
                .placeholder(R.drawable.ic_feed_avatar).fitCenter()
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Skips a result that arrives after the activity is destroyed; the cast
                        // throws if context is not an Activity.
                        if (((Activity) context).isDestroyed()) {
                            return;
                        }

                        // The comparison is by reference, so a different Author object with equal
                        // data also counts as stale.
                        if (holder.binding.avatarImage.getTag() != item) {
                            return;
                        }

                        // Wraps the bitmap in a drawable clipped to a circle, so the avatar is
                        // round whatever the image's shape.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.binding.avatarImage.setImageDrawable(circularBitmapDrawable);

                    }
                });


        // timeText shows the nickname and followTimeText shows the follow time.
        holder.binding.timeText.setText(item.getNickname());

        // getTimeCreate is read as milliseconds and formatted by TimeUtils in the pattern
        // yyyy-MM-dd HH:mm, after a fixed text prefix.
        holder.binding.followTimeText.setText("\u5173\u6ce8\u4e86\u4f60 " + TimeUtils.millis2String(item.getTimeCreate(), "yyyy-MM-dd HH:mm"));

        holder.binding.followButton.setOnClickListener(v -> onItemClick(position, item, v));

        // Followed back shows the nameText label and hides the button; otherwise the button shows
        // and the label hides. Both branches set both views, so a recycled row never keeps the
        // other state.
        if(item.isFollowing()){
            holder.binding.followButton.setVisibility(View.GONE);
            holder.binding.nameText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.followButton.setVisibility(View.VISIBLE);
            holder.binding.nameText.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> onUserClick(item, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FollowedItemBinding binding = FollowedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public FollowedItemBinding binding;

        public ViewHolder(@NonNull FollowedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Only forwards to the listener; neither the list nor isFollowing changes here, so the caller
     * must update the item and refresh the row.
     */
    private void onItemClick(int position, Author item, View view){
        if (itemClickListener != null){
            itemClickListener.onItemClick(position, item);
        }
    }

    /**
     * Opens the user's page by the id of the Author captured at bind time.
     */
    private void onUserClick(Author item, View view){
        UserActivity.launch(context, item.getId());
    }


    public interface OnItemClickListener {
        void onItemClick(int position, Author item);
    }

}
