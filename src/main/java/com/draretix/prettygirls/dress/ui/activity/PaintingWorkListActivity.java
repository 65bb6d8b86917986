/*
 * Shows painting works in a ViewPager2 with two tabs, whose type codes 1 and 2 are given to
 * PaintingWorkTabAdapter. A TabLayoutMediator links the tabs to the pages. Every page change
 * rebuilds all tab views, so the current tab looks different from the rest. onResume reapplies the
 * status and navigation bar styling each time the screen returns.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.PaintingWorkListActivityBinding;
import com.draretix.prettygirls.dress.entity.MineTabDetail;
import com.draretix.prettygirls.dress.ui.adapter.PaintingWorkTabAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

public class PaintingWorkListActivity extends BaseActivity {

    public PaintingWorkListActivityBinding binding;
    public PaintingWorkTabAdapter tabAdapter;

    private void setupTab(TabLayout.Tab tab, int position) {
        // A custom view is set only for positions covered by MineTabDetail.userTabList(); any
        // further tab keeps the default view.
        if (MineTabDetail.userTabList().size() > position) {
            tab.setCustomView(tabAdapter.createSelectedTabView(position));
        }
    }

    private void onBackClick(View view){
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PaintingWorkListActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaintingWorkListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each activity instance starts with a null field, so in practice the adapter is created
        // and attached on every onCreate.
        if (tabAdapter == null) {
            tabAdapter = new PaintingWorkTabAdapter(this);
            binding.viewPager.setAdapter(tabAdapter);
        }
        // Two pages, with types 1 and 2. notifyDataSetChanged makes the already-attached pager
        // pick up the new types.
        tabAdapter.setTabTypes(new int[]{1, 2});
        tabAdapter.notifyDataSetChanged();

        // The two true arguments are TabLayoutMediator's autoRefresh and smoothScroll: tabs are
        // regenerated when the adapter changes, and tapping a tab scrolls smoothly.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, (tab, position) -> setupTab(tab, position)).attach();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                notifyPageSelected(PaintingWorkListActivity.this, position);
            }
        });

        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).
                fitsSystemWindows(true)
                .keyboardEnable(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(2131034215)
                .init();
    }

    /**
     * Each tab's custom view is cleared and rebuilt. For example, with two tabs and
     * selectedPosition 1, tab 0 gets createSelectedTabView(0) and tab 1 gets
     * createUnselectedTabView(1), the reverse of the method names. Tabs that getTabAt returns as
     * null are skipped.
     */
    public final void updateTabViews(int selectedPosition) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(null);
                if (selectedPosition == i) {
                    tab.setCustomView(tabAdapter.createUnselectedTabView(selectedPosition));
                } else {
                    tab.setCustomView(tabAdapter.createSelectedTabView(i));
                }
            }
        }
    }


    /**
     * This static helper lets the page callback reach updateTabViews through an explicit activity
     * reference.
     */
    public static void notifyPageSelected(PaintingWorkListActivity activity, int selectedPosition) {
        activity.updateTabViews(selectedPosition);
    }
}
