/*
 * Shows goods as banner cards, each with a poster image and a button whose label depends on
 * whether the card is owned. A tap on the card and a tap on the button both call the same listener
 * method with the bound position and Goods, so the listener cannot tell them apart. Items with no
 * GoodsCard get only the click handlers.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.GoodsBannerBinding;
import com.draretix.prettygirls.dress.entity.Goods;
import com.draretix.prettygirls.dress.entity.GoodsCard;

import app.tool.ImageLoaderHelper;

import java.util.List;

public class GoodsBannerAdapter extends RecyclerView.Adapter<GoodsBannerAdapter.ViewHolder> {

    public Context context;
    public List<Goods> items;

    public OnItemClickListener itemClickListener;


    public GoodsBannerAdapter(Context context) {

        this.context = context;
    }


    public void setItems(List<Goods> items) {

        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Goods item = items.get(position);

        GoodsCard card = item.getGoodsCard();
        // Poster and label are set only when the goods has a card.
        if (card != null) {

            ImageLoaderHelper.loadImage(context, holder.binding.bannerImageView, card.getPoster());
            // Owned cards show the let count formatted into the tips_let_count string; others show
            // a fixed string resource.
            if (card.isGot()) {

                holder.binding.button.setText(String.format(context.getString(R.string.tips_let_count), card.getLetCount()));

            } else {
                holder.binding.button.setText(context.getString(2131820807));
            }
        }

        holder.itemView.setOnClickListener(v -> onItemClick(position, item, v));
        holder.binding.button.setOnClickListener(v -> onButtonClick(position, item, v));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        GoodsBannerBinding binding = GoodsBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public GoodsBannerBinding binding;

        public ViewHolder(@NonNull GoodsBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private void onItemClick(int position, Goods item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item);
        }
    }

    /**
     * Calls the same listener as a card tap, with the same position and item.
     */
    private void onButtonClick(int position, Goods item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, Goods item);
    }

}
