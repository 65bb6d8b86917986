/*
 * Lists suits that share items. Each row shows a subtitle with the suit name, a nested grid of the
 * suit's dress items, and a price tag while the suit is not yet owned. The grid's height is
 * recomputed on each bind from its item count, and a fresh FittingAdapter feeds it each time. Taps
 * on the row or on any grid item both go through onSuitClicked to the single OnSuitClickListener,
 * which receives the row position and the suit.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.SameSuitItemBinding;
import com.draretix.prettygirls.dress.entity.DressSuit;

import app.dialog.FittingAdapter;
import com.blankj.utilcode.util.CollectionUtils;
import app.tool.ScreenUtils;

import java.util.List;

/**
 *  相同套装的列表
 */
public class SameSuitAdapter extends RecyclerView.Adapter<SameSuitAdapter.ViewHolder> {

    public Context context;
    public List<DressSuit> suits;
    /**
     * Optional; onSuitClicked checks for null, so rows respond to taps silently until a listener
     * is set.
     */
    public OnSuitClickListener listener;

    public SameSuitAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SameSuitItemBinding binding = SameSuitItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The grid only shows the suit's items: disabled and not clickable, it leaves a tap between them to the row.
        binding.suitGrid.setEnabled(false);
        binding.suitGrid.setClickable(false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScreenUtils.adaptScreen(context.getResources());

        final DressSuit suit = suits.get(position);
        // The subtitle format string receives the suit name as its only argument.
        holder.binding.subtitleText.setText(String.format(context.getResources().getString(R.string.same_suit_subtitle), suit.getName()));

        // With no dress items the grid is emptied and set back to one row's height.
        if (!CollectionUtils.isEmpty(suit.getDressItems())) {
            ViewGroup.LayoutParams lp = holder.binding.suitGrid.getLayoutParams();
            //每行4个，按行数计算高度
            int line = ((suit.getDressItems().size() - 1) / 4) + 1;
            // The row count is the item count divided by four, rounded up, at 80dp per row. For
            // example, 4 items give (3/4)+1 = 1 row, or 80dp, and 5 items give (4/4)+1 = 2 rows,
            // or 160dp.
            lp.height = line * ScreenUtils.dp2px(80);
            holder.binding.suitGrid.setLayoutParams(lp);
            // A new grid adapter is made on every bind, so nothing from a recycled row's suit
            // carries over into the grid.
            FittingAdapter adapter = new FittingAdapter(context);
            // A tap on one of the suit's items is a tap on the row.
            adapter.listener = (itemPosition, fitting) -> onSuitClicked(position, suit, holder.itemView);
            adapter.setItems(suit.getDressItems());
            holder.binding.suitGrid.setAdapter(adapter);
        } else {
            ViewGroup.LayoutParams lp = holder.binding.suitGrid.getLayoutParams();
            lp.height = ScreenUtils.dp2px(80);
            holder.binding.suitGrid.setLayoutParams(lp);
            // Detaching the adapter clears items left over from a recycled row, while the height
            // falls back to a single row.
            holder.binding.suitGrid.setAdapter(null);
        }
        // With no buy item, the price layout keeps whatever visibility it had; an owned suit hides
        // it.
        if (suit.getBuyItem() != null) {
            if (!suit.isGot()) {
                holder.binding.priceLayout.setVisibility(View.VISIBLE);
                // The shown number is the discount price when discounts are enabled, otherwise the
                // list price; the switch below may then replace it with a label.
                if (suit.getBuyItem().isDiscountEnable()) {
                    holder.binding.titleText.setText(String.valueOf(suit.getBuyItem().getDiscountPrice()));
                } else {
                    holder.binding.titleText.setText(String.valueOf(suit.getBuyItem().getPrice()));
                }
                // Types 2 and 3 keep the number and add a diamond or coin icon. Types 1, 5 and 6
                // hide the icon and replace the number with the free, VIP-free or advertisement
                // label. Any other type changes neither.
                switch (suit.getBuyItem().getPriceType()) {
                    case 1:
                        holder.binding.coverImage.setVisibility(View.GONE);
                        holder.binding.titleText.setText(context.getString(R.string.free));
                        break;
                    case 3:
                        holder.binding.coverImage.setVisibility(View.VISIBLE);
                        holder.binding.coverImage.setImageResource(R.mipmap.icon_coin);
                        break;
                    case 2:
                        holder.binding.coverImage.setVisibility(View.VISIBLE);
                        holder.binding.coverImage.setImageResource(R.mipmap.icon_diamond);
                        break;
                    case 6:
                        holder.binding.coverImage.setVisibility(View.GONE);
                        holder.binding.titleText.setText(context.getString(R.string.advertisement));
                        break;
                    case 5:
                        holder.binding.coverImage.setVisibility(View.GONE);
                        holder.binding.titleText.setText(context.getString(R.string.vip_limit_free));
                        break;
                }
            } else {
                holder.binding.priceLayout.setVisibility(View.GONE);
            }
        }

        // The position is captured at bind time and passed to the listener unchanged.
        holder.itemView.setOnClickListener(v -> onSuitClicked(position, suit, v));
    }

    private void onSuitClicked(int position, DressSuit suit, View v) {
        if (listener != null) {
            listener.onSuitClick(position, suit);
        }
    }

    @Override
    public int getItemCount() {
        return suits == null ? 0 : suits.size();
    }

    public void setSuits(List<DressSuit> suits) {
        this.suits = suits;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SameSuitItemBinding binding;

        public ViewHolder(@NonNull SameSuitItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnSuitClickListener(OnSuitClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called for a tap on a suit row or on its grid, with the adapter position and the suit.
     */
    public interface OnSuitClickListener {
        void onSuitClick(int position, DressSuit suit);
    }
}
