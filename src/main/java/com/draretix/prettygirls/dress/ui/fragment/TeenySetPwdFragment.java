/*
 * Sets the teeny-mode password by asking for it twice. The first complete entry is kept in a field
 * and the input is cleared. A matching second entry saves the password to MMKV, sets the open flag
 * to true and starts MainActivity. A mismatch drops the first entry and restores the original
 * prompt.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.databinding.TeenySetPwdFragmentBinding;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

import com.blankj.utilcode.util.StringUtils;

public class TeenySetPwdFragment extends BaseFragment {

    public TeenySetPwdFragmentBinding binding;
    /**
     * Holds the first entry until it is confirmed; null or empty means the next complete entry is
     * treated as the first.
     */
    public String password;

    public static TeenySetPwdFragment newInstance() {
        return new TeenySetPwdFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TeenySetPwdFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.passwordEditText.setOnTextChangeListener(this::onPasswordInput);
    }

    /**
     * The parameter hides the field of the same name, so the field is reached through
     * this.password.
     */
    private void onPasswordInput(String password, boolean completed) {
        if (!completed) {
            return;
        }
        // Example: entering "1234" and then "1234" saves "1234". Entering "1234" and then "5678"
        // shows the mismatch toast and clears the field, so the next entry starts a new pair.
        if (StringUtils.isEmpty(this.password)) {
            this.password = password;
            binding.passwordEditText.setText(null);
            binding.textView.setText("请确认密码");
        } else if (this.password.equals(password)) {
            MMKV.defaultMMKV().encode("teenyPassword", password);
            MMKV.defaultMMKV().encode("isTeenyOpen", true);
            showToast("青少年模式已开启");
            MainActivity.start(activity);
        } else {
            showToast("两次密码输入不一致，请重新设置");
            this.password = null;
            binding.passwordEditText.setText(null);
            binding.textView.setText("开启青少年模式，需先设置独立密码");
        }
    }
}
