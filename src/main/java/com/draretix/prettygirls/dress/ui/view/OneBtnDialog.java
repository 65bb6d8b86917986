/*
 * Shows a one-button bottom dialog whose texts come from a ShareCard stored in the arguments under
 * "data". initView binds the views, reads the card and fills them. Taps go back to the caller
 * through OneBtnListener.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.OneBtnDialogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import app.dialog.ShareCard;

public class OneBtnDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String tag = OneBtnDialog.class.getSimpleName();

    public OneBtnDialogBinding binding;
    /**
     * Card read from the arguments; when it is null, the layout keeps its own texts and
     * visibility.
     */
    public ShareCard info;

    public void setListener(OneBtnListener listener) {
        this.listener = listener;
    }

    public OneBtnListener listener;

    /**
     * The close image notifies close and then dismisses. The confirm button only notifies
     * onConfirm and leaves the dialog open, so closing after confirm is up to the listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_view) {
            if (listener != null) {
                listener.close();
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.confirm_button) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public String getTagName() {
        return tag;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public boolean handleBackKey() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.BottomDialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.one_btn_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = OneBtnDialogBinding.bind(view);
        binding.imageView.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        readArguments();
        updateView();
    }

    /**
     * Maps the card onto the views: title to the second text view and link to the first. A
     * non-empty image path becomes the confirm button label; otherwise the button keeps its layout
     * text. The card's visible flag shows or hides the close image.
     */
    public final void updateView() {
        if (info == null) {
            return;
        }
        binding.secondTextView.setText(info.getTitle());
        binding.firstTextView.setText(info.getLink());
        if (!StringUtils.isEmpty(info.getImagePath())) {
            binding.confirmButton.setText(info.getImagePath());
        }

        if (info.isVisible()) {
            binding.imageView.setVisibility(View.VISIBLE);
        } else {
            binding.imageView.setVisibility(View.GONE);
        }
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            info = (ShareCard) arguments.getSerializable("data");
        }
    }

    public interface OneBtnListener {

        void onConfirm();

        void close();
    }
}
