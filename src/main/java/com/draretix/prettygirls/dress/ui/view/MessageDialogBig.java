/*
 * Shows a large entry image and a labelled confirm button, both taken from a MessageDialogBigData
 * serialized under the "data" argument. Confirming notifies the optional listener, dismisses, and
 * then opens the data's URL. Type 1 opens it in WebViewActivity, and type 2 sends an ACTION_VIEW
 * intent. The image-view branch calls the listener's close instead. Here both the back-key and
 * outside-touch hooks return true, unlike the loading and message dialogs.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.MessageDialogBigBinding;
import com.draretix.prettygirls.dress.entity.MessageDialogBigData;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

import app.tool.ImageLoaderHelper;

public class MessageDialogBig extends AbsDialogFragment implements View.OnClickListener {
    public static final String TAG = MessageDialogBig.class.getSimpleName();

    public MessageDialogBigBinding binding;

    public MessageDialogBigData dialogData;

    public MessageDialogBigListener listener;

    @Override
    public int getThemeResId() {
        return 2131886368;
    }

    @Override
    public int getLayoutResId() {
        return 2131427844;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.confirm_button) {
            if(listener != null) {
                listener.onAction();
            }

            // For types other than 1 and 2, the tap only notifies the listener and dismisses.
            dismiss();

            // type 1 opens the in-app web view, type 2 an external browser
            int type = dialogData.getType();
            if(type == 1) {
                WebViewActivity.start(getContext(), dialogData.getUrl());
            } else if(type == 2) {
                // Any exception from parsing the URL or starting the intent is swallowed, for
                // example ActivityNotFoundException when no app can view the URI. Nothing is shown
                // to the user in that case.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(dialogData.getUrl());
                    intent.setData(content_url);
                    getContext().startActivity(intent);
                } catch (Exception e) {

                }
            }
        } else if(id == R.id.image_view) {
            // This path reports close rather than onAction, so a listener can tell closing apart
            // from confirming.
            if (listener != null) {
                listener.close();
            }
            dismiss();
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
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {
        binding = MessageDialogBigBinding.bind(root);
        binding.leftImage.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        loadArguments();
        updateView();
    }

    public final void loadArguments() {
        Bundle args = getArguments();
        // Without arguments dialogData stays null, and updateView then leaves the layout as
        // inflated.
        if(args != null) {
            dialogData = (MessageDialogBigData)args.getSerializable("data");
        }
    }

    public final void updateView() {
        if(dialogData == null) {
            return;
        }

        ImageLoaderHelper.loadImage(getContext(), binding.rightImage, dialogData.getEntryImg());
        binding.confirmButton.setText(dialogData.getButtonName());
    }

    public interface MessageDialogBigListener {
        /**
         * onAction fires on confirm before any navigation starts, and close fires on the
         * image-view tap.
         */
        public void onAction();
        public void close();
    }
}
