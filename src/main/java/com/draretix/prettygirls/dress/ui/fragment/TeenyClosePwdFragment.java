/*
 * Turns teeny mode off once the user enters a password that matches the one stored in MMKV. It
 * then sets the stored open flag to false and starts MainActivity. A link lets the user switch the
 * hosting SettingActivity to the forgot-password screen instead.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.databinding.TeenyClosePwdFragmentBinding;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

public class TeenyClosePwdFragment extends BaseFragment {

    public TeenyClosePwdFragmentBinding binding;

    public static TeenyClosePwdFragment newInstance() {
        return new TeenyClosePwdFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TeenyClosePwdFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The text-change listener fires with a completed flag, and verifyPassword only acts once
        // the entry is complete.
        binding.passwordEditText.setOnTextChangeListener(this::verifyPassword);
        binding.textView.setOnClickListener(this::onForgetClicked);
    }

    /**
     * Like the other teeny screens, this cast requires the host to be SettingActivity.
     */
    private void onForgetClicked(View view) {
        ((SettingActivity) getActivity()).setToolbarTitle("忘记密码");
        ((SettingActivity) getActivity()).showFragment(TeenyForgetPwdFragment.newInstance());
    }

    private void verifyPassword(String password, boolean completed) {
        // Partial input is ignored, so the comparison runs only once per complete entry.
        if (!completed) {
            return;
        }
        String savePassword = MMKV.defaultMMKV().decodeString("teenyPassword");
        // TextUtils.equals accepts null. If no password was ever saved, the stored value is null,
        // so any non-null entry fails and shows the error toast.
        if (TextUtils.equals(savePassword, password)) {
            MMKV.defaultMMKV().encode("isTeenyOpen", false);
            showToast("青少年模式已关闭");
            MainActivity.start(activity);
        } else {
            // A mismatch only shows a toast and changes no state, so the user can simply enter the
            // password again.
            showToast("密码输入错误，请重新输入");
        }
    }
}
