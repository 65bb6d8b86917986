/*
 * Shows fitting items as tiles, each with a badge icon, a purchase info area for items not yet
 * owned, and a background that marks selection. The info area is hidden when the item is owned or
 * has no BuyItem; otherwise its content depends on the price type. Selection comes from a map the
 * caller supplies through setSelectedIds: a tile counts as selected when the item's id appears
 * among the map's values, and the map's keys are never read here. Taps go to the optional listener
 * with the bound position and item.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.FittingItemRvBinding;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.Fitting;

import app.tool.ImageLoaderHelper;

import java.util.HashMap;
import java.util.List;

public class FittingItemAdapter extends RecyclerView.Adapter<FittingItemAdapter.ViewHolder> {

    public Context context;
    public List<Fitting> items;
    public OnItemClickListener itemClickListener;

    /**
     * Selected ids are held as values; only containsValue is used, which scans every entry.
     */
    public HashMap<Integer, Long> selectedIds;


    public FittingItemAdapter(Context context) {
        this.context = context;
    }


    public void setItems(List<Fitting> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setSelectedIds(HashMap<Integer, Long> selectedIds) {
        this.selectedIds = selectedIds;
    }


    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Fitting item = items.get(position);


        ImageLoaderHelper.loadImage(context, holder.binding.badgeImage, item.getIcon());

        if (item.isGot()) {
            holder.binding.infoLayout.setVisibility(View.GONE);

        } else {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);

            // Cleared first so a recycled tile does not keep the price text of an earlier item
            // when this item's price type sets none.
            holder.binding.nameText.setText(null);

            BuyItem buyItem = item.getBuyItem();
            if (buyItem == null) {

                holder.binding.infoLayout.setVisibility(View.GONE);

            } else {
                // Types 1, 5 and 6 show the icon and a paid/total text, so paid 3 of price 10
                // gives "3/10"; types 2 and 3 show only the icon; any other type leaves the
                // thumbnail as it was and the text empty.
                switch (buyItem.getPriceType()){
                    case 1:
                    case 5:
                    case 6:

                        ImageLoaderHelper.loadImage(context, holder.binding.thumbnailImage, buyItem.getIcon());

                        String text = buyItem.getPricePaid() + "/"+ buyItem.getPrice();

                        holder.binding.nameText.setText(text);

                        break;
                    case 2:
                    case 3:
                        ImageLoaderHelper.loadImage(context, holder.binding.thumbnailImage, buyItem.getIcon());

                        break;
                }
            }
        }

        // A null map means no tile is selected; the first background resource marks a selected
        // tile and the second an unselected one.
        if (selectedIds != null && selectedIds.containsValue(item.getId())) {
            holder.itemView.setBackgroundResource(2131165493);
        } else {
            holder.itemView.setBackgroundResource(2131165492);
        }

        holder.itemView.setOnClickListener(v -> onItemClick(position, item, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FittingItemRvBinding binding = FittingItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public FittingItemRvBinding binding;

        public ViewHolder(@NonNull FittingItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    /**
     * Taps are dropped when no listener is set.
     */
    private void onItemClick(int position, Fitting item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Fitting item);
    }


}
