/*
 * A loading indicator dialog. initView binds the layout, colours the star view's body and circle
 * with the same primary-dark colour and turns on path drawing. onStart then restarts the star
 * animation after a delay, and onStop stops it. Both lifecycle methods read binding, so initView
 * must run before the dialog starts. The base-class back-key and outside-touch hooks both return
 * false.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.R;
import com.draretix.prettygirls.dress.databinding.LoadingDialogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public class LoadingDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = LoadingDialog.class.getSimpleName();

    public LoadingDialogBinding binding;

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return 2131427814;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start the loading animation after a short delay
        ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // The task is scheduled on ThreadUtils' cached pool, not posted to the UI thread.
                // It runs once after the 200 ms delay given below, and restartAnimation receives
                // 1600. A throwable from it reaches onFail, which ignores it, as onSuccess ignores
                // the null result.
                binding.loadingStar.restartAnimation(1600);
                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(Throwable e1) {

            }
        }, 200, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onStop() {
        // The animation is stopped before delegating to the fragment's own onStop. binding must
        // already be set by initView here.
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
        // The binding is kept in a field because onStart and onStop use it after this method
        // returns.
        binding = LoadingDialogBinding.bind(root);
        binding.loadingStar.setViewColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
        binding.loadingStar.setCircleColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
        binding.loadingStar.setDrawPath(true);
    }
}
