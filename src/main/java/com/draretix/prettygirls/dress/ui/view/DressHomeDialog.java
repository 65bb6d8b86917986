/*
 * Promotes another app. The a_button id opens that app's store page through a market: URI and
 * closes the dialog; image_view just closes it. updateView only attaches the click listener to the
 * image and text views.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.DressHomeDialogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

public class DressHomeDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = DressHomeDialog.class.getSimpleName();
    public DressHomeDialogBinding binding;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.a_button:
                // The market scheme is resolved by an installed store app, and the target is a
                // fixed package id.
                Uri uri = Uri.parse("market://details?id=" + "c.plus.plan.dresshome");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // If no activity can handle the intent, startActivity throws. The exception is
                // swallowed and the dialog stays open.
                try {
                    // NEW_TASK lets the store open in its own task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                    dismiss();
                } catch (Exception e) {
                }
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
        binding = DressHomeDialogBinding.bind(contentView);

        updateView();
    }

    public final void updateView() {
        binding.imageView.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
    }

    @Override
    public boolean handleBackKey() {
        return false;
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
        return R.layout.dress_home_dialog;
    }
}
