/*
 * Binds a list of rewards into fixed-size cells that show an icon, an x-prefixed count and a name,
 * laid out for a four-column grid. Each bind sets new layout params on the cell so that the fourth
 * cell of every row gets no right margin. Images and sizes use the application context from Utils,
 * because the constructor's context is not stored.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.PresentItemBinding;
import com.draretix.prettygirls.dress.entity.Reward;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

public class PresentItemAdapter extends RecyclerView.Adapter<PresentItemAdapter.ViewHolder> {

    public List<Reward> rewards;

    public PresentItemAdapter(Context context) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Reward reward = rewards.get(position);

        // A count of 3 is shown as x3.
        holder.binding.titleText.setText("x" + String.valueOf(reward.getCount()));

        holder.binding.subtitleText.setText(reward.getName());

        Glide.with(Utils.getApp().getApplicationContext())
                .load(reward.getIcon())
                .into(holder.binding.image);

        Resources resources = Utils.getApp().getApplicationContext().getResources();

        // Screen adaptation is switched off on the app resources before pt2Px converts the fixed
        // cell sizes below.
        AdaptScreenUtils.closeAdapt(resources);

        // 每行最后一个不要右间距
        if ((position + 1) % 4 == 0) {

            // For example, position 7 gives (7 + 1) % 4 == 0, so cells at positions 3, 7, 11 and
            // so on get a zero right margin. Every cell is 76 by 100 pt.
            ViewGroup.MarginLayoutParams p = new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(76.0F), AdaptScreenUtils.pt2Px(100.0F));

            p.rightMargin = 0;

            holder.itemView.setLayoutParams(p);

        } else {

            ViewGroup.MarginLayoutParams p = new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(76.0F), AdaptScreenUtils.pt2Px(100.0F));

            // All other cells keep an 8 pt gap to their right neighbour.
            p.rightMargin = AdaptScreenUtils.pt2Px(8.0F);

            holder.itemView.setLayoutParams(p);

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PresentItemBinding binding = PresentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PresentItemAdapter.ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list gives no cells.
        return this.rewards == null ? 0 : this.rewards.size();
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public PresentItemBinding binding;

        public ViewHolder(@NonNull PresentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
