/*
 * Fills a horizontal strip of large featured store cards. Each card has a poster and a tag icon,
 * plus a diamond icon and price for unowned items with price type 3. Items and context are public
 * fields with no setter or constructor, so both must be assigned before the list binds. Each card
 * gets fixed dimensions and margins at bind time.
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
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.StoreBigHotRvItemBinding;
import com.draretix.prettygirls.dress.entity.StoreItem;

import app.tool.ScreenUtils;

import java.util.List;

/**
 *  商城推荐中间 横向推荐的大热
 */
public class StoreBigHotAdapter extends RecyclerView.Adapter<StoreBigHotAdapter.ViewHolder> {

    public Context context;
    public List<StoreItem> items;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoreBigHotRvItemBinding binding = StoreBigHotRvItemBinding
                .inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScreenUtils.adaptScreen(context.getResources());

        final StoreItem item = items.get(position);
        // Both images use full disk caching, and the poster shows a placeholder while it loads.
        Glide.with(context).load(item.getPoster()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.big_hot_placeholder).into(holder.binding.secondImage);
        Glide.with(context).load(item.getTagIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.thirdImage);

        // Only price type 3 fills the icon and price; other unowned items show the icon view
        // empty, and owned items hide it.
        Glide.with(context).clear(holder.binding.firstImage);
        // The icon, its visibility and the price are reset first, so a recycled card from an owned
        // or differently priced item shows nothing stale.
        holder.binding.firstImage.setVisibility(View.GONE);
        holder.binding.titleText.setText("");
        if (item.getBuyItem() != null && !item.isGot()) {
            holder.binding.firstImage.setVisibility(View.VISIBLE);
            if (item.getBuyItem().getPriceType() == 3) {
                Glide.with(context).load(R.mipmap.icon_diamond).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.firstImage);
                holder.binding.titleText.setText(String.valueOf(item.getBuyItem().getPrice()));
            }
        }

        // Cards are 242 by 170 dp with 5dp on each side, widened to 15dp at the strip's outer
        // edges. The first card gets 15 left and 5 right, and the last gets 5 left and 15 right. A
        // single card matches only the first case, so it gets 15 left and 5 right.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ScreenUtils.dp2px(242), ScreenUtils.dp2px(170));
        lp.leftMargin = ScreenUtils.dp2px(5);
        lp.rightMargin = ScreenUtils.dp2px(5);
        if (position == 0) {
            lp.leftMargin = ScreenUtils.dp2px(15);
        } else if (position == items.size() - 1) {
            lp.rightMargin = ScreenUtils.dp2px(15);
        }
        holder.binding.getRoot().setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the strip shows nothing until items are assigned.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public StoreBigHotRvItemBinding binding;

        public ViewHolder(@NonNull StoreBigHotRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
