/*
 * Shows a list of paintings behind one fixed entry row. Position 0 is always an entry cell that
 * opens the painting work list, and each later position p shows paintings.get(p - 1).
 * getItemViewType marks position 0 as type 1 and every other position as type 2.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder tells the two kinds apart
 * by holder class. Clicks on painting rows go to the optional listener with the index shifted back
 * into the list.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.PaintingItemBinding;
import com.draretix.prettygirls.dress.databinding.PaintingWorkEntryBinding;
import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.ui.activity.PaintingWorkListActivity;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class PaintingItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setPaintings only stores this reference, so refreshing the list view is left to the caller.
     */
    public List<Painting> paintings;

    public Context context;

    /**
     * May be null, in which case onPaintingClick ignores the tap.
     */
    public OnPaintingClickListener clickListener;

    public PaintingItemAdapter(Context context) {
        this.context = context;
    }

    public void setOnPaintingClickListener(OnPaintingClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPaintings(List<Painting> paintings) {
        this.paintings = paintings;
    }

    @Override
    public int getItemCount() {
        // One extra slot is counted for the entry row at position 0: a null list gives 1, and a
        // list of 5 paintings gives 6.
        return paintings != null ? paintings.size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The only OpenViewHolder is the one created for view type 1, which getItemViewType
        // returns just for position 0.
        if (holder instanceof OpenViewHolder) {

            holder.itemView.setOnClickListener(this::openPaintingWorkList);

        } else {

            // Positions are shifted by one for the entry row, so position 3 reads
            // paintings.get(2).
            Painting painting = paintings.get(position - 1);

            LogUtils.dTag("FWFW", painting.getSvg());

            ViewHolder viewHolder = (ViewHolder) holder;

            Glide.with(context)
                    .load(painting.getIcon())
                    .into(viewHolder.binding.rcImageView);

            Glide.with(context)
                    .load(painting.getTag())
                    .into(viewHolder.binding.badgeImage);

            viewHolder.binding.subtitleText.setText(painting.getName());

            // Owned paintings show the right layout and hide the price side. Visibility is set in
            // both branches because holders are reused across rows.
            if (painting.isGot()) {

                viewHolder.binding.leftLayout.setVisibility(View.GONE);
                viewHolder.binding.rightLayout.setVisibility(View.VISIBLE);

            } else {

                viewHolder.binding.leftLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.rightLayout.setVisibility(View.GONE);

                // With no buy item, titleText and imageView are not touched in this bind.
                if (painting.getBuyItem() != null) {
                    viewHolder.binding.titleText.setText(String.valueOf(painting.getBuyItem().getPrice()));

                    // Price types 2 and 3 use fixed drawable resources, and every other type loads
                    // the buy item's own icon.
                    switch (painting.getBuyItem().getPriceType()) {
                        default:

                            Glide.with(context)
                                    .load(painting.getBuyItem().getIcon())
                                    .into(viewHolder.binding.imageView);

                            break;

                        case 3:

                            viewHolder.binding.imageView.setVisibility(View.VISIBLE);
                            viewHolder.binding.imageView.setImageResource(2131165773);

                            break;

                        case 2:

                            viewHolder.binding.imageView.setVisibility(View.VISIBLE);
                            viewHolder.binding.imageView.setImageResource(2131165787);

                            break;
                    }
                }


            }

            // The adapter position captured here is shifted back by one in onPaintingClick.
            viewHolder.itemView.setOnClickListener(view -> onPaintingClick(position, painting, view));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 1 comes from getItemViewType for position 0 only, and every other type gets a
        // painting row.
        if (viewType == 1) {

            PaintingWorkEntryBinding binding = PaintingWorkEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new OpenViewHolder(binding);
        }

        PaintingItemBinding binding = PaintingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PaintingItemAdapter.ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 marks the entry row, and all later positions are painting rows of type 2.
        if (position == 0) {

            return 1;
        }

        return 2;
    }

    private void openPaintingWorkList(View view) {

        PaintingWorkListActivity.start(context);

    }

    private void onPaintingClick(int position, Painting painting, View view) {
        if (this.clickListener != null) {

            // Subtracting one gives the listener an index into paintings, so adapter position 1
            // reports 0.
            this.clickListener.onPaintingClick(position - 1, painting);
        }
    }

    /**
     * Keeps the inflated painting row binding so onBindViewHolder reaches its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public PaintingItemBinding binding;

        public ViewHolder(@NonNull PaintingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the entry row; it keeps no binding because the row only needs a click listener.
     */
    public class OpenViewHolder extends RecyclerView.ViewHolder {

        public OpenViewHolder(@NonNull PaintingWorkEntryBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Callback for taps on painting rows, where position is the index into the paintings list
     * rather than the adapter position.
     */
    public interface OnPaintingClickListener {

        void onPaintingClick(int position, Painting painting);
    }

}
