/*
 * Renders sign-in days in three row layouts chosen from each day's gift list. One ordinary gift
 * gets the standard row, one gift of another type gets the blind-box row, and several gifts get a
 * row with a nested horizontal gift list. getItemViewType decides the layout, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder by that same type, so all
 * three must stay in step. Days come in through setDays and are read by position.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.SignInItemBoxBinding;
import com.draretix.prettygirls.dress.databinding.SignInItemMutilBinding;
import com.draretix.prettygirls.dress.databinding.SignInItemRvBinding;
import com.draretix.prettygirls.dress.entity.Gift;
import com.draretix.prettygirls.dress.entity.SignInDay;

import app.tool.ImageLoaderHelper;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SignInDay> days;

    public SignInAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type -1 (a day with no gifts) falls back to the plain layout, which is left
        // unbound for such a day.
        RecyclerView.ViewHolder holder = null;
        // Type 0 and any unlisted type share the plain layout.
        switch (viewType) {
            case 0:
            default:
                SignInItemRvBinding binding = SignInItemRvBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ViewHolder(binding);
                break;
            case 10:
                SignInItemMutilBinding mutilBinding = SignInItemMutilBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new MutilViewHolder(mutilBinding);
                break;
            case 20:
                SignInItemBoxBinding boxBinding = SignInItemBoxBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new BoxViewHolder(boxBinding);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SignInDay item = days.get(position);
        List<Gift> signInItems = item.getGifts();
        // A null or empty gift list skips binding entirely, matching the -1 view type.
        if (CollectionUtils.isEmpty(signInItems)) {
            return;
        }
        // The single-gift layouts read only the first gift; the multi-gift layout passes the whole
        // list on.
        Gift gift = signInItems.get(0);
        // The casts rely on getItemViewType returning the same value that was used to create this
        // holder.
        switch (getItemViewType(position)) {
            case 0:
                ViewHolder itemHolder = (ViewHolder) holder;
                ImageLoaderHelper.loadImage(context, itemHolder.binding.firstImage, gift.getUrl());
                // The benefit format string receives the gift's count.
                itemHolder.binding.secondText.setText(String.format(context.getResources().getString(R.string.sign_in_notify_dialog_benefit), gift.getNum()));
                // Prize type 1 shows the VIP mark and 0 shows the random-gift mark; other values
                // leave secondImage as it was.
                if (item.getPrizeType() == 1) {
                    itemHolder.binding.secondImage.setVisibility(View.VISIBLE);
                    itemHolder.binding.secondImage.setImageResource(R.mipmap.icon_vip);
                } else if (item.getPrizeType() == 0) {
                    itemHolder.binding.secondImage.setVisibility(View.VISIBLE);
                    itemHolder.binding.secondImage.setImageResource(R.mipmap.ramdom_gift);
                }
                // A multiplier above one shows the third image; for example, 2 shows it and 1 does
                // not.
                if (gift.getMultiply() > 1) {
                    itemHolder.binding.thirdImage.setVisibility(View.VISIBLE);
                }
                itemHolder.binding.firstText.setText(String.format(context.getResources().getString(R.string.sign_in_day), item.getDay()));
                break;
            case 10:
                MutilViewHolder mutilViewHolder = (MutilViewHolder) holder;
                // Both texts format the day number into their own string resources.
                mutilViewHolder.binding.secondText.setText(String.format(context.getResources().getString(R.string.sign_in_prize_multi_prize), item.getDay()));
                mutilViewHolder.binding.firstText.setText(String.format(context.getResources().getString(R.string.sign_in_day_notice), item.getDay()));
                // A new horizontal layout manager and a GiftAdapter in layout mode 1 are built on
                // each bind, so the nested list always shows the current day's gifts.
                LinearLayoutManager mutilLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                mutilViewHolder.binding.itemList.setLayoutManager(mutilLayoutManager);
                GiftAdapter adapter = new GiftAdapter(context);
                adapter.setLayoutMode(1);
                adapter.setItems(item.getGifts());
                mutilViewHolder.binding.itemList.setAdapter(adapter);
                break;
            case 20:
                BoxViewHolder boxViewHolder = (BoxViewHolder) holder;
                ImageLoaderHelper.loadImage(context, boxViewHolder.binding.icon, gift.getUrl());
                boxViewHolder.binding.label.setText(String.format(context.getResources().getString(R.string.sign_in_day), item.getDay()));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A missing list or an out-of-range position yields -1 rather than throwing.
        if (CollectionUtils.isEmpty(days) || days.size() <= position) {
            return -1;
        }
        SignInDay item = days.get(position);
        // Three gifts give 10, one gift of type 0 gives 0, one gift of type 2 gives 20, and an
        // empty list gives -1.
        if (item.getGifts().size() > 1) {
            return 10;
        } else if (item.getGifts().size() == 1) {
            if (item.getGifts().get(0).getType() == 0) {
                return 0;
            } else {
                return 20;//盲盒
            }
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    public void setDays(List<SignInDay> days) {
        // Replaces the list without notifying; the caller refreshes the view.
        this.days = days;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SignInItemRvBinding binding;

        public ViewHolder(@NonNull SignInItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for days with several gifts, whose binding contains the nested gift list.
     */
    public class MutilViewHolder extends RecyclerView.ViewHolder {
        public SignInItemMutilBinding binding;

        public MutilViewHolder(@NonNull SignInItemMutilBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for single-gift days whose gift type is not 0, the blind-box layout.
     */
    public class BoxViewHolder extends RecyclerView.ViewHolder {
        public SignInItemBoxBinding binding;

        public BoxViewHolder(@NonNull SignInItemBoxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
