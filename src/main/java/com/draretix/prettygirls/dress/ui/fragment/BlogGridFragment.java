/*
 * Shows one blog group as a paged two-column staggered grid, starting from cached items and
 * replacing them once the first page arrives. A pull-to-refresh resets the cursor to zero and
 * requests a page, while load-more requests the next page using the cursor from the last response.
 * Before each successful page is merged into newBlogs, the current list is copied into oldBlogs.
 * updateList then diffs the two copies off the main thread and hands the result to the adapter.
 * The first page also overwrites the cached list under cacheKey, and the empty-state view tells
 * "no data" apart from a failed load.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BlogGridFragmentBinding;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.adapter.BlogGridItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.ExpandStaggeredManager;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogGridViewModel;
import com.draretix.prettygirls.dress.utils.EqualsDiffCallBack;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BlogGridFragment extends BaseFragment {
    public BlogGridViewModel viewModel;
    public BlogGroup group;
    public BlogGridFragmentBinding binding;
    /**
     * Cursor sent with the next page request: 0 means the first page, and each successful response
     * replaces it with the cursor that response returns.
     */
    public int cursorId;
    public String cacheKey;
    public BlogGridItemAdapter adapter;
    /**
     * Copy of newBlogs taken just before a page is merged; it is the old side of the diff.
     */
    public List<Blog> oldBlogs = new ArrayList<>();
    /**
     * Every item meant to be shown: the cached items at start, then the first page followed by
     * each later page.
     */
    public List<Blog> newBlogs = new ArrayList<>();
    /**
     * Set by a refresh and cleared when the next diff is applied, so only the list that results
     * from a refresh jumps back to the first item.
     */
    public boolean scrollToTop;

    /**
     * Setting cursorId to 0 is what makes onBlogsLoaded treat the response as a first page,
     * clearing the list and rewriting the cache.
     */
    private void refreshBlogs(RefreshLayout layout) {
        cursorId = 0;
        scrollToTop = true;
        // Hidden while the new page loads; onBlogsLoaded shows it again if the result leaves the
        // list empty.
        binding.emptyState.getRoot().setVisibility(View.GONE);
        requestPage();
    }

    private void loadMoreBlogs(RefreshLayout layout) {
        requestPage();
    }

    private void onBlogsLoaded(DataResult<PageResult<List<Blog>>> result) {
        // Called for every response, including load-more ones; the load-more footer is finished
        // separately below.
        binding.rootRefreshLayout.finishRefresh(result.isSuccess());
        if (result.isSuccess()) {
            // The copy must be taken before newBlogs changes. For example, with 20 items shown and
            // a next page of 10, oldBlogs holds 20 and newBlogs holds 30, so the diff reports 10
            // insertions at the end.
            oldBlogs.clear();
            oldBlogs.addAll(newBlogs);

            // First page: drop the old items and refresh the cache
            if (cursorId == 0) {
                // This also drops the cached items added in initView, so the first page replaces
                // them instead of being appended to them.
                newBlogs.clear();
                viewModel.saveBlogs(cacheKey, result.getData().getResult());
            }
            newBlogs.addAll(result.getData().getResult());
            cursorId = result.getData().getCursorId();
            // On the last page further load-more is disabled; otherwise the footer is reset so it
            // can load again.
            if (result.getData().isLast()) {
                binding.rootRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.rootRefreshLayout.finishLoadMore(true);
            }
            // updateList copies newBlogs right away, so the size check below sees the merged list
            // even though the adapter is updated later.
            updateList();
            if (newBlogs.size() == 0) {
                binding.emptyState.getRoot().setVisibility(View.VISIBLE);
                binding.emptyState.emptyText.setText(getResources().getText(R.string.empty_no_data));
            }
        } else {
            // On failure both lists are left untouched, so a failed load-more keeps the items
            // already shown, and the error text appears only when nothing is shown.
            binding.rootRefreshLayout.finishLoadMore(false);
            if (newBlogs.size() == 0) {
                binding.emptyState.getRoot().setVisibility(View.VISIBLE);
                binding.emptyState.emptyText.setText(getResources().getText(R.string.empty_no_error));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BlogGridFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public static BlogGridFragment newInstance(BlogGroup group) {
        BlogGridFragment f = new BlogGridFragment();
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
        viewModel = getFragmentViewModel(BlogGridViewModel.class);
        loadArguments();
        initView();
        binding.rootRefreshLayout.autoRefresh();
    }

    public final void loadArguments() {
        // Relies on the "data" argument set in newInstance; without it getArguments() or group is
        // null and this line throws.
        group = (BlogGroup) getArguments().getSerializable("data");
        // For example, a group type of 3 gives "cache.blog.list3", so each group type caches its
        // own first page.
        cacheKey = "cache.blog.list" + group.getType();
    }

    public final void initView() {
        binding.rootRefreshLayout.setOnRefreshListener((firstLayout) -> refreshBlogs(firstLayout));
        binding.rootRefreshLayout.setOnLoadMoreListener((firstLayout) -> loadMoreBlogs(firstLayout));
        adapter = new BlogGridItemAdapter(getContext());
        adapter.type = group.getType();
        // Two columns, scrolling vertically.
        ExpandStaggeredManager manager = new ExpandStaggeredManager(2, RecyclerView.VERTICAL);
        binding.gridList.setLayoutManager(manager);
        binding.gridList.setAdapter(adapter);

        // Show cached items until the first page arrives
        List<Blog> blogs = viewModel.loadBlogs(cacheKey);
        // With a null or empty cache the grid stays blank until the first page arrives.
        if (CollectionUtils.isNotEmpty(blogs)) {
            newBlogs.addAll(blogs);
            // A copy is passed, so later pages can change newBlogs without touching the list
            // handed to the adapter.
            adapter.setBlogs(new ArrayList<>(newBlogs));
            adapter.notifyDataSetChanged();
        }
    }

    public final void requestPage() {
        // Observed with the view lifecycle owner, so results stop being delivered once the view is
        // destroyed.
        viewModel.getBlogPage(this.group.getType(), this.cursorId).observe(getViewLifecycleOwner(), (result) -> {
            onBlogsLoaded(result);
        });
    }

    public void scrollToTop() {
        binding.gridList.scrollToPosition(0);
    }

    // Computes the diff in the background, then applies it to the adapter
    public final void updateList() {
        final List<Blog> oldList = new ArrayList<>(oldBlogs);
        final List<Blog> snapshot = new ArrayList<>(newBlogs);
        // Runs on a fixed pool of five threads; onSuccess is delivered back on the main thread.
        ThreadUtils.executeByFixed(5, new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
            @Override
            public DiffUtil.DiffResult doInBackground() throws Throwable {
                // The true flag asks DiffUtil to detect moved items as well as insertions and
                // removals.
                return DiffUtil.calculateDiff(new EqualsDiffCallBack(oldList, snapshot), true);
            }

            @Override
            public void onSuccess(DiffUtil.DiffResult diffResult) {
                // The grid scrolls to the first row before the adapter receives the new rows.
                if (scrollToTop) {
                    scrollToTop = false;
                    binding.gridList.scrollToPosition(0);
                }
                // The adapter takes the new list immediately before the diff is dispatched, so its
                // contents match the changes it is told about.
                adapter.setBlogs(snapshot);
                diffResult.dispatchUpdatesTo(adapter);
            }
        });
    }
}
