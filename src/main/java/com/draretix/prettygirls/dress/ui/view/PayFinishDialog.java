/*
 * Shows the result of a recharge. The goods passed under "data" supplies the order medium count
 * for the title and the message, and the confirm button closes the dialog.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.PayFinishDialogBinding;
import com.draretix.prettygirls.dress.entity.Goods;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

public class PayFinishDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String tag = PayFinishDialog.class.getSimpleName();

    public PayFinishDialogBinding binding;
    /**
     * Null when no arguments carry goods; updateView then leaves the layout texts unchanged.
     */
    public Goods goods;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_button) {
            dismiss();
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
        return R.layout.pay_finish_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = PayFinishDialogBinding.bind(view);
        binding.confirmButton.setOnClickListener(this);
        readArguments();
        updateView();
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            goods = (Goods) arguments.getSerializable("data");
        }
    }

    /**
     * Both texts use the order medium count: a count of 60 gives the title "+60", and the same
     * number appears inside the message.
     */
    public final void updateView() {
        if (goods == null) {
            return;
        }
        binding.titleText.setText("+"+goods.getOrderMediumCount());
        binding.messageText.setText("本次充值获得"+goods.getOrderMediumCount()+"钻");


    }

}
