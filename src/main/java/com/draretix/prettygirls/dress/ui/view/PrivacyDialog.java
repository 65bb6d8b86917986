/*
 * Shows the privacy notice as a bottom dialog that a touch outside cannot close. Two titles in the
 * text are tappable and open policy pages in DefaultWebViewActivity. The agree and cancel buttons
 * only report to PrivacyListener; neither closes the dialog here.
 */
package com.draretix.prettygirls.dress.ui.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.PrivacyDialogBinding;
import com.draretix.prettygirls.dress.ui.activity.DefaultWebViewActivity;
import com.draretix.prettygirls.dress.ui.base.AbsDialogFragment;

public class PrivacyDialog extends AbsDialogFragment implements View.OnClickListener {
    public static final String tag = PrivacyDialog.class.getSimpleName();

    public PrivacyDialogBinding binding;
    public PrivacyListener listener;

    public void setListener(PrivacyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.agree_button) {
            if (listener != null) {
                listener.onAgree();
            }
        } else if (id == R.id.cancel_button) {
            if (listener != null) {
                listener.onDecline();
            }
        }
    }

    @Override
    public String getTagName() {
        return tag;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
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
        return R.layout.privacy_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding = PrivacyDialogBinding.bind(view);
        binding.agreeButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        // The span offsets below are char indices into this exact string, so any edit before or
        // inside the titles must move them too. For example, offsets 12 to 18 cover the first
        // bracketed title together with both of its brackets.
        SpannableString ss = new SpannableString("本个人信息保护指引将通过《用户协议》" +
                "与《隐私政策》帮助你了解我们如何收集、处理个人信息。\n" +
                "1. 我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如网络设备硬件地址、日志信息，用于识别设备进行安全风控和自定义壁纸装扮信息找回。\n" +
                "2. 我们可能会申请存储权限，用于下载及缓存相关装扮素材文件。");
        // Each link pairs a ClickableSpan with a ForegroundColorSpan over the same range, so the
        // tappable text is also the colored text.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DefaultWebViewActivity.start(getActivity(), "http://www.dressup.example/service_policy.html");
            }
        }, 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimaryDark)), 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second link covers offsets 20 to 25 of the same string, with the same span flags.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                DefaultWebViewActivity.start(getActivity(), "http://www.dressup.example/privacy_policy.html");
            }
        }, 20, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimaryDark)), 20, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod must be set for the ClickableSpans to receive taps; without it the
        // text is colored but does nothing when tapped.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(ss);
    }

    /**
     * Called on each tap of agree or cancel; the listener decides whether the dialog closes.
     */
    public interface PrivacyListener {
        void onAgree();

        void onDecline();
    }
}
