/*
 * Offers two ways out of the teeny-mode screen. The button opens a new SettingActivity carrying
 * "TEENY_CLOSE_PWD". The text link stays in the current SettingActivity, sets its toolbar title
 * and swaps in TeenyEditPwdFragment.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.draretix.prettygirls.dress.databinding.TeenyCloseFragmentBinding;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

public class TeenyCloseFragment extends BaseFragment {

    public TeenyCloseFragmentBinding binding;

    public static TeenyCloseFragment newInstance() {
        return new TeenyCloseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TeenyCloseFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listeners are attached here, after onCreateView has created the binding they use.
        binding.button.setOnClickListener(this::onClosePwdClicked);
        binding.textView.setOnClickListener(this::onForgetPwdClicked);
    }

    private void onClosePwdClicked(View v) {
        SettingActivity.startWithData(activity, "TEENY_CLOSE_PWD");
    }

    /**
     * getActivity() is cast to SettingActivity, so this fragment must be hosted by that activity
     * and still attached when the link is tapped, or the cast or the call fails.
     */
    private void onForgetPwdClicked(View v) {
        ((SettingActivity) getActivity()).setToolbarTitle("修改密码");
        ((SettingActivity) getActivity()).showFragment(TeenyEditPwdFragment.newInstance());
    }
}
