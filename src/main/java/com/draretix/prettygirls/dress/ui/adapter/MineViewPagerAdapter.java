/*
 * Supplies a user's profile pages to a ViewPager2, creating each page for the userId given at
 * construction from the fragment code of a MineTabDetail. setTabs must run before the pager or
 * either tab builder indexes into the list. The two tab builders inflate the same item layout with
 * the tab name and differ only in the text appearance they apply and whether the divider shows.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.draretix.prettygirls.dress.databinding.MineTabItemBinding;
import com.draretix.prettygirls.dress.entity.MineTabDetail;
import com.draretix.prettygirls.dress.ui.fragment.UserBlogFragment;
import com.draretix.prettygirls.dress.ui.fragment.UserCollectFragment;
import com.draretix.prettygirls.dress.ui.fragment.UserPraiseFragment;
import com.draretix.prettygirls.dress.ui.view.UserProductionFragment;

import java.util.List;

public class MineViewPagerAdapter extends FragmentStateAdapter {

    public Context context;
    /**
     * Passed to every page this adapter creates, so one adapter serves one user.
     */
    public long userId;
    public List<MineTabDetail> tabs;

    public MineViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, long userId) {
        super(fragmentActivity);
        this.context = fragmentActivity;
        this.userId = userId;
    }

    /**
     * Tab view with the divider hidden.
     */
    public View createTabView(int position) {
        MineTabDetail tabDetail = tabs.get(position);
        MineTabItemBinding binding = MineTabItemBinding.inflate(LayoutInflater.from(context), null, false);
        binding.titleText.setText(tabDetail.getName());
        binding.titleText.setTextAppearance(context, 2131886428);
        binding.divider.setVisibility(View.GONE);
        return binding.getRoot();
    }

    /**
     * Tab view with the divider shown.
     */
    public View createBadgedTabView(int position) {
        MineTabDetail tabDetail = tabs.get(position);
        MineTabItemBinding binding = MineTabItemBinding.inflate(LayoutInflater.from(context), null, false);
        binding.titleText.setText(tabDetail.getName());
        binding.titleText.setTextAppearance(context, 2131886429);
        // Apart from the text appearance, showing the divider is the only difference from
        // createTabView.
        binding.divider.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    public void onTabSelected(int position) {

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        MineTabDetail tabDetail = tabs.get(position);
        Fragment fragment = null;
        // Codes 1 to 4 each choose a page, and each page is created with the same userId.
        switch (tabDetail.getFragment()) {
            case 1:
                fragment = UserProductionFragment.newInstance(userId);
                break;
            case 2:
                fragment = UserBlogFragment.newInstance(userId);
                break;
            case 3:
                fragment = UserPraiseFragment.newInstance(userId);
                break;
            case 4:
                fragment = UserCollectFragment.newInstance(userId);
                break;
        }
        return fragment;
    }

    public void setTabs(List<MineTabDetail> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        // Zero pages until setTabs supplies a list.
        return (tabs==null) ? 0 : tabs.size();
    }
}
