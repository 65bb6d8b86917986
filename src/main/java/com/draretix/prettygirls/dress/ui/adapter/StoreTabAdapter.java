/*
 * Gives a ViewPager2 one page per StoreGroup and builds tab views for those groups in a selected
 * and an unselected style. Groups and author are set through setters. createFragment reads both
 * when a page is created, so they need to be set before the pager asks for pages. The context is
 * taken from the host fragment at construction.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.StoreGroupTabItemBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.StoreGroup;
import com.draretix.prettygirls.dress.ui.fragment.StoreFittingFragment;
import com.draretix.prettygirls.dress.ui.fragment.StoreSuitFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class StoreTabAdapter extends FragmentStateAdapter {

    public Context context;
    public List<StoreGroup> groups;
    public Author author;

    public StoreTabAdapter(@NonNull Fragment fragment) {
        super(fragment);
        this.context = fragment.getContext();
    }

    /**
     * Builds a new view for group i on each call, with the bg_circle background and the
     * primary-dark text colour. Both tab builders use a wrap-content width and a 32 pt height and
     * differ only in background and colour.
     */
    public View createSelectedTab(int i) {
        Resources res = context.getResources();
        AdaptScreenUtils.closeAdapt(res);
        // Inflated with a null parent, so the layout params are set explicitly below.
        StoreGroupTabItemBinding binding = StoreGroupTabItemBinding.inflate(LayoutInflater.from(context), null, false);
        StoreGroup group = groups.get(i);
        binding.titleText.setText(group.getTitle());
        binding.getRoot().setBackgroundResource(R.drawable.bg_circle);
        binding.titleText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AdaptScreenUtils.pt2Px(32));
        binding.getRoot().setLayoutParams(layoutParams);
        return binding.getRoot();
    }

    /**
     * The unselected style of the same tab, using bg_long_circle and a different text colour.
     */
    public View createUnselectedTab(int i) {
        Resources res = context.getResources();
        AdaptScreenUtils.closeAdapt(res);
        StoreGroupTabItemBinding binding = StoreGroupTabItemBinding.inflate(LayoutInflater.from(context), null, false);
        StoreGroup group = groups.get(i);
        binding.titleText.setText(group.getTitle());
        binding.getRoot().setBackgroundResource(R.drawable.bg_long_circle);
        binding.titleText.setTextColor(context.getResources().getColor(2131034911));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AdaptScreenUtils.pt2Px(32));
        binding.getRoot().setLayoutParams(layoutParams);
        return binding.getRoot();
    }

    public void setGroups(List<StoreGroup> groups) {
        this.groups = groups;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // The position indexes groups directly; getItemCount returns the list size, which keeps
        // the pager within range.
        StoreGroup group = groups.get(position);
        // When CollectionUtils.isEmpty holds for the group's sub-groups, the page is a suit fragment; otherwise it
        // is a fitting fragment.
        if (CollectionUtils.isEmpty(group.getStoreGroups())) {
            // Both fragment types receive the current author and the group.
            fragment = StoreSuitFragment.newInstance(author, group);
        } else {
            fragment = StoreFittingFragment.newInstance(author, group);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }
}
