/*
 * Edits the signed-in user's intro text. onActivityCreated fills the input from the session,
 * observes the user refresh result and binds the save button. onSaveClick checks the text, shows
 * progress and sends it through updateUser. The answer comes back in onIntroUpdated, which closes
 * the host activity on success or shows an error.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.draretix.prettygirls.dress.databinding.UserIntroFragmentBinding;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

import com.blankj.utilcode.util.StringUtils;
import app.boot.UserSession;

import java.util.HashMap;

public class UserIntroFragment extends BaseFragment {

    public UserIntroFragmentBinding binding;

    public static UserIntroFragment newInstance() {
        return new UserIntroFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userViewModel.getRefreshUserResult().observe(getViewLifecycleOwner(), this::onIntroUpdated);
        binding.actionButton.setOnClickListener((v) -> onSaveClick(v));
        if (UserSession.getInstance().getUser() != null) {
            // The input is prefilled only when a user is in session; otherwise it stays empty.
            binding.inputText.setText(UserSession.getInstance().getUser().getIntro());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserIntroFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void onSaveClick(View v) {
        String intro = binding.inputText.getText().toString();
        // Only empty text is refused; text made of spaces alone is sent.
        if (StringUtils.isEmpty(intro)) {
            showToast("个性签名不能为空");
            return;
        }
        // The progress indicator is shown here and hidden in onIntroUpdated.
        showProgress();
        HashMap<String, Object> form = new HashMap<>();
        form.put("intro", intro);
        userViewModel.updateUser(form);
    }

    public final void onIntroUpdated(DataResult<User> result) {
        // Clearing the value at the end delivers null to this observer; returning here keeps that
        // null from being treated as a result.
        if (result == null) {
            return;
        }
        dismissLoading();
        if (result.isSuccess()) {
            showToast("更新成功");
            // On success, this closes the host activity and so leaves this screen.
            activity.finish();
        } else {
            // Falls back to a fixed message when the result carries no error message.
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("个性签名设置失败，请稍后重试");
            } else {
                showToast(result.getErrorMessage());
            }
        }
        // reset so the result is not delivered again on the next observation
        userViewModel.getRefreshUserResult().setValue(null);
    }
}
