/*
 * Shows a list of DressGroup entries, one icon per row, and forwards taps to a registered
 * listener. The caller supplies the list with setGroups and the highlighted index with
 * setSelectedPosition. During binding, the row whose position equals that index loads the group's
 * active icon and every other row loads the plain icon. Taps pass through onItemClick, which calls
 * the listener only when one is set.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.DressGroupItemRvBinding;
import com.draretix.prettygirls.dress.entity.DressGroup;

import app.tool.ImageLoaderHelper;

import java.util.List;

/**
 * 换装 组
 *
 */
public class DressGroupAdapter extends RecyclerView.Adapter<DressGroupAdapter.ViewHolder> {

    public Context          context;
    /**
     * -1 matches no adapter position, since positions start at 0, so every row loads the plain
     * icon until setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public DressGroupAdapter(Context context){
        this.context = context;
    }

    public interface OnGroupClickListener {
        void onGroupClick(int position, DressGroup group);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public DressGroupItemRvBinding binding;

        public ViewHolder(@NonNull DressGroupItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Held by reference as passed to setGroups; getItemCount treats null as zero rows.
     */
    public List<DressGroup> groups;
    public OnGroupClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DressGroupItemRvBinding binding =
                DressGroupItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only runs for positions below getItemCount, so groups is non-null here.
        DressGroup group = groups.get(position);
        // Both branches load an image, so a recycled row always replaces the icon it showed
        // before.
        if (selectedPosition == position) {
            ImageLoaderHelper.loadImage(context, holder.binding.image, group.getIconActive());
        } else {
            ImageLoaderHelper.loadImage(context, holder.binding.image, group.getIcon());
        }
        // The handler captures the position and group from this bind, while the listener is read
        // at tap time, so a listener set after binding is still reached.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, group, view);
        });
    }

    /**
     * Only stores the index; a row shows the changed icon once it is bound again, for example
     * after the caller notifies the adapter.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public void setGroups(List<DressGroup> groups){
        this.groups = groups;
    }

    public void setOnGroupClickListener(OnGroupClickListener listener){
        this.listener = listener;
    }

    private void onItemClick(int position, DressGroup group, View view) {
        // Taps that arrive before setOnGroupClickListener, or after it is set to null, are
        // ignored.
        if (listener != null) {
            listener.onGroupClick(position, group);
        }
    }
}
