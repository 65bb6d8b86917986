/*
 * Shows the teeny-mode intro with one button. The button opens SettingActivity carrying
 * "TEENY_SET_PWD", where the password that switches the mode on is set.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.draretix.prettygirls.dress.databinding.TeenyOpenFragmentBinding;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

public class TeenyOpenFragment extends BaseFragment {

    public TeenyOpenFragmentBinding binding;

    public static TeenyOpenFragment newInstance() {
        return new TeenyOpenFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TeenyOpenFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener needs the binding created in onCreateView, so it is attached at this later
        // point.
        binding.button.setOnClickListener(this::onSetPwdClicked);
    }

    /**
     * This starts a separate SettingActivity instead of replacing fragments in the current one.
     */
    private void onSetPwdClicked(View view) {
        SettingActivity.startWithData(activity, "TEENY_SET_PWD");
    }
}
