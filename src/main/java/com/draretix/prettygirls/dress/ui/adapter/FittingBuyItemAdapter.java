/*
 * Shows a list of image URLs as product thumbnails, one per row, with no click handling. setItems
 * stores the list, and onBindViewHolder loads the URL at each position into the row's image
 * through ImageLoaderHelper, using the context given at construction.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.FittingBuyItemBinding;

import app.tool.ImageLoaderHelper;

import java.util.List;

public class FittingBuyItemAdapter extends RecyclerView.Adapter<FittingBuyItemAdapter.ViewHolder> {

    public Context context;
    public List<String> items;

    public FittingBuyItemAdapter(Context context){
        this.context = context;
    }

    /**
     * Stores the reference only; nothing here notifies the RecyclerView, so the caller triggers
     * the refresh.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setItems is called.
        if (this.items == null) return 0;
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String url = items.get(position);

        ImageLoaderHelper.loadImage(context, holder.binding.productImage, url);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FittingBuyItemBinding binding = FittingBuyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public FittingBuyItemBinding binding;

        public ViewHolder(@NonNull FittingBuyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
