/*
 * Shows the blogs one user has praised as a paged list and keeps their authors' follow state
 * current. onActivityCreated reads the uid from newInstance, observes the view model's search and
 * author live data, and requests the page at cursorId. onPraisesLoaded appends each page to
 * praises, stores the cursor and last-page flag, and swaps the empty layout for the list;
 * onFollowResult updates matching authors. loadMoreListener fetches further pages only while
 * attached and not at the last page, and onResume restarts at cursor 0 when the own profile's
 * session uid has changed.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.UserPraiseFragmentBinding;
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

public class UserPraiseFragment extends BaseFragment {

    public UserPraiseFragmentBinding binding;
    public BlogViewModel viewModel;
    public BlogItemAdapter adapter;
    /**
     * Cursor from the last successful page, sent with the next fetch.
     */
    public int cursorId = 0;
    /**
     * All pages loaded so far; kept across view recreation because the list belongs to the
     * fragment.
     */
    public List<Blog> praises = new ArrayList<>();
    public long userId;
    public boolean isSelf = false;

    public static UserPraiseFragment newInstance(long uid) {
        UserPraiseFragment fragment = new UserPraiseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("data", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void onPraisesLoaded(DataResult<PageResult<List<Blog>>> result) {
        // Built on the first result, while adapter is still null.
        if (adapter == null) {
            adapter = new BlogItemAdapter(activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLoadMoreListener(loadMoreListener);
            // Praise and collect send the blog id and author id, follow hands the author to
            // updateAuthor, and item and comment taps open the detail screen.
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
        // Success means return code 0 and a non-null list. On failure, praises, lastPage and
        // cursorId stay, so the next load more retries the same cursor.
        if (result.getRetCd() == 0 && result.getData().getResult() != null) {
            praises.addAll(result.getData().getResult());
            // For example, isLast true sets lastPage, loadMoreFinish gets hasMore false, and
            // onLoadMore stops fetching.
            lastPage = result.getData().isLast();
            cursorId = result.getData().getCursorId();
        } else {
            showToast("点赞动态拉取失败~");
        }
        // The first argument says nothing is loaded; the second says more pages may follow.
        binding.recyclerView.loadMoreFinish(praises.size() == 0, !lastPage);
        // An empty list, even after a failure, shows contentLayout instead of the list.
        if (praises.size() == 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        adapter.setBlogs(praises);
        adapter.notifyDataSetChanged();
    }

    public final void onFollowResult(DataResult<Author> result) {
        // Null values are skipped with no toast.
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            // Each praised blog by the followed author gets the new flag, so all of that author's
            // rows change together.
            for (Blog blog : praises) {
                Author author = blog.getAuthor();
                if (author.getId() == result.getData().getTargetUid()) {
                    author.setFollowing(result.getData().isFollowing());
                    blog.setAuthor(author);
                }
            }
            // A follow result may come before the first page builds the adapter; the flag is still
            // kept in praises.
            if (adapter != null) {
                adapter.setBlogs(praises);
                adapter.notifyDataSetChanged();
            }
            showToast(String.format("关注成功"));
        } else {
            showToast(result.getErrorMessage());
        }
    }


    /**
     * Set from isLast; while true, no more pages are requested.
     */
    public boolean lastPage;
    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // isAdded stops a fetch once the fragment is detached from its activity.
            if (!lastPage && isAdded()) {
                viewModel.fetchBlogDressInfo(userId, cursorId);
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
        viewModel.getBlogSearchLiveData().observe(getViewLifecycleOwner(), this::onPraisesLoaded);
        viewModel.getAuthorLiveData().observe(getViewLifecycleOwner(), this::onFollowResult);
        // Fields survive view recreation, so on a recreated view this requests the page after the
        // last one appended.
        viewModel.fetchBlogDressInfo(userId, cursorId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserPraiseFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the signed-in account changed while showing the own profile: reload from the start
        if (isSelf && userId != UserSession.getInstance().getUid()) {
            userId = UserSession.getInstance().getUid();
            // Cursor and list are cleared before fetching, so the new account's first page does
            // not follow the old praises.
            cursorId = 0;
            praises.clear();
            viewModel.fetchBlogDressInfo(userId, cursorId);
        }
    }
}
