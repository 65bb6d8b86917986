/*
 * A small confirmation dialog. Its cancel and image taps dismiss it, and its confirm button opens
 * SettingActivity with the "TEENY_OPEN" marker and then dismisses it.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.TeenyDialogBinding;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

public class TeenyDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = TeenyDialog.class.getSimpleName();

    public TeenyDialogBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.teeny_dialog;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.Theme_DiaFragment;
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        binding = TeenyDialogBinding.bind(rootView);
        // All three views share one handler. onClick tells them apart by view id and ignores any
        // id it does not list.
        binding.button.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.image_view:
                this.dismiss();
                break;
            case R.id.confirm_button:
                // The activity is started before dismiss, while getActivity() still returns the
                // host.
                SettingActivity.startWithData(getActivity(), "TEENY_OPEN");
                this.dismiss();
                break;
        }
    }


}
