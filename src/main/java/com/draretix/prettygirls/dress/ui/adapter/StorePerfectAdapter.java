/*
 * Binds StoreItem entries into fixed-size cards in a horizontal strip. Each card shows the item's
 * poster; for an item with a buy item that is not yet owned, it also shows an icon, or for price
 * type 3 a gold icon and the price. The caller assigns the public context and items fields
 * directly before the list is bound. Card size and margins come from AdaptScreenUtils.pt2Px and
 * are set on every bind.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.StorePerfectRvItemBinding;
import com.draretix.prettygirls.dress.entity.StoreItem;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

public class StorePerfectAdapter extends RecyclerView.Adapter<StorePerfectAdapter.ViewHolder> {

    public Context context;
    public List<StoreItem> items;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public StorePerfectRvItemBinding binding;

        public ViewHolder(@NonNull StorePerfectRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Resources res = context.getResources();
        AdaptScreenUtils.closeAdapt(res);

        StoreItem item = items.get(position);
        Glide.with(context)
                .load(item.getPoster()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_avatar)
                .into(holder.binding.secondImage);

        // Both are cleared on each bind because a recycled holder may still show the icon and
        // price of an earlier item.
        holder.binding.firstImage.setVisibility(View.GONE);
        holder.binding.textView.setText("");
        if (item.getBuyItem() != null) {
            // The buy item's icon is requested even for owned items, but firstImage stays hidden
            // for them.
            Glide.with(context)
                    .load(item.getBuyItem().getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.firstImage);
            // Visibility and price text are reset above for every bind, and only shown here.
            if (!item.isGot()) {
                holder.binding.firstImage.setVisibility(View.VISIBLE);
                // For price type 3 a second load targets the same firstImage with the gold
                // drawable, so it takes the place of the buy icon and the price is written. Other
                // price types keep the icon and an empty text.
                if (item.getBuyItem().getPriceType() == 3) {
                    Glide.with(context)
                            .load(R.drawable.gold)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.binding.firstImage);
                    holder.binding.textView.setText(String.valueOf(item.getBuyItem().getPrice()));
                }
            }
        }
        // Every card is 136 by 203 pt converted to pixels, with 5 pt on each side.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(136), AdaptScreenUtils.pt2Px(203));
        layoutParams.leftMargin = AdaptScreenUtils.pt2Px(5);
        layoutParams.rightMargin = AdaptScreenUtils.pt2Px(5);

        // The first card widens its left margin to 15 pt and the last its right margin. With a
        // single item, only the left one changes because the else-if is skipped.
        if (position == 0) {
            layoutParams.leftMargin = AdaptScreenUtils.pt2Px(15);
        } else if (position == items.size()-1) {
            layoutParams.rightMargin = AdaptScreenUtils.pt2Px(15);
        }
        holder.binding.getRoot().setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout params come only from onBindViewHolder.
        StorePerfectRvItemBinding binding = StorePerfectRvItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
