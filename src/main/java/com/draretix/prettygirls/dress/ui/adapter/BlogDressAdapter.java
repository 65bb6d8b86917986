/*
 * Shows a row of dresses. Each item has its poster image and a cover that is either the dress's
 * background fitting or a fixed icon, and one row at a time is tracked as selected. Tapping a row
 * reports the dress, its poster and its background source to the listener. The adapter then moves
 * the selection and rebinds every row, so only that row shows the lock image.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BlogDressRvBinding;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.Fitting;

import com.blankj.utilcode.util.StringUtils;
import app.tool.ImageLoaderHelper;

import java.util.List;

public class BlogDressAdapter extends RecyclerView.Adapter<BlogDressAdapter.ViewHolder> {
    public Context context;
    public List<DressWithFittings> dresses;
    /**
     * Adapter position of the selected row; -1 means no row is selected, so no lock image is
     * shown.
     */
    public int selectedPosition = -1;
    public OnDressClickListener listener;

    public BlogDressAdapter(Context context) {
        this.context = context;
    }

    public void setDresses(List<DressWithFittings> dresses) {
        this.dresses = dresses;
    }

    public void setListener(OnDressClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BlogDressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BlogDressRvBinding binding = BlogDressRvBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogDressAdapter.ViewHolder holder, int position) {
        String bgPoster = null;
        DressWithFittings dress = dresses.get(position);
        // Type 1 dresses take their cover from their fittings; any other type shows the fixed
        // icon.
        int type = dress.dress.getType();
        if (type == 1) {
            if (dress.fittingList != null) {
                // The first fitting flagged as background wins, and later ones are ignored.
                for (Fitting fitting : dress.fittingList) {
                    if (fitting.isBg()) {
                        bgPoster = fitting.getSource();
                        break;
                    }
                }
                // With no background fitting or an empty source, the cover is cleared so a
                // recycled view keeps no old image.
                if (StringUtils.isEmpty(bgPoster)) {
                    holder.binding.coverImage.setImageDrawable(null);
                } else {
                    ImageLoaderHelper.loadImage(context, holder.binding.coverImage, bgPoster);
                }
            } else {
                holder.binding.coverImage.setImageDrawable(null);
            }

        } else {
            holder.binding.coverImage.setImageResource(R.drawable.xiaolaba_icon);
        }
        if (selectedPosition == position) {
            holder.binding.lockImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.lockImage.setVisibility(View.GONE);
        }
        ImageLoaderHelper.loadImage(context, holder.binding.checkImage, dress.dress.getPoster());
        // Copied into a final local for the lambda. It is null for dresses that are not type 1, or
        // when no background fitting was found.
        String finalBgPoster = bgPoster;
        holder.itemView.setOnClickListener(view -> onDressClick(position, dress, finalBgPoster, view));
    }

    /**
     * The listener is called before the selection moves. With row 2 selected, tapping row 5 sets
     * selectedPosition to 5, and the full rebind hides row 2's lock and shows row 5's.
     */
    private void onDressClick(int position, DressWithFittings dress, String bg, View view) {
        if (listener != null) {
            listener.onDressSelected(position, dress, dress.dress.getPoster(), bg);
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dresses == null ? 0 : dresses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BlogDressRvBinding binding;

        public ViewHolder(@NonNull BlogDressRvBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public interface OnDressClickListener {
        void onDressSelected(int index, DressWithFittings dress, String poster, String bg);
    }
}
