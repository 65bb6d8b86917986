/*
 * Shows a purchase prompt for one BuyItem taken from the "data" argument, fills its texts by price
 * type and handles a buy tap. Coin and diamond items go straight to BuyItemViewModel.queryDetail.
 * Ad items first play a reward video, and queryDetail runs from that video's onReward callback.
 * Every query result comes back through the view model's LiveData into onBuyResult, which reports
 * to the Callback. While a video plays, a floating close button sits on the current top activity,
 * and tapping it finishes that activity. An item still in its cooldown is only dismissed when
 * tapped.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.draretix.prettygirls.dress.databinding.BuyDialogBinding;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BuyItemViewModel;

import com.blankj.utilcode.util.StringUtils;

public class BuyDialog extends AbsDialogFragment
        implements View.OnClickListener {
    public static final String TAG = BuyDialog.class
            .getSimpleName();

    /**
     * Told after each buy tap, once onBuyClick has returned, whether or not a purchase was
     * actually started.
     */
    public interface OnBuyListener {

        void onBuy();
    }

    /**
     * Receives purchase outcomes: onSuccess with the response for retCd 0, onError with a message
     * for other codes or when a reward video fails to play.
     */
    public interface Callback {
        void onError(String msg);

        void onSuccess(BuyResponse buyResponse);
    }

    /**
     * Created in initView; shown before a coin or diamond query and dismissed in onBuyResult.
     */
    public LoadingNoBgDialog loadingDialog;
    public BuyItem buyItem;
    public OnBuyListener clickListener;
    public BuyDialogBinding binding;
    public BuyItemViewModel viewModel;
    /**
     * The overlay added by showCloseButton, kept so removeCloseButton can detach it; null while
     * none is attached.
     */
    public RelativeLayout closeButtonLayout;
    public Callback callback;
    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return 2131427507;
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The buy listener fires on every buy tap, even when onBuyClick returned early for a
        // missing item or an unfinished cooldown.
        switch (v.getId()) {
            case 2131232230: // 购买
                onBuyClick();
                if (clickListener != null) {
                    clickListener.onBuy();
                }
                break;
            case 2131231496: // 关闭
                dismissAllowingStateLoss();
                break;
        }
    }

    public final void onBuyClick() {
        if (buyItem == null) {
            return;
        }
        // Cooldown ends at updateAt plus coolTimeLeft, compared in milliseconds with
        // currentTimeMillis. Example: an end 2500 ms away gives 2500/1000+1 = 3. Because integer
        // division truncates toward zero and one is added, -500 ms still gives 0+1 = 1, so the
        // item counts as cooling until a full second past the end.
        long now = buyItem.getUpdateAt() + buyItem.getCoolTimeLeft() - System.currentTimeMillis();
        long cool = (now / 1000) + 1;
        // 冷却时间未结束
        if (cool > 0) {
            dismissAllowingStateLoss();
            return;
        }
        // Price types other than 1, 2 and 3 start nothing here.
        switch (buyItem.getPriceType()) {
            case 3: // 金币
            case 2: // 钻石
                loadingDialog.showIfNotAdded(getContext());
                viewModel.queryDetail(buyItem.getId());
                break;
            case 1: // 广告
                // The ad path shows no loading dialog; the query runs later from
                // rewardListener.onReward.
                showRewardAd(buyItem.getAdId());
                break;
        }
    }

    /**
     * Handles every value the view model posts. retCd 0 counts as success. Otherwise the server
     * message is passed on, or a fixed resource string when StringUtils.isEmpty rejects that message.
     */
    private void onBuyResult(DataResult result) {
        loadingDialog.dismiss();
        if (result.getRetCd() == 0) {
            if (callback != null) {
                callback.onSuccess((BuyResponse) result.getData());
            }
        } else {
            if (callback != null) {
                if (StringUtils.isEmpty(result.getErrorMessage())) {
                    callback.onError(getString(2131820808));
                } else {
                    callback.onError(result.getErrorMessage());
                }
            }
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    /**
     * Without arguments buyItem stays null, and both updateView and onBuyClick then return at
     * once.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            buyItem = (BuyItem) args.getSerializable("data");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Order matters: updateView needs the binding and the buyItem read just before it, and the
        // loading dialog and view model must exist before any buy tap reaches onBuyClick.
        binding = BuyDialogBinding.bind(view);
        binding.contentLayout.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        readArguments();
        updateView();
        loadingDialog = new LoadingNoBgDialog();
        // ViewModelProvider(this) scopes the view model to this dialog, so each dialog instance
        // gets its own.
        viewModel = new ViewModelProvider(this).get(BuyItemViewModel.class);
        // The observer is bound to the dialog's own lifecycle, so a result posted after the
        // dialog closes is not delivered to onBuyResult.
        viewModel.getBuyResponseLiveData()
                .observe(this, new Observer<DataResult>() {
                    @Override
                    public void onChanged(DataResult result) {
                        onBuyResult(result);
                    }
                });
    }

    /**
     * Drives the ad path: play start adds the floating close button, a play failure reports the
     * fixed error string, and onReward queries the item so its result reaches onBuyResult. End,
     * close and click events are ignored.
     */
    public ATRewardVideoAutoEventListener rewardListener = new ATRewardVideoAutoEventListener() {

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            onVideoPlayStarted(BuyDialog.this);
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError,
                                                ATAdInfo atAdInfo) {
            onVideoPlayFailed(BuyDialog.this);
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        }

        @Override
        public void onReward(ATAdInfo atAdInfo) {
            viewModel.queryDetail(buyItem.getId());
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        }
    };

    /**
     * Fills text1 to text3 and firstImage by price type; firstImage is hidden first and shown
     * again only for coin and diamond items.
     */
    public final void updateView() {
        if (buyItem == null) {
            return;
        }
        binding.firstImage.setVisibility(View.GONE);
        switch (buyItem.getPriceType()) {
            case 3: // 金币
                binding.firstImage.setVisibility(View.VISIBLE);
                binding.firstImage.setImageResource(2131165773);
                binding.text3.setText(2131821334);
                binding.text2.setText(2131821335);
                binding.text1.setText(String.valueOf(buyItem.getPrice()));
                break;
            case 2: // 钻石
                binding.firstImage.setVisibility(View.VISIBLE);
                binding.firstImage.setImageResource(2131165787);
                binding.text3.setText(2131821334);
                binding.text2.setText(2131821336);
                binding.text1.setText(String.valueOf(buyItem.getPrice()));
                break;
            case 1: // 广告
                // Same cooldown arithmetic as onBuyClick, so the text shown and the buy-tap
                // behaviour agree on whether the item is cooling.
                long now =
                        buyItem.getUpdateAt() + buyItem.getCoolTimeLeft() - System.currentTimeMillis();
                long cool = (now / 1000) + 1;
                // 冷却时间未结束
                if (cool > 0) {
                    binding.text3.setText(getString(2131821344));
                    // The remaining whole seconds, for example 3, are formatted into the resource
                    // string.
                    binding.text2.setText(String.format(getString(2131821345), cool));
                    binding.text1.setText(getString(2131821172));
                } else {
                    // text3 shows pricePaid against price; text2 shows what is left, for example
                    // price 5 and pricePaid 2 give 3, or a fixed string when nothing has been paid
                    // yet.
                    binding.text3.setText(String.format(getString(2131821081), buyItem.getPricePaid(), buyItem.getPrice()));
                    if(buyItem.getPricePaid()==0) {
                        binding.text2.setText(2131821083);
                    }else{
                        binding.text2.setText(String.format(getString(2131821082), buyItem.getPrice() - buyItem.getPricePaid()));
                    }
                    binding.text1.setText(getString(2131821080));
                }
                break;
            // Type 5 sets the texts only while cooling; once the cooldown is over, the texts are
            // left as they are.
            case 5:
                long remaining =
                        (buyItem.getUpdateAt() + buyItem.getCoolTimeLeft() - System.currentTimeMillis()) / 1000 + 1;
                // 冷却时间未结束
                if (remaining > 0) {
                    binding.text3.setText(getString(2131821344));
                    binding.text2.setText(String.format(getString(2131821345), remaining));
                    binding.text1.setText(getString(2131821172));
                }
                break;
        }
    }

    /**
     * Skips an activity that is already destroyed or finishing; otherwise detaches the overlay
     * before finishing the activity.
     */
    private void closeActivity(Activity activity, View closeButton) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeCloseButton();
        activity.finish();
    }

    public final void showCloseButton() {
        if (!isAdded()) {
            return;
        }
        // An earlier overlay is removed first, so repeated play-start events leave a single
        // button.
        if (closeButtonLayout != null) {
            removeCloseButton();
        }
        closeButtonLayout = new RelativeLayout(getContext());
        closeButtonLayout.setTag("getAdMinPlayTime");
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        // Margins and padding are converted from pt with AdaptScreenUtils.pt2Px, so they scale
        // with the adapted screen.
        buttonParams.topMargin = AdaptScreenUtils.pt2Px(60.0F);
        buttonParams.rightMargin = AdaptScreenUtils.pt2Px(15.0F);
        TextView closeButton = new TextView(getContext());
        closeButton.setPadding(AdaptScreenUtils.pt2Px(10.0F), AdaptScreenUtils.pt2Px(3.0F),
                AdaptScreenUtils.pt2Px(10.0F), AdaptScreenUtils.pt2Px(3.0F));
        closeButton.setTextColor(Color.WHITE);
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setClickable(true);
        closeButton.setBackground(getResources().getDrawable(2131165423));
        closeButtonLayout.addView(closeButton, buttonParams);
        // 加到当前顶层 Activity 上
        Activity activity = ActivityUtils.getTopActivity();
        // With no top activity, the layout is built but never attached, and a later
        // removeCloseButton stops at the parent check.
        if (activity != null) {
            activity.addContentView(closeButtonLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        closeButton.setText("关闭");
        // The lambda keeps the activity found here, so a tap finishes that activity even if
        // another one is on top by then.
        closeButton.setOnClickListener(v -> closeActivity(activity, v));
    }

    /**
     * Sends the same fixed error string that onBuyResult uses when the server message is empty.
     */
    public final void notifyFailure() {
        if (callback != null) {
            callback.onError(getString(2131820808));
        }
    }

    /**
     * Needs the dialog to be added. The field is cleared only after a successful removal, so a
     * layout that never got a parent stays referenced.
     */
    public final void removeCloseButton() {
        if (!isAdded()) {
            return;
        }
        if (closeButtonLayout != null) {
            if (closeButtonLayout.getParent() == null) {
                return;
            }
            ViewGroup parent = (ViewGroup) closeButtonLayout.getParent();
            if (parent != null) {
                parent.removeView(closeButtonLayout);
                closeButtonLayout = null;
            }
        }
    }

    public final void showRewardAd(String adId) {
        // The video plays only when the SDK reports one ready for the placement, with
        // rewardListener receiving its events; otherwise a toast says no video is available.
        if (ATRewardVideoAutoAd.isAdReady("YOUR_PLACEMENT_ID")) {
            ATRewardVideoAutoAd.show(getActivity(), "YOUR_PLACEMENT_ID", rewardListener);
        } else {
            showToast("暂时没有激励视频可观看");
        }
    }

    /**
     * Static helpers that forward to instance members; rewardListener calls onVideoPlayStarted and
     * onVideoPlayFailed through them.
     */
    public static BuyItem getBuyItem(BuyDialog buyDialog) {
        return buyDialog.buyItem;
    }

    public static BuyItemViewModel getViewModel(BuyDialog buyDialog) {
        return buyDialog.viewModel;
    }

    public static void onVideoPlayFailed(BuyDialog buyDialog) {
        buyDialog.notifyFailure();
    }

    public static void onVideoPlayStarted(BuyDialog buyDialog) {
        buyDialog.showCloseButton();
    }

}
