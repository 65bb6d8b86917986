/*
 * Shows one user's blog posts as a paged list that only grows. onActivityCreated reads the uid
 * from newInstance, observes the view model's blog list and requests the page at cursorId.
 * onBlogsLoaded appends each result, stores the returned cursor and last-page flag, and swaps the
 * empty layout for the list. Scrolling to the end makes loadMoreListener request the next page
 * until lastPage is set. onResume starts over at cursor 0 when the own profile's session uid has
 * changed.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.UserBlogFragmentBinding;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogPraise;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.activity.BlogDetailActivity;
import com.draretix.prettygirls.dress.ui.adapter.UserBlogListAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.boot.UserSession;

import java.util.ArrayList;
import java.util.List;

public class UserBlogFragment extends BaseFragment {

    public UserBlogFragmentBinding binding;
    public BlogViewModel viewModel;
    public UserBlogListAdapter adapter;
    public List<Blog> blogs = new ArrayList<>();
    /**
     * Cursor from the last successful page, sent with the next fetch; starts at 0.
     */
    public int cursorId;
    public boolean lastPage = false;
    public boolean isSelf;
    public long userId;
    /**
     * The result handled last, compared by reference in onBlogsLoaded so that a page is not
     * appended twice.
     */
    private DataResult<PageResult<List<Blog>>> lastResult;

    public static UserBlogFragment newInstance(long uid) {
        UserBlogFragment fragment = new UserBlogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("data", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs for every page result. The adapter and list wiring are built once per view, on its first
     * result, so the listener and layout manager are not replaced on later pages.
     */
    public final void onBlogsLoaded(DataResult<PageResult<List<Blog>>> result) {
        // onCreateView sets adapter to null, so this block reruns for each new binding.
        if (adapter == null) {
            adapter = new UserBlogListAdapter(activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter.setShowAddButton(false);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLoadMoreListener(loadMoreListener);
            // The praise callback sends the blog id as both blog id and target id, target type 1,
            // and the author's id as target uid.
            adapter.setListener(new UserBlogListAdapter.OnBlogActionListener() {
                @Override
                public void onItemClick(int position, Blog data, boolean praise) {
                    BlogPraise praiseRequest = new BlogPraise();
                    praiseRequest.setBlogId(data.getId());
                    praiseRequest.setTargetId(data.getId());
                    praiseRequest.setTargetType(1);
                    praiseRequest.setPraise(praise);
                    praiseRequest.setTargetUid(data.getAuthor().getId());
                    viewModel.removePraise(praiseRequest);
                }

                @Override
                public void onEditClick(int position, Blog data) {
                    viewModel.updateAuthor(data.getAuthor());
                }

                @Override
                public void onDeleteClick(int position, Blog data) {
                    // Opens the blog's detail screen, as onShareClick does.
                    BlogDetailActivity.start(activity, data);
                }

                @Override
                public void onShareClick(int position, Blog data) {
                    BlogDetailActivity.start(activity, data);
                }
            });
        }
        // lastResult is set before branching, so a failed result delivered twice is not toasted
        // twice either.
        boolean seen = result == lastResult;
        lastResult = result;
        if (seen) {
            // Delivered again to a recreated view; the list already holds this page.
        } else if (result.getRetCd() == 0 && result.getData().getResult() != null) {
            blogs.addAll(result.getData().getResult());
            lastPage = result.getData().isLast();
            cursorId = result.getData().getCursorId();
        } else {
            showToast("动态拉取失败~");
        }
        // The first argument says the list holds no data; the second says more pages may follow,
        // which turns false once isLast has been seen.
        binding.recyclerView.loadMoreFinish(blogs.size() == 0, !lastPage);
        if (blogs.size() == 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Passes the whole accumulated list, not only the new page.
        adapter.setBlogs(blogs);
        adapter.notifyDataSetChanged();
    }

    /**
     * Attached to the list only in onBlogsLoaded, after onActivityCreated has set viewModel.
     */
    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (!lastPage) {
                viewModel.fetchBlogRewards(userId, cursorId);
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userId = getArguments().getLong("data");
        isSelf = userId == UserSession.getInstance().getUid();
        viewModel = getFragmentViewModel(BlogViewModel.class);
        // The view model is scoped to this fragment, so a page kept from the instance the pager
        // made before this one is not appended again.
        viewModel.getBlogListLiveData().observe(getViewLifecycleOwner(), this::onBlogsLoaded);
        // Fields survive view recreation, so on a recreated view this asks for the page after the
        // last one appended rather than the first.
        viewModel.fetchBlogRewards(userId, cursorId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserBlogFragmentBinding.inflate(inflater, container, false);
        adapter = null;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the signed-in account changed while showing the own profile: reload from the start
        if (isSelf && userId != UserSession.getInstance().getUid()) {
            userId = UserSession.getInstance().getUid();
            // Reset before fetching so the new account's first page is not appended after the old
            // account's posts.
            cursorId = 0;
            blogs.clear();
            viewModel.fetchBlogRewards(userId, cursorId);
        }
    }
}
