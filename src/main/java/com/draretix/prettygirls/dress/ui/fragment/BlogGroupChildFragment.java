/*
 * Shows the sub-groups of one blog group as tabs over a ViewPager2, with one page for each child
 * group passed in through newInstance. The pager is set up only when the group exists and reports
 * children; otherwise the view stays blank. TabLayoutMediator builds a custom view for each tab.
 * On each page change the adapter is told which page is selected, and all tab views are rebuilt so
 * only that tab uses the selected style.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.draretix.prettygirls.dress.databinding.BlogGroupChildFragmentBinding;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.ui.adapter.BlogGroupChildViewPagerAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

public class BlogGroupChildFragment extends BaseFragment  {
    public BlogGroupChildFragmentBinding binding;
    public BlogGroup group;
    public BlogGroupChildViewPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BlogGroupChildFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public static BlogGroupChildFragment newInstance(BlogGroup group) {
        BlogGroupChildFragment f = new BlogGroupChildFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", group);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, group stays null and onActivityCreated skips all pager setup.
        if (getArguments() != null) {
            this.group = (BlogGroup) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.group != null && this.group.isHasChildren()) {
            if (null == adapter) {
                adapter = new BlogGroupChildViewPagerAdapter(getChildFragmentManager(), getLifecycle(), activity);
                binding.pager.setAdapter(adapter);
            }
            // The children list supplies the pages; notifyDataSetChanged makes the pager and,
            // through the mediator, the tabs pick it up.
            adapter.setGroups(this.group.getChildren());
            adapter.notifyDataSetChanged();
            // The first flag makes tabs rebuild whenever the adapter reports changes; the second
            // turns off smooth scrolling when a tab is tapped.
            new TabLayoutMediator(binding.tabLayout, binding.pager, true, false, (tab, position) -> {
                setTabView(tab, position);
            }).attach();
            binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    adapter.onPageSelected(position);
                    refreshTabViews(position);
                }
            });
        }
    }

    private void setTabView(TabLayout.Tab tab, int position) {
        // Tabs past the end of the children list get no custom view and keep the default one.
        if (this.group.getChildren().size() > position) {
            tab.setCustomView(adapter.createNormalTab(position));
        }
    }

    public final void refreshTabViews(int position) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);

            if (tab != null) {
                // Each tab's custom view is cleared first and then replaced with a newly created
                // view. For example, selecting page 2 of 4 gives tab 2 the selected view and tabs
                // 0, 1 and 3 the normal one.
                tab.setCustomView(null);
                if (position == i) {
                    tab.setCustomView(adapter.createSelectedTab(position));
                } else {
                    tab.setCustomView(adapter.createNormalTab(i));
                }
            }
        }
    }
}
