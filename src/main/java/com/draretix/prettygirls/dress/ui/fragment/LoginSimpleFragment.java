/*
 * Builds a login screen with a phone-number field, a tappable agreement text and an agree toggle
 * that gates every sign-in button except R.id.visitor_btn. onActivityCreated reads the source
 * argument, wires the views through initViews and embeds a LoginFragment in the child container.
 * Clicks arrive in onClick, which either plays the shaking agreement prompt or starts a login path
 * and records it in loginType. When no token is stored, a path first calls userViewModel.reset()
 * and resumes from the status 5 event in onLoginEvent, which reads loginType to pick the same path
 * again.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.LoginSimpleFragmentBinding;
import com.draretix.prettygirls.dress.entity.Global;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.SmsActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.CommonProgressDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.LoginViewModel;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import app.share.AwemeShareHelper;
import app.boot.UserSession;
import app.dialog.ShareCard;
import app.tool.AnalyticsHelper;
import app.tool.NetworkUtil;
import app.event.LoginRequest;
import app.login.LoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener; initViews registers nine views with it, and onClick tells them
 * apart by view id.
 */
public class LoginSimpleFragment extends BaseFragment implements View.OnClickListener {

    private LoginSimpleFragmentBinding binding;
    private LoginViewModel loginViewModel;

    /**
     * Login path in progress: 1 for R.id.mobile_true_btn, 4 for R.id.qq_btn, 10 for
     * R.id.wechat_btn, and -1 after the guest dialog's confirm. It starts at 0, which the status 3
     * and 5 branches of onLoginEvent treat as having no path-specific step.
     */
    private int loginType;
    /**
     * Created on first use in showGuestDialog and then reused, so its listener is attached only
     * once.
     */
    private OneBtnDialog tipDialog;
    /**
     * Starts false and flips on each tap of the flag or arrow image; the gated buttons check it
     * before doing anything else.
     */
    private boolean agreedToProtocol;
    private LoginActivity loginActivity;
    /**
     * The "splash" default is overwritten in onActivityCreated by the "source" argument, which may
     * be null if the bundle lacks that key.
     */
    private String source = "splash";
    private ValueAnimator marginAnimator;
    /**
     * The subtitle's own params object, captured once in initViews; the animator mutates it in
     * place and reapplies it on every frame.
     */
    private ConstraintLayout.LayoutParams animatedLayoutParams;
    private boolean isGuestAllowed = false;
    /**
     * Keeps source in the arguments bundle so it survives recreation; onActivityCreated reads it
     * back and hands the same bundle to the child LoginFragment.
     */
    public static LoginSimpleFragment newInstance(String source) {
        LoginSimpleFragment fragment = new LoginSimpleFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static so it needs no fragment state; the spans it sets hold their own URLs and open them
     * through the application context.
     */
    public static SpannableString buildAgreementText() {
        String operatorLabel;
        String operatorUrl;
        // Only network types 1, 2 and 3 add an operator clause with its own link; getNetworkType
        // is queried again for each comparison.
        if (NetworkUtil.getNetworkType() == 1) {
            operatorLabel = "《中国移动认证服务条款》";
            operatorUrl = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (NetworkUtil.getNetworkType() == 2) {
            operatorLabel = "《中国联通认证服务条款》";
            operatorUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (NetworkUtil.getNetworkType() == 3) {
            operatorLabel = "《中国电信认证服务条款》";
            operatorUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        } else {
            // With an empty label the operator spans cover no characters, and the null URL is
            // never reachable by a tap.
            operatorLabel = "";
            operatorUrl = null;
        }
        String agreementText = "我已阅读并同意用户协议和隐私政策以及" + operatorLabel + "，未注册的手机号验证通过后将自动注册";
        int defaultColor = Color.parseColor("#999999");
        int highlightColor = Color.parseColor("#FFAFC3");
        SpannableString styledString = new SpannableString(agreementText);
        // The label sits after the two fixed phrases: "我已阅读并同意" takes indices 0 to 6, "用户协议" takes
        // 7 to 10, "和" is 11, "隐私政策" takes 12 to 15 and "以及" 16 to 17, so a non-empty label starts
        // at 18.
        int operatorStart = agreementText.indexOf(operatorLabel);
        // Grey is laid over the whole text first; the later highlight spans on the same ranges
        // take precedence because they are attached afterwards.
        styledString.setSpan(new ForegroundColorSpan(defaultColor), 0, agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(new LoginSimpleFragment.ClickText(operatorUrl), operatorStart, operatorLabel.length() + operatorStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(new ForegroundColorSpan(highlightColor), operatorStart, operatorLabel.length() + operatorStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String userAgreementText = "用户协议";
        if (!TextUtils.isEmpty(userAgreementText)) {
            // From the index layout above this is 7, so the click and highlight spans cover 7 up
            // to 11, exclusive.
            int userAgreementStart = agreementText.indexOf(userAgreementText);
            LoginSimpleFragment.ClickText userAgreementSpan = new LoginSimpleFragment.ClickText("http://www.policy.example/service_policy.html");
            styledString.setSpan(userAgreementSpan, userAgreementStart, userAgreementText.length() + userAgreementStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledString.setSpan(new ForegroundColorSpan(highlightColor), userAgreementStart, userAgreementText.length() + userAgreementStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String privacyPolicyText = "隐私政策";
        if (!TextUtils.isEmpty(privacyPolicyText)) {
            // The operator labels do not contain this phrase, so lastIndexOf finds the same
            // position as indexOf: 12, giving a span from 12 up to 16.
            int privacyStart = agreementText.lastIndexOf(privacyPolicyText);
            LoginSimpleFragment.ClickText privacySpan = new LoginSimpleFragment.ClickText("http://www.policy.example/privacy_policy.html");
            styledString.setSpan(privacySpan, privacyStart, privacyPolicyText.length() + privacyStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledString.setSpan(new ForegroundColorSpan(highlightColor), privacyStart, privacyPolicyText.length() + privacyStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledString;
    }

    /**
     * Shows a one-button tip dialog; confirming it takes the path marked by loginType -1 rather
     * than any account sign-in.
     */
    private void showGuestDialog() {
        if (tipDialog == null) {
            tipDialog = new OneBtnDialog();
            Bundle bundle = new Bundle();
            // Title and body come from string resources; the button label is a fixed string.
            ShareCard shareCard = new ShareCard(getString(2131820855), getString(2131820854), "知道了", false);
            bundle.putSerializable("data", shareCard);
            tipDialog.setArguments(bundle);
            tipDialog.setListener(new OneBtnDialog.OneBtnListener() {
                @Override
                public void onConfirm() {
                    AnalyticsHelper.onEvent("ttzb_guest_ok_cli");
                    tipDialog.dismissAllowingStateLoss();

                    // Marks this path so status 4 shows its own message and status 5 goes straight
                    // to the main screen.
                    loginType = -1;
                    // When StringUtils.isEmpty reports the token true, the session is reset first and the flow
                    // goes on from the status 5 event in onLoginEvent; otherwise the main screen
                    // opens straight away.
                    if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
                        showProgress();
                        userViewModel.reset();
                    } else {
                        MainActivity.start(activity);
                    }
                }

                @Override
                public void close() {

                }
            });
        }
        AnalyticsHelper.onEvent("ttzb_guest_dialog_show");
        // A dialog that is already attached is dismissed before showIfNotAdded is called on it
        // again.
        if (tipDialog.isAdded()) {
            tipDialog.dismiss();
        }
        tipDialog.showIfNotAdded(activity);
    }

    /**
     * Forwards each observed value of the last login type to updateSplashVisibility.
     */
    private void onViewModelValueChanged(Integer integer) {
        updateSplashVisibility(integer);
    }

    private void initViews() {
        binding.loginButton.setOnClickListener(this);
        binding.flagImage.setOnClickListener(this);
        binding.logoImage.setOnClickListener(this);
        binding.eyeImage.setOnClickListener(this);
        binding.checkImage.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.clearImage.setOnClickListener(this);
        binding.codeLayout.setOnClickListener(this);
        binding.arrowImage.setOnClickListener(this);

        SpannableString spannableString = buildAgreementText();
        binding.titleText.setText(spannableString);
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        // Holds the subtitle's params so the animator can change only its start margin.
        LoginSimpleFragment.this.animatedLayoutParams = (ConstraintLayout.LayoutParams)binding.subtitleText.getLayoutParams();
        // The margin runs 23 to 33 (scaled by AdaptScreenUtils.pt2Px) every 100 ms and repeats 3 more times, making a
        // shake; on end it settles at 28.
        LoginSimpleFragment.this.marginAnimator = ValueAnimator.ofInt(23, 33);
        AdaptScreenUtils.closeAdapt(activity.getResources());
        LoginSimpleFragment.this.marginAnimator.addUpdateListener((valueAnimator) -> {
            LoginSimpleFragment.this.applyAnimatedMargin(valueAnimator);
        });
        LoginSimpleFragment.this.marginAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                // 28 is the midpoint of the 23 to 33 range, so after the last run the hint rests
                // centred between the shake extremes.
                LoginSimpleFragment.this.animatedLayoutParams.setMarginStart(AdaptScreenUtils.pt2Px(28.0F));
                LoginSimpleFragment.this.binding.subtitleText.setLayoutParams(LoginSimpleFragment.this.animatedLayoutParams);
            }
        });
        LoginSimpleFragment.this.marginAnimator.setDuration(100L);
        // Four runs of 100 ms take about 400 ms; with the default restart mode each run jumps back
        // to 23 before sliding to 33.
        LoginSimpleFragment.this.marginAnimator.setRepeatCount(3);
        // The clear icon starts hidden whatever the layout file says.
        binding.clearImage.setVisibility(View.GONE);
    }

    // Shakes the agreement hint and vibrates to remind the user to accept the terms first
    private void playAgreementPrompt() {
        // Both views are hidden again once the user agrees, in the flag/arrow branch of onClick.
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        // Shared by every gated button, so a tap before agreeing shows the hint, shakes it, then
        // calls VibrateUtils.vibrate(50L).
        LoginSimpleFragment.this.marginAnimator.start();
        VibrateUtils.vibrate(50L);
    }

    private void applyAnimatedMargin(ValueAnimator animator) {
        // ofInt yields Integer values, so the cast holds for this animator.
        int animatedValue = (Integer) animator.getAnimatedValue();
        // Setting the params again is what makes the view lay out with the new margin; mutating
        // them alone does not relayout.
        LoginSimpleFragment.this.animatedLayoutParams.setMarginStart(AdaptScreenUtils.pt2Px(animatedValue));
        LoginSimpleFragment.this.binding.subtitleText.setLayoutParams(LoginSimpleFragment.this.animatedLayoutParams);
    }

    /**
     * The logo shows for any source other than exactly "splash", including null or empty; the
     * loginType argument plays no part.
     */
    private void updateSplashVisibility(int loginType) {
        if (StringUtils.isEmpty(source) || !source.equals("splash")) {
            binding.logoImage.setVisibility(View.VISIBLE);
        } else {
            binding.logoImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host activity is a LoginActivity; any other host fails this cast with a
        // ClassCastException.
        loginActivity = (LoginActivity) getActivity();
        loginViewModel = getFragmentViewModel(LoginViewModel.class);
        // Requires arguments set by newInstance; without a bundle this line throws a
        // NullPointerException.
        source = getArguments().getString("source");
        initViews();
        // The other ways in (one-tap, QQ, Douyin, guest) are the older login page's buttons, shown
        // in this page's spare frame.
        if (savedInstanceState == null) {
            LoginFragment otherWays = new LoginFragment();
            otherWays.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().replace(R.id.fragmentContainer, otherWays).commitNow();
        }
        // Bound to the view lifecycle, so the observer stops when the view is destroyed and is
        // added afresh with the next view.
        loginViewModel.getLastLoginType().observe(getViewLifecycleOwner(), (value) -> {
            onViewModelValueChanged(value);
        });

        binding.phoneInput.requestFocus();
        // In bind mode the phone row and send-code text are hidden and the button is relabelled
        // for binding.
        if (Global.bindPhone) {
            binding.phoneLayout.setVisibility(View.GONE);
            binding.sendCodeText.setVisibility(View.GONE);
            binding.loginButton.setText("验证并绑定");
        } else {
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.sendCodeText.setVisibility(View.VISIBLE);
            binding.loginButton.setText("验证并登录");
        }
    }

    @Override
    public void onClick(View v) {
        // Most sign-in cases share one shape: without agreement they play the prompt, otherwise
        // they set loginType and either reset the session or start the login at once.
        switch (v.getId()) {
            case R.id.cancel_btn:
                activity.finish();
                break;
            case R.id.visitor_btn:
                showGuestDialog();
                break;
            case R.id.qq_btn:
                if (!agreedToProtocol) {
                    playAgreementPrompt();
                } else {
                    loginType = 4;
                    AnalyticsHelper.onEvent("ttzb_login_qq_or_wechat_cli");
                    // With no token, reset() is called and the QQ login is started from the status
                    // 5 event instead.
                    if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
                        userViewModel.reset();
                    } else {
                        loginActivity.loginWithQq();
                    }
                }
                break;
            // This case leaves loginType unchanged, so a later status 5 event follows whichever
            // path was last recorded.
            case R.id.tt_btn:
                if (!agreedToProtocol) {
                    playAgreementPrompt();
                } else {
                    AnalyticsHelper.onEvent("ttzb_login_qq_or_wechat_cli");
                    if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
                        userViewModel.reset();
                    }
                }
                break;
            case R.id.wechat_btn:
                if (!agreedToProtocol) {
                    playAgreementPrompt();
                } else {
                    loginType = 10;
                    AnalyticsHelper.onEvent("ttzb_login_qq_or_wechat_cli");
                    if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
                        userViewModel.reset();
                    } else {
                        // With a token present, the AwemeShareHelper authorization request starts
                        // immediately.
                        AwemeShareHelper.getInstance(activity).requestAuthorization();
                    }
                }
                break;
            case R.id.mobile_true_btn:
                if (!agreedToProtocol) {
                    playAgreementPrompt();
                } else {
                    AnalyticsHelper.onEvent("ttzb_login_qq_or_wechat_cli");
                    // The progress dialog is shown before either branch; onLoginEvent dismisses it
                    // on statuses 0, 2, 3 and 4.
                    CommonProgressDialog.showProgress(activity);
                    loginType = 1;
                    if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
                        userViewModel.reset();
                    } else {
                        LoginManager.getInstance().login();
                    }
                }
                break;
            case R.id.code_layout:
                if (!agreedToProtocol) {
                    playAgreementPrompt();
                } else {
                    String phoneNum = binding.phoneInput.getText().toString();
                    String msg = "";
                    // An empty field gets the first message; anything under 11 characters gets the
                    // second, so "1234567890" (10 characters) fails and any 11 or more pass.
                    if (StringUtils.isEmpty(phoneNum)) {
                        msg = "请输入手机号";
                    } else if (phoneNum != null && phoneNum.length() < 11) {
                        msg = "请输入正确的手机号";
                    }
                    // An empty message means both checks passed.
                    if (StringUtils.isEmpty(msg)) {
                        binding.agreementText.setVisibility(View.GONE);
                        // KeyboardUtils.hideSoftInput(activity) runs before SmsActivity opens.
                        KeyboardUtils.hideSoftInput(activity);
                        SmsActivity.start(activity, phoneNum);
                    } else {
                        // On failure the user gets three signals: a vibration, the inline text and
                        // a toast.
                        VibrateUtils.vibrate(50L);
                        binding.agreementText.setVisibility(View.VISIBLE);
                        binding.agreementText.setText(msg);
                        showToast(msg);
                    }
                }
                break;
            case R.id.close_image:
                // The close icon clears the phone field rather than leaving the screen.
                binding.phoneInput.setText(null);
                break;
            case R.id.flag_image:
            case R.id.arrow_image:
                if (!agreedToProtocol) {
                    // Agreeing swaps the arrow icon and hides the prompt views that
                    // playAgreementPrompt showed.
                    agreedToProtocol = true;
                    binding.arrowImage.setImageResource(2131165839);
                    binding.subtitleText.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                } else {
                    agreedToProtocol = false;
                    // Withdrawing agreement only swaps the icon back; the prompt stays hidden
                    // until a gated button is tapped.
                    binding.arrowImage.setImageResource(2131165838);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LoginSimpleFragmentBinding.inflate(inflater, container, false);
        // Registration is paired with unregister in onDestroyView; since EventBus rejects a second
        // registration of the same subscriber, each view creation must be matched by that
        // teardown.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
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
    public void onResume() {
        super.onResume();
        // Logs the page-show event on every resume, not only the first display.
        AnalyticsHelper.onEvent("ttzb_login_page_show");
    }

    /**
     * Delivered on the main thread, so the handler can touch views, show toasts and start
     * activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginRequest request) {
        LogUtils.dTag("FWFW", "111111111", request.login.getStatus(), loginType);
        switch (request.login.getStatus()) {
            case 0:
                dismissLoading();
                showToast(getString(2131820783));
                break;
            case 1:
                // Status 1 passes the login result on to userViewModel.login, which is expected to
                // post a later status.
                userViewModel.login(request.login);
                break;
            case 2:
                dismissLoading();
                // An empty server message falls back to a string resource.
                if (StringUtils.isEmpty(request.login.getMsg())) {
                    showToast(activity.getString(2131821073));
                } else {
                    showToast(request.login.getMsg());
                }
                break;
            case 3:
                AnalyticsHelper.onEvent("ttzb_login_succ");
                userViewModel.getCurrentUser();
                // Remembers the path under a different number: loginType 1 is stored as 2, 4 as 1
                // and 10 as 3; any other loginType writes nothing.
                if (loginType == 1) {
                    MMKV.defaultMMKV().encode("lastLoginType", 2);
                } else if (loginType == 4) {
                    MMKV.defaultMMKV().encode("lastLoginType", 1);
                } else if (loginType == 10) {
                    MMKV.defaultMMKV().encode("lastLoginType", 3);
                }
                // Loading is dismissed before the main screen starts, whatever the path.
                dismissLoading();
                MainActivity.start(activity);
                break;
            case 4:
                dismissLoading();
                // Only loginType -1 gets a separate message resource; every other value shows the
                // same one.
                if (loginType == 1) {
                    showToast(getString(2131821073));
                } else if (loginType == 4) {
                    showToast(getString(2131821073));
                } else if (loginType == -1) {
                    showToast(getString(2131820852));
                } else {
                    showToast(getString(2131821073));
                }
                break;
            case 5:
                // After a reset, the path in progress restarts; loginType 10 reissues the
                // authorization request.
                userViewModel.loadCurrentUser();
                if (loginType == 1) {
                    LoginManager.getInstance().login();
                } else if (loginType == 4) {
                    loginActivity.loginWithQq();
                } else if (loginType == 10) {
                    AwemeShareHelper.getInstance(activity).requestAuthorization();
                } else if (loginType == -1){
                    dismissLoading();
                    MainActivity.start(activity);
                }
                break;
        }
    }

    /**
     * Opens its URL in WebViewActivity through the application context, because the static method
     * that creates it holds no fragment.
     */
    static class ClickText extends ClickableSpan {
        String url;

        ClickText(String url) {
            this.url = url;
        }

        public void onClick(View widget) {
            WebViewActivity.start(Utils.getApp(), this.url);
        }

        /**
         * Skipping the superclass call leaves out the default link colour and underline, so the
         * ForegroundColorSpan on the same range sets the colour.
         */
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
