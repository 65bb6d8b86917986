/*
 * A blocking loading indicator managed through a single static instance. showProgress closes any
 * visible instance, then creates a new one and shows it; dismissProgress closes it. Touching
 * outside does not cancel it.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.LoadingBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

public class CommonProgressDialog extends AbsDialogFragment {
    public static final String TAG = LoadingDialog.class.getSimpleName();

    /**
     * Shared by all callers; only one progress dialog is tracked at a time.
     */
    public static CommonProgressDialog instance;

    public static void showProgress(Context context) {
        dismissProgress();

        instance = new CommonProgressDialog();
        instance.showIfNotAdded(context);
    }

    public static void dismissProgress() {
        // When the tracked dialog is not showing, nothing happens and the reference is kept.
        if (instance != null && instance.isShowing()) {
            // Allowing state loss lets this run even after the host has saved its state.
            instance.dismissAllowingStateLoss();
            instance = null;
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The binding result is discarded, because the layout needs no wiring.
        LoadingBinding.bind(contentView);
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
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.loading;
    }
}
