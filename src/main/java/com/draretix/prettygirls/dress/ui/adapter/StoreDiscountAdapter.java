/*
 * Shows discounted store items as wide poster cards, each with a text that counts down the item's
 * remaining time. Binding an item that has time left starts a per-holder CountDownTimer, which
 * rewrites the text every second and hides it at zero. Each bind first cancels the holder's
 * previous timer, so a recycled view follows only its current item. Started timers are also put
 * into the timers map, which this class never creates, so the caller must supply the activity,
 * items and timers before binding. Timer callbacks do nothing once the activity is finishing or
 * destroyed.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draretix.prettygirls.dress.databinding.StoreDiscountRvItemBinding;
import com.draretix.prettygirls.dress.entity.StoreItem;

import com.blankj.utilcode.util.AdaptScreenUtils;
import app.tool.DateUtils;

import java.util.List;

public class StoreDiscountAdapter extends RecyclerView.Adapter<StoreDiscountAdapter.ViewHolder> {
    public Activity activity;
    public List<StoreItem> items;
    /**
     * Keyed by item id cast to int; a later bind of the same id replaces the entry, and ids that
     * differ only above the low 32 bits share a key.
     */
    public SparseArray<CountDownTimer> timers;

    /**
     * Both timer callbacks check this first and return without touching views when it is true.
     */
    public boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public StoreDiscountRvItemBinding binding;
        /**
         * The timer currently driving this holder's text; it is null until the first bind of an
         * item with time left.
         */
        public CountDownTimer timer;

        public ViewHolder(@NonNull StoreDiscountRvItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoreDiscountRvItemBinding binding = StoreDiscountRvItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdaptScreenUtils.closeAdapt(activity.getResources());

        StoreItem item = this.items.get(position);

        // Setting the text here makes the remaining time visible at once, before the first tick.
        // Setting it VISIBLE also undoes a GONE left by a finished timer on a recycled view.
        holder.binding.discountText.setText(String.format(activity.getResources().getString(2131821281), DateUtils.formatTime(item.getTimeLeft())));
        holder.binding.discountText.setVisibility(View.VISIBLE);
        Glide.with(activity) .load(item.getPoster()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(2131166223).into(holder.binding.image);

        // Cards are 300 by 170 pt, with 5 pt gaps; the first card gets 15 pt on the left and the
        // last card 15 pt on the right.
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(AdaptScreenUtils.pt2Px(300.0F), AdaptScreenUtils.pt2Px(170.0F));
        params.leftMargin = AdaptScreenUtils.pt2Px(5.0F);
        params.rightMargin = AdaptScreenUtils.pt2Px(5.0F);
        if (position == 0) {
            params.leftMargin = AdaptScreenUtils.pt2Px(15.0F);
        } else if(position == this.items.size()-1) {
            params.rightMargin = AdaptScreenUtils.pt2Px(15.0F);
        }
        holder.binding.getRoot().setLayoutParams(params);

        // Without this cancel, the old timer would keep writing the previous item's countdown into
        // this reused view.
        if (holder.timer != null) {
            holder.timer.cancel();
        }

        // Items with zero or negative time left get no timer; their text keeps the formatted value
        // set above.
        if (item.getTimeLeft() > 0) {
            // Counts down from the item's remaining milliseconds in 1000 ms steps. For 3000 ms
            // left, onTick runs about once per second with shrinking values, and onFinish hides
            // the text when the time reaches zero.
            holder.timer = new CountDownTimer(item.getTimeLeft(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isActivityInvalid()) {
                        return;
                    }
                    holder.binding.discountText.setText(String.format(activity.getResources().getString(2131821281), DateUtils.formatTime(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    if (isActivityInvalid()) {
                        return;
                    }
                    holder.binding.discountText.setVisibility(View.GONE);
                }
            }.start();

            // Records the new timer so the caller can reach it through the shared map by item id.
            timers.put((int) item.getId(), holder.timer);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
