/*
 * Shows one switch for the user's "notify" server config and keeps it in step with the server.
 * onActivityCreated wires the switch listener and two LiveData observers, then asks the view model
 * to load. applyUserConfig sets the switch from the loaded list. Each user toggle goes through
 * saveNotifySetting to saveUserConfig, and handleSaveResult turns that call's answer into a toast.
 * The observers are attached before the load starts so its result is not missed.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.suke.widget.SwitchButton;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.SettingNotifyFragmentBinding;
import com.draretix.prettygirls.dress.entity.UserConfig;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.UserConfigResponse;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.viewmodel.SettingViewModel;

/**
 * Push switch for the server config "notify" ("1" on, "0" off), read with config/get and saved
 * with config/add. Its own view model keeps these results apart from the settings list.
 */
public class SettingNotifyFragment extends BaseFragment {
    public SettingNotifyFragmentBinding binding;
    public SettingViewModel viewModel;

    public static SettingNotifyFragment newInstance() {
        return new SettingNotifyFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SettingNotifyFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = getFragmentViewModel(SettingViewModel.class);

        // Attached here and put back by applyUserConfig after each load; every change that reaches
        // it is sent to the server, so while it is attached the switch must change only through
        // the user.
        binding.sbPush.setOnCheckedChangeListener(this::saveNotifySetting);
        viewModel.getUserConfigResult().observe(getViewLifecycleOwner(), this::applyUserConfig);
        viewModel.getSaveResult().observe(getViewLifecycleOwner(), this::handleSaveResult);
        viewModel.loadUserConfig();
    }

    /**
     * Builds a fresh one-item config on every toggle; checked true sends "1" and false sends "0",
     * the same encoding applyUserConfig reads back.
     */
    private void saveNotifySetting(SwitchButton view, boolean checked) {
        UserConfig setting = new UserConfig();
        setting.setName("notify");
        setting.setValue(checked ? "1" : "0");
        viewModel.saveUserConfig(setting);
    }

    /**
     * Notify is on when the server sends no "notify" item. The listener is taken off while the
     * loaded value is applied, so loading does not save it back.
     */
    public final void applyUserConfig(DataResult<UserConfigResponse> response) {
        // A failed or empty answer leaves the switch as it is, with the listener still attached.
        if (response == null || response.getRetCd() != 0 || response.getData() == null
                || response.getData().getConfigItems() == null) {
            return;
        }
        boolean notifyEnabled = true;
        for (UserConfig config : response.getData().getConfigItems()) {
            if ("notify".equals(config.getName())) {
                notifyEnabled = "1".equals(config.getValue());
                // Only the first "notify" item counts; any value other than "1", null included,
                // means off.
                break;
            }
        }
        // the switch's animation would tell the listener when it ends: the loaded value is set without it
        binding.sbPush.setEnableEffect(false);
        binding.sbPush.setOnCheckedChangeListener(null);
        binding.sbPush.setChecked(notifyEnabled);
        binding.sbPush.setOnCheckedChangeListener(this::saveNotifySetting);
        binding.sbPush.setEnableEffect(true);
    }

    private void handleSaveResult(DataResult result) {
        if (result == null) {
            return;
        }
        if (result.getRetCd() == 0) {
            // The toast follows the switch's current state rather than the value that was sent; a
            // nonzero retCd shows nothing.
            showToast(getString(binding.sbPush.isChecked() ? R.string.notify_open : R.string.notify_close));
        }
        // Clearing the value means a later observer, such as the one attached when the page is
        // opened again, is not handed this old result and does not toast again.
        viewModel.getSaveResult().setValue(null);
    }
}
