/*
 * Shows the user's gift records as a paged list grouped by date. Pages are fetched from
 * PresentViewModel by cursor. onCreate asks for the first page, and the SwipeRecyclerView
 * load-more listener asks for the next one using the cursor saved from the last reply. Each reply
 * goes to onRecordsLoaded, which appends to records, regroups the whole list and tells the list
 * whether more pages remain. onCreate also sends "gift" through SocialViewModel.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.PresentRecordActivityBinding;
import com.draretix.prettygirls.dress.entity.PresentRecord;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.adapter.PresentRecordGroupAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.PresentViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.SocialViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PresentRecordActivity extends BaseActivity {

    public PresentViewModel viewModel;
    public SocialViewModel socialViewModel;
    public PresentRecordActivityBinding binding;
    public PresentRecordGroupAdapter adapter;

    /**
     * The first page is requested with cursor 0. After each successful page it is replaced by
     * getCursorId.
     */
    public int cursor = 0;
    public boolean isLastPage = false;
    public List<PresentRecord> records = new ArrayList<>();

    private void onBackClick(View view){
        finish();
    }

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, PresentRecordActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }catch(Exception ex){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PresentRecordActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = getViewModel(PresentViewModel.class);
        viewModel.loadPresentRecords(cursor);
        viewModel.getPresentRecordsResult().observe(this, this::onRecordsLoaded);

        socialViewModel = getViewModel(SocialViewModel.class);
        socialViewModel.sendMessage("gift");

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
     * This initializer runs before onCreate, but viewModel is only read when a load-more fires,
     * and by then onCreate has set it.
     */
    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            viewModel.loadPresentRecords(cursor);
        }
    };

    public final void onRecordsLoaded(DataResult<PageResult<List<PresentRecord>>> result){
        // The list is set up on the first reply, even a failed one, so load-more is wired whatever
        // the first page returns.
        if (adapter == null) {
            adapter = new PresentRecordGroupAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recordList.setLayoutManager(layoutManager);
            binding.recordList.useDefaultLoadMore();
            binding.recordList.setLoadMoreListener(loadMoreListener);
            binding.recordList.setAdapter(adapter);
        }
        // Success means retCd 0 and a non-null list. On failure, cursor and isLastPage stay
        // unchanged, so the next load-more asks for the same page again.
        if (result.getRetCd() == 0 && result.getData().getResult() != null) {
            records.addAll(result.getData().getResult());
            isLastPage = result.getData().isLast();
            cursor = result.getData().getCursorId();
        }else {
            showToast("关注列表获取失败~");
        }
        // statusText stays visible until at least one record exists. No branch hides the list
        // again afterwards.
        if (records.size() != 0) {
            binding.recordList.setVisibility(View.VISIBLE);
            binding.statusText.setVisibility(View.GONE);
        }
        // All records gathered so far are regrouped, not just the new page.
        adapter.groupRecordsByDate(records);
        adapter.notifyDataSetChanged();
        // The second argument is hasMore. Once isLastPage is true, the list stops offering further
        // loads.
        binding.recordList.loadMoreFinish(false, !isLastPage);
    }
}
