/*
 * Shows the blogs one user has collected as a paged list and keeps their authors' follow state
 * current. onActivityCreated reads the uid from newInstance, observes two live data of its view
 * model and requests the page at cursorId. Pages go to onCollectsLoaded, which appends them to
 * collects, stores the cursor and last-page flag, and swaps the empty layout for the list. Follow
 * results go to onFollowResult, which updates matching authors in collects. loadMoreListener
 * requests further pages until lastPage is set, and onResume restarts at cursor 0 when the own
 * profile's session uid has changed.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.UserCollectFragmentBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.BlogPraise;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.activity.BlogDetailActivity;
import com.draretix.prettygirls.dress.ui.adapter.BlogItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.boot.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserCollectFragment extends BaseFragment {

    public UserCollectFragmentBinding binding;
    public BlogViewModel viewModel;
    public BlogItemAdapter adapter;
    /**
     * Cursor from the last successful page, sent with the next fetch.
     */
    public int cursorId = 0;
    public List<Blog> collects = new ArrayList<>();
    /**
     * The last result passed to onCollectsLoaded, compared by reference there to skip a page that
     * was already appended.
     */
    private DataResult<PageResult<List<Blog>>> handledCollects;
    public long userId;
    public boolean isSelf;

    public static UserCollectFragment newInstance(long uid) {
        UserCollectFragment fragment = new UserCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("data", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adapter and list setup happen on the first result for each view; later calls just append a
     * page and refresh.
     */
    public final void onCollectsLoaded(DataResult<PageResult<List<Blog>>> result) {
        // onCreateView sets adapter to null, so the list wiring is rebuilt for each new binding.
        if (adapter == null) {
            adapter = new BlogItemAdapter(activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLoadMoreListener(loadMoreListener);
            // Praise and collect send the blog id and the author's id, follow passes the author to
            // updateAuthor, and item and comment taps both open the detail screen.
            adapter.setListener(new BlogItemAdapter.OnBlogActionListener() {
                @Override
                public void onPraise(int position, Blog data, boolean praise) {
                    BlogPraise praiseRequest = new BlogPraise();
                    praiseRequest.setBlogId(data.getId());
                    praiseRequest.setTargetId(data.getId());
                    praiseRequest.setTargetType(1);
                    praiseRequest.setPraise(praise);
                    praiseRequest.setTargetUid(data.getAuthor().getId());
                    viewModel.removePraise(praiseRequest);
                }

                @Override
                public void onFollow(int position, Blog data) {
                    viewModel.updateAuthor(data.getAuthor());
                }

                @Override
                public void onItemClick(int position, Blog data) {
                    BlogDetailActivity.start(activity, data);
                }

                @Override
                public void onComment(int position, Blog data) {
                    BlogDetailActivity.start(activity, data);
                }

                @Override
                public void onCollect(int position, Blog data, boolean collect) {
                    // Collect state goes as a map keyed blogId, blogUid and collect.
                    HashMap<String, Object> fittingForm = new HashMap<>();
                    fittingForm.put("blogId", data.getId());
                    fittingForm.put("blogUid", data.getAuthor().getId());
                    fittingForm.put("collect", collect);
                    viewModel.submitReport(fittingForm);
                }
            });
        }
        // This is an identity check, not equals: any other object, even one carrying the same
        // page, is handled anew.
        if (result == handledCollects) {
            // Already appended before the view was recreated.
        } else if (result.isSuccess() && result.getData().getResult() != null) {
            collects.addAll(result.getData().getResult());
            lastPage = result.getData().isLast();
            cursorId = result.getData().getCursorId();
        } else {
            showToast("动态拉取失败~");
        }
        // Recorded after branching, so a failed result seen again skips to the refresh without a
        // second toast.
        handledCollects = result;
        // The first argument says nothing is loaded; the second says more pages may follow.
        binding.recyclerView.loadMoreFinish(collects.size() == 0, !lastPage);
        if (collects.size() == 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        adapter.setBlogs(collects);
        adapter.notifyDataSetChanged();
    }

    public final void onFollowResult(DataResult<Author> result) {
        // A null value is ignored, with no toast.
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            // Every collected blog by the followed author is updated, so an author who wrote three
            // of them shows the new state on all three rows.
            for (Blog blog : collects) {
                Author author = blog.getAuthor();
                if (author.getId() == result.getData().getTargetUid()) {
                    author.setFollowing(result.getData().isFollowing());
                    blog.setAuthor(author);
                }
            }
            // A follow result can arrive before any page has built the adapter; the flag is still
            // stored in collects and shown once the adapter is built.
            if (adapter != null) {
                adapter.setBlogs(collects);
                adapter.notifyDataSetChanged();
            }
            showToast(String.format("关注成功"));
        } else {
            showToast(result.getErrorMessage());
        }
    }

    /**
     * Set from isLast; while true, loadMoreListener makes no request.
     */
    public boolean lastPage;
    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (!lastPage) {
                viewModel.fetchBlogFittings(userId, cursorId);
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userId = getArguments().getLong("data");
        isSelf = userId == UserSession.getInstance().getUid();
        viewModel = getFragmentViewModel(BlogViewModel.class);
        // Both live data belong to this fragment's view model, so a page kept from the instance
        // the pager made before this one is not appended again.
        viewModel.getBlogFeedLiveData().observe(getViewLifecycleOwner(), this::onCollectsLoaded);
        viewModel.getAuthorLiveData().observe(getViewLifecycleOwner(), this::onFollowResult);
        // On a recreated view the fields are kept, so this asks for the page after the last one
        // appended.
        viewModel.fetchBlogFittings(userId, cursorId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserCollectFragmentBinding.inflate(inflater, container, false);
        adapter = null;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the signed-in account changed while showing the own profile: reload from the start
        if (isSelf && userId != UserSession.getInstance().getUid()) {
            userId = UserSession.getInstance().getUid();
            // Cursor and list are cleared before fetching, so the new account's page does not
            // follow the old account's collects.
            cursorId = 0;
            collects.clear();
            viewModel.fetchBlogFittings(userId, cursorId);
        }
    }
}
