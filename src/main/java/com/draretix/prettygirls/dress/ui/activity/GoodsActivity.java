/*
 * Store screen that lists purchasable goods in a banner pager and a grid, shows coin and diamond
 * balances, and takes payment through PayDialog. onResume calls createWxOrder on the view model
 * and re-reads the balances, and each goods result fills both adapters. A successful payment
 * records the order and its time, refreshes balances and shows a finish dialog. A grid tap within
 * the next minute first asks for confirmation before paying again. When the stored isTeenyOpen
 * flag is set, a TeenyFragment is put into the frame layout.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.GoodsActivityBinding;
import com.draretix.prettygirls.dress.entity.Goods;
import com.draretix.prettygirls.dress.entity.OrderDetail;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.GoodsResponse;
import com.draretix.prettygirls.dress.ui.adapter.GoodsBannerAdapter;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.fragment.TeenyFragment;
import com.draretix.prettygirls.dress.ui.view.PayDialog;
import com.draretix.prettygirls.dress.ui.view.PayFinishDialog;
import com.draretix.prettygirls.dress.ui.view.TwoBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.GoodsViewModel;

import app.boot.UserSession;
import app.dialog.GoodsAdapter;
import app.dialog.ShareMeta;
import com.blankj.utilcode.util.AdaptScreenUtils;

public class GoodsActivity extends BaseActivity {

    public GoodsViewModel viewModel;
    public GoodsActivityBinding binding;
    public GoodsBannerAdapter bannerAdapter;
    public GoodsAdapter goodsAdapter;
    /**
     * Milliseconds of the last successful payment. 0 means none yet.
     */
    public long lastPayTime = 0;
    /**
     * Order of the last successful payment made in this activity. Its medium count is quoted in
     * the repeat-payment prompt, and null skips that prompt.
     */
    public OrderDetail orderDetail;
    /**
     * Read only in onCreate, so a change to the stored flag takes effect the next time the screen
     * opens.
     */
    public boolean teenyOpen;

    @Override
    public void finish() {
        super.finish();
        // Exit transition that pairs with the enter transition set in onCreate. It is called after
        // super.finish() so that it applies to this closing.
        overridePendingTransition(2130772041, 2130772045);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(2130772046, 2130772041);
        binding = GoodsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = getViewModel(GoodsViewModel.class);
        userViewModel.getUserResult().observe(this, this::onAccountChanged);
        viewModel.getGoodsResult().observe(this, this::onGoodsLoaded);
        // Read from the default MMKV storage. It is false when the key was never written.
        teenyOpen = MMKV.defaultMMKV().decodeBool("isTeenyOpen", false);
        if (teenyOpen) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            // commitNow attaches the fragment synchronously, so it is in place before onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, TeenyFragment.newInstance()).commitNow();
        } else {
            binding.frameLayout.setVisibility(View.GONE);
        }
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. The request repeats whenever the screen
        // returns to the front, for example after the settings screen.
        viewModel.createWxOrder();
        updateBalanceText();
    }

    public final void bindClickListeners() {
        binding.imageView.setOnClickListener(this::onCloseClick);
        binding.titleText.setOnClickListener(this::openCustomerService);
    }

    private void openCustomerService(View view) {
        SettingActivity.startWithData(this, "ORDER");
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The result's payload is not used. The callback only triggers a fresh read of the balances.
     */
    private void onAccountChanged(DataResult<?> account) {
        updateBalanceText();
    }

    /**
     * Reads balances from the shared UserSession rather than from any observed result, so whatever
     * last updated the session is what is shown.
     */
    public final void updateBalanceText() {
        binding.tabTextView2.setText(String.valueOf(UserSession.getInstance().getDiamondCount()));
        binding.tabTextView.setText(String.valueOf(UserSession.getInstance().getCoinCount()));
    }

    private void onGoodsLoaded(DataResult<GoodsResponse> goodsResult) {
        // Any non-zero code shows a string resource as a toast and leaves the current lists as
        // they were.
        if (goodsResult.getRetCd() == 0) {
            showGoods(goodsResult.getData());
        } else {
            showToast(getString(2131821197));
        }
    }

    /**
     * Both adapters and their click listeners are created only once. Later results only replace
     * their items.
     */
    public final void showGoods(GoodsResponse goodsData) {
        if (bannerAdapter == null) {
            bannerAdapter = new GoodsBannerAdapter(this);
            binding.viewPager.setAdapter(bannerAdapter);
            bannerAdapter.setOnItemClickListener((pos, data) -> onBannerGoodsClick(pos, data));
        }
        bannerAdapter.setItems(goodsData.getGoodsCards());
        bannerAdapter.notifyDataSetChanged();
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsAdapter((this));
            binding.gridView.setAdapter(goodsAdapter);
            goodsAdapter.setOnGoodsClickListener((pos, data) -> onGoodsItemClick(pos, data));
        }
        ViewGroup.LayoutParams layoutParams = binding.gridView.getLayoutParams();
        AdaptScreenUtils.closeAdapt(getResources());
        // With a null item list the grid keeps its previous height.
        if (goodsData.getGoodsItems() != null) {
            // Two items per row, rounded up, 216 units per row; 5 items give (5+1)/2 = 3 rows =
            // 648 before conversion by AdaptScreenUtils.pt2Px.
            layoutParams.height = AdaptScreenUtils.pt2Px(((goodsData.getGoodsItems().size() + 1) / 2) * 216);
        }
        goodsAdapter.setGoods(goodsData.getGoodsItems());
        goodsAdapter.notifyDataSetChanged();
    }

    private void onBannerGoodsClick(int pos, Goods data) {
        showPayDialog(data);
    }

    private void onGoodsItemClick(int pos, Goods data) {
        // The prompt appears only after a payment has succeeded here less than 60 000 ms ago. A
        // tap 45 s after paying prompts, while one 61 s after opens PayDialog directly. Banner
        // taps never prompt.
        if (orderDetail != null && System.currentTimeMillis() - lastPayTime < 60 * 1000) {
            TwoBtnDialog dialog = new TwoBtnDialog();
            Bundle bundle = new Bundle();
            String alterMessage = "你刚刚充值的" + orderDetail.getMedium() + "钻石已到账，请确认是否再次充值";
            ShareMeta meta = new ShareMeta("重复付款提醒", alterMessage, "取消", "再次充值");
            bundle.putSerializable("data", meta);
            dialog.setArguments(bundle);
            dialog.setListener(new TwoBtnDialog.OnTwoBtnActionListener() {
                @Override
                public void close() {
                }

                @Override
                public void onSecondButtonClick() {
                    dialog.dismiss();
                    GoodsActivity.this.showPayDialog(data);
                }

                @Override
                public void onFirstButtonClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.showIfNotAdded(this);
        } else {
            showPayDialog(data);
        }
    }

    /**
     * Passes the goods to the dialog as a serializable argument. A failure only shows a toast and
     * leaves the dialog open, while a success closes it and runs the follow-up steps.
     */
    public final void showPayDialog(Goods data) {
        PayDialog payDialog = new PayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        payDialog.setArguments(bundle);
        payDialog.setListener(new PayDialog.PayListener() {
            @Override
            public void onPayFailed(int pos) {
                showMessage(GoodsActivity.this, getString(2131821180));
            }

            @Override
            public void onPaySuccess(int pos, OrderDetail orderDetail) {
                payDialog.dismiss();
                getViewModel(GoodsActivity.this).createWxOrder();
                // The paid medium count is copied onto the goods before the finish dialog is
                // built, because that dialog receives these goods as its argument.
                data.setOrderMediumCount(orderDetail.getMedium());
                refreshBalance(GoodsActivity.this);
                showPayFinish(GoodsActivity.this, data);
                // The time and the order stored here enable the repeat-payment prompt in
                // onGoodsItemClick for the next minute.
                setLastPayTime(GoodsActivity.this, System.currentTimeMillis());
                setOrderDetail(GoodsActivity.this, orderDetail);
            }
        });
        payDialog.showIfNotAdded(this);
    }

    public final void showPayFinishDialog(Goods data) {
        PayFinishDialog payFinishDialog = new PayFinishDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        payFinishDialog.setArguments(bundle);
        payFinishDialog.showIfNotAdded(GoodsActivity.this);
    }

    /**
     * Static helpers used from the PayDialog listener. Each one stores, reads or calls one member
     * of the given activity, and the setters return the value they stored.
     */
    public static OrderDetail setOrderDetail(GoodsActivity goodsActivity, OrderDetail orderDetail) {
        goodsActivity.orderDetail = orderDetail;
        return orderDetail;
    }

    public static long setLastPayTime(GoodsActivity goodsActivity, long currentTimeMillis) {
        goodsActivity.lastPayTime = currentTimeMillis;
        return currentTimeMillis;
    }

    public static void showPayFinish(GoodsActivity goodsActivity, Goods data) {
        goodsActivity.showPayFinishDialog(data);
    }

    public static void refreshBalance(GoodsActivity goodsActivity) {
        goodsActivity.updateBalanceText();
    }

    public static GoodsViewModel getViewModel(GoodsActivity goodsActivity) {
        return goodsActivity.viewModel;
    }

    public static void showMessage(GoodsActivity goodsActivity, String pay_me_fail) {
        goodsActivity.showToast(pay_me_fail);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for a context that is not an Activity, and swallows any failure
     * to start.
     */
    public static void startLuckyWheel(final Context activity) {
        try {
            final Intent starter = new Intent(activity, LuckyWheelActivity.class);
            if (!(activity instanceof Activity)) {
                starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(starter);
        } catch (final Exception e) {
            //ignored
        }
    }

}
