/*
 * Shows a purchase sheet for one dress item and runs each way to unlock it (reward video,
 * diamonds, coins or sharing), plus a second button that tries the item on or gives it as a gift.
 * initView reads the item, author and tryDress flag from the arguments, binds the BuyItemViewModel
 * and PresentViewModel LiveData to the result handlers, and calls purchase for the item behind a
 * loading dialog. The detail response then fills the views through bindBuyDetail. Taps on layout1
 * start a payment path that ends in queryDetail or a share request. Outcomes reach the host
 * through BuyResultListener, FittingListener and BuyActionListener, and EventBus events for share
 * results and timed reward state feed back into the same flow.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.boot.UserSession;
import app.dialog.ShareCard;
import app.dialog.ShareMeta;
import app.event.IndexHolder;
import app.event.TimedState;
import app.share.TencentHolder;
import app.login.LoginManager;
import app.tool.ImageLoaderHelper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.tauth.IUiListener;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BuyFittingDialogBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.CustomIMMessage;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.entity.RewardVideoSchema;
import com.draretix.prettygirls.dress.entity.Share;
import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.request.RequestPresent;
import com.draretix.prettygirls.dress.entity.response.BuyDetailResponse;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.activity.SelectFriendActivity;
import com.draretix.prettygirls.dress.ui.adapter.StyleTagAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BuyItemViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.PresentViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import app.tool.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyFittingDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = BuyFittingDialog.class.getSimpleName();

    /**
     * Bound in initView from the inflated root; every handler that touches views assumes initView
     * has already run.
     */
    public BuyFittingDialogBinding binding;

    /**
     * Item being bought; filled by readArguments from the "data" argument and read by almost every
     * handler, so most paths fail if it is absent.
     */
    public BuyItem buyItem;
    public Author author;
    /**
     * When true the second button tries the item on; when false it gives the item as a gift.
     */
    public boolean tryDress;
    /**
     * loadingDialog is created in initView for every item, but loadingNoBgDialog only when buyItem
     * is non-null.
     */
    public LoadingDialog loadingDialog;
    public LoadingNoBgDialog loadingNoBgDialog;
    public BuyItemViewModel buyItemViewModel;
    public PresentViewModel presentViewModel;
    public ShareDialog shareDialog;
    /**
     * Close overlay added to the top activity while a reward video plays; it stays null when no
     * overlay is attached.
     */
    public RelativeLayout tipLayout;
    /**
     * Channel chosen in the share dialog; startShare stores it so onShareDetailResult can pick the
     * share route when the detail arrives.
     */
    public Share share;
    public IUiListener shareListener;
    public BuyActionListener actionListener;
    public BuyResultListener buyResultListener;
    public FittingListener fittingListener;


    /**
     * Removes the overlay before finishing, because the overlay sits in that activity's content
     * view; an activity that is gone or already finishing is left untouched.
     */
    private void finishActivitySafely(Activity activity, View v) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeTipView();
        activity.finish();

    }

    /**
     * Shared end point for a buy request: it closes whichever of the three dialogs started the
     * request and restores layout1 from the dimmed 0.5 state before it looks at the result.
     */
    private void onBuyResult(DataResult<BuyResponse> dataResult) {
        if (loadingNoBgDialog != null && loadingNoBgDialog.isShowing()) {
            loadingNoBgDialog.dismissAllowingStateLoss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismissAllowingStateLoss();
        }
        binding.layout1.setAlpha(1.f);
        if (dataResult.getRetCd() == 0) {
            // The local balance is lowered only when the server reports status 1. Price type 2
            // takes diamonds and type 3 takes coins; other types deduct nothing. Example: price
            // 100 with a discount price of 80 enabled deducts 80.
            if (dataResult.getData() != null && dataResult.getData().getStatus() == 1) {
                // 扣费
                final BuyItem buyItem = this.buyItem;
                int fee = buyItem.isDiscountEnable() ? buyItem.getDiscountPrice() : buyItem.getPrice();
                final User user = UserSession.getInstance().getUser();
                if (buyItem != null && user != null) {
                    int priceType = buyItem.getPriceType();
                    switch (priceType) {
                        case 2:
                            UserSession.getInstance().deductDiamonds(fee);
                            break;
                        case 3:
                            UserSession.getInstance().deductCoins(fee);
                            break;
                    }
                }
            }
            // onSuccess receives the response data whenever retCd is 0, even when the status is
            // not 1 and nothing was deducted.
            if (buyResultListener != null) {
                buyResultListener.onSuccess(dataResult.getData());
            }
        } else {
            // Without a server message the generic server-problem string is passed on instead.
            if (StringUtils.isEmpty(dataResult.getErrorMessage())) {
                this.buyResultListener.onError(getString(R.string.problem_of_server));
            } else {
                this.buyResultListener.onError(dataResult.getErrorMessage());
            }
        }
    }

    /**
     * Handles the share detail requested by startShare. It acts only when retCd is 0 and a channel
     * was stored in share, and channel ids other than 1 to 4 do nothing.
     */
    private void onShareDetailResult(DataResult<ShareDetail> dataResult) {
        if (loadingNoBgDialog != null && loadingNoBgDialog.isShowing()) {
            loadingNoBgDialog.dismissAllowingStateLoss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismissAllowingStateLoss();
        }
        if (dataResult.getRetCd() == 0 && share != null) {
            final ShareDetail shareDetail = dataResult.getData();
            switch (share.getId()) {
                case 1://微信好友
                case 2://微信朋友圈
                {
                    // The icon is first loaded as a bitmap, and LoginManager.share runs only once
                    // Glide delivers it, with 0 for channel 1 and 1 for channel 2.
                    Glide.with(getContext()).asBitmap().load(shareDetail.getIcon()).fitCenter().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            shareDetail.setIconBitmap(resource);
                            if (share.getId() == 1) {
                                LoginManager.getInstance().share(0, shareDetail);
                            } else {
                                LoginManager.getInstance().share(1, shareDetail);
                            }
                        }
                    });
                }
                break;
                case 3://QQ好友
                case 4://QQ空间
                {
                    // Channels 3 and 4 pass title, summary, link and image URL to the Tencent
                    // SDK's shareToQQ. The only difference is the cflag value, which is 1 for
                    // channel 4 and 2 for channel 3. The SDK reports back through shareListener.
                    Bundle params = new Bundle();
                    params.putInt("req_type", 1);
                    params.putString("title", shareDetail.getTitle());
                    params.putString("summary", shareDetail.getTxt());
                    params.putString("targetUrl", shareDetail.getUrl());
                    params.putString("imageUrl", shareDetail.getIcon());
                    if (share.getId() == 4) {
                        params.putInt("cflag", 1);
                    } else {
                        params.putInt("cflag", 2);
                    }
                    TencentHolder.getTencent().shareToQQ(getActivity(), params, shareListener);
                }
                break;
            }
        } else {
            loadingDialog.dismiss();
        }

    }

    /**
     * Requests share content for the item. Price type 5 asks for share type 2 and every other type
     * asks for 1, and the answer arrives in onShareDetailResult.
     */
    private void startShare(Share item) {
        share = item;
        loadingDialog.showIfNotAdded(getContext());
        ShareDetail param = new ShareDetail();
        param.setPid(buyItem.getId());
        if (buyItem.getPriceType() == 5) {
            param.setShareType(2);
        } else {
            param.setShareType(1);
        }
        param.setMaterialType(1);
        buyItemViewModel.shareItem(param);
    }

    /**
     * Ends the loading state started by the caller, then fills the sheet with the fetched detail.
     */
    private void onDetailResult(DataResult<BuyDetailResponse> dataResult) {
        loadingNoBgDialog.dismissAllowingStateLoss();
        bindBuyDetail(dataResult);
    }

    /**
     * Called when a reward video starts. It adds a "close" label 60dp from the top and 15dp from
     * the end of whatever activity is on top, and removes any earlier label first so only one is
     * attached.
     */
    public final void showTipView() {
        if (!isAdded()) {
            return;
        }
        if (tipLayout != null) {
            removeTipView();
        }
        tipLayout = new RelativeLayout(getContext());
        tipLayout.setTag("getAdMinPlayTime");
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.topMargin = ScreenUtils.dp2px(60.0F);
        layoutParams.rightMargin = ScreenUtils.dp2px(15.0F);
        final TextView textView = new TextView(getContext());
        textView.setPadding(ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(3.0F), ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(3.0F));
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setClickable(true);
        textView.setBackground(getResources().getDrawable(R.drawable.shape_feedback));
        tipLayout.addView(textView, layoutParams);
        // The activity is captured once; if none is on top the label is never attached, and its
        // click handler gets a null activity and does nothing.
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.addContentView(tipLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        textView.setText("关闭");
        textView.setOnClickListener(v -> {
            finishActivitySafely(activity, v);
        });
    }

    /**
     * Uses the discount price when discounts are enabled. Example: price 100, discount 80 and a
     * balance of 50 diamonds fails the check, so the prompt says 30 more diamonds are needed.
     */
    public final void tryBuyWithDiamonds() {
        int fee = buyItem.getPrice();
        if (buyItem.isDiscountEnable()) {
            fee = buyItem.getDiscountPrice();
        }
        // With enough diamonds only the detail is queried; the diamonds are deducted in
        // onBuyResult, not here.
        if (fee <= UserSession.getInstance().getDiamondCount()) {
            loadingNoBgDialog.showIfNotAdded(getContext());
            binding.layout1.setAlpha(0.5f);
            buyItemViewModel.queryDetail(buyItem.getId());
        } else {
            final OneBtnDialog oneBtnDialog = new OneBtnDialog();
            Bundle bundle = new Bundle();

            String text = "还差" + (fee - UserSession.getInstance().getDiamondCount())
                    + "个钻石才能解锁哦\n立即充值即可获得该商品~";
            bundle.putSerializable("data", new ShareCard("钻石不足", text, "获取钻石"));
            oneBtnDialog.setArguments(bundle);
            oneBtnDialog.setListener(new OneBtnDialog.OneBtnListener() {
                @Override
                public void onConfirm() {
                    oneBtnDialog.dismiss();
                    // The confirm button sends the user to GoodsActivity to get more diamonds.
                    GoodsActivity.startLuckyWheel(getContext());
                }

                @Override
                public void close() {
                }
            });
            oneBtnDialog.showIfNotAdded(getContext());
        }
    }

    /**
     * With no arguments the fields keep their earlier values. A missing "tryDress" key reads as
     * false.
     */
    public final void readArguments() {
        final Bundle args = getArguments();
        if (args != null) {
            buyItem = (BuyItem) args.getSerializable("data");
            author = (Author) args.getSerializable("author");
            tryDress = args.getBoolean("tryDress");
        }
    }

    public void setBuyResultListener(BuyResultListener buyResultListener) {
        this.buyResultListener = buyResultListener;
    }

    public void setShareListener(IUiListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setFittingListener(FittingListener fittingListener) {
        this.fittingListener = fittingListener;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public int getThemeResId() {
        return R.style.AnimationDialog;
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.buy_fitting_dialog;
    }

    /**
     * Central click handler for the close button, the buy button (layout1) and the second button
     * (layout2).
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.image_view:
                if (actionListener != null) {
                    actionListener.close();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.layout1:
                // onBuy is reported before the ownership check, so the host hears every tap even
                // when the item is already owned.
                if (actionListener != null) {
                    actionListener.onBuy();
                }
                if (buyItem.isGot()) {
                    break;
                }
                // Price types other than 1, 2, 3, 5 and 6 do nothing beyond the onBuy call.
                switch (buyItem.getPriceType()) {
                    //视频解锁
                    case 1:
                        // The button is dimmed to 0.5 while a request or ad is pending.
                        // onBuyResult, showAdPlayFailed and playRewardVideo (no ad ready) restore it to 1.
                        loadingNoBgDialog.showIfNotAdded(getContext());
                        binding.layout1.setAlpha(0.5f);
                        playRewardVideo(buyItem.getAdId());
                        break;
                    //钻石
                    case 2:
                        // Guests first see a two-button prompt: the first button opens login with
                        // source "buy", and the second buys with diamonds anyway.
                        if (UserSession.getInstance().isLoggedIn()) {
                            tryBuyWithDiamonds();
                        } else {
                            final TwoBtnDialog dialog = new TwoBtnDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", new ShareMeta("游客登录", getString(R.string.visitor_login_hint),
                                    "前往登录", "直接购买"));
                            dialog.setArguments(bundle);
                            dialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                                @Override
                                public void onSecondButtonClick() {
                                    dialog.dismiss();
                                    tryBuyWithDiamonds();
                                }

                                @Override
                                public void onFirstButtonClick() {
                                    dialog.dismiss();
                                    LoginActivity.startWithSource(getContext(), "buy");
                                }

                                @Override
                                public void close() {
                                }
                            });
                            dialog.showIfNotAdded(getContext());
                        }
                        break;
                    //金币
                    case 3:
                        // Coins are not checked on the device; the detail query goes out straight
                        // away and the server's answer decides the result.
                        loadingNoBgDialog.showIfNotAdded(getContext());
                        binding.layout1.setAlpha(0.5f);
                        buyItemViewModel.queryDetail(buyItem.getId());
                        break;
                    case 5:
                    case 6:
                        // A new share dialog is created on each tap, and the channel the user
                        // picks goes to startShare.
                        shareDialog = new ShareDialog();
                        shareDialog.setShareListener((Share share1) -> {
                            startShare(share1);
                        });
                        shareDialog.showIfNotAdded(getContext());
                        break;
                }
                break;
            case R.id.layout2:
                if (tryDress) {
                    // Three try-ons are counted through Fitting. Example: a count of 2 passes,
                    // goes up to 3 and calls onTryOn; at 3 the reward-video schema for this item
                    // is opened with type 6 instead.
                    if (Fitting.getTryCount() < 3) {
                        Fitting.plusTryCount();
                        if (fittingListener != null) {
                            fittingListener.onTryOn();
                        }
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RewardVideoSchema.getSchema(buyItem.getId(), 6))));
                    }
                } else {
                    // Without an author the user picks a friend in SelectFriendActivity. With one,
                    // a single gift is sent to the author's id and the result goes to
                    // onPresentResult.
                    if (author == null) {
                        SelectFriendActivity.start(getContext(), buyItem);
                    } else {
                        loadingNoBgDialog.showIfNotAdded(getContext());
                        RequestPresent data = new RequestPresent();
                        data.setCount(1);
                        data.setGiftId(buyItem.getId());
                        data.setGiftPosition(2);
                        data.setReceiveUid(author.getId());
                        presentViewModel.sendPresent(data);
                    }
                }
                break;
        }
    }

    public final void playRewardVideo(String placeKey) {
        // The ad is shown only when it is ready. Otherwise the user gets a toast and the loading
        // state set by the caller is reset.
        if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
            // Playback callbacks arrive in rewardListener. The loading dialog stays up until the
            // detail query started by onReward or the failure path closes it.
            ATRewardVideoAutoAd.show(getActivity(), "YOUR_REWARD_PLACEMENT_ID", rewardListener);
        } else {
            showToast("暂时没有激励视频可观看");
            loadingNoBgDialog.dismissAllowingStateLoss();
            binding.layout1.setAlpha(1.0f);
        }
    }

    /**
     * Pairs with the register call in initView; without it the bus would keep delivering events to
     * a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only three callbacks act. Play start shows the close overlay, a failure restores the button
     * and reports an error, and onReward queries the item detail. End, close and click do nothing.
     */
    public ATRewardVideoAutoEventListener rewardListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            showTipView();
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entityortune) {
            showAdPlayFailed();
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {

        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

        }

        @Override
        public void onReward(ATAdInfo entity) {
            //完成任务
            buyItemViewModel.queryDetail(buyItem.getId());
        }
    };

    /**
     * Undoes the loading state set before playRewardVideo and tells the host the video is
     * unavailable.
     */
    public final void showAdPlayFailed() {
        loadingNoBgDialog.dismissAllowingStateLoss();
        binding.layout1.setAlpha(1.0f);
        if (buyResultListener != null) {
            buyResultListener.onError(getString(R.string.the_reward_video_is_not_available_temporarily));
        }
    }

    /**
     * Clears tipLayout only after detaching it from a parent. An overlay that was never attached
     * stays in the field until showTipView replaces it.
     */
    public final void removeTipView() {
        if (!isAdded()) {
            return;
        }
        if (tipLayout != null && tipLayout.getParent() != null && (ViewGroup) tipLayout.getParent() != null) {
            ((ViewGroup) tipLayout.getParent()).removeView(tipLayout);
            tipLayout = null;
        }
    }

    /**
     * Sticky, so a state posted before this dialog registered is delivered as soon as it
     * registers. The guard drops it when the activity is gone or the fragment is detached.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRewardEvent(TimedState event) {
        if (getActivity() == null || getActivity().isDestroyed() || !isAdded()) {
            return;
        }
        if (event.enabled) {
            // Grants a try-on only for retryCount 6 and a timeout equal to this item's id. The 6
            // is the same value layout2 passes to RewardVideoSchema.getSchema. A disabled state
            // shows a toast that the task was not completed.
            if (event.retryCount == 6 && event.timeout == buyItem.getId()) {
                if (fittingListener != null) {
                    fittingListener.onTryOn();
                }
            }
        } else {
            showToast("未完成任务获得试穿机会哟~");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(IndexHolder holder) {
        switch (holder.index) {
            case 0:
                if (buyItem.getPriceType() == 5) {
                    buyItemViewModel.queryDetail(buyItem.getId());
                    showToast(getString(R.string.just_wait_a_moment));
                } else {
                    loadingDialog.dismissAllowingStateLoss();
                    shareDialog.dismissAllowingStateLoss();
                    dismissAllowingStateLoss();
                    showToast(getString(R.string.just_unlock_it_successfully));
                }
                break;
            case 1:
                loadingDialog.dismissAllowingStateLoss();
                shareDialog.dismissAllowingStateLoss();
                showToast(getString(R.string.has_been_processing));
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Binding comes first because every later step and handler reads views through it.
        binding = BuyFittingDialogBinding.bind(rootView);
        binding.image2.setOnClickListener(this);
        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        // Arguments must be read before the ownership check and before EventBus registration,
        // since a sticky event reaches onRewardEvent during register and reads buyItem.
        readArguments();
        // An owned item starts with layout1 dimmed to 0.5.
        if (buyItem.isGot()) {
            binding.layout1.setAlpha(0.5f);
        } else {
            binding.layout1.setAlpha(1.0f);
        }
        EventBus.getDefault().register(this);
        buyItemViewModel = new ViewModelProvider(this).get(BuyItemViewModel.class);
        presentViewModel = new ViewModelProvider(this).get(PresentViewModel.class);
        presentViewModel.getPresentResult().observe(this, (result) -> {
            onPresentResult(result);
        });
        // The buy-result and detail observers are bound to the dialog's lifecycle, like the
        // other observers.
        buyItemViewModel.getBuyResponseLiveData().observe(this, (result) -> {
            onBuyResult(result);
        });
        buyItemViewModel.getShareDetailLiveData().observe(this, (result) -> {
            onShareDetailResult(result);
        });
        loadingDialog = new LoadingDialog();
        // The purchase call and its loading dialog run only when an item was passed.
        if (buyItem != null) {
            loadingNoBgDialog = new LoadingNoBgDialog();
            loadingNoBgDialog.showIfNotAdded(getContext());
            buyItemViewModel.purchase(buyItem.getId());
        }
        buyItemViewModel.getBuyDetailLiveData().observe(this, (result) -> {
            onDetailResult(result);
        });
    }

    /**
     * Returns without changes for a missing item, a null result or a non-zero retCd, which also
     * shows a data-error toast.
     */
    public final void bindBuyDetail(DataResult<BuyDetailResponse> dataResult) {
        if (buyItem == null) {
            return;
        }
        if (dataResult == null) {
            return;
        }
        if (dataResult.getRetCd() != 0) {
            showToast(getResources().getString(R.string.data_exception));
            return;
        }

        final BuyDetailResponse response = dataResult.getData();
        // Poster, title and tags come from the response; the title is wrapped as "· title ·" and
        // tags are listed vertically.
        ImageLoaderHelper.loadImage(getContext(), binding.image3, response.getPoster());
        binding.text6.setText("· " + response.getTitle() + " ·");
        StyleTagAdapter adapter = new StyleTagAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setTags(response.getPlanTag());
        binding.recyclerView.setAdapter(adapter);

        // The info block is hidden when the info text is empty or null.
        if (StringUtils.isEmpty(response.getInfo())) {
            binding.layout3.setVisibility(View.GONE);
        } else {
            binding.text4.setText(response.getInfo());
            binding.layout3.setVisibility(View.VISIBLE);
        }

        // Price types 1, 5 and 6 show progress and the remaining count; types 2 and 3 show the
        // price and the second button. Other types leave those views as laid out.
        switch (buyItem.getPriceType()) {
            case 1:
                binding.image1.setVisibility(View.GONE);
                binding.text1.setText(R.string.video_unlock);
                binding.layout4.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.svip10).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image4);
                // Progress is formatted from pricePaid and price. Example: price 5 with 2 paid
                // gives a remaining count of 3 in text2; with 0 paid a fixed hint is shown
                // instead.
                binding.text5.setText(String.format(getContext().getString(R.string.buy_fitting_dialog_9), buyItem.getPricePaid(), buyItem.getPrice()));
                binding.text2.setVisibility(View.VISIBLE);
                if (buyItem.getPricePaid() == 0) {
                    binding.text2.setText(R.string.each_video_gets_25_exchanges);
                } else {
                    binding.text2.setText(String.format(getString(R.string.you_need_to_watch_the_videos_count), buyItem.getPrice() - buyItem.getPricePaid()) + getString(R.string.times));
                }
                break;
            case 2:
                binding.image1.setVisibility(View.VISIBLE);
                binding.image1.setImageResource(R.drawable.dress_diamond);
                binding.layout4.setVisibility(View.GONE);
                // The displayed price follows the same discount rule used to check and deduct the
                // fee.
                if (buyItem.isDiscountEnable()) {
                    binding.text1.setText(String.valueOf(buyItem.getDiscountPrice()));
                } else {
                    binding.text1.setText(String.valueOf(buyItem.getPrice()));
                }
                if (tryDress) {
                    // The label switches to video try-on once the count reaches 3, and the hint
                    // shows the count out of 3.
                    if (Fitting.getTryCount() < 3) {
                        binding.text3.setText("试穿");
                    } else {
                        binding.text3.setText("看视频试穿");
                    }
                    binding.layout2.setVisibility(View.VISIBLE);
                    binding.text2.setText("* 每日可试穿" + Fitting.getTryCount() + "/3次");
                } else {
                    // In gift mode the note says gifting uses the original price.
                    binding.text3.setText("蹭送给好友");
                    binding.layout2.setVisibility(View.VISIBLE);
                    binding.text2.setText("* 赠礼只支持原价");
                }
                break;
            case 3:
                binding.image1.setVisibility(View.VISIBLE);
                binding.image1.setImageResource(R.drawable.dress_game_coin);
                binding.layout4.setVisibility(View.GONE);
                if (buyItem.isDiscountEnable()) {
                    binding.text1.setText(String.valueOf(buyItem.getDiscountPrice()));
                } else {
                    binding.text1.setText(String.valueOf(buyItem.getPrice()));
                }
                if (tryDress) {
                    if (Fitting.getTryCount() < 3) {
                        binding.text3.setText("试穿");
                    } else {
                        binding.text3.setText("看视频试穿");
                    }
                    binding.layout2.setVisibility(View.VISIBLE);
                    binding.text2.setText("* 每日可试穿" + Fitting.getTryCount() + "/3次");
                } else {
                    binding.text3.setText("蹭送给好友");
                    binding.layout2.setVisibility(View.VISIBLE);
                    binding.text2.setText("* 赠礼只支持原价");
                }
                break;
            case 5:
                binding.image1.setVisibility(View.GONE);
                binding.text1.setText(R.string.fuli_unlock);
                binding.layout4.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.wechat1).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image4);
                binding.text5.setText(String.format(getContext().getString(R.string.buy_fitting_dialog_9), buyItem.getPricePaid(), buyItem.getPrice()));
                binding.text2.setVisibility(View.VISIBLE);
                if (buyItem.getPricePaid() == 0) {
                    binding.text2.setText(R.string.share_and_gift_exchange);
                } else {
                    binding.text2.setText(String.format(getString(R.string.you_need_to_share_the_work_count), buyItem.getPrice() - buyItem.getPricePaid()) + getString(R.string.times));
                }
                break;
            case 6:
                binding.image1.setVisibility(View.GONE);
                binding.text1.setText(R.string.VIDEO_SHARE_UNLOCK);
                binding.layout4.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(R.drawable.qq).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image4);
                binding.text5.setText(String.format(getContext().getString(R.string.buy_fitting_dialog_9), buyItem.getPricePaid(), buyItem.getPrice()));
                binding.text2.setVisibility(View.VISIBLE);
                if (buyItem.getPricePaid() == 0) {
                    binding.text2.setText(R.string.VIDEO_SHARE_UNLOCK_NOTE);
                } else {
                    binding.text2.setText(String.format(getString(R.string.share_with_friends_for_each_video), buyItem.getPrice() - buyItem.getPricePaid()) + getString(R.string.times));
                }
                break;
        }
    }

    //////////Callback start////////////
    public interface BuyActionListener {

        /**
         * Called on every tap of the buy button, before the ownership check.
         */
        void onBuy();

        /**
         * Called when the close button is tapped, before the dialog dismisses itself.
         */
        void close();
    }

    /**
     * onSuccess comes only from onBuyResult; onError comes from onBuyResult and from
     * showAdPlayFailed.
     */
    public interface BuyResultListener {

        void onSuccess(BuyResponse response);

        void onError(String error);
    }

    public interface FittingListener {

        /**
         * Called from the layout2 try-on path and from onRewardEvent.
         */
        void onTryOn();
    }
    //////////Callback end////////////

    public final void onPresentResult(DataResult<Present> dataResult) {
        // Ends the loading dialog shown when the gift request was sent from layout2.
        loadingNoBgDialog.dismiss();
        if (dataResult.isSuccess()) {
            final User user = UserSession.getInstance().getUser();
            final Present present = dataResult.getData();
            // The consumption type here uses 1 for diamonds and 2 for coins, unlike the buy item's
            // price types 2 and 3; other types deduct nothing.
            if (present.getConsume() != null && user != null) {
                int fee = 0;
                int priceType = present.getConsume().getType();
                switch (priceType) {
                    case 1:
                        fee = present.getConsume().getCount();
                        UserSession.getInstance().deductDiamonds(fee);
                        break;
                    case 2:
                        fee = present.getConsume().getCount();
                        UserSession.getInstance().deductCoins(fee);
                        break;
                }
            }
            // The present is serialized with Gson into a custom message and sent to the author's
            // user name with no group. The send callbacks are empty, so the success toast and
            // dismissal do not wait for or depend on delivery.
            final CustomIMMessage customIMMessage = new CustomIMMessage(dataResult.getData());
            final Gson gson = new Gson();
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(gson.toJson(customIMMessage).getBytes());
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, author.getUserName(), null, 2, false,
                    null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {

                        }

                        @Override
                        public void onError(int code, String desc) {

                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
            showToast("礼物赠送成功");
            dismiss();
        } else {
            // Without a server message, a fallback asks the user to check coins, diamonds and the
            // network.
            if (StringUtils.isEmpty(dataResult.getErrorMessage())) {
                showToast("送礼失败，请检查金币或钻石是否足够以及网络是否畅通");
            } else {
                showToast(dataResult.getErrorMessage());
            }
        }
    }
}
