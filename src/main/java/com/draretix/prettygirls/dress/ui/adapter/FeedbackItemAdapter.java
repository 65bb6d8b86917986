/*
 * Lists feedback options as single-choice rows, drawing the row at selectedPosition with the
 * chosen icon and every other row with the unchosen one. A tap stores the tapped position, redraws
 * the whole list so the previous choice clears, and then tells the listener. selectedPosition
 * starts at -1, so no row matches until the first tap; items and listener come in through setters.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.FeedbackItemBinding;
import com.draretix.prettygirls.dress.entity.FeedbackItem;

import java.util.List;

public class FeedbackItemAdapter extends RecyclerView.Adapter<FeedbackItemAdapter.ViewHolder> {

    public List<FeedbackItem> items;
    public OnItemClickListener itemClickListener;
    /**
     * Position of the chosen row, or -1 for none; setItems does not reset it.
     */
    public int selectedPosition = -1;

    public FeedbackItemAdapter(Context context) {
    }

    /**
     * Stores the reference only; the caller must call a notify method for the RecyclerView to show
     * the new list.
     */
    public void setItems(List<FeedbackItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        FeedbackItem item = items.get(position);

        holder.binding.titleText.setText(item.getTitle());

        // The chosen row shows a tick on green, the others a plain grey box.
        if (selectedPosition == position){
            holder.binding.iconImage.setImageResource(R.drawable.choice_chosen);
        } else {
            holder.binding.iconImage.setImageResource(R.drawable.choice_unchosen);
        }

        holder.binding.getRoot().setOnClickListener(v -> onItemClick(position, item, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FeedbackItemBinding binding = FeedbackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public FeedbackItemBinding binding;

        public ViewHolder(@NonNull FeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    private void onItemClick(int position, FeedbackItem item, View view){

        selectedPosition = position;
        // Rebinds every row, because both the old and the new selected rows need their icons
        // changed; moving from row 2 to row 5 redraws both rows.
        notifyDataSetChanged();

        if (itemClickListener != null){
            itemClickListener.onItemClick(position, item);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, FeedbackItem item);
    }

}
