/*
 * Binds store items as 112 by 171 pt cards that show a poster, a tag icon and either a price or an
 * owned label. Owned items hide the buy-item icon and switch the label, its colour and the
 * background. Unowned items show the full price, and price type 3 swaps the icon for a fixed
 * drawable. The context and items fields are assigned by the caller, and each bind resets screen
 * adaptation before it computes sizes with pt2Px.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draretix.prettygirls.dress.databinding.StoreHotRvItemBinding;
import com.draretix.prettygirls.dress.entity.StoreItem;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

public class StoreHotAdapter extends RecyclerView.Adapter<StoreHotAdapter.ViewHolder> {
    public Context context;
    public List<StoreItem> items;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public StoreHotRvItemBinding binding;

        public ViewHolder(@NonNull StoreHotRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it; onBindViewHolder later replaces the
        // root's layout params.
        StoreHotRvItemBinding binding = StoreHotRvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdaptScreenUtils.closeAdapt(context.getResources());

        StoreItem item = items.get(position);

        // The poster and the tag icon are loaded for every item, and only the poster has a
        // placeholder drawable.
        Glide.with(context).load(item.getPoster()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(2131166223).into(holder.binding.secondImage);
        Glide.with(context).load(item.getTagIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.thirdImage);
        // The subtitle is the same fixed literal text for every item.
        holder.binding.subtitleText.setText("TODO服务端返回");

        if (item.getBuyItem() != null) {
            // The buy-item icon is requested first. For an unowned type-3 item, a second Glide
            // request into the same view replaces it, because Glide cancels a target's earlier
            // request.
            Glide.with(context).load(item.getBuyItem().getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.firstImage);

            // Owned items hide the icon, show the owned label, and switch the text colour and info
            // background.
            if (item.isGot()) {
                holder.binding.firstImage.setVisibility(View.GONE);
                holder.binding.titleText.setText(2131820826);
                holder.binding.titleText.setTextColor(context.getResources().getColor(2131034213));
                holder.binding.infoLayout.setBackgroundResource(2131165538);
            } else {
                // Made visible again because the view may be recycled from an owned item that hid
                // it.
                holder.binding.firstImage.setVisibility(View.VISIBLE);
                if (item.getBuyItem().getPriceType() == 3) {
                    Glide.with(context).load(2131165773).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.firstImage);
                }
                // Unowned items always show the plain price, never a discount price.
                holder.binding.titleText.setText(String.valueOf(item.getBuyItem().getPrice()));
            }
        }

        // Cards are 112 by 171 pt, with 5 pt gaps; the first card gets 15 pt on the left and the
        // last card 15 pt on the right.
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(112.0F), AdaptScreenUtils.pt2Px(171.0F));
        params.leftMargin = AdaptScreenUtils.pt2Px(5.0F);
        params.rightMargin = AdaptScreenUtils.pt2Px(5.0F);
        if (position == 0) {
            params.leftMargin = AdaptScreenUtils.pt2Px(15.0F);
        } else if(position == items.size()-1) {
            params.rightMargin = AdaptScreenUtils.pt2Px(15.0F);
        }
        holder.binding.getRoot().setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // Returns 0 while items is null, so the caller can attach the adapter before setting
        // items.
        return this.items == null ? 0 : this.items.size();
    }
}
