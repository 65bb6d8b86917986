/*
 * Binds pages of DressWithFittings, each showing a background on the left and the dress poster on
 * the right, with the poster view sized from the adapter's width and height. Whether the left
 * background is shown depends on the MMKV boolean "dressBgSetHome", which is read on every bind
 * and defaults to true. Callers set the list with setItems and the size with setWidth and
 * setHeight before rows are bound. None of these setters refresh rows that are already shown.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.databinding.DressSwipeItemVpBinding;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.Fitting;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import app.tool.ImageLoaderHelper;

import java.util.List;

public class DressSwipeAdapter extends RecyclerView.Adapter<DressSwipeAdapter.ViewHolder> {

    /**
     * Held by reference from setItems; getItemCount treats null as zero pages.
     */
    public List<DressWithFittings> items;

    public int width;
    public int height;

    public List<DressWithFittings> getItems() {
        return items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public DressSwipeItemVpBinding binding;

        public ViewHolder(@NonNull DressSwipeItemVpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Context context;

    public DressSwipeAdapter(Context context){
        this.context = context;
    }

    public void onPositionChanged(int position){

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only runs for positions below getItemCount, so items is non-null here.
        DressWithFittings dressWithFittings = items.get(position);
        AdaptScreenUtils.closeAdapt(context.getResources());
        Dress dress = dressWithFittings.dress;
        // Because the setting is read on every bind, a change appears on pages bound afterwards.
        // When it is false, or the dress has no fitting list, the left image is cleared.
        boolean setAsHomeWallPaper = MMKV.defaultMMKV().decodeBool("dressBgSetHome", true);
        if (dressWithFittings.fittingList != null && setAsHomeWallPaper) {
            String bg = null;
            // The loop does not stop at a match, so the last fitting flagged as background wins;
            // for fittings [bgA, hat, bgB], bg ends as bgB's source.
            for (Fitting fitting : dressWithFittings.fittingList) {
                if (fitting.isBg()) {
                    bg = fitting.getSource();
                }
                fitting.getAnimateConfig();
            }
            // A null or empty source, including a list with no background fitting, falls back to a
            // fixed drawable resource.
            if(StringUtils.isEmpty(bg)){
                holder.binding.leftImage.setImageResource(2131165506);
            }else{
                ImageLoaderHelper.loadImage(context, holder.binding.leftImage, bg);
            }
        } else {
            holder.binding.leftImage.setImageDrawable(null);
        }
        // The poster is loaded whatever the setting says.
        ImageLoaderHelper.loadImage(context, holder.binding.rightImage, dress.getPoster());
        // The params already exist because the view was inflated with its parent; they are changed
        // in place.
        ViewGroup.LayoutParams params = holder.binding.rightImage.getLayoutParams();
        // width and height pass through AdaptScreenUtils.pt2Px before becoming layout params. Their defaults of 0
        // apply until setWidth and setHeight are called.
        params.width = AdaptScreenUtils.pt2Px(width);
        params.height = AdaptScreenUtils.pt2Px(height);
        // Setting the params back on the view is what applies the new size to the layout.
        holder.binding.rightImage.setLayoutParams(params);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DressSwipeItemVpBinding binding =
                DressSwipeItemVpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    // swap items
    public void setItems(List<DressWithFittings>items){
        this.items = items;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
