/*
 * Shows store items as banner tiles in a RecyclerView, followed by one extra tile that opens the
 * store screen. The count is the list size plus one, and the last position maps to view type 1,
 * which onCreateViewHolder turns into a MoreViewHolder; every other position is type 0 and gets a
 * ViewHolder. Binding loads each item's banner image and sends taps either to the registered
 * listener or straight to StoreActivity. The context, items and itemClickListener fields are
 * public and set from outside; context must be set before binding, because image loading and the
 * store launch both use it.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.FeedStoreItemBinding;
import com.draretix.prettygirls.dress.databinding.FeedStoreItemMoreBinding;
import com.draretix.prettygirls.dress.entity.StoreItem;
import com.draretix.prettygirls.dress.ui.activity.StoreActivity;

import app.tool.ImageLoaderHelper;

import java.util.List;

public class FeedStoreItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for image loading and for launching the store; nothing in this class assigns it.
     */
    public Context context;
    public List<StoreItem> items;
    public OnItemClickListener itemClickListener;


    @Override
    public int getItemCount() {
        if (items == null) return 0;
        // One extra trailing item that opens the store.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to items.size() is the trailing tile: with 3 items, positions 0 to 2
        // are type 0 and position 3 is type 1. When items is null the count is 0, so no position
        // reaches this call.
        return position == items.size() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, picks the branch; only item positions get a
        // ViewHolder, so items.get(position) stays in range here.
        if(holder instanceof ViewHolder){
            StoreItem item = items.get(position);
            ViewHolder viewHolder = (ViewHolder)holder;

            ImageLoaderHelper.loadImage(context, viewHolder.binding.coverImage, item.getBanner());
            // The lambda captures the position and item from this bind, and the listener receives
            // exactly those values.
            viewHolder.itemView.setOnClickListener(v -> onItemClick(position, item, v));

        } else if (holder instanceof MoreViewHolder){

            holder.itemView.setOnClickListener(this::onMoreClick);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                FeedStoreItemBinding binding = FeedStoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ViewHolder(binding);

            case 1:
                FeedStoreItemMoreBinding moreBinding = FeedStoreItemMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MoreViewHolder(moreBinding);

            // Any view type other than 0 or 1 falls back to a normal item tile.
            default:
                binding = FeedStoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ViewHolder(binding);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public FeedStoreItemBinding binding;

        public ViewHolder(@NonNull FeedStoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {

        public MoreViewHolder(@NonNull FeedStoreItemMoreBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Taps are dropped when no listener is set; the clicked view is not passed on.
     */
    private void onItemClick(int position, StoreItem item, View view){
        if (itemClickListener != null){
            itemClickListener.onItemClick(position, item);
        }
    }

    private void onMoreClick(View view){
        StoreActivity.launch(context);
    }


    public interface OnItemClickListener {
        void onItemClick(int position, StoreItem item);
    }

}
