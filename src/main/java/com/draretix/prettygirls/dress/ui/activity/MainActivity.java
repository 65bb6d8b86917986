/*
 * Main tabbed screen. MainViewModel publishes the tab list, and the observer calls setupTabs.
 * setupTabs builds the ViewPager2 adapter, selects the tab whose fragment id equals mainTab, links
 * TabLayout to the pager, and registers a page callback. The callback restyles icons, logs page
 * analytics and loads lazy fragments. It then loads message groups, whose unread total drives the
 * badge on the tab with fragment id 6. The activity also starts the first-run guide, initializes
 * auto ads, downloads default fittings in the background, asks for missing permissions at most
 * once per 24 hours, and makes back a two-press move to the background.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.MainActivityBinding;
import com.draretix.prettygirls.dress.entity.MessageGroup;
import com.draretix.prettygirls.dress.entity.TabDetail;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.MainViewPagerAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.MainLazyFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.MainViewModel;

import app.event.NotifyHolder;
import app.fitting.FittingDownloader;
import app.tool.AnalyticsHelper;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity {
    public MainActivityBinding binding;
    public MainViewModel viewModel;

    public MainViewPagerAdapter pagerAdapter;

    /**
     * True means the next back press only shows a toast. onResume re-arms it.
     */
    public boolean backPressArmed = true;
    public List<TabDetail> tabDetails;
    /**
     * A tab fragment id, not a pager position. It comes from the "mainTab" extra and defaults to
     * 1.
     */
    public int mainTab = 1;
    public final String[] permissions =
            {
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE
            };
    /**
     * The list argument is unused; setupTabs reads the LiveData's current value instead.
     */
    private void onTabsLoaded(List<TabDetail> tabDetails){
        setupTabs();
    }

    private void selectTab(int position) {
        // The position must exist in the TabLayout, or getTabAt returns null.
        this.binding.tabLayout.getTabAt(position).select();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    /**
     * Only positions inside tabDetails get a custom view. Any failure while building it is shown
     * as a toast instead of thrown.
     */
    private void setTabCustomView(TabLayout.Tab tab, int position) {
        try {
            if (this.tabDetails.size() > position) {
                tab.setCustomView(pagerAdapter.createTabView(position));
            }
        } catch (Exception e) {
            this.showToast(e.getMessage());
        }
    }

    /**
     * 设置标签页
     */
    public final void setupTabs() {
        // Relies on the LiveData already holding a list, which holds when called from the tabs
        // observer.
        tabDetails = this.viewModel.getTabDetails().getValue();
        // The adapter is created and given its tabs only once. A later tab list is read into
        // tabDetails but not passed to the existing adapter.
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new MainViewPagerAdapter(this);
            this.pagerAdapter.setTabs(tabDetails);
            this.binding.viewPager.setAdapter(this.pagerAdapter);
            this.binding.viewPager.setUserInputEnabled(false);
        }

        // Maps the fragment id to a position. Example: mainTab 6 with tab fragments [1, 6, 2]
        // selects position 1. With no match, the pager keeps its current item.
        for(int i = 0; i < tabDetails.size(); i++){
            if(tabDetails.get(i).getFragment() == this.mainTab){
                this.pagerAdapter.setCurrentTab(i);
                this.binding.viewPager.setCurrentItem(i);
                break;
            }
        }

        // 初始化标签页
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false, (tab, i) -> {
            setTabCustomView(tab, i);
        }).attach();

        // 页面切换监听
        this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pagerAdapter.setCurrentTab(position);
                // 刷新标签页样式
                updateTabIcons(position);
                // Analytics go by pager position, not fragment id. Position 0 and any position
                // above 4 log nothing.
                switch(position) {
                    case 1:
                        AnalyticsHelper.onEvent("ttzb_msg_page_show");
                        break;
                    case 2:
                        AnalyticsHelper.onEvent("ttzb_blog_page_show");
                        break;
                    case 3:
                        AnalyticsHelper.onEvent("ttzb_web_page_show");
                        break;
                    case 4:
                        AnalyticsHelper.onEvent("ttzb_mine_page_show");
                        break;
                }

                // 判断当前界面内容是否加载
                Fragment fragment = pagerAdapter.getFragment(position);
                if(fragment instanceof MainLazyFragment){
                    ((MainLazyFragment)fragment).loadContentFragment();
                }
            }
        });
        // The result arrives through the message-groups observer in onUnreadCountLoaded.
        viewModel.loadMessageGroups();
    }

    /**
     * 根据Fragment选择选项卡
     */
    public void selectTabByFragment(int fragment) {
        // Does nothing before setupTabs has run or when no tabs are loaded.
        if (this.pagerAdapter == null || CollectionUtils.isEmpty(tabDetails)) {
            return;
        } else {
            int index = 0;
            for (TabDetail tab : this.tabDetails) {
                if (tab.getFragment() == fragment) {
                    // index changes in the loop, so a final copy is needed for the lambda. Posting
                    // defers the selection until the tab layout has processed pending work.
                    int tabIndex = index;
                    this.binding.tabLayout.post(() -> selectTab(tabIndex));
                    return;
                }
                index++;
            }
        }
    }

    /**
     * 更新徽章
     */
    public void updateBadges(int badgeNumber) {
        // Stops at the first tab without a custom view. Only the tab with fragment id 6 is
        // updated, and its event is logged on every call, even when the count is 0.
        for (int i = 0; i < this.binding.tabLayout.getTabCount(); i++) {
            View tabView = this.binding.tabLayout.getTabAt(i).getCustomView();
            if (tabView == null) {
                return;
            }
            TextView badge = tabView.findViewById(R.id.badput_text_view);
            TabDetail tab = tabDetails.get(i);
            if (tab.getFragment() == 6) {
                AnalyticsHelper.onEvent("ttzb_msg_tab_red_show");
                tab.setBadgeNumber(badgeNumber);
                if (tab.getBadgeNumber() > 0) {
                    badge.setVisibility(View.VISIBLE);
                } else {
                    badge.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 未读消息数加载完毕
     */
    public final void onUnreadCountLoaded(DataResult<List<MessageGroup>> response) {
        // A failed response counts as 0 unread, which hides the badge. Example: groups with 2 and
        // 3 unread give 5, and the badge shows.
        int unreadTotal = 0;
        if (response.isSuccess()) {
            for (MessageGroup item : response.getData()) {
                unreadTotal += item.getUnreadCount();
            }
        }
        updateBadges(unreadTotal);
    }

    /**
     * 更新标签页图标
     */
    public final void updateTabIcons(int selectedItemId) {
        // The parameter is a pager position. Each tab's badge follows its stored number, and only
        // the tab at that position gets the active icon and text color.
        for (int i = 0; i < this.binding.tabLayout.getTabCount(); i++) {
            View tabView = this.binding.tabLayout.getTabAt(i).getCustomView();
            if (tabView == null) {
                return;
            }
            ImageView icon = tabView.findViewById(R.id.icon_image_view);
            TextView desc = tabView.findViewById(R.id.desc_text_view);
            TextView badget = tabView.findViewById(R.id.badput_text_view);

            TabDetail tab = this.tabDetails.get(i);
            if(tab.getBadgeNumber() > 0){
                badget.setVisibility(View.VISIBLE);
            }else {
                badget.setVisibility(View.GONE);
            }

            if (i == selectedItemId) {
                // 选中状态
                // 判断是否为消息模块
                if (tab.getFragment() == 6) {
                    AnalyticsHelper.onEvent("ttzb_msg_tab_cli");
                } else if (tab.getFragment() == 4) {
                    AnalyticsHelper.onEvent("ttzb_journal_tab_cli");
                }
                // 设置图标
                if (tab.getActiveIcon().startsWith("http")) {
                    Glide.with(this)
                            .load(tab.getActiveIcon())
                            .into(icon);
                } else {
                    icon.setImageResource(getResources().getIdentifier(tab.getActiveIcon(), "drawable", AppUtils.getAppPackageName()));
                }
                // 设置描述文本
                if (null != desc) {
                    // Color.parseColor throws IllegalArgumentException when the color string
                    // cannot be parsed.
                    desc.setTextColor(Color.parseColor(tab.getActiveTextColor()));
                }
            } else {
                if (tab.getIcon().startsWith("http")) {
                    Glide.with(this)
                            .load(tab.getIcon())
                            .into(icon);
                } else {
                    icon.setImageResource(getResources().getIdentifier(tab.getIcon(), "drawable", AppUtils.getAppPackageName()));
                }

                // 设置描述文本
                if (null != desc) {
                    desc.setTextColor(Color.parseColor(tab.getTextColor()));
                }

            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches run only on RESULT_OK. A "mainOpenStoreFragment" result switches to the
        // tab with fragment id 2.
        if (resultCode == RESULT_OK){
            if (data != null){
                String dt = data.getStringExtra("data");
                if (!StringUtils.isEmpty(dt)){
                    if (dt.equals("mainOpenStoreFragment")){
                        this.selectTabByFragment(2);
                    }
                }
            }
            // Request 105 is the guide launched from onCreate. Its success marks the guide fitting
            // as seen and opens DressActivity for result 100.
            if(requestCode == 105){
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("source", "guide");
                AnalyticsHelper.reportEvent("ttzb_main_dress_cli", map);
                MMKV.defaultMMKV().encode("dressGuideFitting", true);
                DressActivity.startForResult(this, 100);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast. A second press before the next onResume sends the task to
        // the background instead of finishing, and falls back to the default back handling if that
        // throws.
        if (backPressArmed) {
            backPressArmed = false;
            showToast(getString(2131820832));
        } else {
            try {
                moveTaskToBack(true);
            } catch (Exception e) {
                super.onBackPressed();
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = MainActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        this.overridePendingTransition(2130772026, 2130772041);

        // Auto ads are set up for one reward placement and one interstitial placement. A failed
        // interstitial auto-load calls showInterstitialAd through interstitialListener.
        ATRewardVideoAutoAd.init(this, new String[]{"REWARD_VIDEO_PLACEMENT_ID"}, null);
        ATInterstitialAutoAd.init(this, new String[]{"INTERSTITIAL_PLACEMENT_ID"}, interstitialListener);

        // 刷新用户信息
        userViewModel.loadCurrentUser();
        if (getIntent() != null) {
            // The intent value is read before any tab list arrives, so setupTabs sees it.
            this.mainTab = getIntent().getIntExtra("mainTab", 1);
        }
        // First run: the tutorial; its RESULT_OK comes back as request 105 below.
        if (savedInstanceState == null && !MMKV.defaultMMKV().decodeBool("showGuide")) {
            startActivityForResult(new Intent(this, GuideActivity.class), 105);
        }
        this.viewModel = getViewModel(MainViewModel.class);

        // Both observers are tied to this activity's lifecycle. The tabs observer may run
        // setupTabs more than once if the list is published again.
        viewModel.getTabDetails().observe(this, tabs -> onTabsLoaded(tabs));
        viewModel.getMessageGroupsResult().observe(this, response -> onUnreadCountLoaded(response));

        // The download runs on a fixed pool of 5 threads. Its exceptions are swallowed, and
        // success needs no follow-up.
        ThreadUtils.executeByFixed(5, new ThreadUtils.SimpleTask<Object>(){
            @Override
            public Object doInBackground() throws Throwable {
                try{
                    FittingDownloader.downloadDefaultFittings();
                }catch (Exception ex){

                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A reused instance reads the new target tab, again defaulting to fragment id 1, and
        // switches to it.
        this.mainTab = intent.getIntExtra("mainTab", 1);

        this.selectTabByFragment(this.mainTab);
    }

    public void onNotifyEvent(NotifyHolder notifyHolder) {
        super.onNotifyEvent(notifyHolder);
        ThreadUtils.runOnUiThread(new Runnable(){
            public void run() {
                // Any notify event marks the fragment 6 tab with a badge count of 1 on the UI
                // thread.
                updateBadges(1);
            }
        });
    }

    public void onResume() {
        super.onResume();
        backPressArmed = true;
    }

    public void onStart() {
        super.onStart();
        MMKV sp = MMKV.defaultMMKV();
        // A missing timestamp reads as 0, so the first check always asks. After that it asks only
        // once 86,400,000 ms (24 hours) have passed since the last request.
        long lastShowPermission = sp.decodeLong("lastShowPermission", 0l);
        if(!hasAllPermissions()){
            if(System.currentTimeMillis() - lastShowPermission > 24 * 60 * 60 * 1000){
                this.requestPermissions();
            }
        }
    }

    public void requestPermissions(){
        // 记录获取权限时间信息
        MMKV.defaultMMKV().encode("lastShowPermission", System.currentTimeMillis());

        // The check runs after a 1000 ms delay on a cached pool thread. Only permissions not yet
        // granted are requested, with request code 200.
        ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {
            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    List<String> mPermissionList = new ArrayList<>();
                    StringBuilder uploadDeviceInfo = new StringBuilder();
                    for (int i = 0; i < permissions.length; i++) {
                        if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            mPermissionList.add(permissions[i]);
                            uploadDeviceInfo.append(permissions[i]).append(";");
                        }
                    }
                    if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                        String[] permissionsArry = mPermissionList.toArray(new String[mPermissionList.size()]);
                        requestPermissions(permissionsArry, 200);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {

            }

            @Override
            public void onFail(Throwable t) {

            }
        },1000, TimeUnit.MILLISECONDS);
    }

    public boolean hasAllPermissions(){
        // Below Android 6.0 permissions are granted at install, so the method answers true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> uploadDeviceList = new ArrayList<>();
            StringBuilder uploadDeviceInfo = new StringBuilder();
            for (int i = 0; i < permissions.length; i++) {
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    uploadDeviceList.add(permissions[i]);
                    uploadDeviceInfo.append(permissions[i]).append(";");
                }
            }
            if (uploadDeviceList.size() > 0) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    public ATInterstitialAutoLoadListener interstitialListener = new ATInterstitialAutoLoadListener() {
        @Override
        public void onInterstitialAutoLoaded(String placementId) {

        }

        @Override
        public void onInterstitialAutoLoadFail(String placementId, AdError adError) {
            showInterstitialAd();
        }
    };
}
