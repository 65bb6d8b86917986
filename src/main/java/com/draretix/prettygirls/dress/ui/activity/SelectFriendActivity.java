/*
 * Lets the user choose who receives the BuyItem from the intent, picking from two paged lists:
 * friendRecycler, fed by loadFollowers, and selectedRecycler, fed by loadFollowing. Each list has
 * its own cursor, collected list, adapter and last-page flag, updated by its own result handler
 * and advanced by its own load-more listener. The header and footer tabs switch which list is
 * visible and swap the highlight colours. Tapping an author in either list opens GiveGiftDialog
 * with the item and that author, and the search box opens UserSearchActivity with the same item.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.draretix.prettygirls.dress.databinding.SelectFriendActivityBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.ui.adapter.AuthorAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.GiveGiftDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.SocialViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SelectFriendActivity extends BaseActivity {
    public SelectFriendActivityBinding binding;
    public SocialViewModel socialViewModel;
    /**
     * Read from the "data" extra and passed on unchanged to the search screen and to each gift
     * dialog.
     */
    public BuyItem buyItem;

    /**
     * Paging state for friendRecycler: the cursor for the next loadFollowers call, the pages so
     * far, and whether the last page has arrived.
     */
    public int followCursor = 0;
    public List<Author> followList = new ArrayList<>();
    public AuthorAdapter followAdapter;
    public boolean followLastPage = false;

    /**
     * The same paging state for selectedRecycler, advanced through loadFollowing.
     */
    public int fansCursor = 0;
    public List<Author> fansList = new ArrayList<>();
    public AuthorAdapter fansAdapter;
    public boolean fansLastPage = false;

    /**
     * Load more in friendRecycler requests the page after followCursor.
     */
    public SwipeRecyclerView.LoadMoreListener followLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            socialViewModel.loadFollowers(followCursor);
        }
    };

    /**
     * Load more in selectedRecycler requests the page after fansCursor.
     */
    public SwipeRecyclerView.LoadMoreListener fansLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            socialViewModel.loadFollowing(fansCursor);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectFriendActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The item may be null if the extra is missing; it is only forwarded, never read here.
        buyItem = (BuyItem) getIntent().getSerializableExtra("data");

        initListeners();

        socialViewModel = getViewModel(SocialViewModel.class);
        // Both first pages are requested at cursor 0 before their observers attach; LiveData hands
        // each observer the latest value once it attaches.
        socialViewModel.loadFollowers(followCursor);
        socialViewModel.getFollowersPage().observe(this, this::onFollowListResult);

        socialViewModel.loadFollowing(fansCursor);
        socialViewModel.getFollowingPage().observe(this, this::onFansListResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        mImmersionBar.statusBarColor(2131034215);
        mImmersionBar.init();
    }

    public final void initListeners() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.headerLayout.setOnClickListener(this::onFollowTabClick);
        binding.footerLayout.setOnClickListener(this::onFansTabClick);

        binding.searchInput.setOnClickListener(this::openUserSearch);
    }

    public final void onFollowListResult(DataResult<PageResult<List<Author>>> iDataResult) {

        // Set up on the first result, so load more can only start after a page has arrived.
        if (followAdapter == null) {
            followAdapter = new AuthorAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.friendRecycler.setLayoutManager(manager);
            binding.friendRecycler.useDefaultLoadMore();
            binding.friendRecycler.setLoadMoreListener(followLoadMoreListener);
            binding.friendRecycler.setAdapter(followAdapter);
            followAdapter.setListener(this::onFollowItemClick);
        }
        // A nonzero retCd short-circuits before getData() is read. On failure nothing is added and
        // the cursor stays, so the next load more asks for the same page again.
        if (iDataResult.getRetCd() != 0 || iDataResult.getData().getResult() == null) {
            showToast("关注列表获取失败~");
        } else {
            followList.addAll(iDataResult.getData().getResult());
            followLastPage = iDataResult.getData().isLast();
            followCursor = iDataResult.getData().getCursorId();
        }
        // Runs on success and failure alike. The first loadMoreFinish argument is always false
        // here, so the list is never reported empty, and more pages are offered until a page comes
        // back marked last.
        followAdapter.setAuthors(followList);
        followAdapter.notifyDataSetChanged();
        binding.friendRecycler.loadMoreFinish(false, !followLastPage);

    }

    /**
     * Mirrors onFollowListResult for selectedRecycler, with its own cursor, list, adapter and
     * flag.
     */
    public final void onFansListResult(DataResult<PageResult<List<Author>>> iDataResult) {
        if (fansAdapter == null) {
            fansAdapter = new AuthorAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.selectedRecycler.setLayoutManager(manager);
            binding.selectedRecycler.useDefaultLoadMore();
            binding.selectedRecycler.setLoadMoreListener(fansLoadMoreListener);
            binding.selectedRecycler.setAdapter(fansAdapter);
            fansAdapter.setListener(this::onFansItemClick);
        }
        if (iDataResult.getRetCd() != 0 || iDataResult.getData().getResult() == null) {
            showToast("关注列表获取失败~");
        } else {
            fansList.addAll(iDataResult.getData().getResult());
            fansLastPage = iDataResult.getData().isLast();
            fansCursor = iDataResult.getData().getCursorId();
        }
        fansAdapter.setAuthors(fansList);
        fansAdapter.notifyDataSetChanged();
        binding.selectedRecycler.loadMoreFinish(false, !fansLastPage);
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * Shows friendRecycler and highlights its tab: the title text and top divider take
     * colorPrimaryDark, while the count text and bottom divider take the other colours.
     */
    private void onFollowTabClick(View view) {
        binding.selectedRecycler.setVisibility(View.GONE);
        binding.friendRecycler.setVisibility(View.VISIBLE);
        binding.titleText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        binding.countText.setTextColor(getResources().getColor(2131034907));
        binding.topDivider.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        binding.bottomDivider.setBackgroundColor(getResources().getColor(com.kwad.sdk.R.color.white));
    }

    /**
     * The reverse of onFollowTabClick: selectedRecycler is shown and the highlight moves to the
     * count text and bottom divider.
     */
    private void onFansTabClick(View view) {
        binding.selectedRecycler.setVisibility(View.VISIBLE);
        binding.friendRecycler.setVisibility(View.GONE);
        binding.titleText.setTextColor(getResources().getColor(2131034907));
        binding.countText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        binding.topDivider.setBackgroundColor(getResources().getColor(com.kwad.sdk.R.color.white));
        binding.bottomDivider.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * The search screen receives the same item, so a gift can also be sent to a user found there.
     */
    private void openUserSearch(View view) {
        UserSearchActivity.startWithItem(this, buyItem);
    }

    private void onFollowItemClick(int pos, Author author) {
        showGiveGiftDialog(author);
    }

    private void onFansItemClick(int pos, Author author) {
        showGiveGiftDialog(author);
    }

    /**
     * Each tap builds a new dialog and passes the item and the chosen author in its arguments
     * under "data" and "author".
     */
    public final void showGiveGiftDialog(Author author) {
        GiveGiftDialog dialog = new GiveGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", buyItem);
        bundle.putSerializable("author", author);
        dialog.setArguments(bundle);
        dialog.showIfNotAdded(this);
    }

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and any launch exception is swallowed.
     */
    public static void start(Context context, BuyItem item) {
        try {
            Intent intent = new Intent(context, SelectFriendActivity.class);
            intent.putExtra("data", item);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
