/*
 * Lists DressSuit entries, each showing its icon and name, and styles every row by whether the
 * suit is owned (isGot) and whether it is the selected one. For an owned suit the background view
 * is hidden. The selected owned row gets white title text plus item and info backgrounds, while
 * other owned rows get a dark title, a different info background and no item background. Suits not
 * owned show the background view and another title color. Taps are forwarded to the
 * OnSuitClickListener.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.DressSuitItemRvBinding;
import com.draretix.prettygirls.dress.entity.DressSuit;

import app.tool.ImageLoaderHelper;

import java.util.List;

/**
 * 换装套装 适配器
 *
 */
public class DressSuitAdapter extends RecyclerView.Adapter<DressSuitAdapter.ViewHolder> {

    public Context          context;
    /**
     * -1 matches no adapter position, so no owned suit starts highlighted.
     */
    public int selectedPosition = -1;

    public DressSuitAdapter(Context context){
        this.context = context;
    }

    public interface OnSuitClickListener {
        void onSuitClick(int position, DressSuit suit);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public DressSuitItemRvBinding binding;

        public ViewHolder(@NonNull DressSuitItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Held by reference from setSuits; getItemCount treats null as zero rows.
     */
    public List<DressSuit> suits;
    public OnSuitClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DressSuitItemRvBinding binding =
                DressSuitItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only runs for positions below getItemCount, so suits is non-null here.
        DressSuit dressSuit = suits.get(position);
        ImageLoaderHelper.loadImage(context, holder.binding.image, dressSuit.getIcon());
        holder.binding.title.setText(dressSuit.getName());
        // Ownership is checked first; selectedPosition matters only for owned suits.
        if (dressSuit.isGot()) {
            holder.binding.background.setVisibility(View.GONE);
            if (position == selectedPosition) {
                holder.binding.title.setTextColor(context.getResources().getColor(R.color.white));
                holder.itemView.setBackgroundResource(2131165538);
                holder.binding.info.setBackgroundResource(2131165579);
            } else {
                holder.binding.title.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.colorPrimaryDark));
                holder.binding.info.setBackgroundResource(2131165578);
                // Clearing the item background removes the highlight from a recycled row that was
                // selected earlier.
                holder.itemView.setBackground(null);
            }
        } else {
            // For a suit that is not owned, selectedPosition is not consulted: only the background
            // view and the title color change.
            holder.binding.background.setVisibility(View.VISIBLE);
            holder.binding.title.setTextColor( context.getResources().getColor(2131034911));
        }
        // The handler captures the position and suit from this bind, so a tap reports the index
        // the row had when it was last bound.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, dressSuit, view);
        });

    }

    /**
     * Only stores the index; the row styling follows once rows are bound again.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return suits == null ? 0 : suits.size();
    }

    public void setSuits(List<DressSuit> suits){
        this.suits = suits;
    }

    public void setOnSuitClickListener(OnSuitClickListener listener){
        this.listener = listener;
    }

    /**
     * Taps are ignored while no listener is set.
     */
    private void onItemClick(int position, DressSuit suit, View view) {
        if (listener != null) {
            listener.onSuitClick(position, suit);
        }
    }
}
