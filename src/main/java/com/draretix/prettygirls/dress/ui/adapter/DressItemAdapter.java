/*
 * Lists Dress entries in three row layouts chosen by each dress's type value: 0 free, 1 user, 2
 * lock. getItemViewType passes that value to onCreateViewHolder, which inflates the matching
 * binding, and onBindViewHolder then fills the holder according to its class. Free and user rows
 * change their look for the row at selectedPosition. User rows also load the dress's background
 * fitting through Glide into a rounded drawable, and tag the avatar with the dress so that an
 * image arriving late is not shown on a recycled row. Taps reach the listener through onItemClick.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.databinding.DressItemFreeRvBinding;
import com.draretix.prettygirls.dress.databinding.DressItemLockRvBinding;
import com.draretix.prettygirls.dress.databinding.DressItemUserRvBinding;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.Fitting;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import app.tool.ImageLoaderHelper;

import java.util.List;

public class DressItemAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * These values must equal what Dress.getType returns, because getItemViewType passes that
     * value through unchanged as the view type.
     */
    public static final int ITEM_TYPE_FREE = 0;
    public static final int ITEM_TYPE_USER = 1;
    public static final int ITEM_TYPE_LOCK = 2;

    public Context          context;
    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    public int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Dress dress);
    }

    public class FreeViewHolder extends RecyclerView.ViewHolder {

        public DressItemFreeRvBinding binding;

        public FreeViewHolder(@NonNull DressItemFreeRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public DressItemUserRvBinding binding;

        public UserViewHolder(@NonNull DressItemUserRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LockViewHolder extends RecyclerView.ViewHolder {

        public DressItemLockRvBinding binding;

        public LockViewHolder(@NonNull DressItemLockRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Held by reference from setDresses; getItemCount treats null as zero rows.
     */
    public List<Dress> dresses;
    public OnItemClickListener listener;

    public DressItemAdapter(Context context){
        this.context = context;
    }

    public void setDresses(List<Dress> dresses){
        this.dresses = dresses;
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dresses == null ? 0 : dresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 instead of reading the list when it is empty or the index is past its end.
        if (!CollectionUtils.isEmpty(dresses) && dresses.size() > position) {
            return dresses.get(position).getType();
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: a dress whose getType is 1 gives view type 1 here and a UserViewHolder wrapping
        // the user row binding.
        switch (viewType) {
            case ITEM_TYPE_FREE:
                return new FreeViewHolder(
                        DressItemFreeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_TYPE_USER: {
                return new UserViewHolder(
                        DressItemUserRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case ITEM_TYPE_LOCK: {
                return new LockViewHolder(
                        DressItemLockRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding only runs for positions below getItemCount, so dresses is non-null here.
        Dress dress = dresses.get(position);
        // Branching on the holder class, not on getType, keeps each bind matched to the layout
        // that onCreateViewHolder inflated for that holder.
        if (holder instanceof FreeViewHolder) {
            FreeViewHolder freeViewHolder = (FreeViewHolder) holder;
            ImageLoaderHelper.loadImage(context, freeViewHolder.binding.image, dress.getPoster());
            // The selected free row gets the white label color and its own background; the other
            // rows get another color and background. Both values are set in every branch, so a
            // recycled row always drops the earlier highlight.
            if (selectedPosition == position) {
                freeViewHolder.binding.label.setTextColor(context.getResources().getColor(com.kwad.sdk.R.color.white));
                freeViewHolder.binding.layout.setBackgroundResource(2131165477);
            } else {
                freeViewHolder.binding.label.setTextColor(context.getResources()
                        .getColor(com.bytedance.sdk.openadsdk.R.color.colorPrimaryDark));
                freeViewHolder.binding.layout.setBackgroundResource(2131165545);
            }
        } else if (holder instanceof UserViewHolder) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            ImageLoaderHelper.loadImage(context, userViewHolder.binding.badge, dress.getPoster());
            userViewHolder.binding.name.setText(dress.getName());
            // Both branches set the container background, so a recycled user row never keeps the
            // previous row's highlight.
            if (selectedPosition == position) {
                userViewHolder.binding.container.setBackgroundResource(2131165477);
            } else {
                userViewHolder.binding.container.setBackgroundResource(2131165473);
            }
            // Keeps the source of the first fitting flagged as background and ignores any later
            // ones; a null fitting list leaves bgSource null.
            String bgSource = null;
            if (dress.getFittingItems() != null) {
                for (Fitting item : dress.getFittingItems()) {
                    if (item.isBg()) {
                        bgSource = item.getSource();
                        break;
                    }
                }
            }
            // The tag is set before the request starts so the callback can compare it with the
            // dress the request was made for; binding the row to another dress replaces the tag.
            userViewHolder.binding.avatar.setTag(dress);
            // StringUtils.isEmpty covers both null and empty; the avatar is then cleared so it
            // does not show an image from an earlier dress.
            if (StringUtils.isEmpty(bgSource)) {
                userViewHolder.binding.avatar.setImageDrawable(null);
            } else {
                AdaptScreenUtils.closeAdapt(context.getResources());
                // Decodes the background as a Bitmap overridden to 97 by 130 with fitCenter and
                // delivers it to a SimpleTarget instead of the view, so the callback can check the
                // row and round the corners before display.
                Glide.with(context)
                        .asBitmap()
                        .override(97, 130)
                        .load(bgSource).fitCenter().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The cast requires the adapter's context to be an Activity. The tag test
                        // compares by identity, so the image is kept only if this same Dress
                        // object is still bound to the row.
                        if(((Activity)getContext(DressItemAdapter.this)).isDestroyed()
                                || userViewHolder.binding.avatar.getTag() != dress) {
                            return;
                        }
                        // The Resources passed here set the drawable's target density for the
                        // bitmap.
                        RoundedBitmapDrawable dr =
                                RoundedBitmapDrawableFactory.create(getContext(DressItemAdapter.this).getResources(), resource);
                        // The 8.0F corner radius passes through AdaptScreenUtils.pt2Px before it is applied.
                        dr.setCornerRadius(AdaptScreenUtils.pt2Px(8.0F));
                        // A late result for a row now bound to another dress was dropped above.
                        userViewHolder.binding.avatar.setImageDrawable(dr);
                    }
                });
            }
        } else if (holder instanceof LockViewHolder) {
            // Lock rows show only the poster and name; selectedPosition has no effect on them.
            LockViewHolder lockViewHolder = (LockViewHolder) holder;
            ImageLoaderHelper.loadImage(context, lockViewHolder.binding.image, dress.getPoster());
            lockViewHolder.binding.label.setText(dress.getName());
        }
        // The handler captures the position and dress from this bind; the listener itself is read
        // when the tap happens.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, dress, view);
        });
    }

    /**
     * Static accessor for the context field, used by the anonymous Glide target above.
     */
    public static Context getContext(DressItemAdapter dressItemAdapter) {
        return dressItemAdapter.context;
    }

    private void onItemClick(int position, Dress dress, View view) {
        // Taps are ignored while no listener is set.
        if (listener != null) {
            listener.onItemClick(position, dress);
        }
    }
}
