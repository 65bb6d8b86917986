/*
 * Edits a dress's name. The current name arrives as the "data" string argument and fills the input
 * in advance; confirm reads the input back and passes it to DressNameListener. An empty name shows
 * a toast and returns, flag_image clears the input, and image_view closes the dialog. initData
 * must run before updateView, so that the input is filled from the argument.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.DressNameDialogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.StringUtils;

public class DressNameDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = DressNameDialog.class.getSimpleName();
    public DressNameDialogBinding binding;
    public String name;

    public interface DressNameListener {
        void onNameSubmit(String name);
    }

    public DressNameListener listener;

    public void setListener(DressNameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.confirm_button: {
                // The name field is overwritten with the typed text, replacing the value taken
                // from the argument.
                name = binding.nameInput.getText().toString();
                // StringUtils.isEmpty covers null and zero length, so a name made only of spaces
                // passes.
                if (StringUtils.isEmpty(name)) {
                    showToast("装扮名称不能为空");
                    return;
                }
                // The dialog is not dismissed after the listener call; without a listener, the
                // break leaves it open too.
                if (listener != null) {
                    listener.onNameSubmit(name);
                    return;
                }
            }
                break;
            case R.id.flag_image:
                // Setting null text clears the field.
                binding.nameInput.setText(null);
                break;
            case R.id.image_view:
                dismiss();
                break;
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        binding = DressNameDialogBinding.bind(contentView);
        initData();
        updateView();
    }

    public final void initData() {
        Bundle args = getArguments();
        if (null != args) {
            name = args.getString("data");
        }
    }

    public final void updateView() {
        // When the argument is absent, name is null and the input shows empty text.
        binding.nameInput.setText(name);
        binding.rightIcon.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.leftIcon.setOnClickListener(this);
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dress_name_dialog;
    }
}
