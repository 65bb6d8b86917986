/*
 * Shows the filter titles and marks the one at selectedIndex. A tap moves the mark, rebinds every
 * row so only one mark shows, and then reports the choice. The index is kept across setTypes calls
 * and is not checked against the new list.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.ActiveMsgTypeBinding;
import com.draretix.prettygirls.dress.entity.ActiveMsgType;

import java.util.List;

/**
 * The notice filters; the chosen one is marked and reported to the listener.
 */
public class ActiveMsgTypeAdapter extends RecyclerView.Adapter<ActiveMsgTypeAdapter.ViewHolder> {

    public Context context;
    public List<ActiveMsgType> types;
    /**
     * Starting at 0 marks the first filter before any tap.
     */
    public int selectedIndex = 0;
    public OnTypeClickListener listener;

    public interface OnTypeClickListener {
        void onTypeClick(int position, ActiveMsgType type);
    }

    public ActiveMsgTypeAdapter(Context context) {
        this.context = context;
    }

    public void setTypes(List<ActiveMsgType> types) {
        // selectedIndex is not reset here, so a new list keeps the mark at the same position.
        this.types = types;
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActiveMsgTypeBinding binding = ActiveMsgTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActiveMsgType type = types.get(position);
        holder.binding.text.setText(type.getTitle());
        holder.binding.secondImage.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        // The position is captured at bind time; this holds because every tap rebinds all rows.
        holder.binding.getRoot().setOnClickListener(v -> onTypeClick(position, type, v));
    }

    private void onTypeClick(int position, ActiveMsgType type, View view) {
        // The index is updated before notifying, so the rebind hides the old mark and shows the
        // new one.
        selectedIndex = position;
        notifyDataSetChanged();
        // With no listener set, a tap still moves the mark.
        if (listener != null) {
            listener.onTypeClick(position, type);
        }
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ActiveMsgTypeBinding binding;

        public ViewHolder(@NonNull ActiveMsgTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
