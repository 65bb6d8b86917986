/*
 * Lists saved painting works as cards with a cover image, a name and the last-update day, and
 * passes taps on each card's two buttons to an optional listener. secondButton reports onWorkClick
 * and is visible only while editMode is 1. firstButton reports delete. setWorks and setEditMode
 * only store values, so the caller refreshes the view after changing them.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.PaintingWorkItemBinding;
import com.draretix.prettygirls.dress.entity.PaintingWork;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class PaintingWorkItemAdapter extends RecyclerView.Adapter<PaintingWorkItemAdapter.ViewHolder> {

    public Context context;

    public List<PaintingWork> works;

    public OnPaintingWorkClickListener clickListener;

    // 1 时显示编辑按钮
    public int editMode = 1;

    public PaintingWorkItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PaintingWork work = works.get(position);

        Glide.with(context).load(work.getIcon())
                .into(holder.binding.coverImage);

        holder.binding.titleText.setText(work.getName());

        // timeUpdate is read as epoch milliseconds and formatted with the yyyy-MM-dd pattern,
        // which drops the time of day.
        holder.binding.subtitleText.setText(TimeUtils.millis2String(work.getTimeUpdate(), "yyyy-MM-dd"));

        // Visibility is set in both branches because recycled holders keep their previous state.
        if (editMode == 1) {

            holder.binding.secondButton.setVisibility(View.VISIBLE);

        } else {

            holder.binding.secondButton.setVisibility(View.GONE);
        }

        // Both listeners are rebound on every bind so they carry the current work and position.
        holder.binding.secondButton.setOnClickListener(view -> onWorkClick(position, work, view));

        holder.binding.firstButton.setOnClickListener(view -> onWorkDeleteClick(position, work, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PaintingWorkItemBinding binding = PaintingWorkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    public void setOnPaintingWorkClickListener(OnPaintingWorkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void onWorkClick(int position, PaintingWork work, View view) {
        // With no listener set, the tap is ignored.
        if (this.clickListener != null) {

            this.clickListener.onWorkClick(position, work);
        }
    }

    private void onWorkDeleteClick(int position, PaintingWork work, View view) {
        // Same null guard as onWorkClick; a missing listener makes the delete tap a no-op.
        if (this.clickListener != null) {

            this.clickListener.delete(position, work);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be attached before any works are set.
        return works == null ? 0 : works.size();
    }

    public void setWorks(List<PaintingWork> works) {
        this.works = works;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public PaintingWorkItemBinding binding;

        public ViewHolder(@NonNull PaintingWorkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receiver for card actions, where position is the adapter position captured when the card was
     * bound.
     */
    public interface OnPaintingWorkClickListener {

        void onWorkClick(int position, PaintingWork work);

        void delete(int position, PaintingWork work);

    }
}
