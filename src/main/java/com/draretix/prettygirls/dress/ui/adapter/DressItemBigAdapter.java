/*
 * Lists Dress entries in the same three type-based row kinds as DressItemAdapter, with larger user
 * and lock layouts; the free layout is shared between the two adapters. getItemViewType turns each
 * dress's type into a holder choice, and onBindViewHolder styles free and user rows by whether
 * their position equals selectedPosition. Free rows take no image or text from the dress, only
 * colors and a background. Taps reach the OnBigItemClickListener through onItemClick when one is
 * set.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.DressItemBigLockRvBinding;
import com.draretix.prettygirls.dress.databinding.DressItemBigUserRvBinding;
import com.draretix.prettygirls.dress.databinding.DressItemFreeRvBinding;
import com.draretix.prettygirls.dress.entity.Dress;

import com.blankj.utilcode.util.CollectionUtils;
import app.tool.ImageLoaderHelper;

import java.util.List;

/**
 * 换装列表
 *
 */
public class DressItemBigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * These must match the values Dress.getType returns, since that value is used directly as the
     * view type.
     */
    public static final int ITEM_TYPE_FREE = 0;
    public static final int ITEM_TYPE_USER = 1;
    public static final int ITEM_TYPE_LOCK = 2;

    public Context          context;
    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    public int selectedPosition = 0;


    public class FreeViewHolder extends RecyclerView.ViewHolder {

        public DressItemFreeRvBinding binding;

        public FreeViewHolder(@NonNull DressItemFreeRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public DressItemBigUserRvBinding binding;

        public UserViewHolder(@NonNull DressItemBigUserRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class LockViewHolder extends RecyclerView.ViewHolder {

        public DressItemBigLockRvBinding binding;

        public LockViewHolder(@NonNull DressItemBigLockRvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Held by reference from setDresses; getItemCount treats null as zero rows.
     */
    public List<Dress> dresses;
    public OnBigItemClickListener listener;

    public interface OnBigItemClickListener {
        void onItemClick(int position, Dress dress);
    }

    public DressItemBigAdapter(Context context){
        this.context = context;
    }

    /**
     * Only stores the index; rows show the new highlight once they are rebound.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    public void setDresses(List<Dress> dresses){
        this.dresses = dresses;
    }


    public void setOnBigItemClickListener(OnBigItemClickListener listener){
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
        // Example: view type 2 inflates the big lock binding and wraps it in a LockViewHolder.
        switch (viewType) {
            case ITEM_TYPE_FREE:
                return new FreeViewHolder(
                        DressItemFreeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_TYPE_USER: {
                return new UserViewHolder(
                        DressItemBigUserRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            case ITEM_TYPE_LOCK: {
                return new LockViewHolder(
                        DressItemBigLockRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding only runs for positions below getItemCount, so dresses is non-null here.
        Dress dress = dresses.get(position);
        if (holder instanceof FreeViewHolder) {
            FreeViewHolder freeViewHolder = (FreeViewHolder) holder;
            // Free rows change only the label color and layout background; no poster or name from
            // the dress is bound, so the label keeps the text from its layout.
            if (selectedPosition == position) {
                freeViewHolder.binding.label.setTextColor(context.getResources().getColor(R.color.white));
                freeViewHolder.binding.layout.setBackgroundResource(2131165477);
            } else {
                freeViewHolder.binding.label.setTextColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.colorPrimaryDark));
                freeViewHolder.binding.layout.setBackgroundResource(2131165545);
            }
        } else if (holder instanceof UserViewHolder) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            ImageLoaderHelper.loadImage(context, userViewHolder.binding.image, dress.getPoster());
            userViewHolder.binding.label.setText(dress.getName());
            // The selected user row gets a white label and one background, and other rows get a
            // different color resource and background. Each bind sets both, so recycled rows
            // always lose the earlier highlight.
            if (selectedPosition == position) {
                userViewHolder.binding.label.setTextColor(context.getResources().getColor(R.color.white));
                userViewHolder.binding.layout.setBackgroundResource(2131165475);
            } else {
                userViewHolder.binding.label.setTextColor(context.getResources().getColor(2131034911));
                userViewHolder.binding.layout.setBackgroundResource(2131165474);
            }
        } else if (holder instanceof LockViewHolder) {
            // Lock rows fill lockImage and titleText and ignore selectedPosition.
            LockViewHolder lockViewHolder = (LockViewHolder) holder;
            ImageLoaderHelper.loadImage(context, lockViewHolder.binding.lockImage, dress.getPoster());
            lockViewHolder.binding.titleText.setText(dress.getName());
        }
        // The handler captures this bind's position and dress; the listener is read at tap time.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, dress, view);
        });
    }

    private void onItemClick(int position, Dress dress, View view) {
        // Taps are ignored while no listener is set.
        if (listener != null) {
            listener.onItemClick(position, dress);
        }
    }
}
