/*
 * Searches users by the text typed into searchInput and lists the matches. The page runs in one of
 * two modes set by the optional BuyItem extra: without it a tapped row opens that user's page and
 * rows offer a follow action; with it row actions are hidden and a tap opens the gift dialog for
 * that user. Follow results come back through socialViewModel and are merged into the last search
 * result held by userViewModel, so the list shows the new follow state.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.R;
import com.draretix.prettygirls.dress.databinding.UserSearchActivityBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.UserSearchItemAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.GiveGiftDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.SocialViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.boot.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UserSearchActivity extends BaseActivity {
    public UserSearchActivityBinding binding;

    /**
     * Null unless the page was opened by startWithItem; its presence switches the page into
     * gift-recipient mode.
     */
    public BuyItem buyItem;

    public UserSearchItemAdapter searchAdapter;
    public SocialViewModel socialViewModel;

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, UserSearchActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * The item travels as the "data" extra, which onCreate reads back with getSerializableExtra.
     */
    public static void startWithItem(Context context, BuyItem item) {
        try {
            Intent intent = new Intent(context, UserSearchActivity.class);
            intent.putExtra("data", item);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = UserSearchActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userViewModel.getUsersResult().observe(this, this::onSearchResult);

        buyItem = (BuyItem) getIntent().getSerializableExtra("data");
        socialViewModel = getViewModel(SocialViewModel.class);
        binding.searchInput.setOnKeyListener((view, i, keyEvent) -> onSearchKey(view, i, keyEvent));
        socialViewModel.getProfileResult().observe(this, this::onFollowResult);

        binding.titleText.setOnClickListener(this::onBackClick);

        binding.searchInput.requestFocus();
        // open the keyboard once the input has focus
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput();
            }
        }, 600);
    }

    @Override
    public void onResume() {
        super.onResume();

        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.keyboardEnable(true);
        immersionBar.navigationBarColor(2131034213);
        immersionBar.statusBarColor(R.color.colorPrimaryDark);
        immersionBar.init();

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A key press sends ACTION_DOWN and then ACTION_UP; skipping ACTION_UP makes one Enter press
     * search once, not twice. Returning false lets the input still handle the key as usual.
     */
    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
            if (StringUtils.isEmpty(binding.searchInput.getText().toString())) {
                showToast("请输入用户昵称或ID");
            } else {
                userViewModel.search(binding.searchInput.getText().toString());
            }

        }
        return false;
    }

    /**
     * The adapter is built on the first successful response, its mode fixed from buyItem at that
     * time. A successful response with a non-zero code or no data shows the not-found text; a
     * failed one shows the network-error text.
     */
    public final void onSearchResult(DataResult<List<User>> result) {
        if (result.isSuccess()) {
            if (searchAdapter == null) {
                searchAdapter = new UserSearchItemAdapter(this);
                searchAdapter.setHideActions(buyItem != null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(searchAdapter);

                searchAdapter.setListener(new UserSearchItemAdapter.OnUserActionListener() {
                    @Override
                    public void onItemClick(int position, User model) {
                        if (buyItem == null) {
                            UserActivity.launch(UserSearchActivity.this, model.getUid());
                        } else {
                            giveGiftTo(model.generateAuthor());
                        }
                    }

                    @Override
                    public void onFollowClick(int position, User model) {
                        // The progress shown here is closed at the start of onFollowResult,
                        // whatever the result.
                        showProgress();
                        socialViewModel.follow(model.generateAuthor());
                    }
                });
            }

            if (result.getRetCd() == 0 && result.getData() != null) {
                searchAdapter.setUsers(result.getData());
                searchAdapter.notifyDataSetChanged();
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyText.setVisibility(View.GONE);
            }
            else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.emptyText.setText("没有查询到用户");
            }

        }
        else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText("网络请求失败，请检查网络设置后重试");
        }
    }

    public final void giveGiftTo(Author author) {
        // Compares the recipient with the session uid so users can't gift themselves; the dialog
        // receives both the item ("data") and the recipient ("author").
        if (author.getId() == UserSession.getInstance().getUid()) {
            showToast("不能给自己赠送礼物哦！");
            return;
        }
        GiveGiftDialog dialog = new GiveGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", buyItem);
        bundle.putSerializable("author", author);
        dialog.setArguments(bundle);
        dialog.showIfNotAdded(this);
    }

    public final void onFollowResult(DataResult<Author> result) {
        // Dismissed first so the progress closes even when the result is skipped: null is the
        // reset posted at the end, and without an adapter there is no list to update.
        dismissProgress();
        if (searchAdapter == null || result == null) {
            return;
        }

        if (result.isSuccess()) {
            List<User> list = new ArrayList<>();
            // Rebuilds the list from the current search result, setting the follow flag on the
            // user whose id matches the followed target.
            for (User user : userViewModel.getUsersResult().getValue().getData()) {
                if (user.getId() == result.getData().getTargetUid()) {
                    user.setFollowing(result.getData().isFollowing());
                }
                list.add(user);
            }
            searchAdapter.setUsers(list);
            searchAdapter.notifyDataSetChanged();
            showToast(String.format("关注成功"));
        } else {
            showToast(result.getErrorMessage());
        }

        socialViewModel.getProfileResult().setValue(null);
    }
}
