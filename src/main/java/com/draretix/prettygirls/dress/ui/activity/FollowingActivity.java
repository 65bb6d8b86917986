/*
 * Shows the paged list of accounts the user follows, loaded through SocialViewModel. onCreate asks
 * for the page at cursor 0 and observes the following page. showAuthors appends each successful
 * page to followingActivities and stores its cursor and last flag, and the load-more listener
 * sends that cursor with the next request.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draretix.prettygirls.dress.databinding.FollowingActivityBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.adapter.FollowingItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.viewmodel.SocialViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FollowingActivity extends BaseActivity {

    public SocialViewModel viewModel;
    public FollowingActivityBinding binding;
    public FollowingItemAdapter followingItemAdapter;
    /**
     * Holds all pages loaded so far, in arrival order. Nothing in this class clears it.
     */
    public List<Author> followingActivities = new ArrayList<>();
    public boolean lastPage = false;
    /**
     * 0 asks for the first page. Each successful page replaces it with the cursor the result
     * returned.
     */
    public int cursorId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FollowingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = getViewModel(SocialViewModel.class);
        viewModel.loadFollowing(cursorId);
        viewModel.getFollowingPage().observe(this, this::showAuthors);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        viewModel.sendMessage("social_following");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A failed page leaves cursorId and lastPage unchanged, so the next load-more asks for the
     * same cursor again.
     */
    public final void showAuthors(DataResult<PageResult<List<Author>>> authors) {
        if (followingItemAdapter == null) {
            followingItemAdapter = new FollowingItemAdapter(this);
            LinearLayoutManager l = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(l);
            binding.recyclerView.useDefaultLoadMore();
            binding.recyclerView.setLoadMoreListener(loadMoreListener);
            binding.recyclerView.setAdapter(followingItemAdapter);
        }
        if (authors.getRetCd() == 0 && authors.getData().getResult() != null) {
            this.followingActivities.addAll(authors.getData().getResult());
            lastPage = authors.getData().isLast();
            cursorId = authors.getData().getCursorId();
        } else {
            showToast("关注列表获取失败~");
        }
        // The list replaces the empty-state text only once at least one entry exists. With zero
        // entries the views stay as the layout set them.
        if (this.followingActivities.size() != 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
        }
        followingItemAdapter.setItems(this.followingActivities);
        followingItemAdapter.notifyDataSetChanged();
        // Passes the negation of lastPage as the second argument, so load-more ends after a page
        // marked last.
        binding.recyclerView.loadMoreFinish(false, !lastPage);
    }

    public SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Uses the cursor stored by the latest successful page, and the result is appended by
            // showAuthors.
            viewModel.loadFollowing(cursorId);
        }
    };

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, as the platform requires in
     * that case. Any start failure is swallowed.
     */
    public static void start(final Context activity, final User data) {
        try {
            final Intent starter = new Intent(activity, FollowingActivity.class);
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
