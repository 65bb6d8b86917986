/*
 * A two-button dialog filled from a ShareMeta passed in the arguments: it shows the name, the
 * description and optional button labels. Both buttons and the close image report to the listener,
 * and only the close image dismisses the dialog.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.TwoBtnDialogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import app.dialog.ShareMeta;
import com.blankj.utilcode.util.StringUtils;

public class TwoBtnDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = TwoBtnDialog.class.getSimpleName();

    public TwoBtnDialogBinding binding;
    public TwoBtnDialog.OnTwoBtnActionListener listener;
    /**
     * Its icon and url strings are used as the labels of the first and second buttons.
     */
    public ShareMeta item;

    @Override
    public int getLayoutResId() {
        return R.layout.two_btn_dialog;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public int getThemeResId() {
        return R.style.Theme_DiaFragment;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        binding = TwoBtnDialogBinding.bind(rootView);
        binding.image.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        this.readArguments();
        this.updateView();
    }

    public final void readArguments() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Expects a ShareMeta under "data"; any other type throws ClassCastException.
            this.item = (ShareMeta) bundle.getSerializable("data");
        }
    }

    public void setListener(TwoBtnDialog.OnTwoBtnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.first_image:
                if (listener != null) {
                    listener.close();
                }
                this.dismissAllowingStateLoss();
                break;
            case R.id.first_btn:
                // Button taps do not dismiss the dialog; the listener must do that if needed.
                if (listener != null) {
                    listener.onFirstButtonClick();
                }
                break;
            case R.id.second_btn:
                if (listener != null) {
                    listener.onSecondButtonClick();
                }
                break;
        }
    }

    public final void updateView() {
        // Without arguments, the layout's default texts remain.
        if (item == null) {
            return;
        }

        binding.secondText.setText(item.getDescription());
        binding.firstText.setText(item.getName());

        // An empty or null string keeps the layout's default button text.
        if (!StringUtils.isEmpty(item.getIcon())) {
            binding.firstButton.setText(item.getIcon());
        }

        if (!StringUtils.isEmpty(item.getUrl())) {
            binding.secondButton.setText(item.getUrl());
        }
    }

    public interface OnTwoBtnActionListener {
        void close();
        void onFirstButtonClick();
        void onSecondButtonClick();
    }
}
