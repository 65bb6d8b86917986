/*
 * sendCode asks userViewModel.fetchGeneric for a code, and its result moves the UI into one of two
 * states: a 60 second countdown or a visible resend link. The login button posts a LoginRequest on
 * EventBus, and onLoginEvent reacts to the same event type. The timer is the only state that
 * outlives a call, so it is cancelled before each new countdown and on destroy.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import com.draretix.prettygirls.dress.databinding.SmsActivityBinding;
import com.draretix.prettygirls.dress.entity.request.Login;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;

import app.event.LoginRequest;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SMS login: sends a code to the phone number chosen on the login page, then logs in with the
 * code. The code goes out as a LoginRequest event like the other sign-in paths: status 1 with a
 * code, which the login page hands to userViewModel.login, or status 0 for an empty one, which
 * the login page answers with its toast. This screen closes when the login ends.
 */
public class SmsActivity extends BaseActivity {

    public SmsActivityBinding binding;
    public String phone;
    public CountDownTimer timer;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, SmsActivity.class);
        intent.putExtra("phone", phone);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phone = getIntent().getStringExtra("phone");
        binding.tvPhoneMaybe.setText(phone);
        binding.button.setOnClickListener(this::onLoginClick);
        binding.tvResendSergeant.setOnClickListener(v -> sendCode());
        binding.editTextPhoneCode.requestFocus();
        sendCode();
    }

    public final void sendCode() {
        binding.tvResendSergeant.setVisibility(View.GONE);
        // The resend link stays hidden until the result chooses between the countdown and resend.
        userViewModel.fetchGeneric(phone).observe(this, this::onSendCodeResult);
    }

    /**
     * A sent code starts the 60 second wait before another can be asked for; a failure offers the
     * resend at once.
     */
    private void onSendCodeResult(DataResult result) {
        if (result.isSuccess()) {
            startCountdown();
        } else {
            binding.tvResendSergeant.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("网络请求异常，请稍后重试");
            } else {
                showToast(result.getErrorMessage());
            }
        }
    }

    public final void startCountdown() {
        // Cancelled first so two timers never write tvSecond at once, for example after a quick
        // resend.
        if (timer != null) {
            timer.cancel();
        }
        binding.countdownLayout.setVisibility(View.VISIBLE);
        timer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the seconds: 59600 ms left shows 59.
                binding.tvSecond.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Cleared so a later startCountdown or onDestroy finds nothing to cancel.
                timer = null;
                binding.countdownLayout.setVisibility(View.GONE);
                binding.tvResendSergeant.setVisibility(View.VISIBLE);
            }
        };
        timer.start();
    }

    /**
     * The phone number goes with the code as the login's unionId, as the QQ path sends its openid.
     */
    private void onLoginClick(View view) {
        String code = binding.editTextPhoneCode.getText().toString();
        Login login = new Login(code, Login.TYPE_PHONE);
        login.setUnionId(phone);
        // No progress is shown for an empty code, since no network login follows it.
        if (StringUtils.isEmpty(code)) {
            login.setStatus(Login.STATUS_AUTH_FAIL);
        } else {
            login.setStatus(Login.STATUS_AUTH_SUCCESS);
            showProgress();
        }
        EventBus.getDefault().post(new LoginRequest(login));
    }

    /**
     * Closes on the login result like LoginActivity does (which also closes on a failure); the
     * login page shows the failure message and opens the main screen on success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginRequest request) {
        // Auth statuses, such as the ones onLoginClick posts, are ignored here; only the two login
        // outcomes end the screen.
        switch (request.login.getStatus()) {
            case Login.STATUS_LOGIN_FAIL:
            case Login.STATUS_LOGIN_SUCCESS:
                dismissProgress();
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled so no tick touches the binding after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
