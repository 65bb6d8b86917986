/*
 * Shows one store suit item, previews it on a dress-play fragment and lets the user get it
 * according to its price type: by reward ad, diamonds, coins or sharing, or send it as a gift.
 * onCreate reads the item and optional author from the intent, asks buyViewModel for data, and
 * then registers the LiveData observers that drive every later screen update. Each buy path dims
 * the buy button and ends in buyViewModel.queryDetail, and onBuyResult handles what arrives on the
 * buy-response LiveData. The methods share buyItem, selectedShare, shareDialog and adContainer.
 * binding and dressPlayFragment must exist before any observer fires.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.tauth.IUiListener;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.StoreSuitItemActivityBinding;
import com.draretix.prettygirls.dress.entity.Author;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.CustomIMMessage;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.entity.Share;
import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.request.RequestPresent;
import com.draretix.prettygirls.dress.entity.response.BuyDetailResponse;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.adapter.FittingBuyItemAdapter;
import com.draretix.prettygirls.dress.ui.adapter.StyleTagAdapter;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.DressPlayFragment;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.view.ShareDialog;
import com.draretix.prettygirls.dress.ui.view.SignInDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.BuyItemViewModel;
import com.draretix.prettygirls.dress.ui.viewmodel.PresentViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import app.boot.UserSession;
import app.share.TencentHolder;
import app.dialog.ShareCard;
import app.dialog.ShareMeta;
import app.tool.AnalyticsHelper;
import app.tool.ImageLoaderHelper;
import app.event.IndexHolder;
import app.event.ToggleResult;
import app.login.LoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AndroidFragmentApplication.Callbacks, the host interface that libGDX fragments expect
 * from the activity that contains them.
 */
public class StoreSuitItemActivity extends BaseActivity implements AndroidFragmentApplication.Callbacks {
    /**
     * Inflated at the start of onCreate; every view access in this class goes through it, so
     * nothing may touch views before that point.
     */
    public StoreSuitItemActivityBinding binding;
    public BuyItemViewModel buyViewModel;
    /**
     * Holds the close-button overlay while it is attached, and is null otherwise; showCloseAd
     * replaces it and removeAdView clears it.
     */
    public RelativeLayout adContainer;
    /**
     * Created by initFragment in onCreate before any observer is registered, so onBuyDetailResult
     * can use it without a null check.
     */
    public DressPlayFragment dressPlayFragment;
    public PresentViewModel presentViewModel;
    /**
     * Read from the "author" extra and may be null; when it is null, gifting opens friend
     * selection instead of sending a present directly.
     */
    public Author author;

    /**
     * Assigned only by the share buy path (price types 5 and 6), so it stays null until that path
     * has run once.
     */
    public ShareDialog shareDialog;
    /**
     * Read from the "data" extra; onCreate finishes the activity when it is null, so the later
     * methods treat it as present.
     */
    public BuyItem buyItem;
    /**
     * Remembers the channel picked in the share dialog until the share detail arrives in
     * onShareDetailResult.
     */
    public Share selectedShare;
    /**
     * Passed as the result listener to shareToQQ.
     */
    public IUiListener uiListener;

    private void onBackClick(@NonNull View v) {
        // Goes through the overridden finish, so the exit transition plays here too.
        this.finish();
    }

    private void onGoodsClick(@NonNull View v) {
        GoodsActivity.startLuckyWheel(this);
    }

    private void onSignInClick(@NonNull View v) {
        // Logs the analytics event before the dialog is shown, so a tap is counted even when no
        // new dialog appears.
        AnalyticsHelper.onEvent("ttzb_main_sign_btn_cli");
        SignInDialog dialog = new SignInDialog();
        dialog.showIfNotAdded(StoreSuitItemActivity.this);
    }

    private void onBuyClick(@NonNull View v) {
        onBuyAction();
    }

    private void onGiftClick(@NonNull View v) {
        sendGift();
    }

    private void onSuitTabClick(@NonNull View v) {
        showSuitPanel();
    }

    private void onDressTabClick(@NonNull View v) {
        showDressPanel();
    }

    /**
     * Stores the chosen channel, then requests share content for this item. Price type 5 sends
     * share type 2 and every other type sends 1, so a type 6 item gets share type 1. The material
     * type is always 1. The result arrives in onShareDetailResult through the share-detail
     * LiveData.
     */
    private void onShareSelected(Share share) {
        selectedShare = share;
        showProgress();
        ShareDetail req = new ShareDetail();
        req.setPid(buyItem.getId());
        if (buyItem.getPriceType() == 5) {
            req.setShareType(2);
        } else {
            req.setShareType(1);
        }
        req.setMaterialType(1);
        buyViewModel.shareItem(req);
    }

    /**
     * The close button can belong to a different activity than this one, because the overlay is
     * attached to whatever ActivityUtils.getTopActivity() returned. That activity is only finished while it is still alive,
     * which avoids finishing one that is already destroyed.
     */
    private void onAdCloseClick(Activity finalActivity, View view) {
        if (finalActivity != null && !finalActivity.isDestroyed() && !finalActivity.isFinishing()) {
            removeAdView();
            finalActivity.finish();
        }
    }

    /**
     * Closes the progress and the share dialog first, then shares only when the result code is 0
     * and a channel was chosen. Channels 1 and 2 share through LoginManager after the icon bitmap
     * loads; channels 3 and 4 go to shareToQQ; any other id does nothing.
     */
    private void onShareDetailResult(DataResult<ShareDetail> result) {
        dismissProgress();
        AbsDialogFragment dialog = shareDialog;
        if (dialog != null && dialog.isShowing()) {
            shareDialog.dismissAllowingStateLoss();
        }
        if (result.getRetCd() == 0 && selectedShare != null) {
            ShareDetail detail = result.getData();
            int shareId = selectedShare.getId();
            if (shareId == 1 || shareId == 2) {
                // 先加载分享图标，再发起分享
                Glide.with(this).asBitmap().load(detail.getIcon()).fitCenter()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // The bitmap is attached to the detail before sharing, so
                                // LoginManager gets a ready image; if the load fails, this
                                // callback never runs and no share starts.
                                detail.setIconBitmap(bitmap);
                                // selectedShare is read again when the image is ready, so channel
                                // 1 maps to share argument 0 and channel 2 to argument 1.
                                if (selectedShare.getId() == 1) {
                                    LoginManager.getInstance().share(0, detail);
                                } else {
                                    LoginManager.getInstance().share(1, detail);
                                }
                            }
                        });
            } else if (shareId == 3 || shareId == 4) {
                // These are the parameter keys that shareToQQ reads; the values come directly from
                // the returned share detail.
                Bundle params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", detail.getTitle());
                params.putString("summary", detail.getTxt());
                params.putString("targetUrl", detail.getUrl());
                params.putString("imageUrl", detail.getIcon());
                // cflag is 1 for channel 4 and 2 for channel 3, so both channels use the same
                // method call.
                if (selectedShare.getId() == 4) {
                    params.putInt("cflag", 1);
                } else {
                    params.putInt("cflag", 2);
                }
                TencentHolder.getTencent().shareToQQ(this, params, uiListener);
            }
        } else {
            dismissProgress();
        }
    }

    /**
     * Restores the buy button to full opacity on every result, because the buy paths dim it to 0.5
     * while a request is pending. The local balance is deducted only when the server reports
     * status 1. The price is the discount price when a discount is enabled, otherwise the full
     * price. Type 2 deducts diamonds and type 3 deducts coins.
     */
    private void onBuyResult(DataResult<BuyResponse> result) {
        dismissProgress();
        AbsDialogFragment dialog = shareDialog;
        if (dialog != null && dialog.isShowing()) {
            shareDialog.dismissAllowingStateLoss();
        }
        // The alpha is restored before the result is checked, so the button becomes usable again
        // on success, on error and on an unexpected status alike.
        binding.firstLayout.setAlpha(1f);
        if (result.getRetCd() == 0) {
            // A result code of 0 with a status other than 1 changes nothing: no toast appears and
            // the activity stays open.
            if (result.getData() != null && result.getData().getStatus() == 1) {
                BuyItem item = this.buyItem;
                int price;
                // Example: price 100, discount price 80 and discount enabled gives a deduction of
                // 80; with the discount disabled the deduction is 100.
                if (item.isDiscountEnable()) {
                    price = item.getDiscountPrice();
                } else {
                    price = item.getPrice();
                }
                User user = UserSession.getInstance().getUser();
                if (item != null && user != null) {
                    int priceType = item.getPriceType();
                    if (priceType == 2) {
                        UserSession.getInstance().deductDiamonds(price);
                    } else if (priceType == 3) {
                        UserSession.getInstance().deductCoins(price);
                    }
                }
                // Closes this screen, then posts ToggleResult(true) on the default EventBus so
                // other subscribers can react to the purchase.
                finish();
                EventBus.getDefault().post(new ToggleResult(true));
                showToast("套装购买成功");
            }
        } else if (StringUtils.isEmpty(result.getErrorMessage())) {
            showToast(getString(2131820808));
        } else {
            showToast(result.getErrorMessage());
        }
    }

    /**
     * Reward-ad callbacks. The purchase is requested only from onReward, so ending or closing the
     * ad without a reward grants nothing. A failed playback or a closed ad restores the buy button.
     */
    public ATRewardVideoAutoEventListener rewardListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            // Adds the close-button overlay as soon as playback starts, on whatever activity is
            // currently on top.
            showCloseAd();
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {


        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
            resetBuyState();
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {
            resetBuyState();
        }

        @Override
        public void onReward(ATAdInfo entity) {
            // The reward triggers the same queryDetail call as the other buy paths, so the outcome
            // reaches onBuyResult in the same way.
            buyViewModel.queryDetail(buyItem.getId());
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {


        }
    };

    /**
     * Packs the item under "data" and the author under "author", the keys onCreate reads back;
     * author may be null.
     */
    public static void start(Context ctx, BuyItem buyItem, Author aut) {
        try {
            Intent intent = new Intent(ctx, StoreSuitItemActivity.class);
            intent.putExtra("data", buyItem);
            intent.putExtra("author", aut);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (!(ctx instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    public final void tryBuyWithDiamonds() {
        // 判断商品全价
        int price = buyItem.getPrice();

        // 如果商品支持折扣
        if (buyItem.isDiscountEnable()) {
            // 使用折扣价格
            price = buyItem.getDiscountPrice();
        } else {
            // 使用原价
            price = buyItem.getPrice();
        }

        // 余额是否充足
        if (price <= UserSession.getInstance().getDiamondCount()) {
            // 余额充足，立即尝试购买
            dismissProgress();
            // Dims the buy button while the request runs; onBuyResult or resetBuyState sets it
            // back to full opacity.
            binding.firstLayout.setAlpha(0.5f);
            buyViewModel.queryDetail(buyItem.getId());
        } else {
            // 余额不足，提示充值
            OneBtnDialog dialog = new OneBtnDialog();
            Bundle args = new Bundle();
            // The shortfall is price minus balance; for example, price 120 with 100 diamonds gives
            // a text saying 20 more diamonds are needed.
            String info = "还差"
                    + (price - UserSession.getInstance().getDiamondCount())
                    + "个钻石才能解锁哦\n立即充值即可获得该商品~";
            args.putSerializable("data",
                    new ShareCard("钻石不足",
                            info,
                            "获取钻石"
                    ));

            dialog.setArguments(args);
            dialog.setListener(new OneBtnDialog.OneBtnListener() {
                @Override
                public void onConfirm() {
                    // The confirm button leads to the same goods screen as the goods entry; close
                    // leaves the dialog to dismiss itself and does nothing else.
                    dialog.dismiss();
                    GoodsActivity.startLuckyWheel(StoreSuitItemActivity.this);
                }

                @Override
                public void close() {
                }
            });
            dialog.showIfNotAdded(StoreSuitItemActivity.this);
        }
    }

    /**
     * With no author, opens friend selection for this item. Otherwise it sends exactly one present
     * whose gift id is the item id, with gift position 2 and the author as receiver; the result
     * arrives in onGiftSent.
     */
    public final void sendGift() {
        if (author == null) {
            SelectFriendActivity.start(StoreSuitItemActivity.this, buyItem);
        } else {
            showProgress();
            RequestPresent req = new RequestPresent();
            req.setCount(1);
            req.setGiftId(buyItem.getId());
            req.setGiftPosition(2);
            req.setReceiveUid(author.getId());
            presentViewModel.sendPresent(req);
        }
    }

    /**
     * Switches to the suit view: the fitting list is hidden and the third layout shown, image5 and
     * image6 swap, and the preview frame goes fully transparent. The fragment stays attached, so
     * its state survives the switch; showDressPanel reverses each of these steps.
     */
    public final void showSuitPanel() {
        binding.firstRecycler.setVisibility(View.GONE);
        binding.thirdLayout.setVisibility(View.VISIBLE);

        binding.image5.setVisibility(View.GONE);
        binding.image6.setVisibility(View.VISIBLE);
        binding.frameLayout.setAlpha(0f);
    }

    /**
     * Reverses showSuitPanel exactly, bringing back the fitting list, the image5 tab and an opaque
     * preview frame.
     */
    public final void showDressPanel() {
        binding.image6.setVisibility(View.GONE);
        binding.firstRecycler.setVisibility(View.VISIBLE);
        binding.thirdLayout.setVisibility(View.GONE);

        binding.image5.setVisibility(View.VISIBLE);
        binding.frameLayout.setAlpha(1f);
    }

    /**
     * Replaces the frame content with a new DressPlayFragment. commitAllowingStateLoss lets the
     * transaction go through even after state has been saved, at the cost of not restoring it.
     */
    public final void initFragment() {
        dressPlayFragment = new DressPlayFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, dressPlayFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void bindClickListeners() {
        // image5 opens the suit panel and image4 the dress panel, and the two panel methods toggle
        // image5 in turn.
        binding.image1.setOnClickListener(this::onBackClick);
        binding.fourthLayout.setOnClickListener(this::onGoodsClick);
        binding.secondLayout.setOnClickListener(this::onSignInClick);
        binding.firstLayout.setOnClickListener(this::onBuyClick);
        binding.button.setOnClickListener(this::onGiftClick);
        binding.image5.setOnClickListener(this::onSuitTabClick);
        binding.image4.setOnClickListener(this::onDressTabClick);
    }

    /**
     * The adId argument is unused, and readiness and display both go through the fixed placement
     * string. When no ad is ready, a toast appears and the progress and dim state set by the
     * type 1 buy path are reset.
     */
    public final void showRewardAd(String adId) {
        if (ATRewardVideoAutoAd.isAdReady("your_reward_placement_id")) {
            ATRewardVideoAutoAd.show(this, "your_reward_placement_id", rewardListener);


        } else {
            resetBuyState();
            showToast("暂时没有激励视频可观看");
        }


    }

    /**
     * Every close path (back, successful purchase, missing item) passes through here, so each one
     * plays the same exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        // Resource ids are used directly as the transition animations.
        overridePendingTransition(2130772041, 2130772045);
    }

    /**
     * Detaches the overlay from whatever parent holds it, which may be another activity's content
     * view, then clears the field so showCloseAd builds a fresh one. Nothing happens once this
     * activity is destroyed or when the overlay has no parent.
     */
    public final void removeAdView() {
        if (!isDestroyed()) {
            if (adContainer != null && adContainer.getParent() != null && (ViewGroup) adContainer.getParent() != null) {
                ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                adContainer = null;
            }
        }
    }

    /**
     * Deducts the consumed diamonds (type 1) or coins (type 2) locally, then notifies the author
     * with a custom IM message. This path runs only when author was set, because a null author
     * takes the friend-selection path and never sends a present here. IM send failures are
     * ignored, and the success toast shows regardless.
     */
    public final void onGiftSent(DataResult<Present> result) {
        dismissProgress();
        if (result.isSuccess()) {
            User user = UserSession.getInstance().getUser();
            Present present = result.getData();

            // 消费了扣币或者钻石
            if (present.getConsume() != null && user != null) {
                int type = present.getConsume().getType();
                if (type == 1) {
                    UserSession.getInstance().deductDiamonds(present.getConsume().getCount());
                } else if (type == 2) {
                    UserSession.getInstance().deductCoins(present.getConsume().getCount());
                }
            }

            // 发送IM消息
            CustomIMMessage message = new CustomIMMessage(result.getData());
            // The present is wrapped in a CustomIMMessage, serialized to JSON with Gson, and sent
            // as the raw bytes of a custom IM message.
            Gson gson = new Gson();
            String jsonString = gson.toJson(message);
            V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(jsonString.getBytes());
            // The arguments are the author's user name as receiver, no group id, normal priority,
            // not limited to online users, and no offline push info; each callback is empty.
            V2TIMManager.getMessageManager().sendMessage(msg, author.getUserName()
                    , null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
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
        } else {
            // A server error text is preferred; the fixed text covers an empty message.
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("送礼失败，请检查金币或钻石是否足够以及网络是否畅通");
            } else {
                showToast(result.getErrorMessage());
            }
        }
    }

    /**
     * Observed from the current-user LiveData; textView6 shows coins and textView7 diamonds. A
     * null user leaves the previous values on screen.
     */
    public final void updateBalance(User user) {
        if (user == null) {
            return;
        }
        binding.textView6.setText(String.valueOf(user.getCoinCount()));
        binding.textView7.setText(String.valueOf(user.getDiamondCount()));
    }

    /**
     * On success, rebuilds the preview and all item UI from the detail. On failure, only a network
     * toast appears and the previous UI stays unchanged.
     */
    public final void onBuyDetailResult(@NonNull DataResult<BuyDetailResponse> result) {
        if (result.isSuccess()) {
            BuyDetailResponse data = result.getData();

            // Clears earlier fittings and resets the dress ids before wearing anything, so
            // repeated results do not stack fittings.
            dressPlayFragment.clearFittings();

            dressPlayFragment.setDressIds(UserSession.getInstance().getDressIds());

            // 重新试装
            if (UserSession.getInstance().getDress() != null) {
                // The user's current dress is worn first and the item's own pieces afterwards, so
                // the item's pieces are applied last.
                for (Fitting fitting : UserSession.getInstance().getDress().getFittingItems()) {
                    dressPlayFragment.wearFitting(fitting);
                }
            }
            // 开始试装
            if (result.getData().getDressItems() != null) {
                for (Fitting fitting : result.getData().getDressItems()) {
                    dressPlayFragment.wearFitting(fitting);
                }
            }


            binding.textView4.setText(data.getInfo());

            // 展示封面
            ImageLoaderHelper.loadImage(StoreSuitItemActivity.this, binding.image6, data.getPoster());
            ImageLoaderHelper.loadImage(StoreSuitItemActivity.this, binding.image2, data.getBgImg());
            // A discounted item shows the discount price with the full price struck through. The
            // price-type switch below can still replace textView1.
            if (buyItem.isDiscountEnable()) {
                binding.textView1.setText(String.valueOf(buyItem.getDiscountPrice()));
                binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.textView2.setVisibility(View.VISIBLE);
                binding.textView2.setText(String.valueOf(buyItem.getPrice()));
            } else {
                binding.textView1.setText(String.valueOf(buyItem.getPrice()));
                binding.textView2.setVisibility(View.GONE);
            }
            // Style tags appear in a horizontal list; an empty or null tag list hides that list.
            if (CollectionUtils.isNotEmpty(data.getPlanTag())) {
                binding.secondRecycler.setVisibility(View.VISIBLE);
                StyleTagAdapter adapter = new StyleTagAdapter(this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                binding.secondRecycler.setLayoutManager(layoutManager);
                adapter.setTags(data.getPlanTag());
                binding.secondRecycler.setAdapter(adapter);
            } else {
                binding.secondRecycler.setVisibility(View.GONE);
            }

            // An owned item keeps the buy button dimmed at 0.5, and onBuyAction ignores taps for
            // owned items.
            if (buyItem.isGot()) {
                binding.firstLayout.setAlpha(0.5f);
            } else {
                binding.firstLayout.setAlpha(1f);
            }
            // The title is wrapped as "· title ·".
            binding.textView5.setText("·" + " " + data.getTitle() + " " + "·");
            if (CollectionUtils.isEmpty(data.getDressItemIcons())) {
                binding.firstRecycler.setVisibility(View.GONE);
            } else {
                binding.firstRecycler.setVisibility(View.VISIBLE);
                FittingBuyItemAdapter adapter = new FittingBuyItemAdapter(this);
                adapter.setItems(data.getDressItemIcons());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                binding.firstRecycler.setLayoutManager(layoutManager);
                binding.firstRecycler.setAdapter(adapter);
            }
            // Sets the price area for each type. Types 1, 5 and 6 hide the currency icon and show
            // a remaining count of price minus pricePaid; for example, price 5 with 2 paid gives
            // 3. Types 2 and 3 show a currency icon, or replace the price text when the price is
            // 0, and reveal the gift button. Any other type leaves the area as set above.
            switch (buyItem.getPriceType()) {
                case 1:
                    binding.image3.setVisibility(View.GONE);
                    binding.textView1.setText(getString(2131821084));
                    binding.textView3.setText(String.format(getString(2131821082), buyItem.getPrice() - buyItem.getPricePaid()));
                    break;
                case 2:
                    binding.image3.setVisibility(View.VISIBLE);

                    if (buyItem.getPrice() == 0) {
                        binding.textView1.setText(getString(2131820849));
                    } else {
                        binding.image3.setImageResource(2131165787);
                    }
                    binding.button.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.image3.setVisibility(View.VISIBLE);
                    if (buyItem.getPrice() == 0) {
                        binding.textView1.setText(getString(2131820849));
                    } else {
                        binding.image3.setImageResource(2131165773);
                    }
                    binding.button.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    binding.image3.setVisibility(View.GONE);
                    binding.textView1.setText(getString(2131821218));
                    binding.textView3.setText(String.format(getString(2131821219), buyItem.getPrice() - buyItem.getPricePaid()));
                    break;
                case 6:
                    binding.image3.setVisibility(View.GONE);
                    binding.textView1.setText(getString(2131821028));
                    binding.textView3.setText(String.format(getString(2131821025), buyItem.getPrice() - buyItem.getPricePaid()));
                    break;
            }


        } else {
            showToast("购买信息获取失败，请检查网络后重试");
        }

    }

    /**
     * Order matters: the binding must be set before listeners are bound, and the fragment must
     * exist before observers can deliver detail results.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreSuitItemActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts the enter transition; finish uses a matching pair for the exit.
        overridePendingTransition(2130772046, 2130772041);
        bindClickListeners();
        initFragment();
        buyViewModel = getViewModel(BuyItemViewModel.class);
        presentViewModel = getViewModel(PresentViewModel.class);

        Intent intent = getIntent();
        if (intent != null) {
            author = (Author) intent.getSerializableExtra("author");
            buyItem = (BuyItem) intent.getSerializableExtra("data");
        }

        // Without an item nothing here can work, so the screen closes before any request or
        // observer is set up.
        if (buyItem == null) {
            finish();
            return;
        }

        // The request is made before the observers are registered. LiveData hands its latest value
        // to an observer once it becomes active, so a result that arrives early is still
        // delivered.
        buyViewModel.purchase(buyItem.getId());

        buyViewModel.getBuyDetailLiveData().observe(StoreSuitItemActivity.this, this::onBuyDetailResult);
        // userViewModel is inherited from BaseActivity; it keeps the balance labels in step with
        // the session user.
        userViewModel.getCurrentUser().observe(StoreSuitItemActivity.this, this::updateBalance);
        buyViewModel.getShareDetailLiveData().observe(StoreSuitItemActivity.this, this::onShareDetailResult);
        presentViewModel.getPresentResult().observe(StoreSuitItemActivity.this, this::onGiftSent);
        buyViewModel.getBuyResponseLiveData().observe(StoreSuitItemActivity.this, this::onBuyResult);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Runs on the main thread for posted IndexHolder events. Index 0 on a type 5 item triggers
     * queryDetail to complete the purchase. Index 0 on any other type, and index 1 in every case,
     * only close the progress and share dialog and show a message. Other indexes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEvent(IndexHolder shareEvent) {

        IndexHolder event = shareEvent;
        if (event.index == 0) {
            if (buyItem.getPriceType() == 5) {
                buyViewModel.queryDetail(buyItem.getId());
                showToast(getString(2131821220));
            } else {
                dismissProgress();
                shareDialog.dismissAllowingStateLoss();
                showToast(getString(2131821029));
            }
        } else {
            if (event.index == 1) {
                dismissProgress();
                shareDialog.dismissAllowingStateLoss();
                showToast(getString(2131821214));
            }

        }
    }

    /**
     * Does nothing for owned items or for price types outside 1, 2, 3, 5 and 6. Type 3 dims the
     * button and requests the purchase with no local balance check. Type 2 checks the diamond
     * balance, asking first for login when there is no session. Type 1 plays a reward ad, and
     * types 5 and 6 open the share dialog.
     */
    public final void onBuyAction() {

        if (!buyItem.isGot()) {
            switch (buyItem.getPriceType()) {
                case 3:
                    showProgress();
                    binding.firstLayout.setAlpha(0.5f);
                    buyViewModel.queryDetail(buyItem.getId());
                    break;
                case 2:
                    if (UserSession.getInstance().isLoggedIn()) {
                        // Type 2 is paid in diamonds, so the check compares against the diamond count.
                        tryBuyWithDiamonds();
                    } else {
                        // A logged-out user can either go to login with source "buy" or buy
                        // directly through tryBuyWithDiamonds anyway.
                        TwoBtnDialog dialog = new TwoBtnDialog();
                        Bundle args = new Bundle();
                        args.putSerializable("data",
                                new ShareMeta(getString(2131820854),
                                        "前往登录",
                                        "直接购买"
                                ));

                        dialog.setArguments(args);
                        dialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                            @Override
                            public void onSecondButtonClick() {
                                dialog.dismiss();
                                tryBuyWithDiamonds();
                            }

                            @Override
                            public void onFirstButtonClick() {
                                dialog.dismiss();
                                LoginActivity.startWithSource(StoreSuitItemActivity.this, "buy");
                            }

                            @Override
                            public void close() {

                            }
                        });
                        dialog.showIfNotAdded(StoreSuitItemActivity.this);
                    }

                    break;
                // 广告购买
                case 1:
                    showProgress();
                    binding.firstLayout.setAlpha(0.5f);
                    showRewardAd(buyItem.getAdId());
                    break;
                // 分享购买
                case 5:
                case 6:
                    // A new dialog is created on each tap and replaces the stored reference that
                    // onShareDetailResult and shareEvent later dismiss.
                    shareDialog = new ShareDialog();
                    shareDialog.setShareListener(share -> {
                        onShareSelected(share);
                    });
                    shareDialog.showIfNotAdded(this);
                    break;

            }
        }
    }

    /**
     * Undoes the progress and the dimming set by the buy paths; the ad failure, ad close and no-ad
     * cases all call it.
     */
    public final void resetBuyState() {
        dismissProgress();
        binding.firstLayout.setAlpha(1f);
    }

    /**
     * Builds a close button overlay on top of whatever activity ActivityUtils.getTopActivity() returns, which is usually
     * the ad screen. Any earlier overlay is removed first, so only one exists. If ActivityUtils.getTopActivity() returns
     * null, the view is built but never attached.
     */
    public final void showCloseAd() {
        if (isDestroyed()) {
            return;
        }
        if (adContainer != null) {
            removeAdView();
        }
        adContainer = new RelativeLayout(this);

        adContainer.setTag("getAdMinPlayTime");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        // The button sits at the top end, with margins and padding given in pt and converted
        // through AdaptScreenUtils so it scales with the screen.
        params.topMargin = AdaptScreenUtils.pt2Px(60.0F);
        params.rightMargin = AdaptScreenUtils.pt2Px(15.0F);
        TextView tvSkip = new TextView(this);
        tvSkip.setPadding(AdaptScreenUtils.pt2Px(10.0F), AdaptScreenUtils.pt2Px(3.0F), AdaptScreenUtils.pt2Px(10.0F), AdaptScreenUtils.pt2Px(3.0F));
        tvSkip.setTextColor(Color.WHITE);
        tvSkip.setGravity(Gravity.CENTER);
        tvSkip.setClickable(true);
        tvSkip.setBackground(getResources().getDrawable(2131165423));
        adContainer.addView(tvSkip, params);
        Activity activity = ActivityUtils.getTopActivity();
        Activity finalActivity = activity;
        if (activity != null) {
            // The overlay goes into the top activity's content, not this activity's, so it floats
            // above the ad screen.
            activity.addContentView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        tvSkip.setText("关闭");


        // The activity captured at build time is the one the button closes, even if the top
        // activity changes later.
        tvSkip.setOnClickListener(v -> {
            onAdCloseClick(finalActivity, v);
        });
    }
}
