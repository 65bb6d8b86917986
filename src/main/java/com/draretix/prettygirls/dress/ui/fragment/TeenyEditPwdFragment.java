/*
 * Changes the teeny-mode password in two phases, with isConfirming selecting the phase. First, the
 * current password is checked against MMKV. Then a new password is entered twice, and when both
 * entries match it is saved, the open flag is set to true and MainActivity starts. The forgot link
 * swaps in TeenyForgetPwdFragment in the host SettingActivity.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.databinding.TeenyEditPwdFragmentBinding;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

import com.blankj.utilcode.util.StringUtils;

public class TeenyEditPwdFragment extends BaseFragment {

    public TeenyEditPwdFragmentBinding binding;
    /**
     * This is false while the old password is being checked and true once it has matched; it never
     * goes back to false during the screen's life.
     */
    public boolean isConfirming = false;
    /**
     * Holds the first entry of the new password until the second entry is compared with it; null
     * means no first entry yet.
     */
    public String newPassword;

    public static TeenyEditPwdFragment newInstance() {
        return new TeenyEditPwdFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TeenyEditPwdFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.firstText.setOnClickListener(this::onForgetClicked);
        binding.passwordEditText.setOnTextChangeListener(this::onPasswordInput);
    }

    private void onForgetClicked(View view) {
        ((SettingActivity) getActivity()).setToolbarTitle("忘记密码");
        ((SettingActivity) getActivity()).showFragment(TeenyForgetPwdFragment.newInstance());
    }

    private void onPasswordInput(String password, boolean completed) {
        if (!completed) {
            return;
        }
        if (isConfirming) {
            // StringUtils.isEmpty treats both null and "" as empty, so a reset to null makes the
            // next complete entry count as a new first entry.
            if (StringUtils.isEmpty(newPassword)) {
                newPassword = password;
                binding.passwordEditText.setText(null);
                binding.secondText.setText("请确认新密码");
            } else if (newPassword.equals(password)) {
                MMKV.defaultMMKV().encode("teenyPassword", password);
                MMKV.defaultMMKV().encode("isTeenyOpen", true);
                showToast("密码修改成功");
                MainActivity.start(activity);
            } else {
                showToast("两次密码输入不一致，请重新设置");
                newPassword = null;
                binding.passwordEditText.setText(null);
                binding.secondText.setText("开启青少年模式，需先设置独立密码");
            }
        } else {
            String savePassword = MMKV.defaultMMKV().decodeString("teenyPassword");
            // As in the close screen, a null stored value never matches a non-null entry.
            if (TextUtils.equals(savePassword, password)) {
                isConfirming = true;
                binding.passwordEditText.setText(null);
                binding.secondText.setText("请输入新密码");
            } else {
                showToast("密码输入错误，请重新输入");
            }
        }
    }
}
