/*
 * Shows one user's gift profile: circular avatar, nickname, gifts received and sent, a paged wall
 * of rewards and a "SEND" ranking for that user. userId comes from the intent, falling back to the
 * session uid, and comparing it with the session uid decides throughout whether this is the
 * viewer's own page: own pages show the record link, other pages show the follow button and the
 * viewer's own rank block. The user loads once in onCreate, while rewards and ranking reload on
 * every onResume, so they refresh whenever the page returns to the front. user stays null until
 * onUserResult succeeds, which the gift and follow handlers depend on.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.databinding.UserGiftActivityBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.PresentRank;
import com.draretix.prettygirls.dress.entity.Reward;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.request.RequestPresentRank;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PresentRankResponse;
import com.draretix.prettygirls.dress.ui.adapter.PresentRankItemAdapter;
import com.draretix.prettygirls.dress.ui.adapter.PresentWallAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.SelectGiftDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.PresentViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.SocialViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.boot.UserSession;
import com.draretix.prettygirls.dress.ui.view.DotIndicator;

import java.util.ArrayList;
import java.util.List;

public class UserGiftActivity extends BaseActivity {
    public UserGiftActivityBinding binding;

    public long userId;
    public User user;
    public RequestPresentRank rankRequest;
    public PresentRankItemAdapter rankAdapter;

    public SocialViewModel socialViewModel;
    public PresentViewModel presentViewModel;

    /**
     * The id travels as the "userId" extra; NEW_TASK is needed from a non-Activity context and any
     * launch exception is swallowed.
     */
    public static void start(Context context, long userId) {
        try {
            Intent intent = new Intent(context, UserGiftActivity.class);
            intent.putExtra("userId", userId);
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

        binding = UserGiftActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // -1 marks a missing extra, and the page then shows the session user's own profile.
        userId = getIntent().getLongExtra("userId", -1);
        if (userId == -1) {
            userId = UserSession.getInstance().getUid();
        }

        // initView runs first, and LiveData delivers only once the activity is started, so every
        // result handler finds the layout and listeners already set up.
        initView();

        userViewModel.loadUser(userId);
        userViewModel.getUpdateUserResult().observe(this, this::onUserResult);
        socialViewModel = getViewModel(SocialViewModel.class);
        socialViewModel.getProfileResult().observe(this, this::onFollowResult);

        presentViewModel = getViewModel(PresentViewModel.class);
        presentViewModel.getRewardsResult().observe(this, this::onRewardsResult);
        presentViewModel.getPresentRankResult().observe(this, this::onRankResult);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The bar settings are applied on each resume, so they are restored whenever the page
        // comes back to the front.
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.keyboardEnable(true);
        immersionBar.navigationBarColor(2131034213);
        immersionBar.statusBarColor(2131034215);
        immersionBar.init();

        presentViewModel.loadPresent(userId);
        // A fresh request is built on each resume with the same target, action and week values.
        rankRequest = new RequestPresentRank();
        rankRequest.setTargetUid(userId);
        rankRequest.setAction("SEND");
        rankRequest.setWeek("TOTAL");
        presentViewModel.loadPresentRank(rankRequest);
    }

    public final void initView() {
        // The follow button starts hidden; onUserResult shows it only on another user's page when
        // that user isn't followed yet.
        binding.firstButton.setVisibility(View.GONE);
        if (userId == UserSession.getInstance().getUid()) {
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.descriptionText.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }

        binding.iconTwo.setOnClickListener(this::onBackClick);
        binding.descriptionText.setOnClickListener(this::onRecordClick);
        binding.firstButton.setOnClickListener(this::onFollowClick);
        binding.secondButton.setOnClickListener(this::onGiftClick);
        binding.iconThree.setOnClickListener(this::onRankClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecordClick(View view) {
        PresentRecordActivity.start(this);
    }

    private void onFollowClick(View view) {
        // user is set only in onUserResult, which is also the only place that shows this button.
        socialViewModel.follow(user.generateAuthor());
    }

    /**
     * The user arrives asynchronously, so taps before onUserResult succeeds do nothing; the dialog
     * receives the user's Author under "data".
     */
    private void onGiftClick(View view) {
        if (user == null) {
            return;
        }
        SelectGiftDialog dialog = new SelectGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", user.generateAuthor());
        dialog.setArguments(bundle);
        dialog.showIfNotAdded(this);
    }

    private void onRankClick(View view) {
        PresentRankActivity.start(this);
    }

    public final void onUserResult(DataResult<User> result) {
        // A failed result leaves the previous avatar, name and counts on screen.
        if (result.isSuccess()) {
            user = result.getData();

            Glide.with(this).asBitmap()
                    .load(user.getAvatar()).placeholder(2131165732).fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (isDestroyed()) {
                                return;
                            }
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            binding.iconOne.setImageDrawable(circularBitmapDrawable);

                        }
                    });

            binding.countText.setText(user.getNickname());
            // On the viewer's own page, or when already following, the button stays hidden.
            if (userId != UserSession.getInstance().getUid() && !user.isFollowing()) {
                binding.firstButton.setVisibility(View.VISIBLE);
            } else {
                binding.firstButton.setVisibility(View.GONE);
            }
            binding.primaryText.setText(String.valueOf(user.getCountGiftReceive()));
            binding.secondaryText.setText(String.valueOf(user.getCountGiftSend()));
        }
    }

    /**
     * Null is the reset this method posts at its end, so it is skipped. On success the follow
     * button is hidden; on failure it stays so the user can retry.
     */
    public final void onFollowResult(DataResult<Author> result) {
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            binding.firstButton.setVisibility(View.GONE);
            showToast(String.format("关注成功，可以时刻关注[%s]的动态哟~", user.getNickname()));
        } else {
            showToast("关注失败~");
        }

        // Clears the result so a later observer doesn't react to this follow again; the null it
        // triggers is caught above.
        socialViewModel.getProfileResult().setValue(null);
    }

    public final void onRewardsResult(DataResult<List<Reward>> result) {

        // A failed result leaves the banner and its empty-state text as they were.
        if (result.isSuccess()) {
            // split the rewards into banner pages of eight
            List<List<Reward>> data = new ArrayList<>();
            int i = 0;
            List<Reward> list = new ArrayList<>();
            for (Reward reward : result.getData()) {
                list.add(reward);
                // A page closes at every eighth reward, and the partial last page is added on the
                // final item: 19 rewards give pages of 8, 8 and 3; 16 give exactly 8 and 8,
                // because the list was just reset and the size check skips the empty page.
                if ((i + 1) % 8 == 0) {
                    data.add(list);
                    list = new ArrayList<>();
                }
                if (i == result.getData().size() - 1 && list.size() > 0) {
                    data.add(list);
                }
                i++;
            }
            // A new PresentWallAdapter is built from the pages on every successful result.
            binding.banner.addBannerLifecycleObserver(this)
                    .setAdapter(new PresentWallAdapter(data, this))
                    .setIndicator(new DotIndicator(this));

            // An empty reward list yields no pages, so nameText is shown in place of the banner
            // content.
            if (CollectionUtils.isEmpty(result.getData())) {
                binding.nameText.setVisibility(View.VISIBLE);
            } else {
                binding.nameText.setVisibility(View.GONE);

            }
        }

    }

    public final void onRankResult(DataResult<PresentRankResponse> result) {

        if (result.isSuccess()) {
            PresentRank myRank = result.getData().getMyRank();
            // The viewer's own rank block appears only on another user's page and only when the
            // response carries a rank for the viewer.
            if (UserSession.getInstance().getUid() != userId && myRank != null) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                // Ranks are zero-based: -1 shows the not-ranked text, 0 to 2 show drawables
                // ic_present_rank1 to ic_present_rank3 looked up by name, and higher ranks print
                // one-based, so rank 5 shows "6".
                if (myRank.getRank() == -1) {
                    binding.timeText.setVisibility(View.VISIBLE);
                    binding.iconFive.setVisibility(View.GONE);
                    binding.timeText.setText("未上榜");
                } else if (myRank.getRank() < 3) {
                    binding.timeText.setVisibility(View.GONE);
                    binding.iconFive.setVisibility(View.VISIBLE);
                    int pId = getResources().getIdentifier("ic_present_rank" + (myRank.getRank() + 1), "drawable", AppUtils.getAppPackageName());
                    binding.iconFive.setImageResource(pId);
                } else {
                    binding.timeText.setVisibility(View.VISIBLE);
                    binding.iconFive.setVisibility(View.GONE);
                    binding.timeText.setText(String.valueOf(myRank.getRank() + 1));

                }

                // Same circular load as the profile avatar, into the rank block's icon, with the
                // destroyed-activity check so a late callback doesn't touch the binding.
                Glide.with(this).asBitmap()
                        .load(myRank.getUserIcon()).placeholder(2131165732).fitCenter()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (isDestroyed()) {
                                    return;
                                }
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                binding.iconFour.setImageDrawable(circularBitmapDrawable);

                            }
                        });

                binding.statusText.setText("你贡献了" + myRank.getScore() + "人气值");

            } else {
                binding.contentLayout.setVisibility(View.GONE);
            }

            // The list, its layout manager and the request are attached only on the first result;
            // later results only replace the ranks.
            if (rankAdapter == null) {
                rankAdapter = new PresentRankItemAdapter(this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(rankAdapter);
                rankAdapter.setRequest(rankRequest);
            }

            // priceText serves as the empty-state label for the ranking list.
            if (CollectionUtils.isEmpty(result.getData().getRankItems())) {
                binding.priceText.setVisibility(View.VISIBLE);
            } else {
                binding.priceText.setVisibility(View.GONE);
            }
            rankAdapter.setRanks(result.getData().getRankItems());
            rankAdapter.notifyDataSetChanged();
        }
    }
}
