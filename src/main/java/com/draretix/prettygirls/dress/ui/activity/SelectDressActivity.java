/*
 * Shows dresses from DressViewModel in a three-column grid and returns the tapped one to the
 * caller as an activity result. The list is requested in onCreate, and each emission replaces the
 * adapter's contents. A tap in BlogDressAdapter calls returnSelectedDress, which packs the poster
 * and posterBg strings and the fitting ids, sets RESULT_OK and finishes. Analytics events are
 * logged when the screen resumes and when a dress is picked.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.SelectDressActivityBinding;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.ui.adapter.BlogDressAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.DressViewModel;

import app.tool.AnalyticsHelper;
import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class SelectDressActivity extends BaseActivity {
    public SelectDressActivityBinding binding;
    public DressViewModel dressViewModel;
    public BlogDressAdapter dressAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectDressActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dressViewModel = getViewModel(DressViewModel.class);
        // The adapter and its listener exist before data is requested, so the first emission has a
        // place to go.
        initRecyclerView();
        dressViewModel.refreshDressList();
        dressViewModel.getDressWithFittings().observe(this, this::onDressesLoaded);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not once per opening of the screen.
        AnalyticsHelper.onEvent("ttzb_dy_add_choose_role_show");
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.navigationBarColor(R.color.white);
        mImmersionBar.statusBarColor(2131034215);
        mImmersionBar.init();
    }

    public final void initRecyclerView() {
        dressAdapter = new BlogDressAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.dressList.setLayoutManager(layoutManager);
        binding.dressList.setAdapter(dressAdapter);
        dressAdapter.setListener((pos, item, poster, posterBg) -> {
            returnSelectedDress(pos, item, poster, posterBg);
        });
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    /**
     * Each call replaces the whole adapter list and redraws every item.
     */
    public final void showDresses(List<DressWithFittings> items) {
        dressAdapter.setDresses(items);
        dressAdapter.notifyDataSetChanged();
    }

    /**
     * Fitting ids are copied in list order; for example, a dress whose fittingList holds ids 5 and
     * 9 yields fittingIds {5, 9}.
     */
    private void returnSelectedDress(int pos, DressWithFittings dress, String poster, String posterBg) {
        Intent data = new Intent();
        data.putExtra("poster", poster);
        data.putExtra("posterBg", posterBg);
        // fittingIds is added only when the list passes CollectionUtils.isNotEmpty, so callers must handle a missing
        // extra.
        if (CollectionUtils.isNotEmpty(dress.fittingList)) {
            long[] selectedFittings = new long[dress.fittingList.size()];
            for (int i = 0; i < dress.fittingList.size(); i++) {
                selectedFittings[i] = dress.fittingList.get(i).getId();
            }
            data.putExtra("fittingIds", selectedFittings);
        }
        setResult(Activity.RESULT_OK, data);
        AnalyticsHelper.onEvent("ttzb_dy_add_role_selected");
        finish();
    }

    private void onDressesLoaded(List<DressWithFittings> dresses) {
        showDresses(dresses);
    }

    /**
     * Finishing without setResult leaves the caller with the default canceled result.
     */
    private void onBackClick(View view) {
        finish();
    }
}
