/*
 * Shows a list of lucky packs in a RecyclerView, drawing each pack's image with Glide and choosing
 * the closed or opened look from the pack's status. The owner supplies the list through setPacks
 * and a click listener through setListener, and row clicks are forwarded with the row position and
 * its pack. The adapter keeps the list it is given, and setPacks does not notify, so callers must
 * notify the adapter after they change or replace that list.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.LuckyPackItemBinding;
import com.draretix.prettygirls.dress.entity.response.LuckyResponse;

import java.util.List;

public class LuckyPackAdapter extends RecyclerView.Adapter<LuckyPackAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LuckyPackItemBinding binding;

        public ViewHolder(@NonNull LuckyPackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnPackClickListener {
        void onPackClick(int index, LuckyResponse.Pack pack);
    }

    public Context context;
    /**
     * Null until setPacks runs, and getItemCount reports zero rows until then, so onBindViewHolder
     * is not reached with a null list.
     */
    public List<LuckyResponse.Pack> packs;
    public OnPackClickListener listener;

    public LuckyPackAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        LuckyPackItemBinding binding = LuckyPackItemBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    /**
     * Clicks that arrive before setListener has been called are dropped.
     */
    private void notifyItemClick(int index, LuckyResponse.Pack pack, View view) {
        if (listener!=null) {
            listener.onPackClick(index, pack);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        LuckyResponse.Pack pack = packs.get(i);
        // Status 1 shows the closed pack; 2 and 3 show the opened pack with its notice
        switch (pack.getStatus()) {
            // Any other status binds nothing here, so a recycled holder keeps the image, badge and
            // name visibility of the pack it showed before.
            default:
                break;
            case 1:
                Glide.with(context).load(pack.getPackImg()).into(holder.binding.iconImage);
                holder.binding.badgeImage.setVisibility(View.VISIBLE);
                holder.binding.nameText.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                Glide.with(context).load(pack.getOpenedImg()).into(holder.binding.iconImage);
                holder.binding.badgeImage.setVisibility(View.GONE);
                holder.binding.nameText.setVisibility(View.VISIBLE);
                holder.binding.nameText.setText(pack.getNotice());
                break;
        }

        // The lambda captures the position and pack as bound, so a click reports that index until
        // the row is bound again.
        holder.itemView.setOnClickListener(v -> notifyItemClick(i, pack, v));
    }

    public void setListener(OnPackClickListener listener) {
        this.listener = listener;
    }

    public void setPacks(List<LuckyResponse.Pack> packs) {
        this.packs = packs;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return packs==null ? 0 : packs.size();
    }
}
