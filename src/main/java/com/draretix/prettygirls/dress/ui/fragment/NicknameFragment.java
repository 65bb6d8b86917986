/*
 * Lets the user change their nickname. The screen prefills the current name from UserSession,
 * sends a one-entry body {"nickname": value} through userViewModel.updateUser, and reacts to the
 * refresh-user result. A retCd of 0 shows success and closes the activity; any other value shows
 * the server message or a fallback. The result LiveData is cleared to null after handling, which
 * the handler's null guard then skips.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.draretix.prettygirls.dress.databinding.NicknameFragmentBinding;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

import app.boot.UserSession;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class NicknameFragment extends BaseFragment {
    public NicknameFragmentBinding binding;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // No user in the session leaves the field empty.
        if (UserSession.getInstance().getUser() != null) {
            binding.nicknameInput.setText(UserSession.getInstance().getUser().getNickname());
        }

        userViewModel.getRefreshUserResult().observe(getViewLifecycleOwner(), this::handleNicknameResult);
        binding.confirmButton.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view) {
        String nickname = binding.nicknameInput.getText().toString();

        // StringUtils.isEmpty treats only null or zero length as empty, so a name of spaces is
        // still sent.
        if (StringUtils.isEmpty(nickname)) {
            showToast("昵称不能为空");
        }else {
            showProgress();

            HashMap<String, Object> body = new HashMap<>();
            body.put("nickname", nickname);
            userViewModel.updateUser(body);
        }
    }


    public static NicknameFragment newInstance() {
        return new NicknameFragment();
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NicknameFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    public final void handleNicknameResult(DataResult<User> result) {
        // Skips the null this handler writes back at its end, and any null value the LiveData
        // already holds.
        if (result == null) {
            return;
        }

        dismissLoading();

        if (result.getRetCd() == 0) {
            showToast("昵称更新成功");
            activity.finish();
        } else {
            if (StringUtils.isEmpty(result.getErrorMessage())) {
                showToast("昵称更新失败，请稍后重试");
            } else {
                showToast(result.getErrorMessage());
            }
        }

        // Clearing the value stops a later observer, such as one on a recreated view, from
        // replaying this result and finishing the activity again.
        userViewModel.getRefreshUserResult().setValue(null);

    }
}
