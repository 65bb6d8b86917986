/*
 * Top-level blog screen that loads the list of blog groups and shows them as tabs over a
 * ViewPager2, with buttons to reload, open a rank web page and add a blog. Cached groups fill the
 * pager at once, and the network result then only updates the cache. With no cache, the pager is
 * built from the network result, and a reload bar appears if the request fails. A flag stored in
 * MMKV decides whether the add-blog tip is shown, and the first tap on the add button clears it.
 * selectedIndex is updated by the page callback and decides which tab is drawn as selected when
 * tabs are rebuilt.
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
import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.databinding.BlogGroupFragmentBinding;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.AddBlogActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.adapter.BlogGroupViewPagerAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogGroupViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import app.tool.AnalyticsHelper;

import java.util.List;

public class BlogGroupFragment extends BaseFragment {
    public BlogGroupViewModel viewModel;
    public BlogGroupFragmentBinding binding;
    public BlogGroupViewPagerAdapter adapter;
    /**
     * Index of the current page, starting at 0; setTabView reads it when the mediator recreates
     * tabs.
     */
    public int selectedIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BlogGroupFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public static BlogGroupFragment newInstance() {
        BlogGroupFragment f = new BlogGroupFragment();
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = getActivityViewModel(BlogGroupViewModel.class);
        initView();
    }

    public final void initView() {
        binding.linearLayout.setOnClickListener((v) -> onReloadClick(v));
        binding.imageThree.setOnClickListener((v) -> openRankPage(v));
        binding.imageOne.setOnClickListener((v) -> onAddTipClick(v));

        // Defaults to true, so the tip shows until onAddTipClick stores false.
        boolean shouldShow = MMKV.defaultMMKV().decodeBool("blogShowAddTip", true);
        if (shouldShow) {
            binding.imageTwo.setVisibility(View.VISIBLE);
        } else {
            binding.imageTwo.setVisibility(View.GONE);
        }
        // Cached groups fill the pager at once; the request then only refreshes the cache
        List<BlogGroup> groups = viewModel.loadGroups();
        // A null or empty cache means the pager can only be built from the network result.
        if (CollectionUtils.isEmpty(groups)) {
            observeGroups();
        } else {
            // This result is only saved; the pager already built from the cache is not rebuilt
            // from it.
            viewModel.getGroups().observe(getViewLifecycleOwner(), (result) ->
                    onGroupsChanged(result));
            setupPager(groups);
        }
    }

    private void onGroupsChanged(DataResult<List<BlogGroup>> result) {
        if (result.isSuccess()) {
            viewModel.saveGroups(result.getData());
        }
    }

    /**
     * The progress shown here is hidden in onGroupsLoaded.
     */
    private void onReloadClick(View view) {
        showProgress();
        observeGroups();
    }

    public final void openAddBlog() {
        AddBlogActivity.start(activity);
    }

    private void openRankPage(View view) {
        WebViewActivity.start(activity, "https://static.example/dress/app/index.html#/topic/rank");
    }

    private void onAddTipClick(View view) {
        AnalyticsHelper.onEvent("ttzb_dy_add_cli");
        openAddBlog();
        // Once false is stored, later calls to initView keep the tip hidden.
        MMKV.defaultMMKV().encode("blogShowAddTip", false);
        binding.imageTwo.setVisibility(View.GONE);
    }

    public final void observeGroups() {
        viewModel.getGroups().observe(getViewLifecycleOwner(), (result) -> {
            onGroupsLoaded(result);
        });
    }

    private void onGroupsLoaded(DataResult<List<BlogGroup>> result) {
        // Called on both outcomes, so the progress shown by a reload tap is hidden even when the
        // request fails.
        dismissLoading();
        if (result.isSuccess()) {
            // linearLayout works as the reload bar: it is hidden on success, shown on failure, and
            // tapping it retries.
            binding.linearLayout.setVisibility(View.GONE);
            viewModel.saveGroups(result.getData());
            setupPager(result.getData());
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void setupPager(List<BlogGroup> groups) {
        // The adapter is created once; later calls only replace its groups.
        if (null == adapter) {
            adapter = new BlogGroupViewPagerAdapter(getChildFragmentManager(), getLifecycle(), activity);
            binding.pager.setAdapter(adapter);
        }
        adapter.setGroups(groups);
        adapter.notifyDataSetChanged();
        // The first flag makes tabs rebuild whenever the adapter reports changes; the second turns
        // off smooth scrolling when a tab is tapped.
        new TabLayoutMediator(binding.tabLayout, binding.pager, true, false, (tab, position) -> {
            setTabView(groups, tab, position);
        }).attach();
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                adapter.onPageSelected(position);
                refreshTabViews(position);
                // Stored after the tabs are redrawn, so tabs rebuilt later by the mediator keep
                // the current page selected.
                selectedIndex = position;
            }
        });
    }

    private void setTabView(List<BlogGroup> groups, TabLayout.Tab tab, int position) {
        // A tab with no matching group gets no custom view.
        if (groups.size() > position) {
            if (position == selectedIndex) {
                tab.setCustomView(adapter.createSelectedTab(position));
            } else {
                tab.setCustomView(adapter.createNormalTab(position));
            }
        }
    }

    public final void refreshTabViews(int position) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);

            if (tab != null) {
                // Each tab's custom view is cleared and rebuilt, so the tab at position gets the
                // selected view and every other tab gets the normal one.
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
