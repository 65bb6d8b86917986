/*
 * Shows the session user's profile: counters, round avatar, cropped cover poster, ID, intro, a
 * daily sign-in entry and a tabbed ViewPager2 of sub-pages. Data comes from two sources. The
 * cached user in UserSession is drawn at once by showUserInfo from loadData and onResume. The
 * answer to userViewModel.getCurrentUser arrives on LiveData through handleUserResult and
 * renderUserResult, which also ends in showUserInfo. The binding must be inflated in onCreateView
 * before onActivityCreated wires the listeners, the pager adapter and the tab mediator, and one
 * onClick dispatches every tap by view id, mostly to other activities.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.databinding.ProfileFragmentBinding;
import com.draretix.prettygirls.dress.entity.MineTabDetail;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.FollowedActivity;
import com.draretix.prettygirls.dress.ui.activity.FollowingActivity;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.activity.LuckyWheelActivity;
import com.draretix.prettygirls.dress.ui.activity.ReceivePraiseActivity;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.activity.UserGiftActivity;
import com.draretix.prettygirls.dress.ui.activity.WardrobeActivity;
import com.draretix.prettygirls.dress.ui.adapter.MineViewPagerAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.SignInDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.ProfileViewModel;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ImageUtils;
import app.boot.UserSession;
import app.tool.AnalyticsHelper;

import java.util.Date;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {
    /**
     * View binding set in onCreateView; every other method reads views through it, so none of them
     * may run before inflation.
     */
    public ProfileFragmentBinding binding;
    /**
     * Pager adapter created in onActivityCreated; it also builds the tab views that setupTab and
     * updateTabViews put into the tab bar.
     */
    public MineViewPagerAdapter adapter;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Registers this fragment as the click listener of every tappable view so onClick can dispatch
     * by id. Calling it again, as loadData does, only replaces the same listener on each view.
     */
    public final void bindClickListeners() {
        // Turns off AdaptScreenUtils scaling on this fragment's resources before the views are
        // wired.
        AdaptScreenUtils.closeAdapt(getResources());
        binding.badgeImage.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.followLayout.setOnClickListener(this);
        binding.statsLayout.setOnClickListener(this);
        binding.photosLayout.setOnClickListener(this);
        binding.rewardLayout.setOnClickListener(this);
        binding.likesLayout.setOnClickListener(this);
        binding.fansLayout.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
        binding.rankText.setOnClickListener(this);
        binding.noteText.setOnClickListener(this);
        binding.dressLayout.setOnClickListener(this);
        binding.praiseLayout.setOnClickListener(this);
    }

    /**
     * Refresh entry point: it asks userViewModel for the current user, whose answer reaches
     * renderUserResult through the observer set in onActivityCreated. Meanwhile it draws the
     * cached session user so the screen is filled before that answer comes.
     */
    public void loadData() {
        bindClickListeners();
        userViewModel.getCurrentUser();

        User userDetail = UserSession.getInstance().getUser();
        showUserInfo(userDetail);
    }

    /**
     * Rebuilds the custom view of every tab so that only the selected one carries the badged
     * variant. For three tabs and i = 1, tab 1 gets createBadgedTabView(1), while tabs 0 and 2 get
     * createTabView(0) and createTabView(2).
     */
    public final void updateTabViews(int i) {
        for (int j = 0; j < binding.tabBar.getTabCount(); j++) {
            TabLayout.Tab tab = binding.tabBar.getTabAt(j);
            if (tab != null) {

                // Detaches the previous custom view before a new one is built for this tab.
                tab.setCustomView(null);
                if (i == j) {
                    tab.setCustomView(adapter.createBadgedTabView(i));
                } else {
                    tab.setCustomView(adapter.createTabView(j));
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so binding is ready. The adapter must be set on contentPager before
     * TabLayoutMediator.attach, which throws if the pager has no adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProfileViewModel viewModel = getFragmentViewModel(ProfileViewModel.class);
        long userID = UserSession.getInstance().getUid();

        bindClickListeners();

        // Observed with the view's lifecycle, so delivery stops when the view is destroyed and the
        // latest result is handed to a recreated view.
        userViewModel.getUserResult().observe(getViewLifecycleOwner(), result -> this.handleUserResult(result));

        // The adapter is tied to the session uid read at this moment.
        adapter = new MineViewPagerAdapter(activity, UserSession.getInstance().getUid());
        binding.contentPager.setAdapter(adapter);
        // Tabs come from MineTabDetail.mineTabList(); setupTab checks positions against the same
        // list.
        adapter.setTabs(MineTabDetail.mineTabList());
        adapter.notifyDataSetChanged();

        // The two true flags make the mediator rebuild tabs when the adapter's data changes and
        // scroll smoothly when a tab is tapped.
        new TabLayoutMediator(binding.tabBar, binding.contentPager, true, true, (tab, position) -> setupTab(tab, position)).attach();
        // On each page change the adapter is told first, then the tab views are rebuilt so the
        // badge follows the selection.
        binding.contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                adapter.onTabSelected(position);
                updateTabViews(position);
            }
        });
    }

    /**
     * Observer bridge that hands the raw result on to renderUserResult.
     */
    private void handleUserResult(DataResult result) {
        renderUserResult(result);
    }

    /**
     * Applies a user result. A return code of 0 is taken as success; any other code leaves the
     * screen unchanged. On success it loads the avatar, fills the dress and praise counts, toggles
     * the score text and action button by login state and then draws the rest through
     * showUserInfo.
     */
    public final void renderUserResult(DataResult<User> result) {
        if (result.getRetCd() == 0) {
            User userDetail = result.getData();
            Glide.with(activity)
                    .asBitmap()
                    .load(userDetail.getAvatar())
                    .placeholder(2131165732)
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Glide may deliver after the host activity is gone; in that case
                            // nothing is drawn.
                            if (activity.isDestroyed()) {
                                return;
                            }
                            // The bitmap is wrapped in a circular drawable so the avatar shows as
                            // a circle.
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                            drawable.setCircular(true);
                            binding.shareImage.setImageDrawable(drawable);
                        }
                    });

            binding.titleText.setText(String.valueOf(userDetail.getCountDressItem()));
            binding.countText.setText(String.valueOf(userDetail.getCountPraise()));

            // Logged-in users don't see the score text and the action button; guests do.
            if (UserSession.getInstance().isLoggedIn()) {
                binding.scoreText.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
            } else {
                binding.scoreText.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.VISIBLE);
            }

            showUserInfo(userDetail);
        }
    }

    /**
     * Draws a User onto the views. It is called from loadData, renderUserResult, onResume and the
     * sign-in dialog's dismiss listener, so it must stay repeatable.
     */
    public final void showUserInfo(User userDetail) {
        // Does nothing for a null user (nothing cached yet) or a fragment not added to its
        // activity, since the Glide loads below need the host activity.
        if (userDetail == null || !isAdded()) {
            return;
        }

        binding.dateText.setText(String.valueOf(userDetail.getCoinCount()));
        binding.tagText.setText(String.valueOf(userDetail.getDiamondCount()));

        Glide.with(activity)
                .asBitmap()
                .load(userDetail.getAvatar())
                .placeholder(2131165732)
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (activity.isDestroyed()) {
                            return;
                        }
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        drawable.setCircular(true);
                        binding.shareImage.setImageDrawable(drawable);
                    }
                });

        binding.remarkText.setText(userDetail.getNickname());
        binding.subtitleText.setText(String.valueOf(userDetail.getCountFollowing()));
        binding.priceText.setText(String.valueOf(userDetail.getCountFollowed()));

        // With a poster URL the cover is loaded and cropped; with a null or empty one a fixed
        // drawable is shown instead.
        if (!StringUtils.isEmpty(userDetail.getPoster())) {
            Glide.with(activity)
                    .asBitmap()
                    .load(userDetail.getPoster())
                    .fitCenter()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (activity.isDestroyed()) {
                                return;
                            }

                            // Crops the poster to a band starting 35 units down and 175 units
                            // high, at full width. A shorter bitmap gets a band kept inside its
                            // height.
                            int top = Math.min(AdaptScreenUtils.pt2Px(35.0F), resource.getHeight() - 1);
                            // For example, if pt2Px gave 100 for 35 and 500 for 175 and the bitmap
                            // were 300 px high, top = min(100, 299) = 100 and bandHeight =
                            // min(500, 300 - 100) = 200, so the clip never reaches past the last
                            // row.
                            int bandHeight = Math.min(AdaptScreenUtils.pt2Px(175.0F), resource.getHeight() - top);
                            Bitmap dstBmp = ImageUtils.clip(resource,
                                    0,
                                    top,
                                    resource.getWidth(),
                                    bandHeight);
                            binding.avatarImage.setImageBitmap(dstBmp);
                        }
                    });
        } else {
            binding.avatarImage.setImageResource(2131165949);
        }


        // The ID label shows the user's uid followed by two spaces.
        binding.rankText.setText("ID: " + userDetail.getUid() + "  ");

        // A null or empty intro is replaced by a fixed prompt inviting the user to add one.
        if (StringUtils.isEmpty(userDetail.getIntro())) {
            binding.noteText.setText("点击添加介绍，能有效的提升关注哦~");
        } else {
            binding.noteText.setText(userDetail.getIntro());
        }


        //签到
        String dateString = MMKV.defaultMMKV().decodeString("signInDate");
        // MMKV key signInDate is compared with today's date in yyyyMMdd form. If the key was never
        // stored, the comparison is false and the sign-in entry stays visible.
        String toDay = TimeUtils.date2String(new Date(), "yyyyMMdd");

        // Signed in today: dressLayout is hidden and praiseLayout shown; for any other stored
        // value it is the reverse.
        if (toDay.equals(dateString)) {
            binding.dressLayout.setVisibility(View.GONE);
            binding.praiseLayout.setVisibility(View.VISIBLE);
        } else {
            binding.dressLayout.setVisibility(View.VISIBLE);
            binding.praiseLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Tab setup callback for TabLayoutMediator; positions beyond the tab list keep the default tab
     * view.
     */
    private void setupTab(TabLayout.Tab tab, int position) {
        if (MineTabDetail.mineTabList().size() > position) {
            tab.setCustomView(adapter.createTabView(position));
        }
    }

    /**
     * Dispatches taps by view id; the ids are generated resource constants, and an id not listed
     * does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Opens login, passing profile as the source.
            case 2131231132: {
                LoginActivity.startWithSource(activity, "profile");
                break;
            }

            case 2131231523: {
                UserGiftActivity.start(activity, UserSession.getInstance().getUid());
                break;
            }

            case 2131231572: {
                SettingActivity.start(activity);
                break;
            }

            // Profile editing opens only for a logged-in user; for a guest the tap is ignored.
            case 2131231586: {
                if (UserSession.getInstance().isLoggedIn()) {
                    SettingActivity.startWithData(activity, "USER_DETAIL");
                }
                break;
            }

            case 2131232244: {
                LuckyWheelActivity.start(activity);
                break;
            }

            case 2131232251: {
                GoodsActivity.startLuckyWheel(activity);
                break;
            }

            case 2131232261: {
                FollowedActivity.start(activity, UserSession.getInstance().getUser());
                break;
            }

            case 2131232263: {
                FollowingActivity.start(activity, UserSession.getInstance().getUser());
                break;
            }

            case 2131232289: {
                ReceivePraiseActivity.start(activity);
                break;
            }

            // Two ids share the sign-in flow: an analytics event is logged, then the sign-in
            // dialog is shown.
            case 2131232309:
            case 2131232310: {
                AnalyticsHelper.onEvent("ttzb_main_sign_btn_cli");

                AbsDialogFragment dialog = new SignInDialog();
                // When the dialog is dismissed, showUserInfo redraws from the session user, so the
                // sign-in views match whatever signInDate holds by then.
                dialog.setDismissListener(new AbsDialogFragment.DismissListener(){
                    @Override
                    public void onDismiss() {
                        showUserInfo(UserSession.getInstance().getUser());
                    }
                });

                dialog.showIfNotAdded(activity);

                break;
            }

            case 2131232324: {
                WardrobeActivity.start(activity);
                break;
            }

            // Copies the session uid as plain text to the system clipboard, then confirms with a
            // toast.
            case 2131232836: {
               ((ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", String.valueOf(UserSession.getInstance().getUid())));
               showToast("ID已复制到剪切板");
                break;
            }

            case 2131232837: {
                SettingActivity.startWithData(activity, "USER_INTRO");
                break;
            }

            default:
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = ProfileFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Each return to this screen redraws from the cached session user, so changes made in other
     * activities show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        showUserInfo(UserSession.getInstance().getUser());
    }
}
