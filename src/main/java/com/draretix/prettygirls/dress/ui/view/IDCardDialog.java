/*
 * Collects a real name and an ID code, sends them for real-name verification through
 * UserViewModel, and reacts to the result. onClick checks that both fields are non-empty, shows a
 * global progress dialog and calls verifyIdCard. onVerifyResult, fed by an observer on the view
 * model's generic result, hides the progress. On success it dismisses, toasts and calls the
 * optional IdCardListener; otherwise it toasts the server's error message. Clicking card_image
 * notifies the optional CloseListener and dismisses, and outside touches do not close the form.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.IdCardDialogBinding;
import com.draretix.prettygirls.dress.entity.request.RequestIDCard;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.UserViewModel;

public class IDCardDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = IDCardDialog.class.getSimpleName();

    public CloseListener closeListener;

    public IdCardDialogBinding binding;
    public UserViewModel viewModel;

    public IDCardDialog() {
    }

    public void setSuccessListener(IdCardListener successListener) {
        this.successListener = successListener;
    }

    public IDCardDialog.IdCardListener successListener;

    public final void onVerifyResult(DataResult dataResult) {
        // Hidden before branching so it goes away on both outcomes.
        CommonProgressDialog.dismissProgress();
        if (dataResult.isSuccess()) {
            // Dismisses before the success listener runs, so the listener sees the dialog already
            // closing.
            dismiss();
            showToast("实名认证成功");
            if (successListener != null) {
                successListener.success();
            }
        } else {
            // The error message is shown as-is, with no fallback text.
            showToast(dataResult.getErrorMessage());
        }
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.card_image) {
            if (closeListener != null) {
                closeListener.close();
            }
            dismiss();
        } else if (id == R.id.action_button) {
            // idNumberInput is checked first, and its empty-field prompt asks for the real name.
            // Its text is sent below as realName, while nameInput's text becomes idCode.
            if (TextUtils.isEmpty(binding.idNumberInput.getText().toString())) {
                showToast("请输入真实姓名");
                return;
            }

            if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                showToast("请输入身份证号");
                return;
            }
            // Progress stays visible until the observer delivers a result to onVerifyResult.
            CommonProgressDialog.showProgress(getContext());
            RequestIDCard requestIDCard = new RequestIDCard();
            requestIDCard.setIdCode(binding.nameInput.getText().toString());
            requestIDCard.setRealName(binding.idNumberInput.getText().toString());
            viewModel.verifyIdCard(requestIDCard);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        binding = IdCardDialogBinding.bind(contentView);
        binding.cardImage.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Any DataResult posted to the generic result runs onVerifyResult, so this dialog reacts
        // to every result the view model publishes there.
        viewModel.getGenericResult().observe(this, new Observer<DataResult>() {
            @Override
            public void onChanged(DataResult result) {
                onVerifyResult(result);
            }
        });
    }


    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getThemeResId() {
        return R.style.centerDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.id_card_dialog;
    }

    public interface CloseListener {
        void close();
    }

    public interface IdCardListener {
        void success();
    }
}
