/*
 * Shows store groups as a selectable list in which one row at a time is highlighted with a white
 * background, an active text colour and an active icon. The selected index starts at 0. A row
 * click is reported to the listener, then the selection moves and every row is rebound. Without a
 * listener, clicks change nothing. setGroups only replaces the list, so the caller must notify the
 * RecyclerView afterwards.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.StoreFittingGroupItemRvBinding;
import com.draretix.prettygirls.dress.entity.StoreGroup;

import app.tool.ImageLoaderHelper;

import java.util.List;

public class StoreFittingGroupAdapter extends RecyclerView.Adapter<StoreFittingGroupAdapter.ViewHolder> {
    public Context context;
    /**
     * Set to 0 in the constructor, so the first row is highlighted before any click.
     */
    public int selectedPosition;
    public List<StoreGroup> groups;
    /**
     * Selection changes only happen while this is non-null, because handleGroupClick does all its
     * work inside the null check.
     */
    public OnGroupSelectedListener listener;

    public StoreFittingGroupAdapter(Context context) {
        this.selectedPosition = 0;

        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public StoreFittingGroupItemRvBinding binding;

        public ViewHolder(@NonNull StoreFittingGroupItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoreFittingGroupItemRvBinding binding = StoreFittingGroupItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * The listener is called before selectedPosition changes. notifyDataSetChanged then rebinds
     * every row, so the previously selected row loses its highlight.
     */
    private void handleGroupClick(int position, StoreGroup group, View view) {
        if (listener != null) {
            listener.onGroupSelected(position, group);
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreGroup group = this.groups.get(position);
        holder.binding.titleText.setText(group.getTitle());

        // Both branches set the text colour, the background and the icon, so a recycled row never
        // keeps a highlight from an earlier bind.
        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.titleText.setTextColor(context.getResources().getColor(2131034898));
            ImageLoaderHelper.loadImage(context, holder.binding.image, group.getTitleIconActive());
        } else {
            holder.binding.titleText.setTextColor(context.getResources().getColor(2131034911));
            holder.itemView.setBackground(null);
            ImageLoaderHelper.loadImage(context, holder.binding.image, group.getTitleIcon());
        }

        // Captures this bind's position, and that value becomes selectedPosition when the row is
        // clicked.
        holder.itemView.setOnClickListener(view -> handleGroupClick(position, group, view));
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setGroups supplies a non-null list.
        return this.groups == null ? 0 : this.groups.size();
    }

    public interface OnGroupSelectedListener {
        void onGroupSelected(int position, StoreGroup item);
    }

    public void setListener(OnGroupSelectedListener listener) {
        this.listener = listener;
    }

    public void setGroups(List<StoreGroup> groups) {
        this.groups = groups;
    }
}
