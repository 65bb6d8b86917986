/*
 * Hosts the store screen: a ViewPager2 whose tabs come from StoreViewModel's store groups, a coin
 * and diamond balance from userViewModel, and buttons that open the sign-in dialog and the lucky
 * wheel. onActivityCreated reads the optional author, builds the pager and tab strip, then
 * observes the group result and two user sources. onResume asks the view model to refresh each
 * time the fragment resumes. On a page change, the selected index goes into the view model and the
 * tab custom views are rebuilt so that only that tab uses the selected style.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.draretix.prettygirls.dress.databinding.StoreFragmentBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.StoreGroup;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.adapter.StoreTabAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.SignInDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.StoreViewModel;

import app.tool.AnalyticsHelper;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

/**
 * Use the {@link StoreFragment#newInstance()} factory method to
 * create an instance of this fragment.
 */
public class StoreFragment extends BaseFragment {

    /**
     * Tag used when logging page selections.
     */
    public static final String TAG = StoreFragment.class.getSimpleName();

    public StoreViewModel viewModel;

    public StoreFragmentBinding binding;

    public StoreTabAdapter tabAdapter;

    /**
     * Optional; passed to the tab adapter when it is created.
     */
    public Author author;

    public StoreFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments, so author stays null.
     */
    public static StoreFragment newInstance() {
        StoreFragment fragment = new StoreFragment();

        return fragment;
    }

    /**
     * Stored under "data", the key onActivityCreated reads.
     */
    public static StoreFragment newInstanceWithAuthor(Author author) {
        StoreFragment fragment = new StoreFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", author);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = getActivityViewModel(StoreViewModel.class);

        if (getArguments() != null) {
            author = (Author)getArguments().getSerializable("data");
        }

        // Runs before the observers are attached, so tabAdapter exists when handleStoreGroups
        // calls setGroups on it.
        setupViewPager();
        viewModel.getStoreGroupsResult().observe(getViewLifecycleOwner(), data -> handleStoreGroups(data));
        userViewModel.getUserResult().observe(getViewLifecycleOwner(), data -> updateBalanceResult(data));
        userViewModel.getCurrentUser().observe(getViewLifecycleOwner(), data -> updateBalance(data));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StoreFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh();
    }

    public final void setupViewPager() {
        // A rebuilt view has a pager with no adapter, so a new adapter is created for each view.
        if (tabAdapter == null || binding.viewPager.getAdapter() == null) {
            tabAdapter = new StoreTabAdapter(this);
            tabAdapter.setAuthor(author);
            binding.viewPager.setAdapter(tabAdapter);
        }
        // A new page callback is registered every time this runs, while the adapter is created
        // once per view.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogUtils.dTag(TAG, "onPageSelected: " + position);
                viewModel.setTabIndex(position);
                refreshTabViews(position);
            }
        });

        // link tab and page
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false, (tab, position) -> configureTab(tab, position)).attach();

        binding.linearLayout2.setOnClickListener((View view) -> onGoodsClick(view));
        binding.linearLayout1.setOnClickListener((View view) -> onSignInClick(view));
    }

    private void onSignInClick(View view) {
        AnalyticsHelper.onEvent("ttzb_main_sign_btn_cli");
        final SignInDialog dialog = new SignInDialog();
        dialog.showIfNotAdded(activity);
    }

    private void onGoodsClick(View view) {
        GoodsActivity.startLuckyWheel(activity);
    }

    /**
     * Uses the index stored in the view model, so tabs rebuilt by the mediator keep the selected
     * look on the current page.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        if (viewModel.getTabIndex() == position) {
            tab.setCustomView(tabAdapter.createSelectedTab(position));
        } else {
            tab.setCustomView(tabAdapter.createUnselectedTab(position));
        }
    }

    /**
     * Clears and rebuilds every tab's custom view in the unselected style, then does the same for
     * index in the selected style.
     */
    public final void refreshTabViews(int index) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {

                // reset
                tab.setCustomView(null);
                tab.setCustomView(tabAdapter.createUnselectedTab(i));
            }
        }

        // select
        final TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
        if (tab != null) {
            // reset
            tab.setCustomView(null);
            tab.setCustomView(tabAdapter.createSelectedTab(index));
        }
    }

    /**
     * A null or failed result leaves the tabs showing their previous groups.
     */
    private void handleStoreGroups(DataResult<List<StoreGroup>> result) {
        if (result == null) return;

        if (result.getRetCd() == 0) {
            showGroups(result.getData());
        }
    }

    public final void showGroups(List<StoreGroup> groups) {
        tabAdapter.setGroups(groups);
        tabAdapter.notifyDataSetChanged();
    }

    // region balance
    public final void updateBalance(User user) {
        if (user == null) return;

        binding.textView1.setText(String.valueOf(user.getCoinCount()));
        binding.textView2.setText(String.valueOf(user.getDiamondCount()));
    }

    /**
     * Writes the same two text views as updateBalance, so whichever source reports last sets the
     * shown balance; a nonzero retCd or missing user changes nothing.
     */
    public final void updateBalanceResult(DataResult<User> data) {
        if (data.getRetCd() == 0) {
            if (data.getData() != null) {
                binding.textView1.setText(String.valueOf(data.getData().getCoinCount()));
                binding.textView2.setText(String.valueOf(data.getData().getDiamondCount()));
            }
        }
    }
    // endregion
}
