/*
 * Shows one row per reward, with its icon and a "+count" amount, from a list given through
 * setRewards. Types 1 and 2 use bundled diamond and coin icons, and any other type loads the
 * reward's own icon through ImageLoaderHelper.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.RewardItemBinding;
import com.draretix.prettygirls.dress.entity.Reward;

import app.tool.ImageLoaderHelper;
import app.tool.ScreenUtils;

import java.util.List;

/**
 *  奖励列表
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {

    public Context context;
    public List<Reward> rewards;

    public RewardAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RewardItemBinding binding = RewardItemBinding.
                inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScreenUtils.adaptScreen(context.getResources());

        final Reward reward = rewards.get(position);
        // The type picks the icon source: 1 is the diamond, 2 is the coin, and anything else is
        // the remote icon.
        if (1 == reward.getType()) {
            holder.binding.iconImage.setImageResource(R.mipmap.icon_reward_diamond);
        } else if (2 == reward.getType()) {
            holder.binding.iconImage.setImageResource(R.mipmap.icon_reward_coin);
        } else {
            ImageLoaderHelper.loadImage(context, holder.binding.iconImage, reward.getIcon());
        }
        // The count is prefixed with a plus sign, so a count of 5 shows as +5.
        holder.binding.amountText.setText("+" + reward.getCount());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any rewards arrive.
        return rewards == null ? 0 : rewards.size();
    }

    /**
     * Replaces the list without notifying; the caller refreshes the view.
     */
    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RewardItemBinding binding;

        public ViewHolder(@NonNull RewardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
