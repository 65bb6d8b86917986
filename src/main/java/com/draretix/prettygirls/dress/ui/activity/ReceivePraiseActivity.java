/*
 * Lists the praises the session user has received, one page at a time. onCreate requests the first
 * page with cursor 0 and observes the page stream. Each result is appended to praiseList, and its
 * cursorId and last flag drive the next request, which loadMoreListener issues when the list
 * scrolls to the end. The list view and adapter are set up lazily on the first result.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.ReceivePraiseActivityBinding;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.entity.response.ReceivePraiseResponse;
import com.draretix.prettygirls.dress.ui.adapter.ReceivePraiseAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.boot.UserSession;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ReceivePraiseActivity extends BaseActivity {
    public ReceivePraiseActivityBinding binding;
    public BlogViewModel blogViewModel;

    /**
     * Cursor for the next request: 0 for the first page, then the cursorId of the most recent
     * successful page.
     */
    public int cursorId = 0;
    public boolean isLastPage = false;
    /**
     * Collects every page; the adapter is handed this same list each time.
     */
    public List<ReceivePraiseResponse> praiseList = new ArrayList<>();
    public ReceivePraiseAdapter adapter;

    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            blogViewModel.fetchReceivedPraises(UserSession.getInstance().getUid(), cursorId);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReceivePraiseActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        blogViewModel = getViewModel(BlogViewModel.class);
        // Fetching before observing works because LiveData hands its latest value to a newly
        // attached observer.
        blogViewModel.fetchReceivedPraises(UserSession.getInstance().getUid(), cursorId);
        blogViewModel.getReceivePraisePageLiveData().observe(this, this::onPraiseResult);

        initTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.navigationBarColor(R.color.white);
        mImmersionBar.statusBarColor(2131034215);
        mImmersionBar.init();
    }

    public final void initTitle() {
        // The title shows the session user's praise count and is left unset when the session has
        // no user.
        if (UserSession.getInstance().getUser() != null) {
            binding.emptyText.setText("获赞 (" + UserSession.getInstance().getUser().getCountPraise() + ")");
        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    public final void onPraiseResult(DataResult<PageResult<List<ReceivePraiseResponse>>> iDataResult) {
        // Setup happens once, on the first result, so loadMoreListener can only fire after a first
        // page has arrived.
        if (adapter == null) {
            adapter = new ReceivePraiseAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.praiseList.setLayoutManager(manager);
            binding.praiseList.useDefaultLoadMore();
            binding.praiseList.setLoadMoreListener(loadMoreListener);
            binding.praiseList.setAdapter(adapter);
        }
        // A nonzero retCd short-circuits before getData() is read. On failure nothing is appended
        // and isLastPage keeps its value, so load more stays available unless an earlier page was
        // the last.
        if (iDataResult.getRetCd() != 0 || iDataResult.getData().getResult() == null) {
            showToast("点赞数据获取失败~");
            // The arguments are whether the collected list is empty and whether more pages remain.
            binding.praiseList.loadMoreFinish(praiseList.size() == 0, !isLastPage);
        } else {
            praiseList.addAll(iDataResult.getData().getResult());
            isLastPage = iDataResult.getData().isLast();
            cursorId = iDataResult.getData().getCursorId();
            adapter.setPraises(praiseList);
            adapter.notifyDataSetChanged();
            binding.praiseList.loadMoreFinish(praiseList.size() == 0, !isLastPage);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and any launch exception is swallowed.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, ReceivePraiseActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
