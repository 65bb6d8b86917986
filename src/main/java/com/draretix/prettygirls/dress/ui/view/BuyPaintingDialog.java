/*
 * Shows a purchase prompt for one Painting, with its icon, name and displayed price, and buys it
 * through BuyItemViewModel. Coin items are queried at once. Diamond items go through purchase,
 * which checks the session's diamond balance, and guests first see a login prompt that also lets
 * them buy directly. Query results flow from LiveData into onPurchaseResult, which deducts the
 * price locally when the response status is 1 and then reports to the Callback. A try option opens
 * a reward-video deep link, and a sticky TimedState event that matches this painting later
 * triggers Callback.onReward.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.BuyPaintingDialogBinding;
import com.draretix.prettygirls.dress.entity.BuyItem;
import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.entity.RewardVideoSchema;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.BuyResponse;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.activity.GoodsActivity;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.BuyItemViewModel;

import com.blankj.utilcode.util.StringUtils;
import app.event.TimedState;
import app.boot.UserSession;
import app.dialog.ShareCard;
import app.dialog.ShareMeta;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class BuyPaintingDialog extends AbsDialogFragment
        implements View.OnClickListener {
    public static final String TAG = BuyPaintingDialog.class.getSimpleName();

    /**
     * Told when the close control is tapped, before the dialog dismisses itself.
     */
    public interface CloseListener {
        void close();
    }

    /**
     * onSuccess and onError report purchase results; onReward reports a matching reward event from
     * onRewardEvent.
     */
    public interface Callback {
        void onSuccess(BuyResponse buyResponse);

        void onError(String msg);

        void onReward();
    }

    public Painting painting;
    public BuyPaintingDialogBinding binding;
    public Callback callback;
    public LoadingNoBgDialog loadingDialog;
    public BuyItemViewModel viewModel;
    public CloseListener closeListener;
    /**
     * Read from the "showTry" argument; decides in setupViews whether layout2 is visible.
     */
    public boolean showTry;

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return 2131427509;
    }

    @Override
    public boolean handleBackKey() {
        return false;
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
        switch (v.getId()) {
            case 2131232230: // 购买
                // Only coin (3) and diamond (2) items can be bought; any other type shows a toast.
                switch (painting.getBuyItem().getPriceType()) {
                    case 3:
                        loadingDialog.showIfNotAdded(getContext());
                        // layout1 is dimmed to 0.5 while the query runs, and onPurchaseResult
                        // restores it to full opacity.
                        binding.layout1.setAlpha(0.5f);
                        viewModel.queryDetail(painting.getBuyItem().getId());
                        break;
                    case 2:
                        // Logged-in users go straight to the balance check. Guests get a
                        // two-button prompt: the first button opens login with source "buy", and
                        // the second continues to purchase.
                        if (UserSession.getInstance().isLoggedIn()) {
                            purchase();
                        } else {
                            TwoBtnDialog twoBtnDialog = new TwoBtnDialog();
                            Bundle args = new Bundle();
                            args.putSerializable("data",
                                    new ShareMeta("游客登录", getString(2131820854), "前往登录", "直接购买"));
                            twoBtnDialog.setArguments(args);
                            twoBtnDialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                                @Override
                                public void onSecondButtonClick() {
                                    twoBtnDialog.dismiss();
                                    purchaseAfterLogin(BuyPaintingDialog.this);
                                }

                                @Override
                                public void onFirstButtonClick() {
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
                    default:
                        showToast("暂不支持购买");
                        break;
                }
                break;
            case 2131232320: // 看视频试用
                // The deep link is built from the painting id and type 5; onRewardEvent matches
                // that same 5 against retryCount.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(RewardVideoSchema.getSchema(painting.getId(), 5))));
                break;
            case 2131231496: // 关闭
                // The listener runs before the dismiss.
                if (closeListener != null) {
                    closeListener.close();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    private void onPurchaseResult(DataResult result) {
        // The loading dialog is dismissed only if it is showing, and with state loss allowed,
        // because results can arrive while the host is in the background.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        binding.layout1.setAlpha(1.0f);
        if (result.getRetCd() == 0) {
            if (result.getData() != null) {
                // The price is deducted locally only for retCd 0 with data whose status is 1.
                // onSuccess still runs for every retCd 0, whatever the status.
                if (((BuyResponse) result.getData()).getStatus() == 1) {
                    BuyItem buyItem = painting.getBuyItem();
                    int price;
                    // Same discount rule as purchase and setupViews: discountPrice when the
                    // discount is enabled, otherwise price.
                    if (buyItem.isDiscountEnable()) {
                        price = buyItem.getDiscountPrice();
                    } else {
                        price = buyItem.getPrice();
                    }
                    User user = UserSession.getInstance().getUser();
                    if (buyItem != null && user != null) {
                        switch (buyItem.getPriceType()) {
                            case 3:
                                UserSession.getInstance().deductCoins(price);
                                break;
                            case 2:
                                UserSession.getInstance().deductDiamonds(price);
                                break;
                        }
                    }
                }
            }
            if (callback != null) {
                callback.onSuccess((BuyResponse) result.getData());
            }
        } else {
            // An empty server message is replaced with a fixed resource string.
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                callback.onError(getString(2131820808));
            } else {
                callback.onError(result.getErrorMessage());
            }
        }
    }

    /**
     * Compares the effective price with the session diamond count. Example: price 30, discount 20
     * and 12 diamonds gives 20 > 12, so the recharge prompt says 8 diamonds are missing.
     */
    public final void purchase() {
        int target = painting.getBuyItem().getPrice();
        if (painting.getBuyItem().isDiscountEnable()) {
            target = painting.getBuyItem().getDiscountPrice();
        }
        // A balance equal to the price is enough to start the query.
        if (target <= UserSession.getInstance().getDiamondCount()) {
            loadingDialog.showIfNotAdded(getContext());
            binding.layout1.setAlpha(0.5f);
            viewModel.queryDetail(painting.getBuyItem().getId());
        } else {
            // 去充值
            OneBtnDialog oneBtnDialog = new OneBtnDialog();
            Bundle args = new Bundle();
            String des =
                    "还差" + (target - UserSession.getInstance().getDiamondCount()) + "个钻石才能解锁哦\n立即充值即可获得该商品~";
            args.putSerializable("data",
                    new ShareCard("钻石不足", des, "获取钻石"));
            oneBtnDialog.setArguments(args);
            oneBtnDialog.setListener(new OneBtnDialog.OneBtnListener() {
                @Override
                public void onConfirm() {
                    oneBtnDialog.dismiss();
                    // The prompt's confirm button leads to GoodsActivity.startLuckyWheel.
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
     * Static entry used by the guest prompt's second button.
     */
    public static void purchaseAfterLogin(BuyPaintingDialog dialog) {
        dialog.purchase();
    }

    /**
     * showTry defaults to false when the key is absent. setupViews dereferences painting, so the
     * "data" argument must be present.
     */
    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            painting = (Painting) args.getSerializable("data");
            showTry = args.getBoolean("showTry");
        }
    }

    public final void setupViews() {
        binding.image2.setOnClickListener(this);
        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        if (showTry) {
            binding.layout2.setVisibility(View.VISIBLE);
        } else {
            binding.layout2.setVisibility(View.GONE);
        }
        loadingDialog = new LoadingNoBgDialog();
        BuyItem buyItem = painting.getBuyItem();
        Glide.with(this).load(painting.getIcon()).into(binding.image3);
        binding.text2.setText(painting.getName());
        // Only types 2 and 3 set the currency icon and price; other types leave image1 and text1
        // untouched.
        switch (buyItem.getPriceType()) {
            case 3:
                binding.image1.setVisibility(View.VISIBLE);
                binding.image1.setImageResource(2131165773);
                if (buyItem.isDiscountEnable()) {
                    binding.text1.setText(String.valueOf(buyItem.getDiscountPrice()));
                } else {
                    binding.text1.setText(String.valueOf(buyItem.getPrice()));
                }
                break;
            case 2:
                binding.image1.setVisibility(View.VISIBLE);
                binding.image1.setImageResource(2131165787);
                if (buyItem.isDiscountEnable()) {
                    binding.text1.setText(String.valueOf(buyItem.getDiscountPrice()));
                } else {
                    binding.text1.setText(String.valueOf(buyItem.getPrice()));
                }
                break;
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = BuyPaintingDialogBinding.bind(view);
        readArguments();
        setupViews();
        viewModel = new ViewModelProvider(this).get(BuyItemViewModel.class);
        viewModel.getBuyResponseLiveData()
                .observe(getActivity(), new Observer<DataResult>() {
                    @Override
                    public void onChanged(DataResult result) {
                        onPurchaseResult(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky delivery means an event posted before registration still arrives. A reward counts
     * only when enabled is set, retryCount is 5 and timeout equals this painting's id; a disabled
     * event shows a toast instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRewardEvent(TimedState rewardEvent) {
        if (getActivity() == null || getActivity().isDestroyed() || !isAdded()) {
            return;
        }
        if (rewardEvent.enabled) {
            if (rewardEvent.retryCount == 5 && rewardEvent.timeout == painting.getId()) {
                if (callback != null) {
                    callback.onReward();
                }
            }
        } else {
            showToast("未完成任务获得体验机会哟~");
        }
    }
}
