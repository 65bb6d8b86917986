/*
 * Shows a bottom share sheet that lays out the Share targets in one grid row and passes the tapped
 * target to shareListener. Two boolean arguments configure it: "data" shows bottomLayout and makes
 * the window taller, and "shareShowDy" switches the list from Share.all() to Share.allWithDy(). Of
 * the registered views, one click reaches moreClickListener and the other dismisses the dialog
 * with state loss allowed. Picking a target does not close the sheet.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.databinding.ShareDialogBinding;
import com.draretix.prettygirls.dress.entity.Share;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import app.dialog.ShareAdapter;
import app.tool.ScreenUtils;

public class ShareDialog extends AbsDialogFragment implements View.OnClickListener {

    public static final String TAG = ShareDialog.class.getSimpleName();
    public ShareDialogBinding binding;
    public ShareAdapter shareAdapter;
    public ShareDialog.OnMoreClickListener moreClickListener;
    public OnShareSelectedListener shareListener;
    /**
     * Read from the "data" argument; it decides both whether bottomLayout is visible and which
     * window height is used.
     */
    public boolean hasExtraOptions = false;
    /**
     * Read from the "shareShowDy" argument; it picks the share list.
     */
    public boolean showDyShare = false;

    /**
     * A share tap is dropped when no listener is set.
     */
    private void notifyShareSelected(Share share) {
        if (shareListener != null) {
            shareListener.onShareSelected(share);
        }
    }

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return 2131427941;
    }

    @Override
    public boolean shouldUpdateWidthOnStart() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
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
    public String getTagName() {
        return TAG;
    }

    public void setShareListener(OnShareSelectedListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setMoreClickListener(ShareDialog.OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public void onClick(View view) {
        // Raw view ids: one calls the optional more-options listener and the other dismisses the
        // sheet, allowing state loss.
        switch (view.getId()) {
            case 2131232305:
                if (moreClickListener != null) {
                    moreClickListener.onMoreClick();
                }
                break;
            case 2131231496:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = ShareDialogBinding.bind(view);
        binding.closeButton.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        if (getArguments() != null) {
            // Both flags stay false when an argument is missing or there are no arguments.
            hasExtraOptions = getArguments().getBoolean("data", false);
            showDyShare = getArguments().getBoolean("shareShowDy", false);
        }
        if (hasExtraOptions) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
        shareAdapter = new ShareAdapter(getContext());
        if (showDyShare) {
            shareAdapter.setShares(Share.allWithDy());
            // The column count equals the number of share entries, so every entry sits in one row.
            binding.shareGrid.setNumColumns(Share.allWithDy().size());
        } else {
            shareAdapter.setShares(Share.all());
            binding.shareGrid.setNumColumns(Share.all().size());
        }
        binding.shareGrid.setAdapter(shareAdapter);
        shareAdapter.setOnShareClickListener(share -> notifyShareSelected(share));
        // Width is the full screen. Height is 236dp plus the navigation bar when extra options are
        // shown and the bar is visible, and 235dp when the bar is hidden. Without extra options it
        // is 166dp, plus the bar when visible.
        ScreenUtils.adaptScreen(getResources());
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        if (hasExtraOptions) {
            if (BarUtils.isNavBarVisible(getActivity())) {
                layoutParams.height = ScreenUtils.dp2px(236) + BarUtils.getNavBarHeight();
            } else {
                layoutParams.height = ScreenUtils.dp2px(235);
            }
        } else {
            if (BarUtils.isNavBarVisible(getActivity())) {
                layoutParams.height = ScreenUtils.dp2px(166) + BarUtils.getNavBarHeight();
            } else {
                layoutParams.height = ScreenUtils.dp2px(166);
            }
        }
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
    }

    public interface OnShareSelectedListener {
        void onShareSelected(Share share);
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }
}
