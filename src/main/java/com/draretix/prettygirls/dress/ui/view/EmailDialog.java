/*
 * Shows one mailbox message with an optional image and an action button whose behavior depends on
 * the attachment type. initView wires the close image and the action button. initData reads the
 * Email from "data", and updateView fills the title, body, button label and image, returning early
 * when no email was supplied. Type 0 closes the dialog, type 1 opens the message URL in a viewer,
 * and type 2 asks the listener to collect the attachment until it is marked collected.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.EmailDialogBinding;
import com.draretix.prettygirls.dress.entity.Email;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ArrayUtils;

public class EmailDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = EmailDialog.class.getSimpleName();
    public EmailDialogBinding binding;
    public Email email;

    public interface EmailActionListener {
        void close();
        void onAttachmentCollect();
    }

    public EmailActionListener listener;

    public final void initData() {
        Bundle args = getArguments();
        if (null != args) {
            email = (Email) args.getSerializable("data");
        }
    }

    public void setListener(EmailActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.a_button: {
                // Types are checked in the order 0, 1, 2. Any other value, or a type 2 attachment
                // already collected, falls to the final else and closes the dialog.
                if (email.getAttachType() == 0) {
                    dismiss();
                    return;
                }
                if (email.getAttachType() == 1) {
                    // If no installed app can open the URL, the call throws and the dialog closes
                    // instead; on success the dialog stays open beneath the opened activity.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(email.getUrl()));
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        dismiss();
                    }
                    return;
                }
                if (email.getAttachType() == 2 && !email.isAttachCollected()) {
                    // The dialog is not dismissed after this callback.
                    if (listener != null) {
                        listener.onAttachmentCollect();
                    }
                } else {
                    dismiss();
                }
            }
                break;
            case R.id.image_view:
                // close runs before dismiss when the close image is tapped.
                if (listener != null) {
                    listener.close();
                }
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
        binding = EmailDialogBinding.bind(contentView);
        binding.firstImage.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

        initData();
        updateView();
    }

    public final void updateView() {
        if (null == email) return;

        // The title goes into messageText and the content into titleText.
        binding.messageText.setText(email.getTitle());
        binding.titleText.setText(email.getContent());
        // Without a tab label, the button keeps the text from its layout.
        if (!StringUtils.isEmpty(email.getTab())) {
            binding.actionButton.setText(email.getTab());
        }
        if (ArrayUtils.isEmpty(email.getImages())) {
            binding.secondImage.setVisibility(View.GONE);
        } else {
            binding.secondImage.setVisibility(View.VISIBLE);
            // Only the first image is loaded; with three URLs, for example, the second and third
            // are ignored.
            Glide.with(getContext()).load(email.getImages()[0]).into(binding.secondImage);
        }
        // A collected attachment dims the button to half opacity. It stays clickable, and a tap
        // then closes the dialog.
        if (email.isAttachCollected()) {
            binding.actionButton.setAlpha(0.5f);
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
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.email_dialog;
    }
}
