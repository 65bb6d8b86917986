/*
 * Shows a diagnostics screen. On create it fills a text field with the user id, the user state,
 * the channel string, the version code, the Android ID and the stored push token, and it wires
 * three buttons. The first button checks the typed passphrase and, on a match, swaps the initial
 * layout for the hidden scroll view. The other two open the URL typed in thirdEditText in
 * WebViewActivity.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.databinding.TestActivityBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;

import app.boot.UserSession;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.DeviceUtils;

public class TestActivity extends BaseActivity {

    public TestActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showDebugInfo();
    }

    /**
     * Starts with linearLayout shown and scrollView hidden; only onPasswordCheck reverses this.
     */
    public final void showDebugInfo() {
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        long userId = UserSession.getInstance().getUid();
        int state = UserSession.getInstance().getUser().getState();
        String channel = Utils.getApp().getResources().getString(2131820812);
        int version = AppUtils.getAppVersionCode();
        String androidId = DeviceUtils.getAndroidID();
        // Reads the push token from the default MMKV store, or an empty string when none is saved.
        String pushToken = MMKV.defaultMMKV().decodeString("pushToken", "");

        binding.secondEditText.setText("userId: " + userId
                + "\nstate: " + state
                + "\nchannel: " + channel + "\nversion: " + version
                + "\nandroidId: " + androidId + "\nregId: "
                + "\npushToken: " + pushToken);

        binding.firstButton.setOnClickListener(this::onPasswordCheck);
        binding.secondButton.setOnClickListener(this::onVisitUrlClick);
        binding.thirdButton.setOnClickListener(this::onOpenUrlClick);
    }

    /**
     * Needs an exact, case-sensitive match; an empty field fails the isEmpty check before the
     * comparison.
     */
    private void onPasswordCheck(View view) {
        String passwordStr = binding.firstEditText.getText().toString();
        if (!StringUtils.isEmpty(passwordStr) && passwordStr.equals("<debug-passphrase>")) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        } else {
            showToast("口令错误");
        }
    }

    /**
     * Both URL buttons read thirdEditText and open WebViewActivity with it; an empty field shows a
     * toast instead.
     */
    private void onVisitUrlClick(View view) {
        String url = binding.thirdEditText.getText().toString();
        if (!StringUtils.isEmpty(url)) {
            WebViewActivity.start(this, url);
        } else {
            showToast("请填写URL");
        }
    }

    private void onOpenUrlClick(View view) {
        String url = binding.thirdEditText.getText().toString();
        if (!StringUtils.isEmpty(url)) {
            WebViewActivity.start(this, url);
        } else {
            showToast("请填写URL");
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only when context is not an Activity, which Android requires for
     * such starts.
     */
    public static void launch(Context context) {
        try {
            Intent intent = new Intent(context, TestActivity.class);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
