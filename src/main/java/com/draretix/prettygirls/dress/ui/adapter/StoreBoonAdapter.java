/*
 * Binds a list of store items into fixed-size cards for a RecyclerView, one card per item. Each
 * bind turns off screen adaptation on the context's resources, loads the poster and, if the item
 * has a buy item, its icon through Glide, and writes a price line. It then sizes the card with
 * wider outer margins on the first and last card. The context and items fields are public, have no
 * constructor, and are assigned by the caller; context must be set before any bind, since
 * onBindViewHolder reads it without a null check.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draretix.prettygirls.dress.databinding.StoreBoonRvItemBinding;
import com.draretix.prettygirls.dress.entity.StoreItem;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

public class StoreBoonAdapter extends RecyclerView.Adapter<StoreBoonAdapter.ViewHolder> {
    /**
     * Used for every Glide request and string lookup in onBindViewHolder, so it must be non-null
     * by the first bind.
     */
    public Context context;
    /**
     * While this is null, getItemCount reports 0, so no binds happen until the caller sets it.
     */
    public List<StoreItem> items;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public StoreBoonRvItemBinding binding;

        /**
         * Captured from the freshly inflated layout so that each bind can reset a recycled view
         * before it applies item-specific text.
         */
        public CharSequence defaultText;
        public CharSequence defaultButtonText;

        public ViewHolder(@NonNull StoreBoonRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultText = binding.textView.getText();
            this.defaultButtonText = binding.button.getText();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root has no RecyclerView layout params yet;
        // onBindViewHolder supplies them on every bind.
        StoreBoonRvItemBinding binding = StoreBoonRvItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Runs first in each bind, before any pt2Px size below is computed.
        AdaptScreenUtils.closeAdapt(context.getResources());

        StoreItem item = items.get(position);

        // The poster is loaded for every item, with the drawable resource shown until it arrives;
        // DiskCacheStrategy.ALL keeps both the source and the decoded image in the disk cache.
        Glide.with(context).load(item.getPoster()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(2131166223).into(holder.binding.secondImage);
        // The price text and button text start from the layout's values on every bind, and
        // without a buy item the icon is cleared.
        holder.binding.textView.setText(holder.defaultText);
        holder.binding.button.setText(holder.defaultButtonText);
        if (item.getBuyItem() != null) {
            Glide.with(context).load(item.getBuyItem().getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.firstImage);
            // The format string receives two arguments: the paid price first, then the price.
            holder.binding.textView.setText(String.format(context.getString(2131821173), item.getBuyItem().getPricePaid(), item.getBuyItem().getPrice()));

            // Button text is only set for items not yet owned and only for price types 1 and 5;
            // other types keep the layout's text.
            if (!item.isGot()) {
                if (item.getBuyItem().getPriceType() == 1) {
                    holder.binding.button.setText(2131821084);
                } else if (item.getBuyItem().getPriceType() == 5){
                    holder.binding.button.setText(2131821218);
                }
            }
        } else {
            // Cancels any pending icon load for this view and clears the icon a previous item left
            // in the recycled view.
            Glide.with(context).clear(holder.binding.firstImage);
        }

        // Each card is 112 by 150 pt converted to pixels, with 5 pt on each side separating it
        // from its neighbours.
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(112.0F), AdaptScreenUtils.pt2Px(150.0F));
        params.leftMargin = AdaptScreenUtils.pt2Px(5.0F);
        params.rightMargin = AdaptScreenUtils.pt2Px(5.0F);
        // The first card gets 15 pt on the left and the last card 15 pt on the right. With a
        // single item, only the left margin widens, because position 0 matches the first branch
        // and the else-if is skipped.
        if (position == 0) {
            params.leftMargin = AdaptScreenUtils.pt2Px(15.0F);
        } else if(position == items.size()-1) {
            params.rightMargin = AdaptScreenUtils.pt2Px(15.0F);
        }
        holder.binding.getRoot().setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so the list may be assigned after the adapter is attached.
        return items == null ? 0 : items.size();
    }
}
