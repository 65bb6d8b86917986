/*
 * Drives the home screen: a pager of dresses with their fittings, coin and diamond counters,
 * promotional icons, a child blog grid and server message dialogs. onActivityCreated builds the
 * views in initView and then observes dress, movable, user and message results, each routed to a
 * show or handle method; onResume reloads the user counters and the dress list. currentPosition
 * and selectedDress are shared by the pager callback, the previous and next steps and the click
 * handler. The selected actor id is saved to MMKV under selectActorId whenever a page is selected
 * and read back in showDresses to reopen the same dress.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.HomeFragmentBinding;
import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.MessageDialogBigData;
import com.draretix.prettygirls.dress.entity.MessageDialogData;
import com.draretix.prettygirls.dress.entity.MessageDialogPropData;
import com.draretix.prettygirls.dress.entity.Movable;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.MessageResult;
import com.draretix.prettygirls.dress.ui.activity.ChapterActivity;
import com.draretix.prettygirls.dress.ui.activity.DressActivity;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.LuckyWheelActivity;
import com.draretix.prettygirls.dress.ui.activity.PaintingListActivity;
import com.draretix.prettygirls.dress.ui.activity.StoreActivity;
import com.draretix.prettygirls.dress.ui.activity.TaskActivity;
import com.draretix.prettygirls.dress.ui.adapter.DressSwipeAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.BindPhoneDialog;
import com.draretix.prettygirls.dress.ui.view.MessageDialog;
import com.draretix.prettygirls.dress.ui.view.MessageDialogBig;
import com.draretix.prettygirls.dress.ui.view.MessagePropDialog;
import com.draretix.prettygirls.dress.ui.view.NewUserGiftDialog;
import com.draretix.prettygirls.dress.ui.view.SignInDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.DressViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.HomeViewModel;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import e.c.a.b.x;
import app.boot.UserSession;
import app.dialog.ShareMeta;
import com.draretix.prettygirls.dress.ui.view.AppBarStateListener;
import app.login.LoginManager;
import app.tool.AnalyticsHelper;
import app.tool.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    public HomeFragmentBinding binding;
    public DressViewModel dressViewModel;
    public HomeViewModel homeViewModel;
    public DressSwipeAdapter swipeAdapter;
    /**
     * The dress on the current page; set in onPageSelected and showDresses, and used to pass an
     * actor id to DressActivity.
     */
    public DressWithFittings selectedDress;
    /**
     * Index of the page shown in contentPager; onPageSelected keeps it in step, and nextDress and
     * previousDress also change it directly.
     */
    public int currentPosition = 0;
    public AnimationDrawable backgroundAnimation;
    public BlogGridFragment blogFragment;

    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    public final void initView() {
        // initView runs on every onActivityCreated, so each run makes a new adapter and a new blog
        // child fragment.
        swipeAdapter = new DressSwipeAdapter(activity);
        binding.contentPager.setAdapter(swipeAdapter);

        swipeAdapter.setWidth(330);
        swipeAdapter.setHeight(330);
        binding.iconImageThree.setOnClickListener(this);
        binding.iconImageOne.setOnClickListener(this);
        binding.iconImageFour.setOnClickListener(this);
        binding.iconImageFive.setOnClickListener(this);
        binding.iconImageSix.setOnClickListener(this);
        binding.iconImageTen.setOnClickListener(this);
        binding.sectionLayoutTwo.setOnClickListener(this);
        binding.sectionLayoutOne.setOnClickListener(this);
        binding.sectionLayoutThree.setOnClickListener(this);
        binding.iconImageSeven.setOnClickListener(this);
        binding.iconImageTwelve.setOnClickListener(this);
        binding.iconImageEight.setOnClickListener(this);
        if(x.i()){
            binding.iconImageTen.setVisibility(View.GONE);
            binding.iconImageOne.setVisibility(View.GONE);
        }
        // The cast requires iconImageThree's background to be an AnimationDrawable; the animation
        // started here is stopped in onDestroy.
        backgroundAnimation = (AnimationDrawable) binding.iconImageThree.getBackground();
        backgroundAnimation.start();
        binding.contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Every scroll callback passes -1 and rebinds all pages; onPageSelected then
                // passes the real index.
                swipeAdapter.onPositionChanged(-1);
                swipeAdapter.notifyDataSetChanged();
            }


            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With a single dress the counter is left as showDresses set it, e.g. 1/1.
                if (swipeAdapter.getItemCount() > 1) {
                    binding.titleText.setText((position + 1) + "/" + swipeAdapter.getItemCount());
                }
                currentPosition = position;
                // The cast assumes the adapter holds only DressWithFittings; in this class only
                // showDresses sets its items.
                selectedDress = (DressWithFittings) swipeAdapter.getItems().get(position);
                if (selectedDress != null && selectedDress.dress != null) {
                    // Persisting the actor id lets showDresses restore this page after the list is
                    // reloaded, such as on the next onResume.
                    MMKV.defaultMMKV().encode("selectActorId", selectedDress.dress.getActorId());
                }
                swipeAdapter.onPositionChanged(position);
                swipeAdapter.notifyDataSetChanged();
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the EXPANDED and COLLAPSED states change the icon; any other state leaves
                // it as it was.
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.iconImageTwelve.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    binding.iconImageTwelve.setVisibility(View.VISIBLE);
                }
            }
        });
        BlogGroup blogGroup = new BlogGroup();
        blogGroup.setType(BlogGroup.BlogGroupType.HOME.type);
        // The blog grid is a child fragment in R.id.container; replace swaps out any earlier
        // instance, and commitAllowingStateLoss lets the commit go through even after state has
        // been saved, at the cost of the change not being kept in that saved state.
        blogFragment = (BlogGridFragment) BlogGridFragment.newInstance(blogGroup);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, blogFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void nextDress() {
        // Example: with 3 dresses and currentPosition 1, the index becomes 2 and the pager moves
        // there; at 2 only the toast is shown. onPageSelected later stores the same index again.
        if (currentPosition < swipeAdapter.getItemCount() - 1) {
            binding.contentPager.setCurrentItem(++currentPosition);
        } else {
            showToast("已经滑到最后了哟~");
        }
    }

    public final void showNewUserGift() {
        NewUserGiftDialog newUserGiftDialog = new NewUserGiftDialog();
        newUserGiftDialog.setListener(new NewUserGiftDialog.NewUserGiftListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void success() {
                binding.iconImageSix.setVisibility(View.GONE);
            }
        });
        newUserGiftDialog.showIfNotAdded(activity);
    }

    public final void showSignIn() {
        SignInDialog signInDialog = new SignInDialog();
        signInDialog.showIfNotAdded(activity);
    }

    public final void previousDress() {
        // At index 0 only a toast is shown; otherwise the index is decremented before the pager is
        // moved.
        if (currentPosition > 0) {
            binding.contentPager.setCurrentItem(--currentPosition);
        } else {
            showToast("已经是第一个了~");
        }
    }

    public final void showDecorateDialog() {
        TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",
                new ShareMeta("装扮",
                        "根据相关规定，装扮次元手帐暂时无法提供换装功能，可以试试其它换装应用。打开请点击->确认",
                        "取消", "确认"));
        twoBtnDialog.setArguments(bundle);
        // The second button dismisses the dialog and logs the user out through LoginManager; the
        // first button only dismisses it, and close does nothing.
        twoBtnDialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
            @Override
            public void onSecondButtonClick() {
                twoBtnDialog.dismiss();
                LoginManager.getInstance().logout();
            }

            @Override
            public void onFirstButtonClick() {
                twoBtnDialog.dismiss();
            }

            @Override
            public void close() {

            }
        });
        twoBtnDialog.showIfNotAdded(getContext());
    }

    public final void showMessages(List<MessageResult> messageResults) {
        // decodeBool returns false for a missing key, so no dialog is shown until showGuide has
        // been stored as true.
        if (!MMKV.defaultMMKV().decodeBool("showGuide")) return;
        for (MessageResult messageResult : messageResults) {
            // Each message is handled in turn, so one call can request several dialogs; types
            // other than 1 to 4 are ignored. The payload is cast to the data class for its type,
            // so a payload of another class throws ClassCastException.
            switch (messageResult.getType()) {
                case 1:
                    MessageDialog messageDialog = new MessageDialog();
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("data", (MessageDialogData) messageResult.getResult());
                    messageDialog.setArguments(bundle1);
                    messageDialog.showIfNotAdded(activity);
                    break;
                case 2:
                    MessageDialogBig messageDialogBig = new MessageDialogBig();
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("data", (MessageDialogBigData) messageResult.getResult());
                    messageDialogBig.setArguments(bundle2);
                    messageDialogBig.showIfNotAdded(activity);
                    break;
                case 3:
                    MessagePropDialog messagePropDialog = new MessagePropDialog();
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("data", (MessageDialogPropData) messageResult.getResult());
                    messagePropDialog.setArguments(bundle3);
                    // After a prop dialog reports back, the counters are redrawn from the user
                    // held by UserSession.
                    messagePropDialog.setListener(() -> refreshUser());
                    messagePropDialog.showIfNotAdded(activity);
                    break;
                case 4:
                    BindPhoneDialog bindPhoneDialog = new BindPhoneDialog();
                    bindPhoneDialog.showIfNotAdded(activity);
                    break;
            }
        }


    }

    public final void handleMovables(DataResult<List<Movable>> result) {
        if (result.getRetCd() == 0) {
            boolean showSignIcon = false;
            boolean newUser = false;
            for (Movable movable : result.getData()) {

                // Type 0 only marks that sign-in is offered, type 1 opens the new-user gift at
                // once, and type 2 reveals the third section with the movable's icon; other types
                // are skipped.
                switch (movable.getType()) {
                    case 0:
                        showSignIcon = true;
                        break;
                    case 1:
                        showNewUserGift();
                        newUser = true;
                        break;
                    case 2:
                        binding.sectionLayoutThree.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.loadImage(getContext(), binding.iconImageEleven, movable.getIcon());
                        break;
                }
            }
            String userSignDate = MMKV.defaultMMKV().decodeString("signInDate");
            // The sign-in dialog opens only when a type 0 entry arrived, no type 1 entry did, and
            // the stored signInDate is not today's date formatted as yyyyMMdd; any other stored
            // value, or none, lets it open.
            if (showSignIcon && !newUser && !TimeUtils.date2String(new Date(), "yyyyMMdd").equals(userSignDate)) {
                showSignIn();
            }

        } else {
            // A non-zero retCd hides iconImageNine, iconImageSix and sectionLayoutThree instead.
            binding.iconImageNine.setVisibility(View.GONE);
            binding.iconImageSix.setVisibility(View.GONE);
            binding.sectionLayoutThree.setVisibility(View.GONE);
        }
    }

    public final void showUser(User user) {
        // A null user leaves the counters unchanged; coins go into subtitleText and diamonds into
        // messageText.
        if (user == null) return;
        binding.subtitleText.setText(String.valueOf(user.getCoinCount()));
        binding.messageText.setText(String.valueOf(user.getDiamondCount()));
    }

    public final void showDresses(List<DressWithFittings> dresses) {
        // A null or empty list returns early, leaving the pager showing the previous dresses.
        if (CollectionUtils.isEmpty(dresses)) return;
        currentPosition = 0;
        int selectRoleId = MMKV.defaultMMKV().decodeInt("selectActorId", -1);
        int i=0;
        for (DressWithFittings dressInfo : dresses) {
            // The last dress whose actor id equals the stored selectActorId wins. Example: actor
            // ids 3, 7 and 9 with 7 stored give currentPosition 1 and a title of 2/3; with nothing
            // stored the default -1 matches no dress unless one has actor id -1, so the pager
            // starts at 0.
            if (dressInfo.dress != null && dressInfo.dress.getActorId() == selectRoleId) {
                currentPosition = i;
                selectedDress = dressInfo;
            }
            i++;
        }
        if (selectedDress == null) {
            if (CollectionUtils.isNotEmpty(dresses)) {
                selectedDress = dresses.get(0);
            }
        }
        // The counter is set here even for one dress, because onPageSelected only updates it when
        // there is more than one.
        binding.titleText.setText((currentPosition + 1) + "/" + dresses.size());
        swipeAdapter.setItems(dresses);
        swipeAdapter.notifyDataSetChanged();
        // The items are set before the pager is moved, so the restored index exists in the
        // adapter.
        binding.contentPager.setCurrentItem(currentPosition);
        binding.iconImageTwo.setVisibility(View.GONE);
        AnalyticsHelper.onEvent("ttzb_main_show");
    }

    private void onDressesLoaded(List<Dress> dresses) {
        if (CollectionUtils.isNotEmpty(dresses)) {
            List<DressWithFittings> newDressList = new ArrayList<>();
            for (Dress dress : dresses) {
                // Only dresses of type 1 reach the pager; if none qualify, showDresses receives an
                // empty list and changes nothing.
                if (dress.getType() == 1) {
                    DressWithFittings dressWithFittings = new DressWithFittings();
                    dressWithFittings.dress = dress;
                    dressWithFittings.fittingList = dress.getFittingItems();
                    newDressList.add(dressWithFittings);
                }
            }
            showDresses(newDressList);

        }
    }


    private void refreshUser() {
        // Redraws the counters from UserSession's current user; called from onResume and after a
        // prop dialog.
        showUser(UserSession.getInstance().getUser());
    }

    private void onUserResult(DataResult<User> dataResult) {
        // Only a retCd of 0 updates the counters; failures leave them as they were.
        if (dataResult.getRetCd() == 0) {
            showUser(dataResult.getData());
        }
    }

    private void onMessagesResult(DataResult<List<MessageResult>> result) {
        if (result.isSuccess()) {
            showMessages(result.getData());
        }
    }

    private void onMovablesResult(DataResult<List<Movable>> result) {
        handleMovables(result);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // homeViewModel is scoped to this fragment, while dressViewModel is shared through the
        // activity. initView must run before the observers are added, because their callbacks use
        // swipeAdapter and binding.
        homeViewModel = getFragmentViewModel(HomeViewModel.class);
        dressViewModel = getActivityViewModel(DressViewModel.class);
        initView();
        dressViewModel.getDresses().observe(getViewLifecycleOwner(),
                dresses -> onDressesLoaded(dresses));
        homeViewModel.getMovablesResult()
                .observe(getViewLifecycleOwner(), result -> onMovablesResult(result));
        userViewModel.getUserResult().observe(getViewLifecycleOwner(),
                result -> onUserResult(result));
        homeViewModel.getMessagesResult().observe(getViewLifecycleOwner(),
                result -> onMessagesResult(result));
        // Only messages are requested here; the dress list is refreshed in onResume, which follows
        // this call.
        homeViewModel.loadMessages();
    }

    @Override
    public void onClick(View v) {
        // The cases compare literal integer ids; only views given this listener in initView reach
        // here, and an id that matches no case does nothing.
        switch (v.getId()) {
            case 2131231522:
                AnalyticsHelper.onEvent("ttzb_new_user_gift_cli");
                showNewUserGift();
                break;
            case 2131231542:
                AnalyticsHelper.onEvent("ttzb_luck_cli");
                LuckyWheelActivity.start(activity);
                break;
            case 2131231509:
                AnalyticsHelper.onEvent("ttzb_home_risk_cli");
                ChapterActivity.launch(activity);
                break;
            case 2131232312:
                AnalyticsHelper.onEvent("ttzb_task_cli");
                TaskActivity.launch(activity);
                break;
            case 2131232251:
                GoodsActivity.startLuckyWheel(activity);
                break;
            case 2131232244:
                LuckyWheelActivity.start(activity);
                break;
            case 2131231514:
                nextDress();
                break;
            case 2131231515:
                previousDress();
                break;
            case 2131231550:
                PaintingListActivity.start(activity);
                break;
            case 2131231577:
                AnalyticsHelper.onEvent("ttzb_main_store_cli");
                StoreActivity.start(activity);
                break;
            case 2131231584:
                // Scrolls the blog grid to the top and puts the app bar back at offset 0, its
                // fully expanded position; the offset is only written when it differs.
                if (blogFragment != null) {
                    blogFragment.scrollToTop();
                }
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
                break;
            case 2131231513:
                // Reports the event with source main before deciding where to go.
                HashMap map = new HashMap();
                map.put("source", "main");
                AnalyticsHelper.reportEvent("ttzb_main_dress_cli",map);
                // When x.i() is true the dress screen is not opened and the notice dialog is shown
                // instead; the same condition hides iconImageTen and iconImageOne in initView.
                if (x.i()) {
                    showDecorateDialog();

                } else {
                    // Both launches use request code 100; the actor id is passed only when the
                    // selected entry has a Dress record.
                    if (selectedDress != null && selectedDress.dress != null) {
                        DressActivity.startWithRole(activity, 100,
                                selectedDress.dress.getActorId());
                    } else {
                        DressActivity.startForResult(activity, 100);
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation started in initView; the null check covers a fragment destroyed
        // before initView ran.
        if (backgroundAnimation != null) {
            backgroundAnimation.stop();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Counters and dresses are reloaded on each resume, and currentPosition is passed back so
        // the adapter again knows which page is shown.
        refreshUser();
        dressViewModel.refreshDressList();
        if (swipeAdapter != null) {
            swipeAdapter.onPositionChanged(currentPosition);
            swipeAdapter.notifyDataSetChanged();
        }
    }
}
