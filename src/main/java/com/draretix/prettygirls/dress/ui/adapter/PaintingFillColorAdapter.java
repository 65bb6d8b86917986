/*
 * Shows a row of color swatches and tracks one selected index, marking the selected swatch with an
 * overlay image. Clicking a swatch stores its position in selectedIndex and rebinds all rows, so
 * the new swatch alone shows the mark, and then reports the index and color to the listener.
 * Colors and the starting selection come from setColors and setSelectedIndex.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.FillColorItemBinding;

import java.util.List;

public class PaintingFillColorAdapter extends RecyclerView.Adapter<PaintingFillColorAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public FillColorItemBinding binding;

        public ViewHolder(@NonNull FillColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnColorSelectedListener {
        void onColorSelected(int index, int color);
    }

    /**
     * Color ints, one per swatch, in ARGB form as GradientDrawable.setColor expects. The list is
     * null until setColors runs.
     */
    public List<Integer> colors;
    public OnColorSelectedListener listener;
    /**
     * Starts at the first swatch. A value outside the list marks no swatch.
     */
    public int selectedIndex = 0;

    public PaintingFillColorAdapter(Context context) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        FillColorItemBinding binding = FillColorItemBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    private void selectColor(int index, int color, View v) {
        selectedIndex = index;
        // notifyDataSetChanged rebinds every row, which hides the old mark and shows the new one
        // before the listener runs.
        notifyDataSetChanged();

        if (listener!=null) {
            listener.onColorSelected(index, color);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        int color = colors.get(i);
        // The swatch view's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) holder.binding.colorSwatch.getBackground();
        drawable.setColor(color);

        if (i==selectedIndex) {
            holder.binding.colorImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.colorImage.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> selectColor(i, color, v));
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Does not rebind anything. Callers must refresh the list to move the mark.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero swatches.
        return colors==null?0:colors.size();
    }
}
