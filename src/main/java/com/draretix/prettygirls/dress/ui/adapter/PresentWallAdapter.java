/*
 * Pages a banner through groups of rewards: each page holds one reward list and shows it in a
 * four-column grid through a new PresentItemAdapter.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.PresentWallItemBinding;
import com.draretix.prettygirls.dress.entity.Reward;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PresentWallAdapter extends BannerAdapter<List<Reward>, PresentWallAdapter.BannerViewHolder> {

    public Context context;

    /**
     * datas holds one reward list per banner page and is handed to BannerAdapter.
     */
    public PresentWallAdapter(List<List<Reward>> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, List<Reward> data, int position, int size) {

        // A new grid adapter and layout manager are set on each bind, so a reused page shows only
        // the current group.
        PresentItemAdapter itemAdapter = new PresentItemAdapter(this.context);

        // Four columns match PresentItemAdapter, which drops the right margin on every fourth
        // cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);

        itemAdapter.setRewards(data);

        holder.binding.wallList.setLayoutManager(gridLayoutManager);

        holder.binding.wallList.setAdapter(itemAdapter);

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // The page layout is inflated into the banner's parent without attaching, as RecyclerView
        // requires.
        PresentWallItemBinding binding = PresentWallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BannerViewHolder(binding);
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public PresentWallItemBinding binding;

        public BannerViewHolder(@NonNull PresentWallItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
