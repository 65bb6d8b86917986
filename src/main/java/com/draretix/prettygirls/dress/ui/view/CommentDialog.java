/*
 * Presents a two-action prompt and forwards the user's choice to CommentActionListener before
 * closing. A click on the confirm_button id triggers onSecondaryClick, text_view triggers
 * onPrimaryClick, and image_view just closes. In each case the listener, when set, runs before
 * dismiss. The listener is a public field with no setter, so the caller assigns it directly.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.CommentDialogBinding;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

public class CommentDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = MyDressDialog.class.getSimpleName();

    public CommentDialogBinding binding;
    public CommentActionListener listener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.confirm_button:
                if (listener != null) {
                    // Called before dismiss, so the listener sees the event before the dialog
                    // starts closing.
                    listener.onSecondaryClick();
                }
                dismiss();
                break;
            case R.id.text_view:
                if (listener != null) {
                    listener.onPrimaryClick();
                }
                dismiss();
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
        binding = CommentDialogBinding.bind(contentView);
        // Each of these views routes taps to onClick, which acts only on the ids listed in its
        // switch.
        binding.button.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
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
        return R.layout.comment_dialog;
    }

    public interface CommentActionListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }
}
