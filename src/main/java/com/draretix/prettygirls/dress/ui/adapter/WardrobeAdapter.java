/*
 * Shows one row per fitting group, each with a formatted title and a grid of that group's items
 * built by MyFittingAdapter. The grid height is set by hand from the item count, so each row is
 * sized to its contents. Taps in the grid come back with the grid index and are forwarded,
 * together with the outer row position, to OnOutfitSelectListener, which may be null.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.WardrobeItemBinding;
import com.draretix.prettygirls.dress.entity.response.MyDressFittingsResponse;

import app.dialog.MyFittingAdapter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class WardrobeAdapter extends RecyclerView.Adapter<WardrobeAdapter.ViewHolder> {

    public Context context;
    public List<MyDressFittingsResponse> items;
    public OnOutfitSelectListener listener;

    public WardrobeAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(int position, int subPosition, MyDressFittingsResponse.Item item) {
        if (listener != null) {
            listener.onOutfitSelected(position, subPosition, item);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public WardrobeItemBinding binding;

        public ViewHolder(@NonNull WardrobeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public WardrobeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WardrobeAdapter.ViewHolder(
                WardrobeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull WardrobeAdapter.ViewHolder holder, int position) {
        // Called on every bind, before the title string and the pt2Px sizes below are computed
        // from these resources.
        AdaptScreenUtils.closeAdapt(context.getResources());
        MyDressFittingsResponse item = items.get(position);
        // Inserts the group title into a format string taken from the resources.
        holder.binding.labelText.setText(String.format(
                context.getResources().getString(2131821349), item.getTitle()));

        if (!CollectionUtils.isEmpty( item.getItemList())) {
            ViewGroup.LayoutParams params = holder.binding.gridView.getLayoutParams();
            // Sizes the grid to its row count, with four items per row and AdaptScreenUtils.pt2Px(80.0F) per row. For
            // example, 1–4 items give one row and 5–8 give two.
            params.height = (((item.getItemList().size() - 1) / 4 + 1) * AdaptScreenUtils.pt2Px(80.0F));
            holder.binding.gridView.setLayoutParams(params);

            // Each bind builds a new grid adapter whose click lambda carries this row's position,
            // so the listener gets both indexes, for example (2, 5, item) for the sixth item of
            // the third row.
            MyFittingAdapter gridAdapter = new MyFittingAdapter(context);
            gridAdapter.setItems(item.getItemList());
            holder.binding.gridView.setAdapter(gridAdapter);
            gridAdapter.setOnItemClickListener((subPosition, doll) -> onItemClick(position, subPosition, doll));
        } else {
            // An empty or null list still reserves one row's height. The adapter is cleared so
            // that a recycled holder does not show an earlier row's items.
            ViewGroup.LayoutParams params = holder.binding.gridView.getLayoutParams();
            params.height = AdaptScreenUtils.pt2Px(80.0F);
            holder.binding.gridView.setLayoutParams(params);
            holder.binding.gridView.setAdapter(null);
        }
    }

    public void setItems(List<MyDressFittingsResponse> items) {
        this.items = items;
    }

    public void setListener(OnOutfitSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnOutfitSelectListener {
        /**
         * position is the outer row; subPosition is the index within that row's grid.
         */
        void onOutfitSelected(int position, int subPosition, MyDressFittingsResponse.Item doll);
    }
}
