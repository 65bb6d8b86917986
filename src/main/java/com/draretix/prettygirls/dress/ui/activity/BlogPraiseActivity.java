/*
 * Shows a paged list of the users who praised a blog post. onCreate subscribes onPraiseLoaded and
 * requests the first page with cursor 0. Each successful page is appended to praiseList and
 * replaces the stored cursor and last flag. The load-more listener then requests the next page
 * with that stored cursor, and the list footer is told whether the list is empty and whether more
 * pages remain.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.databinding.BlogPraiseActivityBinding;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.response.BlogPraiseResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.adapter.BlogPraiseDetailAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 博客中点赞列表
 */
public class BlogPraiseActivity extends BaseActivity {
    public Blog blog;
    public BlogViewModel viewModel;
    public BlogPraiseActivityBinding binding;
    public BlogPraiseDetailAdapter adapter;
    /**
     * Cursor sent with the next request; it is 0 for the first page and replaced by each
     * successful page.
     */
    public int cursorId = 0;
    /**
     * Accumulates every loaded page and is never cleared, so the adapter always shows all pages so
     * far.
     */
    public List<BlogPraiseResponse> praiseList = new ArrayList();
    /**
     * Set from each successful page; while false, the footer keeps offering more.
     */
    public boolean last = false;

    /**
     * Launch failures are swallowed, as in the other detail screens.
     */
    public static void start(Context context, Blog blog) {
        try {
            Intent intent = new Intent(context, BlogPraiseActivity.class);
            intent.putExtra("data", blog);
            if (!(context instanceof Activity)) {
                // 不在activity中调用 startActivity() 必须指定以下 flag
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BlogPraiseActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        blog = (Blog) getIntent().getSerializableExtra("data");
        viewModel = getViewModel(BlogViewModel.class);
        viewModel.getPraisePageLiveData().observe(this, this::onPraiseLoaded);
        // The first request goes out before the header is set, but the result arrives through the
        // observer, so this order does not affect the list.
        viewModel.fetchBlogPraises(blog.getId(), cursorId);
        initHeader();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.keyboardEnable(true);
        immersionBar.navigationBarColor(2131034213);
        immersionBar.statusBarColor(2131034215);
        immersionBar.init();
    }

    public final void initHeader() {
        // The count comes from the Blog passed in, so the title does not change as pages load.
        binding.title.setText("赞 (" + blog.getCountPraise() + ")");
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void onPraiseLoaded(DataResult<PageResult<List<BlogPraiseResponse>>> dataResult) {
        // The list and its load-more listener are configured on the first result, so load-more
        // cannot fire before the first page arrives.
        if (adapter == null) {
            adapter = new BlogPraiseDetailAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.useDefaultLoadMore();
            binding.recyclerView.setLoadMoreListener(loadMoreListener);
            binding.recyclerView.setAdapter(adapter);
        }

        // A null result list counts as a failure. Cursor and last stay unchanged, so the next
        // load-more repeats the same request.
        if (dataResult.getRetCd() == 0 && dataResult.getData().getResult() != null) {
            praiseList.addAll(dataResult.getData().getResult());
            last = dataResult.getData().isLast();
            cursorId = dataResult.getData().getCursorId();
            adapter.setResponses(praiseList);
            adapter.notifyDataSetChanged();
            // The first argument flags an empty list and the second says whether more pages exist,
            // so last = true stops further load-more calls.
            binding.recyclerView.loadMoreFinish(praiseList.size() == 0,
                    !last);
        } else {
            showToast("点赞数据获取失败~");
            binding.recyclerView.loadMoreFinish(praiseList.size() == 0, !last);
        }
    }

    /**
     * The lambda reads viewModel and cursorId when it runs, so it always asks for the page after
     * the most recently loaded one.
     */
    public SwipeRecyclerView.LoadMoreListener loadMoreListener = () -> {
        viewModel.fetchBlogPraises(blog.getId(), cursorId);
    };
}
