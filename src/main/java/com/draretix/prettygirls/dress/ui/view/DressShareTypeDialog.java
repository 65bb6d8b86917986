/*
 * A bottom sheet for choosing a share type. The option_one id reports type 1 and option_two
 * reports type 2 to ShareTypeListener, while image_view closes the sheet. Choosing a type leaves
 * the dialog open, so closing is up to the listener or the close image. initView wires the views,
 * sizes the window to the full screen width at a fixed height, and colors the navigation bar.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.DressShareTypeDailogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.tool.ScreenUtils;

public class DressShareTypeDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = DressNameDialog.class.getSimpleName();
    public DressShareTypeDailogBinding binding;

    public interface ShareTypeListener {
        void onTypeSelected(int type);
    }
    public ShareTypeListener listener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.image_view:
                dismiss();
                break;
            case R.id.option_one:
                // The codes 1 and 2 are the only type values this dialog sends.
                if (listener != null) {
                    listener.onTypeSelected(1);
                }
                break;
            case R.id.option_two:
                if (listener != null) {
                    listener.onTypeSelected(2);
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
        binding = DressShareTypeDailogBinding.bind(contentView);

        binding.firstOption.setOnClickListener(this);
        binding.secondOption.setOnClickListener(this);
        binding.icon.setOnClickListener(this);

        AdaptScreenUtils.closeAdapt(getResources());
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Fixed height of 256 units is converted by AdaptScreenUtils.pt2Px, unlike the wrap-content dialogs.
        layoutParams.height = AdaptScreenUtils.pt2Px(256);
        // Bottom gravity places the sheet against the bottom edge of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);

        // Colors the navigation bar with a white color resource while the sheet is visible.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.navigationBarColor(com.kwad.sdk.R.color.white);
        mImmersionBar.init();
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
        return R.layout.dress_share_type_dailog;
    }

    @Override
    public boolean shouldUpdateWidthOnStart() {
        return false;
    }
}
