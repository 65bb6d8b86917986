/*
 * Supplies the main screen's pages to a ViewPager2 and builds the matching bottom-tab views from a
 * list of TabDetail entries. setTabs must run before the pager asks for pages or tab views,
 * because createFragment and createTabView index into that list. createFragment maps each tab's
 * fragment code to a page and records it by position in fragments, and getFragment reads it back.
 * createTabView styles a tab as active or inactive by comparing its position with currentTab,
 * which callers change through setCurrentTab before they rebuild the tab views.
 */
package com.draretix.prettygirls.dress.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.MainBottomTabItemBinding;
import com.draretix.prettygirls.dress.entity.TabDetail;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.fragment.BlogGroupFragment;
import com.draretix.prettygirls.dress.ui.fragment.HomeFragment;
import com.draretix.prettygirls.dress.ui.fragment.ProfileFragment;
import com.draretix.prettygirls.dress.ui.fragment.SocialFragment;
import com.draretix.prettygirls.dress.ui.fragment.StoreFragment;
import com.draretix.prettygirls.dress.ui.fragment.WebViewFragment;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MainViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Position drawn with the active icon and text color. Only createTabView reads it, so changing
     * it does not restyle tab views that are already built.
     */
    public int currentTab = 0;

    public Context context;
    public List<TabDetail> tabs;
    /**
     * Holds fragments by tab position; a position's entry is replaced each time createFragment
     * runs for it.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public MainViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.context = fragmentActivity;
    }

    public Fragment getFragment(int index) {
        // Returns null for positions the pager has not created yet, and for slots that
        // createFragment padded with null. For example, with two entries, getFragment(2) gives
        // null.
        return (fragments!=null && fragments.size()>index) ? fragments.get(index) : null;
    }

    /**
     * 创建 Tab View
     */
    public View createTabView(int position) {
        TabDetail tabDetail = tabs.get(position);
        MainBottomTabItemBinding binding = MainBottomTabItemBinding.inflate(LayoutInflater.from(context), null, false);
        binding.subtitleText.setText(tabDetail.getText());

        // Icons are either remote URLs or names of drawable resources
        if (position == currentTab) {
            // Icon strings must be non-null. One that starts with http is loaded through Glide,
            // and any other value is looked up as a drawable name in the app's own package.
            if (tabDetail.getActiveIcon().startsWith("http")) {
                Glide.with(context).load(tabDetail.getActiveIcon()).into(binding.iconImage);
            } else {
                // getIdentifier returns 0 when no drawable has that name.
                int resourceId = context.getResources().getIdentifier(tabDetail.getActiveIcon(), "drawable", AppUtils.getAppPackageName());
                binding.iconImage.setImageResource(resourceId);
            }
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a
            // string without a leading #, so tab color strings must be well formed.
            binding.subtitleText.setTextColor(Color.parseColor(tabDetail.getActiveTextColor()));
        } else {
            if (tabDetail.getIcon().startsWith("http")) {
                Glide.with(context).load(tabDetail.getIcon()).into(binding.iconImage);
            } else {
                int resourceId = context.getResources().getIdentifier(tabDetail.getIcon(), "drawable", AppUtils.getAppPackageName());
                binding.iconImage.setImageResource(resourceId);
            }
            binding.subtitleText.setTextColor(Color.parseColor(tabDetail.getTextColor()));
        }

        // Only the label's visibility follows the badge count. Its text is left as the layout sets
        // it.
        if (tabDetail.getBadgeNumber()>0) {
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        TabDetail tabDetail = tabs.get(position);
        BaseFragment fragment = null;
        // A fragment code outside 1 to 6 leaves fragment null, and a blank Fragment is used in its
        // place.
        switch (tabDetail.getFragment()) {
            case 1:
                fragment = HomeFragment.newInstance();
                break;
            case 2:
                fragment = StoreFragment.newInstance();
                break;
            case 3:
                fragment = ProfileFragment.newInstance();
                break;
            case 4:
                fragment = WebViewFragment.newInstance(tabDetail.getUrl());
                break;
            case 5:
                fragment = BlogGroupFragment.newInstance();
                break;
            case 6:
                fragment = SocialFragment.newInstance();
                break;
        }
        Fragment page = fragment != null ? fragment : new Fragment();
        // Pads the list with nulls so that set can reach any position. For example, if position 3
        // is created first on an empty list, four nulls are added and then index 3 is filled.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // Replaces any earlier fragment stored for this position, so after the pager recreates a
        // page, getFragment returns the newest instance.
        fragments.set(position, page);
        return page;
    }

    public void setTabs(List<TabDetail> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        // Zero pages until setTabs supplies a list.
        return tabs==null ? 0 :  tabs.size();
    }

}
