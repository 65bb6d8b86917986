/*
 * Shows a chapter's rewards, each as an icon with a count such as "x2" and a marker that appears
 * only when the reward is collected. Rewards come from setRewards and are read by position on
 * bind; rows have no click handling.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.ChapterRewardItemBinding;
import com.draretix.prettygirls.dress.entity.ChapterReward;

import com.blankj.utilcode.util.AdaptScreenUtils;
import app.tool.ImageLoaderHelper;

import java.util.List;

public class ChapterRewardAdapter extends RecyclerView.Adapter<ChapterRewardAdapter.ViewHolder> {
	public Context context;
	public List<ChapterReward> rewards;

	public ChapterRewardAdapter(Context context) {
		this.context = context;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		AdaptScreenUtils.closeAdapt(context.getResources());
		ChapterReward reward = rewards.get(position);
		// Passes the reward icon and the badge view to the shared image helper.
		ImageLoaderHelper.loadImage(context, holder.binding.badgeView, reward.getIcon());
		// A count of 3 shows as "x3".
		holder.binding.titleView.setText("x" + reward.getCount());
		// Both branches set visibility because a recycled holder may still show the marker from a
		// collected reward.
		if (reward.isCollected()) {
			holder.binding.iconView.setVisibility(View.VISIBLE);
		} else {
			holder.binding.iconView.setVisibility(View.GONE);
		}
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ChapterRewardItemBinding binding = ChapterRewardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	/**
	 * Stores the list as given; a null list yields zero rows.
	 */
	public void setRewards(List<ChapterReward> rewards) {
		this.rewards = rewards;
	}

	@Override
	public int getItemCount() {
		return rewards == null ? 0 : rewards.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ChapterRewardItemBinding binding;

		public ViewHolder(@NonNull ChapterRewardItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
