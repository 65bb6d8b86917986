/*
 * Runs the purchase of one Goods item from a bottom dialog and reports the outcome through
 * PayListener. A wx-order result stores its out_trade_no and hands the order to LoginManager.pay.
 * An IntPair event from EventBus then either submits that trade number or reports failure. An
 * order-detail result credits its medium count to UserSession and reports success. outTradeNo and
 * resultCode carry state between these steps, so the order result has to arrive before the event
 * that submits it.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.PayDialogBinding;
import com.draretix.prettygirls.dress.entity.Goods;
import com.draretix.prettygirls.dress.entity.OrderDetail;
import com.draretix.prettygirls.dress.entity.WxOrder;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.GoodsViewModel;

import app.event.IntPair;
import app.boot.UserSession;
import app.tool.AnalyticsHelper;
import app.login.LoginManager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class PayDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String tag = PayDialog.class.getSimpleName();

    public GoodsViewModel viewModel;
    public PayDialogBinding binding;

    public Goods goods;
    /**
     * First value of the last payment event, passed on from handlePayDetail; 0 until an event
     * arrives.
     */
    public int resultCode;
    /**
     * Trade number from the last successful wx-order result, used by payEvent when submitting;
     * null before such a result.
     */
    public String outTradeNo;

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    public PayListener listener;
    public LoadingDialog loadingDialog;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_view) {
            dismiss();
        } else if (id == R.id.pay_button) {
            // The loading dialog stays up until a detail result, a failed order result or a
            // failure event dismisses it.
            loadingDialog.showIfNotAdded(getContext());
            viewModel.loadOrderDetail(goods.getId());
        }
    }

    @Override
    public String getTagName() {
        return tag;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.BottomDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pay_dialog;
    }

    @Override
    public boolean shouldUpdateWidthOnStart() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = PayDialogBinding.bind(view);
        AdaptScreenUtils.closeAdapt(getResources());
        binding.closeImage.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);

        AdaptScreenUtils.closeAdapt(getResources());

        // Stretches the window to the full screen width and pins it to the bottom edge; initView
        // sets both width and height itself.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = app.tool.ScreenUtils.getScreenWidth();

        // The window is 194 units tall, plus the value of BarUtils.getNavBarHeight() when BarUtils.isNavBarVisible() holds for the
        // activity.
        if (BarUtils.isNavBarVisible(getActivity())) {
            params.height = AdaptScreenUtils.pt2Px(194.0F) + BarUtils.getNavBarHeight();
        } else {
            params.height = AdaptScreenUtils.pt2Px(194.0F);
        }
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.init();

        readArguments();
        updateView();

        viewModel = new ViewModelProvider(this).get(GoodsViewModel.class);
        viewModel.getWxOrderResult().observe(this, result -> this.handleWxOrder(result));
        viewModel.getOrderDetailResult().observe(this, result -> this.handlePayDetail(result));
        loadingDialog = new LoadingDialog();
        // Paired with the unregister in onDestroy; payEvent receives events only between the two.
        EventBus.getDefault().register(this);
    }

    /**
     * Dismisses the loading dialog first. retCd 0 with non-null data counts as success: the
     * detail's medium count is added to the user's diamonds before the listener gets onPaySuccess
     * with resultCode. Anything else reports onPayFailed with resultCode.
     */
    private void handlePayDetail(DataResult result) {
        loadingDialog.dismiss();
        if (result.getRetCd() == 0 && result.getData() != null) {
            UserSession.getInstance().addDiamonds(((OrderDetail) result.getData()).getMedium());
            if (listener != null) {
                listener.onPaySuccess(resultCode, (OrderDetail) result.getData());
            }
        } else {
            if (listener != null) {
                listener.onPayFailed(resultCode);
            }
        }
    }

    /**
     * On retCd 0 with data, keeps the trade number, logs wx_order_open and starts payment, leaving
     * the loading dialog up. Otherwise it dismisses the loading dialog and reports failure with
     * code 0.
     */
    private void handleWxOrder(DataResult result) {
        if (result.getRetCd() == 0 && result.getData() != null) {
            outTradeNo = ((WxOrder) result.getData()).getOut_trade_no();
            new HashMap<>().put("goods_id", goods.getId());
            AnalyticsHelper.onEvent("wx_order_open");
            LoginManager.getInstance().pay(((WxOrder) result.getData()));
        } else {
            loadingDialog.dismiss();
            if (listener != null) {
                listener.onPayFailed(0);
            }
        }
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            goods = (Goods) arguments.getSerializable("data");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Delivered on the main thread. The first value is kept as resultCode. A second value of 0
     * submits the stored trade number; 1 dismisses the loading dialog and reports failure with the
     * first value. Any other second value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(IntPair result) {
        this.resultCode = result.first;
        if (result.second == 0) {
            viewModel.submitOrder(outTradeNo);
        } else if (result.second == 1) {
            loadingDialog.dismiss();
            if (listener != null) {
                listener.onPayFailed(result.first);
            }
        }
    }

    /**
     * Shows the goods name, with the gift label in parentheses when there is one: name A with
     * label B gives "A(B)". Then it shows the amount line built around the money label.
     */
    public final void updateView() {
        if (goods == null) {
            return;
        }
        if (StringUtils.isEmpty(goods.getGiftLabel())) {
            binding.descriptionText.setText(goods.getName());

        } else {
            binding.descriptionText.setText(goods.getName() + "(" + goods.getGiftLabel() + ")");
        }

        binding.amountText.setText("需支付金额：" + goods.getMoneyLabel() + "元");
    }

    /**
     * code is resultCode from the last payment event, or 0 when the order request itself failed.
     */
    public interface PayListener {
        void onPaySuccess(int code, OrderDetail orderDetail);

        void onPayFailed(int code);
    }
}
