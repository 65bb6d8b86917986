/*
 * Renders a ranking list of users with their place, name, circular avatar, score and an icon
 * chosen by the request action, and opens a user's profile when a row is tapped. Ranks are
 * zero-based: ranks 0 to 2 show a badge drawable, and later ranks show the place number as text.
 * The request set through setRequest picks between two fixed icons for every row, so it is set
 * before rows are bound.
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
import com.draretix.prettygirls.dress.databinding.PresentRankItemBinding;
import com.draretix.prettygirls.dress.entity.PresentRank;
import com.draretix.prettygirls.dress.entity.request.RequestPresentRank;
import com.draretix.prettygirls.dress.ui.activity.UserActivity;

import com.blankj.utilcode.util.AppUtils;

import java.util.List;

public class PresentRankItemAdapter extends RecyclerView.Adapter<PresentRankItemAdapter.ViewHolder> {

    public List<PresentRank> ranks;

    public Context context;

    public RequestPresentRank request;

    public PresentRankItemAdapter(Context context) {
        this.context = context;
    }

    public void setRanks(List<PresentRank> ranks) {
        this.ranks = ranks;
    }

    public void setRequest(RequestPresentRank request) {
        this.request = request;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PresentRank rank = ranks.get(position);

        // Ranks 0, 1 and 2 use the badge. Both views' visibility is set in each branch so recycled
        // rows switch cleanly.
        if (rank.getRank() < 3) {
            holder.binding.nameText.setVisibility(View.GONE);
            holder.binding.badgeImage.setVisibility(View.VISIBLE);

            // The drawable is looked up by name at runtime, so rank 0 gives ic_present_rank1 and
            // rank 2 gives ic_present_rank3.
            int resId = context.getResources().getIdentifier("ic_present_rank" + (rank.getRank() + 1), "drawable", AppUtils.getAppPackageName());

            holder.binding.badgeImage.setImageResource(resId);

        } else {
            holder.binding.nameText.setVisibility(View.VISIBLE);
            holder.binding.badgeImage.setVisibility(View.GONE);

            // Ranks are stored from 0, so rank 3 is shown as 4.
            holder.binding.nameText.setText(String.valueOf(rank.getRank() + 1));
        }

        // rankText holds the user's name, while the place goes into nameText or the badge.
        holder.binding.rankText.setText(rank.getUserName());

        // Loaded as a bitmap so it can be wrapped in a circular drawable before display; the
        // placeholder shows until then.
        Glide.with(context).asBitmap().load(rank.getUserIcon())
                .placeholder(2131165732)
                .fitCenter()
                .into(new BitmapImageViewTarget(holder.binding.userIconImage) {
                    // Runs asynchronously; binding the row again loads into the same view and cancels this.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // 界面销毁了就不能设置头像了
                        if (((Activity) PresentRankItemAdapter.this.context).isDestroyed()) {
                            // The isDestroyed check casts context, so the adapter must be built
                            // with an Activity.
                            return;
                        }

                        // 创建一个RoundedBitmapDrawable对象
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(PresentRankItemAdapter.this.context.getResources(), resource);
                        roundedBitmapDrawable.setCircular(true);

                        holder.binding.userIconImage.setImageDrawable(roundedBitmapDrawable);
                    }
                });

        // A request whose action is RECEIVE picks one icon, and a null request or any other action
        // picks the other. A request that is set must return a non-null action, because equals is
        // called on it.
        if (this.request != null && this.request.getAction().equals("RECEIVE")) {
            holder.binding.avatarImage.setImageResource(2131165888);
        } else {
            holder.binding.avatarImage.setImageResource(2131165887);
        }

        holder.binding.scoreText.setText(String.valueOf(rank.getScore()));

        // Each bind replaces the listener, so the tap opens the profile of the rank currently
        // shown.
        holder.binding.getRoot().setOnClickListener(view -> openUserProfile(rank, view));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PresentRankItemBinding binding = PresentRankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);


        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return ranks == null ? 0 : ranks.size();
    }


    /**
     * Opens the profile by the rank's uid, using the adapter's context to launch the activity.
     */
    private void openUserProfile(PresentRank rank, View view) {

        UserActivity.launch(context, rank.getUid());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public PresentRankItemBinding binding;

        public ViewHolder(@NonNull PresentRankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
