/*
 * Shows a list of strings as tags in a RecyclerView, one text per row; a null list counts as
 * empty.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.StyleTagItemBinding;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

public class StyleTagAdapter extends RecyclerView.Adapter<StyleTagAdapter.ViewHolder> {

    public Context context;
    public List<String> tags;

    public StyleTagAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public StyleTagItemBinding binding;

        public ViewHolder(@NonNull StyleTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Resources res = context.getResources();
        AdaptScreenUtils.closeAdapt(res);

        String tag = tags.get(position);
        holder.binding.tagText.setText(tag);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the root layout params from the
        // parent, and leaves attaching to the RecyclerView.
        StyleTagItemBinding binding = StyleTagItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent , false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    /**
     * Stores the list reference as given. setTags does not notify the adapter, so the caller has
     * to do that after changing the list.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
