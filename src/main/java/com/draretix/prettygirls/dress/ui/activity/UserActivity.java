/*
 * Shows another user's profile. onCreate reads the user id and asks userViewModel to load that
 * user, and onUserLoaded fills the header, the circular avatar, the cropped poster and the
 * counters, storing the user for later clicks. A ViewPager2 backed by MineViewPagerAdapter holds
 * the user's tabs, linked to the TabLayout through TabLayoutMediator, and the selected tab gets a
 * badged custom view. Header taps go through onClick: following runs through BlogViewModel and its
 * result lands in onFollowResult, while the avatar opens an AuthorDialog whose callbacks update
 * the stored user's flags.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.UserActivityBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.Feedback;
import com.draretix.prettygirls.dress.entity.MineTabDetail;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.MineViewPagerAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.AuthorDialog;
import com.draretix.prettygirls.dress.ui.view.SelectGiftDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.BlogViewModel;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ImageUtils;

/**
 * Profile of another user, identified by the "userId" extra, with -1 when it is absent. The user
 * field stays null until the first successful load, so click handlers that read it do nothing
 * until the profile has loaded.
 */
public class UserActivity extends BaseActivity implements View.OnClickListener {

    public UserActivityBinding binding;
    /**
     * Read once from the intent and also passed to the MineViewPagerAdapter constructor.
     */
    public long userId;
    public User user;
    /**
     * Used for follow actions; userViewModel, which loads the profile, is inherited rather than
     * declared here.
     */
    public BlogViewModel blogViewModel;
    public MineViewPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // -1 is used when the extra is missing and is passed to loadUser and to the adapter as is.
        userId = getIntent().getLongExtra("userId", -1);
        bindListeners();
        // The load starts before the observer is attached; LiveData delivers a value set in
        // between once the observer is active, so the result is not lost.
        userViewModel.loadUser(userId);
        userViewModel.getUpdateUserResult().observe(this, this::onUserLoaded);
        blogViewModel = getViewModel(BlogViewModel.class);
        blogViewModel.getAuthorLiveData().observe(this, this::onFollowResult);

        // The adapter is built with userId, then setTabs and notifyDataSetChanged fill it with the
        // user tab list.
        if (pagerAdapter == null) {
            pagerAdapter = new MineViewPagerAdapter(this, userId);
            binding.pager.setAdapter(pagerAdapter);
        }
        pagerAdapter.setTabs(MineTabDetail.userTabList());
        pagerAdapter.notifyDataSetChanged();

        // The two true flags are autoRefresh and smoothScroll; setTabCustomView gives each tab its
        // plain view as the mediator creates it.
        new TabLayoutMediator(binding.tabLayout, binding.pager, true, true, this::setTabCustomView).attach();

        // On each page change the adapter is told the new position and every tab view is rebuilt,
        // so only the selected tab carries the badged view.
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pagerAdapter.onTabSelected(position);
                updateTabViews(position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears each tab's view before setting the new one; e.g. with three tabs and position 1, tabs
     * 0 and 2 get createTabView and tab 1 gets createBadgedTabView.
     */
    public final void updateTabViews(int currentPosition) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(null);
                if (currentPosition == i) {
                    View tabView = pagerAdapter.createBadgedTabView(currentPosition);
                    tab.setCustomView(tabView);
                } else {
                    View tabView = pagerAdapter.createTabView(i);
                    tab.setCustomView(tabView);
                }
            }
        }
    }

    private void setTabCustomView(TabLayout.Tab tab, int position) {
        // Positions beyond the user tab list are skipped, and such a tab gets no custom view.
        if (MineTabDetail.userTabList().size() > position) {
            View tabView = pagerAdapter.createTabView(position);
            tab.setCustomView(tabView);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * All four header views share this listener and are told apart by id.
     */
    @Override
    public void onClick(View view) {
        if (user == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.first_button:
                // Follows the user; the result reaches onFollowResult, which hides the button on
                // success.
                blogViewModel.updateAuthor(user.generateAuthor());
                break;
            case R.id.first_image:
                AuthorDialog dialog = new AuthorDialog();
                Bundle data = new Bundle();
                // The dialog receives an Author built from the loaded user under "data"; its
                // callbacks change only the local user object, not the views.
                data.putSerializable("data", user.generateAuthor());
                dialog.setArguments(data);
                dialog.setListener(new AuthorDialog.AuthorDialogListener() {
                    @Override
                    public void onUnfollow(DataResult<Author> res) {
                        user.setFollowing(false);
                    }

                    @Override
                    public void onBlacklist(DataResult<Author> res) {
                        user.setBlacking(true);
                    }

                    @Override
                    public void onUnblacklist(DataResult<Author> res) {
                        user.setBlacking(false);
                    }

                    @Override
                    public void onClose() {
                        // Builds a feedback entry about this user, with source type 1, the avatar,
                        // the nickname, and the user's id as both source and target, then opens
                        // FeedbackActivity.
                        Feedback feedback = new Feedback();
                        Feedback.Attachment attachment = new Feedback.Attachment();
                        attachment.setSourceType(1L);
                        attachment.setIcon(user.getAvatar());
                        attachment.setSourceContent(user.getNickname());
                        attachment.setSourceId(user.getId());
                        attachment.setTargetUid(user.getId());
                        feedback.setAttachment(attachment);
                        FeedbackActivity.start(UserActivity.this, feedback);
                    }
                });
                dialog.showIfNotAdded(this);
                break;
            case R.id.second_image:
                showGiftDialog();
                break;
            case R.id.fifth_text:
                // Copies getUid(), the same value fifthText shows, not getId().
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                ClipData clip = ClipData.newPlainText("Label", String.valueOf(user.getUid()));
                // 把数据集设置（复制）到剪贴板
                clipboard.setPrimaryClip(clip);
                showToast("ID已复制到剪切板");
                break;
        }
    }

    /**
     * Expects user to be set; it is called only from onClick after the null check.
     */
    public final void showGiftDialog() {
        SelectGiftDialog dialog = new SelectGiftDialog();
        Bundle data = new Bundle();
        data.putSerializable("data", user.generateAuthor());
        dialog.setArguments(data);
        dialog.showIfNotAdded(this);
    }

    /**
     * Any return code other than 0 leaves user null and the views unchanged, so the header clicks
     * keep doing nothing.
     */
    public final void onUserLoaded(DataResult<User> res) {
        if (res.getRetCd() == 0) {
            user = res.getData();
            Glide.with(this).asBitmap()
                    .load(user.getAvatar())
                    .placeholder(2131165732)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Glide can deliver after the activity is destroyed, and the binding
                            // is left alone in that case.
                            if (isDestroyed()) {
                                return;
                            }
                            // Wraps the bitmap so it draws as a circle.
                            RoundedBitmapDrawable res = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                            res.setCircular(true);
                            binding.fourthImage.setImageDrawable(res);
                        }
                    });
            binding.seventhText.setText(user.getNickname());
            binding.secondText.setText(String.valueOf(user.getCountFollowing()));
            binding.thirdText.setText(String.valueOf(user.getCountFollowed()));
            // The follow button shows only when the user is not already followed; the second
            // button is always hidden on this screen.
            if (user.isFollowing()) {
                binding.firstButton.setVisibility(View.GONE);
            } else {
                binding.firstButton.setVisibility(View.VISIBLE);
            }
            binding.secondButton.setVisibility(View.GONE);
            binding.firstText.setText(String.valueOf(user.getCountDressItem()));
            binding.fourthText.setText(String.valueOf(user.getCountPraise()));
            // Without a poster, thirdImage keeps its layout state.
            if (!StringUtils.isEmpty(user.getPoster())) {
                Glide.with(this).asBitmap().load(user.getPoster()).fitCenter().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (isDestroyed()) {
                            return;
                        }
                        // Crops the poster to a band starting 35 down and 175 high, both converted
                        // by AdaptScreenUtils.pt2Px, keeping the full width; a shorter bitmap gets a band inside its height.
                        int top = Math.min(AdaptScreenUtils.pt2Px(35.0F), bitmap.getHeight() - 1);
                        // For example, if pt2Px gives 105 and 525 and the poster is 1080x400, top
                        // is min(105, 399) = 105 and the height is min(525, 400 - 105) = 295, so a
                        // 1080x295 band is kept.
                        Bitmap bmp = ImageUtils.clip(bitmap, 0, top, bitmap.getWidth(), Math.min(AdaptScreenUtils.pt2Px(175.0F), bitmap.getHeight() - top));
                        binding.thirdImage.setImageBitmap(bmp);
                    }
                });
            }
            // Shows uid, the value the fifth_text click copies; the trailing spaces are part of
            // the text.
            binding.fifthText.setText("ID: " + user.getUid() + "  ");
            // An empty intro falls back to a fixed placeholder text.
            if (StringUtils.isEmpty(user.getIntro())) {
                binding.sixthText.setText("Ta还没有签名哦~");
            } else {
                binding.sixthText.setText(user.getIntro());
            }
        }
    }

    /**
     * Null results are skipped. Success only hides the button and leaves user.isFollowing
     * unchanged, while failure shows a toast.
     */
    public final void onFollowResult(DataResult<Author> res) {
        if (res == null) {
            return;
        }
        if (res.isSuccess()) {
            binding.firstButton.setVisibility(View.GONE);
        } else {
            showToast("关注失败，请稍后重试");
        }
    }

    public final void bindListeners() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.firstImage.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        binding.fifthText.setOnClickListener(this);

        // Turns off AdaptScreenUtils adaptation for this activity's resources.
        AdaptScreenUtils.closeAdapt(getResources());
    }

    /**
     * Puts uid under "userId", the key onCreate reads; non-Activity contexts also get
     * FLAG_ACTIVITY_NEW_TASK, and failures to start are caught.
     */
    public static void launch(Context context, long uid) {
        try {
            Intent intent = new Intent(context, UserActivity.class);
            intent.putExtra("userId", uid);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
