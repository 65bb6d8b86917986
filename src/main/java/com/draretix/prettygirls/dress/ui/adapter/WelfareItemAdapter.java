/*
 * Lists welfare entries, each with an icon loaded through Glide. An opened entry shows its count
 * and has no tap action, while an unopened one shows its info layout and reports taps to
 * OnWelfareClickListener, which may be null.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.WelfareItemBinding;
import com.draretix.prettygirls.dress.entity.Welfare;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

public class WelfareItemAdapter extends RecyclerView.Adapter<WelfareItemAdapter.ViewHolder> {

    /**
     * Used for Glide and resource access in onBindViewHolder, so it must be set before any row is
     * bound.
     */
    public Context context;
    public List<Welfare> welfares;
    public OnWelfareClickListener listener;

    private void onWelfareClick(int position, Welfare welfare, View v) {
        if (listener != null) {
            listener.onWelfareOpen(position, welfare);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public WelfareItemBinding binding;

        public ViewHolder(@NonNull WelfareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public WelfareItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WelfareItemAdapter.ViewHolder(
                WelfareItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull WelfareItemAdapter.ViewHolder holder, int position) {
        AdaptScreenUtils.closeAdapt(context.getResources());
        Welfare welfare = welfares.get(position);
        Glide.with(context).load(welfare.getIcon()).into(holder.binding.iconImage);
        // Each branch sets both visibilities and the click listener, because a recycled holder
        // keeps them from its previous bind. For example, an opened entry with count 5 shows "+5"
        // and clears the listener, so a tap no longer reports it.
        if (welfare.isOpened()) {
            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.infoLayout.setVisibility(View.GONE);
            holder.binding.titleText.setText("+" + welfare.getCount());
            holder.itemView.setOnClickListener(null);
        } else {
            holder.binding.titleText.setVisibility(View.GONE);
            holder.binding.infoLayout.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener((v) -> onWelfareClick(position, welfare, v));
        }
    }


    @Override
    public int getItemCount() {
        // Zero while welfares is null.
        return welfares == null ? 0 : welfares.size();
    }

    public interface OnWelfareClickListener {
        void onWelfareOpen(int position, Welfare item);
    }
}
