/*
 * Feeds a ViewPager2 with one PaintingWorkGridFragment per entry in tabTypes, and builds the tab
 * header views for those same positions. A tab type of 1 gets one title and any other type gets
 * the other. The selected and unselected header views differ only in text appearance and indicator
 * visibility. setTabTypes must be called before any position is requested, because createFragment
 * and both header builders index the array directly.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.draretix.prettygirls.dress.databinding.PaintingWorkTabBinding;
import com.draretix.prettygirls.dress.ui.fragment.PaintingWorkGridFragment;

public class PaintingWorkTabAdapter extends FragmentStateAdapter {

    public int[] tabTypes;

    public Context context;

    public PaintingWorkTabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.context = fragmentActivity;
    }

    public void setTabTypes(int[] tabTypes) {
        this.tabTypes = tabTypes;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // The fragment receives the tab type, so the page content follows the same value that
        // picks the header title.
        int tabType = tabTypes[position];

        return PaintingWorkGridFragment.newInstance(tabType);
    }

    @Override
    public int getItemCount() {
        // A null array gives no pages.
        return tabTypes == null ? 0 : tabTypes.length;
    }

    public View createSelectedTabView(int position) {

        int tabType = tabTypes[position];

        // Inflated with no parent, so the caller attaches the returned root to its tab.
        PaintingWorkTabBinding binding = PaintingWorkTabBinding.inflate(LayoutInflater.from(context), null, false);

        binding.titleText.setText(tabType == 1 ? "我的线稿" : "我的作品");

        binding.titleText.setTextAppearance(context, 2131886428);

        // The selected header hides its indicator while the unselected one shows it. INVISIBLE
        // keeps the indicator's space, so both header variants keep the same layout size.
        binding.indicator.setVisibility(View.INVISIBLE);

        return binding.getRoot();
    }

    public View createUnselectedTabView(int position) {

        int tabType = tabTypes[position];

        PaintingWorkTabBinding binding = PaintingWorkTabBinding.inflate(LayoutInflater.from(context), null, false);

        binding.titleText.setText(tabType == 1 ? "我的线稿" : "我的作品");

        binding.titleText.setTextAppearance(context, 2131886429);

        binding.indicator.setVisibility(View.VISIBLE);


        return binding.getRoot();
    }
}
