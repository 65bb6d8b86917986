/*
 * Binds store items into cards that hold a poster, a tag icon, an optional countdown and a buy
 * button whose look depends on price type and ownership. setItems stores the list as given when no
 * author is set. With an author set, it keeps only items whose buy item has price type 2 or 3, so
 * setAuthor must run before setItems for the filter to apply. Clicks on the poster and on the
 * button area go to the OnItemActionListener, if one is set, along with the bound position and
 * item. Each holder runs at most one CountDownTimer, which is cancelled when the holder is rebound
 * and is also recorded in the timers map by item id.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.StoreFittingItemRvBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.StoreItem;

import com.blankj.utilcode.util.AdaptScreenUtils;
import app.tool.DateUtils;
import app.tool.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreFittingAdapter extends RecyclerView.Adapter<StoreFittingAdapter.ViewHolder> {
    /**
     * Created in the constructor, so it is never null here. It is keyed by item id cast to int,
     * and the adapter only adds entries to it or overwrites them.
     */
    public SparseArray<CountDownTimer> timers;
    /**
     * When non-null, owned items keep the purchasable button styling, the owned label is never
     * applied, and setItems filters by price type.
     */
    public Author author;
    public Context context;
    public List<StoreItem> items;
    /**
     * May be null; poster and button clicks are then ignored.
     */
    public OnItemActionListener listener;

    public StoreFittingAdapter(Context context) {
        this.timers = new SparseArray<>();

        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public StoreFittingItemRvBinding binding;
        public CountDownTimer timer;

        public ViewHolder(@NonNull StoreFittingItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the root keeps the layout params
        // from its XML.
        StoreFittingItemRvBinding binding = StoreFittingItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Forwards a poster click only when a listener is set; otherwise the click has no effect.
     */
    private void notifyItemClick(int position, StoreItem item, View view) {
        if (listener != null) {
            listener.onItemClick(position, item);
        }
    }

    /**
     * Forwards a click on the button area only when a listener is set.
     */
    private void notifyBuyClick(int position, StoreItem item, View view) {
        if (listener != null) {
            listener.onBuyClick(position, item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Resets screen adaptation on the context's resources at the start of every bind.
        AdaptScreenUtils.closeAdapt(context.getResources());

        StoreItem item = this.items.get(position);

        ImageLoaderHelper.loadImage(context, holder.binding.imageView1, item.getPoster());
        ImageLoaderHelper.loadImage(context, holder.binding.imageView4, item.getTagIcon());

        // Stops the timer from this holder's previous bind, so it cannot overwrite text that
        // belongs to the new item.
        if (holder.timer != null) {
            holder.timer.cancel();
        }

        // The countdown row is hidden when no time is left or the item is already owned. Otherwise
        // its text is set at once and then rewritten every second by the timer.
        if (item.getTimeLeft() <= 0 || item.isGot()) {
            holder.binding.linearLayout3.setVisibility(View.GONE);
        } else {
            holder.binding.linearLayout3.setVisibility(View.VISIBLE);
            // Made visible again because a finished timer on this recycled view may have set it to
            // GONE.
            holder.binding.textView3.setVisibility(View.VISIBLE);
            holder.binding.textView3.setText(String.format(context.getResources().getString(2131821281), DateUtils.formatTime(item.getTimeLeft())));
            holder.timer = new CountDownTimer(item.getTimeLeft(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.binding.textView3.setText(String.format(context.getResources().getString(2131821281), DateUtils.formatTime(millisUntilFinished)));
                }

                @Override
                public void onFinish() {
                    holder.binding.textView3.setVisibility(View.GONE);
                }
            }.start();

            // The started timer is stored under the item id, replacing any earlier timer for that
            // id.
            timers.put((int) item.getId(), holder.timer);
        }

        // Hidden by default on every bind; only price types 5, 1 and 6 show it again.
        holder.binding.linearLayout2.setVisibility(View.GONE);
        if (item.getBuyItem() != null) {
            // The price line receives two format arguments: the paid price first, then the price.
            holder.binding.textView2.setText(String.format(context.getString(2131821173), item.getBuyItem().getPricePaid(), item.getBuyItem().getPrice()));

            // The purchasable styling applies when the item is not owned, or whenever an author is
            // set even if the item is owned. The default background and white text are set first;
            // price types 5, 1 and 6 then override both.
            if (!item.isGot() || author != null) {
                holder.binding.linearLayout1.setBackgroundResource(2131165531);
                holder.binding.textView1.setTextColor(context.getResources().getColor(R.color.white));

                // Types 2 and 3 show an icon next to a numeric price, using the discount price
                // when discounts are enabled. For example, type 2 with a discount price of 80
                // shows "80". Types 1, 5 and 6 hide that icon, show linearLayout2 with a drawable,
                // set a label and switch the colour and background. Any other type keeps the
                // defaults set just above.
                switch (item.getBuyItem().getPriceType()) {
                    case 5:
                        holder.binding.linearLayout2.setVisibility(View.VISIBLE);
                        Glide.with(context).load(2131165911).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imageView3);
                        holder.binding.imageView2.setVisibility(View.GONE);
                        holder.binding.textView1.setText(2131821218);
                        holder.binding.textView1.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.colorPrimaryDark));
                        holder.binding.linearLayout1.setBackgroundResource(2131165532);
                        break;
                    case 2:
                        holder.binding.imageView2.setVisibility(View.VISIBLE);
                        holder.binding.imageView2.setImageResource(2131165787);
                        if (item.getBuyItem().isDiscountEnable()) {
                            holder.binding.textView1.setText(String.valueOf(item.getBuyItem().getDiscountPrice()));
                        } else {
                            holder.binding.textView1.setText(String.valueOf(item.getBuyItem().getPrice()));
                        }
                        break;
                    case 3:
                        holder.binding.imageView2.setVisibility(View.VISIBLE);
                        holder.binding.imageView2.setImageResource(2131165773);
                        if (item.getBuyItem().isDiscountEnable()) {
                            holder.binding.textView1.setText(String.valueOf(item.getBuyItem().getDiscountPrice()));
                        } else {
                            holder.binding.textView1.setText(String.valueOf(item.getBuyItem().getPrice()));
                        }
                        break;
                    case 1:
                        Glide.with(context).load(2131165950).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imageView3);
                        holder.binding.linearLayout2.setVisibility(View.VISIBLE);
                        holder.binding.imageView2.setVisibility(View.GONE);
                        holder.binding.textView1.setText(2131821084);
                        holder.binding.textView1.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.colorPrimaryDark));
                        holder.binding.linearLayout1.setBackgroundResource(2131165532);
                        break;
                    case 6:
                        holder.binding.linearLayout2.setVisibility(View.VISIBLE);
                        Glide.with(context).load(2131165833).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imageView3);
                        holder.binding.imageView2.setVisibility(View.GONE);
                        holder.binding.textView1.setText(2131821028);
                        holder.binding.textView1.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.colorPrimaryDark));
                        holder.binding.linearLayout1.setBackgroundResource(2131165532);
                        break;
                }
            }
        }

        // Runs after the price-type switch, so for owned items with no author it overrides the
        // button with the owned label, colour and background, and hides the price icon.
        if (item.isGot() && author == null) {
            holder.binding.imageView2.setVisibility(View.GONE);
            holder.binding.textView1.setText(2131820826);
            holder.binding.textView1.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.colorPrimaryDark));
            holder.binding.linearLayout1.setBackgroundResource(2131165542);
        }

        // The lambdas capture this bind's position and item, so the listener receives the position
        // the row had when it was bound.
        holder.binding.imageView1.setOnClickListener(view -> notifyItemClick(position, item, view));
        holder.binding.linearLayout1.setOnClickListener(view -> notifyBuyClick(position, item, view));
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public interface OnItemActionListener {
        void onItemClick(int position, StoreItem item);

        void onBuyClick(int position, StoreItem item);
    }

    /**
     * Can be set at any time, because each click reads the field when it happens.
     */
    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    /**
     * Does not notify the RecyclerView; the caller must do that. Without an author, the list is
     * stored as given, and a null list yields a count of 0. With an author, the list must be
     * non-null, because it is iterated.
     */
    public void setItems(List<StoreItem> items) {
        if (author == null) {
            this.items = items;
        } else {
            // with an author set, only items of price type 3 or 2 are listed
            List<StoreItem> newItems = new ArrayList<>();

            // Builds a new list in the original order. For example, buy-item types [2, 5, 3] plus
            // one item with no buy item keep only the first and third items.
            for (StoreItem storeItem : items) {
                if (storeItem.getBuyItem() == null) {
                    continue;
                }

                if (storeItem.getBuyItem().getPriceType() == 3 || storeItem.getBuyItem().getPriceType() == 2) {
                    newItems.add(storeItem);
                }
            }

            this.items = newItems;
        }
    }
}
