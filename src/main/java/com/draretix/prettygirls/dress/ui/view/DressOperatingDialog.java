/*
 * A small action menu anchored near the top-right corner of the screen that forwards each option
 * to DressOperatingListener without closing itself. Clicks are routed by view id: text_view1 calls
 * onPrimaryAction, text_view2 calls onTertiaryAction, and text_view3 calls onSecondaryAction.
 * listener is a public field that the caller assigns; with none set, taps do nothing.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.DressOperatingDialogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;

public class DressOperatingDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = DressOperatingDialog.class.getSimpleName();

    public DressOperatingDialogBinding binding;
    public DressOperatingListener listener;

    public interface DressOperatingListener {
        void onPrimaryAction();
        void onSecondaryAction();
        void onTertiaryAction();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.text_view1:
                if (listener != null) {
                    listener.onPrimaryAction();
                }
                break;
            // The mapping crosses: text_view2 goes to the tertiary callback and text_view3 to the
            // secondary one, so the callback order does not follow the id numbers.
            case R.id.text_view2:
                if (listener != null) {
                    listener.onTertiaryAction();
                }
                break;
            case R.id.text_view3:
                if (listener != null) {
                    listener.onSecondaryAction();
                }
                break;
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        binding = DressOperatingDialogBinding.bind(contentView);

        AdaptScreenUtils.closeAdapt(getContext().getResources());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With END|TOP gravity, x is an inset from the end edge and y from the top, here 15 and 54
        // units, each converted by pt2Px.
        window.setGravity(Gravity.END | Gravity.TOP);
        layoutParams.x = AdaptScreenUtils.pt2Px(15);
        layoutParams.y = AdaptScreenUtils.pt2Px(54);
        // The width is a fixed 127 units, and the height wraps the options.
        layoutParams.width = AdaptScreenUtils.pt2Px(127);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);

        binding.optionOne.setOnClickListener(this);
        binding.header.setOnClickListener(this);
        binding.optionTwo.setOnClickListener(this);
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
        return 2131886373;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dress_operating_dialog;
    }

    @Override
    public boolean shouldUpdateWidthOnStart() {
        return false;
    }
}
