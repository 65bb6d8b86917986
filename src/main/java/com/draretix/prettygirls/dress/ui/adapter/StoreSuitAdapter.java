/*
 * Binds StoreItem entries into suit cards with a poster, a tag icon, an optional offer countdown
 * and a buy button. The button's label, icon and background depend on price type, ownership and
 * whether an author is set. Poster and button clicks go to an OnStoreItemClickListener if one is
 * set. setItems reads author when it stores the list, so setAuthor has to come first for the
 * author filter to apply. Each running countdown is held on its holder so the next bind can cancel
 * it, and is also stored in countDownTimers.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.StoreSuitItemRvBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.StoreItem;

import com.blankj.utilcode.util.AdaptScreenUtils;
import app.tool.ImageLoaderHelper;
import app.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreSuitAdapter extends RecyclerView.Adapter<StoreSuitAdapter.ViewHolder> {

    public Context context;
    public List<StoreItem> items;
    public OnStoreItemClickListener listener;
    /**
     * Timers keyed by the item id cast to int; a later bind of the same id replaces the entry.
     * Cancelling on rebind goes through the holder's timer field, not this map.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();
    /**
     * When non-null, owned items still show their price button, and setItems keeps only price
     * types 2 and 3.
     */
    public Author author;

    public StoreSuitAdapter(Context context) {
        this.context = context;
    }

    /**
     * Lets the anonymous CountDownTimer reach the adapter's context.
     */
    public static Context getContext(StoreSuitAdapter adapter) {
        return adapter.context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public StoreSuitItemRvBinding binding;
        /**
         * The countdown started by this holder's last bind, or null if none was started.
         */
        public CountDownTimer timer;

        public ViewHolder(@NonNull StoreSuitItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Resources res = context.getResources();
        AdaptScreenUtils.closeAdapt(res);

        StoreItem item = items.get(position);
        ImageLoaderHelper.loadImage(context, holder.binding.rcImage, item.getPoster());

        ImageLoaderHelper.loadImage(context, holder.binding.secondImage, item.getTagIcon());

        holder.binding.subtitleText.setVisibility(View.GONE);
        // Cancelled first, so a recycled holder does not keep writing the time of an item it no
        // longer shows.
        if (holder.timer != null) {
           holder.timer.cancel();
        }
        // Only items with time left that are not owned get a countdown. The label is filled once
        // from getTimeLeft, then onTick rewrites it every 1000 ms. For example, 90000 ms left
        // counts down for about 90 seconds, then onFinish hides priceText while secondLayout stays
        // visible.
        if (item.getTimeLeft() > 0 && !item.isGot()) {
            holder.binding.secondLayout.setVisibility(View.VISIBLE);
            holder.binding.priceText.setVisibility(View.VISIBLE);
            holder.binding.priceText.setText(String.format(context.getResources().getString(R.string.offer_last_time), DateUtils.formatTime(item.getTimeLeft())));
            holder.timer = new CountDownTimer(item.getTimeLeft(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.binding.priceText.setText(String.format(getContext(StoreSuitAdapter.this).getResources().getString(R.string.offer_last_time), DateUtils.formatTime(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    holder.binding.priceText.setVisibility(View.GONE);
                }

            }.start();
            countDownTimers.put((int) item.getId(),holder.timer);
        } else {
            holder.binding.secondLayout.setVisibility(View.GONE);
        }

        // The price block runs when there is a buy item, except for an owned item with no author;
        // that case gets the owned look below instead.
        if (item.getBuyItem() != null && !(item.isGot() && author == null)) {
            // With a discount, the full price is shown struck through in subtitleText and the
            // discount price in titleText. For example, price 100 and discount 80 show a
            // crossed-out 100 and 80.
            if (item.getBuyItem().isDiscountEnable()) {
                holder.binding.subtitleText.setPaintFlags(holder.binding.subtitleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holder.binding.subtitleText.setVisibility(View.VISIBLE);
                holder.binding.subtitleText.setText(String.valueOf(item.getBuyItem().getPrice()));
                holder.binding.titleText.setText(String.valueOf(item.getBuyItem().getDiscountPrice()));
            } else {
                holder.binding.subtitleText.setVisibility(View.GONE);
                holder.binding.titleText.setText(String.valueOf(item.getBuyItem().getPrice()));
            }
            holder.binding.firstImage.setVisibility(View.GONE);

            // Types 1, 5 and 6 replace the price with a button label and hide the currency icon.
            // Types 2 and 3 show a diamond or gold icon beside the price, and change the text to
            // the get label only when the price is 0. Any other type keeps the price text with
            // firstImage hidden.
            switch (item.getBuyItem().getPriceType()) {
                case 1:
                    holder.binding.firstImage.setVisibility(View.GONE);
                    holder.binding.titleText.setText(context.getString(R.string.buy));
                    holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    holder.binding.firstLayout.setBackgroundResource(R.drawable.bg_get);
                    break;
                case 5:
                    holder.binding.firstImage.setVisibility(View.GONE);
                    holder.binding.titleText.setText(context.getString(R.string.unlock_pro));
                    holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    holder.binding.firstLayout.setBackgroundResource(R.drawable.bg_get);
                    break;
                case 6:
                    holder.binding.firstImage.setVisibility(View.GONE);
                    holder.binding.titleText.setText(context.getString(R.string.unlock));
                    holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    holder.binding.firstLayout.setBackgroundResource(R.drawable.bg_get);
                    break;
                case 2:
                    holder.binding.firstImage.setVisibility(View.VISIBLE);
                    holder.binding.firstImage.setImageResource(R.drawable.ic_price_diamond);
                    holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.white));
                    holder.binding.firstLayout.setBackgroundResource(2131165531);
                    if (item.getBuyItem().getPrice() == 0) {
                        holder.binding.titleText.setText(context.getString(R.string.get));
                    }
                    break;
                case 3:
                    holder.binding.firstImage.setVisibility(View.VISIBLE);
                    holder.binding.firstImage.setImageResource(R.drawable.gold);
                    holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.white));
                    holder.binding.firstLayout.setBackgroundResource(2131165531);
                    if (item.getBuyItem().getPrice() == 0) {
                        holder.binding.titleText.setText(context.getString(R.string.get));
                    }
                    break;
            }
        }
        // This is exactly the case the price block skipped, so the card is set to the owned label,
        // colour and background.
        if (item.isGot() && author == null) {
            holder.binding.firstImage.setVisibility(View.GONE);
            holder.binding.titleText.setText(R.string.already_owned);
            holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            holder.binding.firstLayout.setBackgroundResource(R.drawable.bg_gotten);
        }
        // The lambdas capture this bind's position and item, so a click reports the values from
        // the holder's latest bind.
        holder.binding.rcImage.setOnClickListener(v->handleItemClick(position, item, v));
        holder.binding.firstLayout.setOnClickListener(v-> handleBuyClick(position, item, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoreSuitItemRvBinding binding = StoreSuitItemRvBinding.inflate(LayoutInflater.from(parent.getContext()),parent , false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnStoreItemClickListener listener) {
        this.listener = listener;
    }

    private void handleItemClick(int position, StoreItem item, View v) {
        if (listener != null) {
            listener.onItemClick(position, item);
        }
    }
    private void handleBuyClick(int position, StoreItem item, View v) {
        if (listener != null) {
            listener.onBuyClick(position, item);
        }
    }

    /**
     * With no author, the given list is stored as is. With an author, a new list keeps, in order,
     * only items whose buy item has price type 2 or 3. For example, items with types 1, 3, no buy
     * item and 2 leave just the 3 and the 2.
     */
    public void setItems(List<StoreItem> items) {
        if (author == null) {
            this.items = items;
        } else {
            List<StoreItem> list = new ArrayList<>();
            for (StoreItem item: items) {
                if (item.getBuyItem() != null && (item.getBuyItem().getPriceType() == 3 || item.getBuyItem().getPriceType() == 2)) {
                    list.add(item);
                }
            }
            this.items = list;
        }
    }
    public void setAuthor(Author author) {
        this.author = author;
    }
    /**
     * Receives poster clicks through onItemClick and button clicks through onBuyClick, with the
     * position captured at bind time.
     */
    public interface OnStoreItemClickListener {
        void onItemClick(int position, StoreItem item);
        void onBuyClick(int position, StoreItem item);
    }
}
