/*
 * The same loading indicator as LoadingDialog, sharing its layout and binding class but returning
 * a different theme value. After onStart it posts the animation restart to the UI thread with a
 * 200 ms delay, and onStop stops the animation. The view has to be bound in initView before either
 * lifecycle method runs.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.R;
import com.draretix.prettygirls.dress.databinding.LoadingDialogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.ViewUtils;

public class LoadingNoBgDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = LoadingDialog.class.getSimpleName();

    public LoadingDialogBinding binding;

    @Override
    public int getThemeResId() {
        return 2131886373;
    }

    @Override
    public int getLayoutResId() {
        return 2131427814;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start the loading animation after a short delay, if still attached
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // isAdded covers a dialog that was removed during the 200 ms wait, so the restart
                // only runs while the fragment is still attached.
                if(isAdded()) {
                    binding.loadingStar.restartAnimation(1600);
                }
            }
        }, 200);
    }

    @Override
    public void onStop() {
        binding.loadingStar.stopAnimation();
        super.onStop();
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public boolean shouldUpdateWidthOnStart() {
        return false;
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {
        // The delayed runnable and onStop both reach the star view through this binding.
        binding = LoadingDialogBinding.bind(root);
        binding.loadingStar.setViewColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
        binding.loadingStar.setCircleColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
        binding.loadingStar.setDrawPath(true);
    }
}
