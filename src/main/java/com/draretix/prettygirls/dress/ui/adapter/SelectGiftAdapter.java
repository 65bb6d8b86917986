/*
 * Shows a grid of gifts, each with its icon, name, cost badge with count, and a popularity line.
 * Selection takes two taps. The first tap on a gift marks it selected and redraws every row. A
 * second tap on the already selected gift reports it to the OnGiftSelectListener. Only the
 * selected row shows its info layout and the highlighted background.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.SelectGiftItemBinding;
import com.draretix.prettygirls.dress.entity.Consume;
import com.draretix.prettygirls.dress.entity.Present;

import java.util.List;

/**
 *  查看道具列表
 */
public class SelectGiftAdapter extends RecyclerView.Adapter<SelectGiftAdapter.ViewHolder> {

    public Context context;
    public List<Present> gifts;

    public OnGiftSelectListener listener;
    /**
     * -1 means nothing is selected, so the first tap on any row only selects it.
     */
    public int selectedPosition = -1;

    public SelectGiftAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectGiftItemBinding binding = SelectGiftItemBinding.
                inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    private void onGiftClicked(int position, Present gift, View v) {
        // Compares against the position captured at bind time; a tap on the already selected row
        // confirms it instead of selecting again.
        if (selectedPosition == position) {
            if (listener != null) {
                listener.onGiftSelect(position, gift);
            }
        } else {
            selectedPosition = position;
            // A full redraw is needed so the previously selected row also loses its highlight and
            // info layout.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Present gift = gifts.get(position);
        Consume consume = gift.getConsume();

        Glide.with(context).load(gift.getIcon()).into(holder.binding.giftImage);
        holder.binding.priceText.setText(gift.getName());
        // Every gift must carry a consume entry, since its icon and count are read here without a
        // check to build the cost badge.
        Glide.with(context).load(consume.getIcon()).into(holder.binding.badgeImage);
        holder.binding.countText.setText(String.valueOf(consume.getCount()));
        // Appends the gift's hot value to the popularity prefix, so a value of 10 ends the text
        // with +10.
        holder.binding.nameText.setText("人气值+" + gift.getHot());

        if (position == selectedPosition) {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
            holder.binding.getRoot().setBackgroundResource(R.mipmap.tabbar_bg);
        } else {
            holder.binding.infoLayout.setVisibility(View.GONE);
            holder.binding.getRoot().setBackgroundResource(R.mipmap.gift_bg);
        }
        holder.binding.getRoot().setOnClickListener(v -> onGiftClicked(position, gift, v));
    }


    @Override
    public int getItemCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so they shift whenever the list order changes.
        return position;
    }

    public void setOnGiftSelectListener(OnGiftSelectListener listener) {
        this.listener = listener;
    }

    public void setGifts(List<Present> gifts) {
        this.gifts = gifts;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SelectGiftItemBinding binding;

        public ViewHolder(@NonNull SelectGiftItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnGiftSelectListener {
        void onGiftSelect(int position, Present gift);
    }
}
