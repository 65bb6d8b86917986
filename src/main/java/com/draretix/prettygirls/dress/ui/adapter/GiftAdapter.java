/*
 * Shows gifts as tiles in two layouts: a regular tile with image, count text and an optional
 * marker, and a box tile with only an image. Items of type 1 map to view type 10 and use the box
 * layout; all others map to view type 0. After the content is bound, type 2 tiles are dimmed, and
 * when layoutMode is 1, 2 or 3 the tile gets a fixed square size and margins converted from dp,
 * with the bottom margin taken from bottomMargin. layoutMode 0, the default, keeps the tile's
 * inflated layout params.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.GiftItemBoxRvBinding;
import com.draretix.prettygirls.dress.databinding.GiftItemRvBinding;
import com.draretix.prettygirls.dress.entity.Gift;

import app.tool.ScreenUtils;
import app.tool.ImageLoaderHelper;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    /**
     * Bottom margin in dp, converted with dp2px only when layoutMode is 1, 2 or 3; mode 0 ignores
     * it.
     */
    public int bottomMargin;
    public List<Gift> items;
    /**
     * 0 keeps inflated sizes; 1 gives 62dp tiles with 5dp side margins, 2 gives 49dp with 5dp, and
     * 3 gives 53dp with 10dp.
     */
    public int layoutMode = 0;


    public GiftAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Gift> items) {
        this.items = items;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }


    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 becomes view type 10; onCreateViewHolder and onBindViewHolder switch on the same
        // two values, 0 and 10.
        if (items.get(position).getType() == 1) {
            return 10;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Refreshes the resources ScreenUtils uses, so the dp2px calls below convert with current
        // metrics.
        ScreenUtils.adaptScreen(context.getResources());


        Gift item = items.get(position);
        // The view type is recomputed from the item, so the cast in each case matches the holder
        // created for that type.
        switch (getItemViewType(position)) {
            case 0:

                ViewHolder viewHolder = (ViewHolder) holder;

                ImageLoaderHelper.loadImage(context, viewHolder.binding.imageView, item.getUrl());

                // The count from getNum is filled into a format string taken from the resources.
                viewHolder.binding.textView.setText(String.format(context.getResources().getString(2131820856), item.getNum()));

                // The marker shows only when the multiplier is above 1, so 2 shows it while 1 or 0
                // hides it.
                if (item.getMultiply() > 1) {
                    viewHolder.binding.thumbImageView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.thumbImageView.setVisibility(View.GONE);
                }
                break;

            case 10:
                BoxViewHolder boxViewHolder = (BoxViewHolder) holder;

                ImageLoaderHelper.loadImage(context, boxViewHolder.binding.imageView, item.getUrl());

                break;

        }

        // Type-2 items are dimmed to 0.5; all other items use full alpha, so a recycled holder
        // does not keep the dimmed value.
        if (item.getType() == 2) {
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setAlpha(1f);
        }

        if (layoutMode == 1) {

            // New params replace the inflated ones on every bind; with bottomMargin 8 the tile is
            // 62 by 62dp with 5dp left and right and 8dp below, all converted to pixels by dp2px.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ScreenUtils.dp2px(62), ScreenUtils.dp2px(62));

            params.leftMargin = ScreenUtils.dp2px(5);
            params.rightMargin = ScreenUtils.dp2px(5);
            params.bottomMargin = ScreenUtils.dp2px(bottomMargin);
            holder.itemView.setLayoutParams(params);

        } else if (layoutMode == 2) {

            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ScreenUtils.dp2px(49), ScreenUtils.dp2px(49));
            params.leftMargin = ScreenUtils.dp2px(5);
            params.rightMargin = ScreenUtils.dp2px(5);

            params.bottomMargin = ScreenUtils.dp2px(bottomMargin);
            holder.itemView.setLayoutParams(params);

        }else if(layoutMode == 3){
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ScreenUtils.dp2px(53), ScreenUtils.dp2px(53));
            params.leftMargin = ScreenUtils.dp2px(10);
            params.rightMargin = ScreenUtils.dp2px(10);

            params.bottomMargin = ScreenUtils.dp2px(bottomMargin);
            holder.itemView.setLayoutParams(params);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                GiftItemRvBinding binding = GiftItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ViewHolder(binding);

            case 10:
                GiftItemBoxRvBinding boxBinding = GiftItemBoxRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BoxViewHolder(boxBinding);

            default:
                break;
        }
        return null;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public GiftItemRvBinding binding;

        public ViewHolder(@NonNull GiftItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class BoxViewHolder extends RecyclerView.ViewHolder {

        public GiftItemBoxRvBinding binding;

        public BoxViewHolder(@NonNull GiftItemBoxRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
