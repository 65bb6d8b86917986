/*
 * Shows a paged list of followed authors loaded through SocialViewModel, and a tap on a row
 * follows that author. onCreate asks for the page at cursor 0 and observes both the page and the
 * follow-result LiveData. showAuthors appends each successful page to authors, and its cursor and
 * last flag drive the next load-more request. A follow result updates the matching authors'
 * following flag in place, and then the stored result is reset to null.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.FollowedActivityBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.adapter.FollowedItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.SocialViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FollowedActivity extends BaseActivity {

    public SocialViewModel viewModel;
    public FollowedActivityBinding binding;
    public FollowedItemAdapter followedItemAdapter;
    /**
     * Accumulates every page received so far. It is never cleared in this class, so the list only
     * grows while the activity lives.
     */
    public List<Author> authors = new ArrayList<>();
    /**
     * Set from the latest successful page. Load-more is reported as having more data only while
     * this is false.
     */
    public boolean lastPage = false;
    /**
     * Cursor sent with the next load. 0 asks for the first page, and each successful page replaces
     * it with the cursor the result returned.
     */
    public int cursorId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FollowedActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = getViewModel(SocialViewModel.class);
        // The request is started before the observer is attached. The result still reaches
        // showAuthors because LiveData hands its current value to an observer once it becomes
        // active.
        viewModel.loadFollowers(cursorId);
        viewModel.getFollowersPage().observe(this, this::showAuthors);
        viewModel.getProfileResult().observe(this, this::onFollowResult);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        viewModel.sendMessage("social_followed");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing until the first page has created the adapter, and it ignores the null value
     * this method itself sets at its end.
     */
    public final void onFollowResult(DataResult<Author> profile) {
        if (followedItemAdapter != null && authors != null && profile != null) {
            if (profile.isSuccess()) {
                for (Author author : authors) {
                    // Every entry whose id equals the result's target uid is updated, so duplicate
                    // entries from overlapping pages all change together.
                    if (author.getId() == profile.getData().getTargetUid()) {
                        author.setFollowing(profile.getData().isFollowing());
                    }
                }
                followedItemAdapter.setItems(authors);
                followedItemAdapter.notifyDataSetChanged();
                showToast(String.format("关注成功"));
            } else {
                showToast(profile.getErrorMessage());
            }
            // Resetting the value keeps a stored result from being handled again, for example a
            // second toast when the observer becomes active anew. The null callback this causes is
            // skipped by the profile null check.
            viewModel.getProfileResult().setValue(null);
        }
    }

    private void followAuthor(int pos, Author author) {
        viewModel.follow(author);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Builds the list view only for the first page. It then appends the page's authors. If the
     * first page brings 20 authors with isLast false and cursor 57, the list holds 20, cursorId
     * becomes 57 and load-more stays on. A failed page leaves both values as they were and only
     * shows a toast.
     */
    public final void showAuthors(DataResult<PageResult<List<Author>>> authors) {
        if (followedItemAdapter == null) {
            followedItemAdapter = new FollowedItemAdapter(this);
            LinearLayoutManager l = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.followList.setLayoutManager(l);
            binding.followList.useDefaultLoadMore();
            binding.followList.setLoadMoreListener(loadMoreListener);
            binding.followList.setAdapter(followedItemAdapter);
            followedItemAdapter.setOnItemClickListener((pos, currentItem) -> followAuthor(pos, currentItem));
        }
        if (authors.getRetCd() == 0 && authors.getData().getResult() != null) {
            this.authors.addAll(authors.getData().getResult());
            lastPage = authors.getData().isLast();
            cursorId = authors.getData().getCursorId();
        } else {
            showToast("关注列表获取失败~");
        }
        // Once any author is loaded, the list replaces the empty-state text. With zero authors the
        // views keep the visibility the layout gave them.
        if (this.authors.size() != 0) {
            binding.followList.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
        }
        followedItemAdapter.setItems(this.authors);
        followedItemAdapter.notifyDataSetChanged();
        // The second argument is the negation of lastPage, so the footer stops asking for more
        // once a page reports isLast.
        binding.followList.loadMoreFinish(false, !lastPage);
    }

    /**
     * Requests the page after the current cursorId. The answer comes back through the same
     * observer and is appended by showAuthors.
     */
    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            viewModel.loadFollowers(cursorId);
        }
    };

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, which the platform requires
     * when starting an activity from such a context. Any exception while starting is swallowed.
     */
    public static void start(final Context activity, final User data) {
        try {
            final Intent starter = new Intent(activity, FollowedActivity.class);
            starter.putExtra("data", data);
            if (!(activity instanceof Activity)) {
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(starter);
        } catch (final Exception e) {
            //ignored
        }
    }

}
