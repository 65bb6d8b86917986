package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BlogFragmentBinding;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.activity.BlogDetailActivity;
import com.draretix.prettygirls.dress.ui.adapter.BlogItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogListViewModel;
import com.draretix.prettygirls.dress.utils.EqualsDiffCallBack;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.tool.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed of one blog group. The adapter shows a copy of newBlogs taken when its diff is started;
 * oldBlogs is a snapshot taken before each page so a diff can be computed against it.
 */
public class BlogFragment extends BaseFragment implements View.OnClickListener {
    public BlogItemAdapter adapter;
    public BlogListViewModel viewModel;
    public String cacheKey;
    public BlogGroup group;
    public int cursorId;
    public BlogFragmentBinding binding;
    public List<Blog> oldBlogs = new ArrayList<>();
    public List<Blog> newBlogs = new ArrayList<>();
    public boolean scrollToTop;

    /**
     * Pull-to-refresh: a zero cursor makes the next successful response replace the list instead
     * of appending to it.
     */
    private void refreshBlogs(RefreshLayout layout) {
        cursorId = 0;
        // Consumed once by the diff callback, so the jump to the top happens after the fresh items
        // are dispatched.
        scrollToTop = true;
        binding.emptyState.getRoot().setVisibility(View.GONE);
        requestPage();
    }

    /**
     * Load-more keeps the cursor returned by the previous page, so requests continue from where
     * the last one ended.
     */
    private void loadMoreBlogs(RefreshLayout layout) {
        requestPage();
    }

    /**
     * Runs for both refresh and load-more; the current cursorId tells the two apart.
     */
    private void onBlogsLoaded(DataResult<PageResult<List<Blog>>> result) {
        binding.rootRefreshLayout.finishRefresh(result.isSuccess());
        if (result.isSuccess()) {
            // Snapshot before newBlogs changes; the diff in updateList compares this copy with the
            // updated list.
            oldBlogs.clear();
            oldBlogs.addAll(newBlogs);

            // First page: drop the old items and refresh the cache
            if (cursorId == 0) {
                // Only the first page is written to the cache, so cached items are at most one
                // page long.
                newBlogs.clear();
                viewModel.saveBlogs(cacheKey, result.getData().getResult());
            }
            newBlogs.addAll(result.getData().getResult());
            // Cursor for the next load-more; the zero check above must run before this overwrite.
            cursorId = result.getData().getCursorId();
            if (result.getData().isLast()) {
                binding.rootRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.rootRefreshLayout.finishLoadMore(true);
            }
            updateList();
            // Checked after updateList so an empty first page still clears the old rows before the
            // empty state shows.
            if (newBlogs.size() == 0) {
                binding.emptyState.getRoot().setVisibility(View.VISIBLE);
                binding.emptyState.emptyText.setText(getResources().getText(R.string.empty_no_data));
            }
        } else {
            binding.rootRefreshLayout.finishLoadMore(false);
            // On failure existing rows stay visible; the error state appears only when nothing is
            // shown at all.
            if (newBlogs.size() == 0) {
                binding.emptyState.getRoot().setVisibility(View.VISIBLE);
                binding.emptyState.emptyText.setText(getResources().getText(R.string.empty_no_error));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = BlogFragmentBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onClick(View v) {
    }

    public static BlogFragment newInstance(BlogGroup group) {
        BlogFragment f = new BlogFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", group);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Activity-scoped view model, so every BlogFragment in the same activity shares one
        // instance.
        this.viewModel = getActivityViewModel(BlogListViewModel.class);
        this.loadArguments();
        this.initView();
        // Runs after initView so the refresh listener is already registered when loading starts.
        this.binding.rootRefreshLayout.autoRefresh();
    }

    public final void loadArguments() {
        this.group = (BlogGroup) getArguments().getSerializable("data");
        // One cache entry per group type, so groups of different types do not overwrite each
        // other's cache.
        this.cacheKey = "cache.blog.list" + group.getType();
    }

    public final void initView() {
        binding.rootRefreshLayout.setOnRefreshListener((firstLayout) -> refreshBlogs(firstLayout));
        binding.rootRefreshLayout.setOnLoadMoreListener((firstLayout) -> loadMoreBlogs(firstLayout));
        adapter = new BlogItemAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new BlogItemAdapter.OnBlogActionListener() {

            @Override
            public void onPraise(int position, Blog item, boolean result) {
                // The boolean result is ignored; updateBlog sends the praise.
                viewModel.updateBlog(item);
            }

            @Override
            public void onFollow(int position, Blog blog) {
                // Observed on the view lifecycle so the callback stops when the view is destroyed.
                viewModel.getAuthorBlogs(blog.getAuthor()).observe(getViewLifecycleOwner(), (result) -> handleFollowResult(result));
            }

            private void handleFollowResult(DataResult result) {
                if (result.isSuccess()) {
                    showToast("关注成功");
                }
            }

            @Override
            public void onItemClick(int position, Blog item) {
                BlogDetailActivity.start(activity, item);
            }

            @Override
            public void onComment(int position, Blog blog) {
                BlogDetailActivity.start(activity, blog);

            }

            @Override
            public void onCollect(int position, Blog item, boolean result) {
                viewModel.deleteBlog(item);
            }
        });
        // Show cached items until the first page arrives
        List<Blog> blogs = viewModel.loadBlogs(cacheKey);
        // Cached items are shown at once without a diff; the first page later replaces them, since
        // cursorId starts at 0.
        if (CollectionUtils.isNotEmpty(blogs)) {
            newBlogs.addAll(blogs);
            adapter.setBlogs(new ArrayList<>(newBlogs));
            adapter.notifyDataSetChanged();
        }
    }

    public final void requestPage() {
        viewModel.getBlogPage(this.group.getType(), this.cursorId).observe(getViewLifecycleOwner(), (result) -> {
            onBlogsLoaded(result);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onEvent("ttzb_dy_show");
    }

    // Computes the diff in the background, then applies it to the adapter
    public final void updateList() {
        final List<Blog> oldList = new ArrayList<>(oldBlogs);
        final List<Blog> newList = new ArrayList<>(newBlogs);
        ThreadUtils.executeByFixed(5, new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                // Copies taken on the main thread are read here, so later pages cannot change them
                // while the diff is being computed.
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, newList), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult diffResult) {
                // The adapter takes the new rows only with their diff: a layout pass in between
                // would otherwise show rows the list was not told of, and place them from the end.
                adapter.setBlogs(newList);
                diffResult.dispatchUpdatesTo(adapter);
                if (scrollToTop) {
                    scrollToTop = false;
                    // With an offset the first row is placed at the top even while the rows it
                    // replaces are still attached; scrollToPosition(0) would then lay a row taller
                    // than the list out from its end.
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                }
            }
        });
    }
}
