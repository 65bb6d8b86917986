/*
 * Shows store groups as rows whose only bound content is the group's title icon, loaded through
 * ImageLoaderHelper or hidden. The context and groups fields are public and set by the caller.
 * Context must be non-null before binding, because each bind reads its resources and passes it to
 * the image loader.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.StoreGroupItemRvBinding;
import com.draretix.prettygirls.dress.entity.StoreGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import app.tool.ImageLoaderHelper;

import java.util.List;

public class StoreGroupAdapter extends RecyclerView.Adapter<StoreGroupAdapter.ViewHolder> {
    public Context context;
    public List<StoreGroup> groups;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public StoreGroupItemRvBinding binding;

        public ViewHolder(@NonNull StoreGroupItemRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row keeps the layout params
        // from its XML.
        StoreGroupItemRvBinding binding = StoreGroupItemRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Resets screen adaptation on the context's resources each time a row is bound.
        AdaptScreenUtils.closeAdapt(context.getResources());

        // Reads by adapter position; the list must not shrink between notify calls, or this index
        // can run past its end.
        StoreGroup group = this.groups.get(position);

        // The image is hidden when StringUtils.isEmpty reports the title icon URL, and shown and loaded
        // otherwise. Visibility is set in both branches so recycled rows are correct.
        if (StringUtils.isEmpty(group.getTitleIcon())) {
            holder.binding.image.setVisibility(View.GONE);
        } else {
            holder.binding.image.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadImage(this.context, holder.binding.image, group.getTitleIcon());
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter shows no rows until groups is assigned.
        return this.groups == null ? 0 : this.groups.size();
    }
}
