/*
 * Shows a purchase dialog for one item taken from the fragment arguments and routes its buy button
 * by the item's price type: reward video, coin or diamond detail query, or share-to-unlock.
 * initView reads the item and an optional author, registers with EventBus, scopes two ViewModels
 * to this dialog, observes their LiveData and fires a purchase request at once. Buy results close
 * every spinner and deduct currency locally, detail results fill the poster, price and per-type
 * labels, and share results hand a prepared ShareDetail to LoginManager or to QQ share. The share
 * outcome comes back as an IndexHolder event, and the second button either opens friend selection
 * or sends a gift to the author and pushes a custom IM message.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.connect.share.QQShare;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.tauth.IUiListener;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.BuySuitDialogBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.CustomIMMessage;
import com.draretix.prettygirls.dress.entity.Present;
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
import com.draretix.prettygirls.dress.ui.adapter.FittingBuyItemAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BuyItemViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.PresentViewModel;

import app.event.IndexHolder;
import app.tool.ImageLoaderHelper;
import app.share.TencentHolder;
import app.dialog.ShareCard;
import app.dialog.ShareMeta;
import app.boot.UserSession;
import app.login.LoginManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host drives the dialog through BuyCallback for toasts and purchase success, and through
 * CloseListener when the close view is tapped.
 */
public class BuySuitDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = BuySuitDialog.class.getSimpleName();

    public BuySuitDialogBinding binding;

    /**
     * Receives buy results and some error toasts; when it is null those messages are not shown.
     */
    public BuyCallback callback;

    /**
     * Filled from the "data" argument in readArguments and read by almost every handler below.
     */
    public BuyItem buyItem;

    /**
     * Filled from the "author" argument; when present the second button sends a gift to this user
     * instead of opening friend selection.
     */
    public Author author;

    /**
     * Assigned only in initView when buyItem is non-null; the click, ad, gift and detail paths
     * call methods on it directly.
     */
    public LoadingNoBgDialog loadingNoBgDialog;

    /**
     * Always created in initView, shown by startShare and closed by the share and buy result
     * handlers or by shareEvent.
     */
    public LoadingDialog loadingDialog;

    /**
     * A fresh instance is created on each tap for price types 5 and 6; its listener feeds the
     * chosen channel to startShare.
     */
    public ShareDialog shareDialog;

    public BuyItemViewModel buyItemViewModel;

    public PresentViewModel presentViewModel;

    public IUiListener qqListener;

    /**
     * Channel chosen in the share dialog, stored by startShare and read when the share detail
     * arrives.
     */
    public Share share;

    /**
     * Overlay added to the top activity during a reward ad; kept here so it can be removed before
     * a new one is added.
     */
    public RelativeLayout tipLayout;

    public CloseListener closeListener;

    @Override
    public int getLayoutResId() {
        return 2131427510;
    }

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public boolean shouldUpdateWidthOnStart() {
        return super.shouldUpdateWidthOnStart();
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        binding = BuySuitDialogBinding.bind(rootView);
        binding.image2.setOnClickListener(this);
        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        // Must run before the alpha check below, which calls buyItem.isGot().
        readArguments();
        // An owned item shows a half-transparent buy button; onClick also ignores taps on it.
        if (buyItem.isGot()) {
            binding.layout1.setAlpha(0.5f);
        } else {
            binding.layout1.setAlpha(1f);
        }

        // Paired with unregister in onDestroy; shareEvent receives IndexHolder events while the
        // dialog is alive.
        EventBus.getDefault().register(this);
        // ViewModelProvider(this) scopes both ViewModels to this dialog, so their LiveData lives
        // as long as it does.
        buyItemViewModel = new ViewModelProvider(this).get(BuyItemViewModel.class);
        presentViewModel = new ViewModelProvider(this).get(PresentViewModel.class);
        // Gift results are delivered to onGiftResult.
        presentViewModel.getPresentResult().observe(this, this::onGiftResult);

        // Buy and detail results are observed with this dialog as lifecycle owner, so they stop
        // being delivered once it is destroyed; the handlers touch binding and loading dialogs.
        buyItemViewModel.getBuyResponseLiveData().observe(this, this::onBuyResult);
        // A purchase request is sent as soon as the dialog opens, behind the no-background
        // spinner; its result arrives in onBuyResult.
        if (buyItem != null) {
            loadingNoBgDialog = new LoadingNoBgDialog();
            loadingNoBgDialog.showIfNotAdded(getContext());
            buyItemViewModel.purchase(buyItem.getId());
        }
        loadingDialog = new LoadingDialog();
        // Detail results feed onDetailResult and share results onShareResult.
        buyItemViewModel.getBuyDetailLiveData().observe(this, this::onDetailResult);
        buyItemViewModel.getShareDetailLiveData().observe(this, this::onShareResult);
    }

    /**
     * Does nothing once the fragment is detached; tipLayout is cleared only when it was attached
     * to a parent.
     */
    public final void removeCloseTip() {
        if (!isAdded()) {
            return;
        }
        if (tipLayout != null) {
            if (tipLayout.getParent() != null) {
                ViewGroup parent = (ViewGroup) tipLayout.getParent();
                if (parent != null) {
                    parent.removeView(tipLayout);
                    tipLayout = null;
                }
            }
        }
    }

    /**
     * Adds a "关闭" overlay on top of the activity returned by ActivityUtils.getTopActivity() while a reward ad plays. Any
     * previous overlay is removed first so repeated play starts do not stack views.
     */
    public final void showCloseTip() {
        if (!isAdded()) {
            return;
        }
        if (tipLayout != null) {
            removeCloseTip();
        }
        // The tag string is a marker set on the overlay; nothing in this class reads it.
        tipLayout = new RelativeLayout(getContext());
        tipLayout.setTag("getAdMinPlayTime");
        RelativeLayout.LayoutParams rLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label is pinned to the end edge, 60 pt from the top and 15 pt from the right,
        // converted with AdaptScreenUtils.pt2Px.
        rLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rLayoutParams.topMargin = AdaptScreenUtils.pt2Px(60.0F);
        rLayoutParams.rightMargin = AdaptScreenUtils.pt2Px(15.0F);

        TextView countDownTv = new TextView(getContext());
        countDownTv.setPadding(AdaptScreenUtils.pt2Px(10.0F), AdaptScreenUtils.pt2Px(3.0F), AdaptScreenUtils.pt2Px(10.0F), AdaptScreenUtils.pt2Px(3.0F));
        countDownTv.setTextColor(Color.WHITE);
        countDownTv.setGravity(Gravity.CENTER);
        countDownTv.setClickable(true);
        countDownTv.setBackground(getResources().getDrawable(2131165423));
        tipLayout.addView(countDownTv, rLayoutParams);

        // If ActivityUtils.getTopActivity() returns null the overlay is built but never shown, and its click handler does
        // nothing because the activity is null.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.addContentView(tipLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        countDownTv.setText("关闭");
        // The lambda captures the activity found above, so the tap finishes that same activity
        // even if another comes to the top later.
        countDownTv.setOnClickListener(v -> dismissTipAndFinish(activity, v));
    }

    /**
     * Removes the overlay before finishing, and only when the captured activity is neither
     * destroyed nor finishing.
     */
    private void dismissTipAndFinish(Activity activity, View view) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            removeCloseTip();
            activity.finish();
        }
    }

    /**
     * Reward video callbacks: play start adds the close overlay, play failure restores the button,
     * and the reward requests the item detail; the other callbacks do nothing.
     */
    public ATRewardVideoAutoEventListener rewardAdListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            // 开始播放时，在activity中添加布局，显示辅助信息
            showCloseTip();
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            showRewardError();
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        }

        @Override
        public void onReward(ATAdInfo entity) {
            // The detail result goes through onDetailResult, which closes the spinner started by
            // the buy tap and rebinds the view.
            buyItemViewModel.queryDetail(buyItem.getId());
        }
    };


    /**
     * Without arguments both fields keep their current values, null on a new instance.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            buyItem = (BuyItem) bundle.getSerializable("data");
            author = (Author) bundle.getSerializable("author");
        }
    }

    /**
     * The adId argument is not used; readiness and display both go through the fixed placement
     * string. When no ad is ready a toast is shown, the spinner started by the click is closed
     * and the buy button is restored.
     */
    public final void showRewardAd(String adId) {
        if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
            ATRewardVideoAutoAd.show(getActivity(), "YOUR_REWARD_PLACEMENT_ID", rewardAdListener);
        } else {
            loadingNoBgDialog.dismissAllowingStateLoss();
            binding.layout1.setAlpha(1f);
            showToast("暂时没有激励视频可观看");
        }
    }

    /**
     * Mirrors the no-ad branch of showRewardAd, but the message goes through callback, so nothing
     * is shown when no callback is set.
     */
    public final void showRewardError() {
        loadingNoBgDialog.dismissAllowingStateLoss();
        binding.layout1.setAlpha(1f);
        if (callback != null) {
            callback.showToast(getString(2131821164));
        }
    }

    /**
     * On success the local balance is reduced by the consumed amount, a custom IM message carrying
     * the present is sent to the author, a toast is shown and the dialog closes; on failure only a
     * toast is shown.
     */
    public final void onGiftResult(DataResult<Present> result) {
        loadingNoBgDialog.dismiss();
        if (result.isSuccess()) {
            User user = UserSession.getInstance().getUser();
            Present present = result.getData();
            if (present.getConsume() != null) {
                if (user != null) {
                    // Consume type codes differ from price type codes: here 1 deducts diamonds and
                    // 2 deducts coins, and other types deduct nothing.
                    switch (present.getConsume().getType()) {
                        case 1:
                            UserSession.getInstance().deductDiamonds(present.getConsume().getCount());
                            break;
                        case 2:
                            UserSession.getInstance().deductCoins(present.getConsume().getCount());
                            break;
                        default:
                    }
                }
            }
            CustomIMMessage customIMMessage = new CustomIMMessage(result.getData());
            Gson gson = new Gson();
            // The message body is the Gson JSON of CustomIMMessage, turned into bytes with the
            // platform default charset.
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(gson.toJson(customIMMessage).getBytes());
            // The receiver is the author's user name and the group is null, so this is a
            // one-to-one message; the send callbacks are empty, so the send result is not
            // reported.
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage,
                    author.getUserName(), null, V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                    false, null,
                    new V2TIMSendCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i) {

                }
            });
            showToast("礼物赠送成功");
            dismiss();
        } else {
            // StringUtils.isEmpty is used to choose between a generic hint and the server's own error text.
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("送礼失败，请检查金币或钻石是否足够以及网络是否畅通");
            } else {
                showToast(result.getErrorMessage());
            }
        }
    }

    /**
     * Whatever the outcome, every spinner and the share dialog that may be open are closed and the
     * buy button is fully opaque again.
     */
    private void onBuyResult(DataResult result) {
        if (loadingNoBgDialog != null && loadingNoBgDialog.isShowing()) {
            loadingNoBgDialog.dismissAllowingStateLoss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismissAllowingStateLoss();
        }
        binding.layout1.setAlpha(1f);
        // A zero retCd notifies the callback even when the data is null; the local deduction
        // happens only when the response status is 1.
        if (result.getRetCd() == 0) {
            if (callback != null) {
                callback.onBuySuccess((BuyResponse) result.getData());
            }
            if (result.getData() != null) {
                if (((BuyResponse) result.getData()).getStatus() == 1) {
                    // Effective price is the discount price when a discount is enabled, else the
                    // list price; for example price 100 with discount 80 enabled deducts 80.
                    BuyItem buyItem = this.buyItem;
                    int price;
                    if (buyItem.isDiscountEnable()) {
                        price = buyItem.getDiscountPrice();
                    } else {
                        price = buyItem.getPrice();
                    }
                    User user = UserSession.getInstance().getUser();
                    if (buyItem != null && user != null) {
                        // Price type 2 deducts diamonds and 3 deducts coins; ad and share types
                        // cost nothing locally.
                        switch (buyItem.getPriceType()) {
                            case 2:
                                UserSession.getInstance().deductDiamonds(price);
                                break;
                            case 3:
                                UserSession.getInstance().deductCoins(price);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } else {
            if (callback != null) {
                // The server's error text is shown when present, otherwise a fixed string
                // resource; both go only through the callback.
                if (StringUtils.isEmpty(result.getErrorMessage())) {
                    callback.showToast(getString(2131820808));
                } else {
                    callback.showToast(result.getErrorMessage());
                }
            }
        }
    }

    /**
     * Shared by the reward, coin and diamond paths: it closes the spinner they opened and rebinds
     * the view through bindDetail.
     */
    private void onDetailResult(DataResult<BuyDetailResponse> result) {
        loadingNoBgDialog.dismissAllowingStateLoss();
        bindDetail(result);
    }

    private void onShareResult(DataResult<ShareDetail> result) {
        if (loadingNoBgDialog != null && loadingNoBgDialog.isShowing()) {
            loadingNoBgDialog.dismissAllowingStateLoss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismissAllowingStateLoss();
        }
        // Only a successful result with a chosen channel starts a share; otherwise the loading
        // dialog is dismissed.
        if (result.getRetCd() == 0 && share != null) {
            final ShareDetail detail = result.getData();
            switch (share.getId()) {
                case 1:
                case 2:
                    // Channels 1 and 2 load the icon as a bitmap first; the share runs only once
                    // it is ready, with argument 0 for channel 1 and 1 for channel 2.
                    Glide.with(getContext())
                            .asBitmap()
                            .load(detail.getIcon())
                            .fitCenter()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    detail.setIconBitmap(bitmap);
                                    if (share.getId() == 1) {
                                        LoginManager.getInstance().share(0, detail);
                                    } else {
                                        LoginManager.getInstance().share(1, detail);
                                    }
                                }
                            });
                    break;
                case 3:
                case 4:
                    // Channels 3 and 4 build a default QQ share bundle from the detail's title,
                    // text, url and icon.
                    Bundle params = new Bundle();
                    params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE,
                            QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                    params.putString(QQShare.SHARE_TO_QQ_TITLE, detail.getTitle());
                    params.putString(QQShare.SHARE_TO_QQ_SUMMARY, detail.getTxt());
                    params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, detail.getUrl());
                    params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, detail.getIcon());
                    // Channel 4 sets the flag that opens the QZone panel automatically; channel 3
                    // sets the flag that hides the QZone item.
                    if (share.getId() == 4) {
                        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
                    } else params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);

                    TencentHolder.getTencent().shareToQQ(getActivity(), params, qqListener);
                    break;
                default:
            }
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Stores the channel for onShareResult, shows the loading dialog and asks for the share
     * detail; shareType is 2 for price type 5 and 1 otherwise, for example a type 6 item sends 1.
     */
    private void startShare(Share share) {
        this.share = share;
        loadingDialog.showIfNotAdded(getContext());
        ShareDetail shareDetail = new ShareDetail();
        shareDetail.setPid(buyItem.getId());
        if (buyItem.getPriceType() == 5) {
            shareDetail.setShareType(2);
        } else {
            shareDetail.setShareType(1);
        }
        shareDetail.setMaterialType(1);
        buyItemViewModel.shareItem(shareDetail);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view:
                if (closeListener != null) {
                    closeListener.close();
                }
                dismissAllowingStateLoss();
                break;
            // Owned items are ignored; otherwise the action depends on price type: 3 queries the
            // detail straight away, 2 checks login first, 5 and 6 open the share dialog, 1 plays a
            // reward video, and other types do nothing.
            case R.id.layout1:
                if (buyItem.isGot()) {
                    return;
                }
                switch (buyItem.getPriceType()) {
                    case 3:
                        loadingNoBgDialog.showIfNotAdded(getContext());
                        binding.layout1.setAlpha(0.5f);
                        buyItemViewModel.queryDetail(buyItem.getId());
                        break;
                    case 2:
                        if (UserSession.getInstance().isLoggedIn()) {
                            buyByDiamond();
                        } else {
                            // Without a login a two-button prompt appears: the first button buys
                            // right away and the second opens login with the source "buy".
                            TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
                            Bundle bundle = new Bundle();
                            ShareMeta meta = new ShareMeta(getString(2131820854),
                                    "前往登录", "直接购买");
                            bundle.putSerializable("data", meta);
                            twoBtnDialog.setArguments(bundle);
                            twoBtnDialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                                @Override
                                public void onFirstButtonClick() {
                                    twoBtnDialog.dismiss();
                                    buyByDiamond();
                                }

                                @Override
                                public void onSecondButtonClick() {
                                    twoBtnDialog.dismiss();
                                    LoginActivity.startWithSource(getContext(), "buy");
                                }

                                @Override
                                public void close() {

                                }
                            });
                            twoBtnDialog.showIfNotAdded(getContext());
                        }

                        break;
                    case 5:
                    case 6:
                        shareDialog = new ShareDialog();
                        shareDialog.setShareListener(this::startShare);
                        shareDialog.showIfNotAdded(getContext());
                        break;
                    // The spinner and dimmed button are set before showRewardAd, which restores
                    // both when no ad is ready.
                    case 1:
                        loadingNoBgDialog.showIfNotAdded(getContext());
                        binding.layout1.setAlpha(0.5f);
                        showRewardAd(buyItem.getAdId());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.layout2:
                // Without an author this opens friend selection for the item; with one it sends a
                // single unit of this gift at position 2 to the author's id, with the result
                // handled in onGiftResult.
                if (author == null) {
                    SelectFriendActivity.start(getContext(), buyItem);
                } else {
                    loadingNoBgDialog.showIfNotAdded(getContext());
                    RequestPresent present = new RequestPresent();
                    present.setCount(1);
                    present.setGiftId(buyItem.getId());
                    present.setGiftPosition(2);
                    present.setReceiveUid(author.getId());
                    presentViewModel.sendPresent(present);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the discount price when enabled and compares it with the local diamond count; for
     * example price 120, discount 90 and a balance of 50 gives a shortfall of 40, shown in a
     * dialog whose button opens the lucky wheel.
     */
    public final void buyByDiamond() {
        int price = buyItem.getPrice();
        if (buyItem.isDiscountEnable()) {
            price = buyItem.getDiscountPrice();
        }
        // An equal balance is enough; this path queries the detail and leaves the actual purchase
        // to the code behind it.
        if (price <= UserSession.getInstance().getDiamondCount()) {
            loadingNoBgDialog.showIfNotAdded(getContext());
            binding.layout1.setAlpha(0.5f);
            buyItemViewModel.queryDetail(buyItem.getId());
        } else {
            OneBtnDialog oneBtnDialog = new OneBtnDialog();
            Bundle bundle = new Bundle();
            int left = price - UserSession.getInstance().getDiamondCount();
            String message = "还差" + left + "个钻石才能解锁哦\n立即充值即可获得该商品~";
            bundle.putSerializable("data", new ShareCard(
                    "钻石不足", message, "获取钻石"
            ));
            oneBtnDialog.setArguments(bundle);
            oneBtnDialog.setListener(new OneBtnDialog.OneBtnListener() {
                @Override
                public void onConfirm() {
                    oneBtnDialog.dismiss();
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
     * Does nothing when buyItem or result is null; a nonzero retCd only shows an error toast.
     */
    public final void bindDetail(DataResult<BuyDetailResponse> result) {
        if (buyItem != null && result != null) {
            if (result.getRetCd() == 0) {
                BuyDetailResponse response = result.getData();
                ImageLoaderHelper.loadImage(getContext(), binding.image3, response.getPoster());
                // The price text follows the same discount rule as the deduction, and some price
                // types below overwrite it with a label.
                if (buyItem.isDiscountEnable()) {
                    binding.text1.setText(String.valueOf(buyItem.getDiscountPrice()));
                } else {
                    binding.text1.setText(String.valueOf(buyItem.getPrice()));
                }
                binding.text5.setText(response.getTitle());
                // CollectionUtils.isEmpty on the icon list decides whether the strip and its label are hidden.
                if (CollectionUtils.isEmpty(response.getDressItemIcons())) {
                    binding.text2.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.text2.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    FittingBuyItemAdapter adapter = new FittingBuyItemAdapter(getContext());
                    adapter.setItems(response.getDressItemIcons());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    binding.recyclerView.setAdapter(adapter);
                }
                // Types 2 and 3 show a currency icon, swap in a label when the price is 0, and
                // reveal the gift option; types 1, 5 and 6 hide the icon and show the remaining
                // amount, price minus pricePaid, for example 5 minus 2 gives 3.
                switch (buyItem.getPriceType()) {
                    case 2:
                        binding.image1.setVisibility(View.VISIBLE);
                        binding.text4.setVisibility(View.GONE);
                        if (buyItem.getPrice() == 0) {
                            binding.text1.setText(getString(2131820849));
                        } else {
                            binding.image1.setImageResource(2131165787);
                        }
                        binding.layout2.setVisibility(View.VISIBLE);
                        binding.text3.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.image1.setVisibility(View.GONE);
                        binding.text1.setText(getString(2131821084));
                        binding.text4.setVisibility(View.VISIBLE);
                        binding.text4.setText(String.format(getString(2131821082), buyItem.getPrice() - buyItem.getPricePaid()));
                        break;
                    case 3:
                        binding.image1.setVisibility(View.VISIBLE);
                        binding.text4.setVisibility(View.GONE);
                        if (buyItem.getPrice() == 0) {
                            binding.text1.setText(getString(2131820849));
                        } else {
                            binding.image1.setImageResource(2131165773);
                        }
                        binding.layout2.setVisibility(View.VISIBLE);
                        binding.text3.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        binding.image1.setVisibility(View.GONE);
                        binding.text1.setText(getString(2131821218));
                        binding.text4.setVisibility(View.VISIBLE);
                        binding.text4.setText(String.format(getString(2131821219),
                                buyItem.getPrice() - buyItem.getPricePaid()));
                        break;
                    case 6:
                        binding.image1.setVisibility(View.GONE);
                        binding.text1.setText(getString(2131821028));
                        binding.text4.setVisibility(View.VISIBLE);
                        binding.text4.setText(String.format(getString(2131821025),
                                buyItem.getPrice() - buyItem.getPricePaid()));
                        break;
                    default:
                        break;
                }
            } else {
                showToast(getResources().getString(2131821160));
            }
        }
    }

    public void setCallback(BuyCallback callback) {
        this.callback = callback;
    }

    /**
     * Passed to shareToQQ in onShareResult; if it is not set before a QQ share, null is passed.
     */
    public void setQqListener(IUiListener qqListener) {
        this.qqListener = qqListener;
    }

    /**
     * Matches the register call in initView so EventBus stops delivering to a destroyed dialog.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 处理分享回调事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(IndexHolder holder) {
        // Index 0 for price type 5 requests the detail again and keeps the dialog open; for other
        // types it closes the loading, share and buy dialogs; index 1 closes only the loading and
        // share dialogs.
        switch (holder.index) {
            case 0:
                if (buyItem.getPriceType() == 5) {
                    buyItemViewModel.queryDetail(buyItem.getId());
                    showToast(getString(2131821220));
                } else {
                    loadingDialog.dismissAllowingStateLoss();
                    shareDialog.dismissAllowingStateLoss();
                    dismissAllowingStateLoss();
                    showToast(getString(2131821029));
                }
                break;
            case 1:
                loadingDialog.dismissAllowingStateLoss();
                shareDialog.dismissAllowingStateLoss();
                showToast(getString(2131821214));
                break;
            default:
                break;
        }
    }


    public interface CloseListener {
        void close();
    }

    /**
     * Implemented by the host so that toasts and purchase success are handled outside the dialog.
     */
    public interface BuyCallback {

        void showToast(String msg);

        void onBuySuccess(BuyResponse response);
    }
}
