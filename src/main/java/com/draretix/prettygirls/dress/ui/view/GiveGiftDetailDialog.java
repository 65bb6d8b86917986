/*
 * Shows the details of one Present read from the "data" argument: its icon, the count and icon of
 * its consume cost, and a hint whose wording depends on the consume type. initView binds the
 * layout, registers click handlers, loads the present and fills the views, in that order. A click
 * on info_layout reports onConfirm to the optional DetailListener and leaves the dialog open; a
 * click on onBack reports close and dismisses.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.GiveGiftDetailDialogBinding;
import com.draretix.prettygirls.dress.entity.Present;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import app.tool.ImageLoaderHelper;

public class GiveGiftDetailDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = GiveGiftDetailDialog.class.getSimpleName();


    public GiveGiftDetailDialogBinding binding;
    public Present present;

    public final void loadPresent() {
        Bundle bundle = getArguments();
        // Expects arguments carrying a serialized Present under "data". There is no null check
        // here, and updateView dereferences present and its consume right after.
        present = (Present) bundle.getSerializable("data");
    }

    public GiveGiftDetailDialog() {
    }

    public void setListener(DetailListener listener) {
        this.listener = listener;
    }

    public DetailListener listener;

    public interface DetailListener {
        void onConfirm();
        void close();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.onBack) {
            if (listener != null) {
                listener.close();
            }
            dismiss();
        } else if (id == R.id.info_layout) {
            // Confirm does not dismiss, so closing after a confirm is up to the listener's owner.
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }


    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        binding = GiveGiftDetailDialogBinding.bind(contentView);
        binding.imageView2.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        loadPresent();
        updateView();
    }

    public final void updateView() {
        binding.valueText.setText("赠送礼物");

        ImageLoaderHelper.loadImage(getContext(), binding.imageView3, present.getIcon());
        binding.titleText.setText(String.valueOf(present.getConsume().getCount()));
        Glide.with(getContext()).load(present.getConsume().getIcon()).into(binding.imageView);
        // Consume type 2 gets the coin wording; any other type falls through to the diamond
        // wording.
        if (present.getConsume().getType() == 2) {
            binding.subtitleText.setText("购买该礼物需花费金币哦~");
        } else {
            binding.subtitleText.setText("购买该礼物需花费钻石哦~");
        }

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
        return R.style.centerDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.give_gift_detail_dialog;
    }
}
