/*
 * Shows the signed-in user's profile from UserSession and links its rows to the screens that edit
 * it. updateView runs on every onResume, so a new avatar or nickname set elsewhere appears on
 * return. It fills in the avatar via Glide, the nickname, uid, birthday and intro, and binds the
 * row click handlers. Quick taps on the divider are counted by onSecretClick toward opening a test
 * screen.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.draretix.prettygirls.dress.databinding.UserDetailFragmentBinding;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.activity.TestActivity;
import com.draretix.prettygirls.dress.ui.activity.UserAvatarActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;

import com.blankj.utilcode.util.TimeUtils;
import app.boot.UserSession;

public class UserDetailFragment extends BaseFragment {

    public UserDetailFragmentBinding binding;
    /**
     * Uptime of the previous divider tap; 0 until the first tap.
     */
    public long lastClickTime = 0;
    public int clickCount = 0;

    private void copyUid(User user, View view) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", String.valueOf(user.getUid()));
        clipboard.setPrimaryClip(clip);
        showToast("ID已复制到剪切板");
    }

    public static UserDetailFragment newInstance() {
        return new UserDetailFragment();
    }

    // nine quick taps in a row open the test screen
    private void onSecretClick(View view) {
        long now = SystemClock.uptimeMillis();
        long space = now - lastClickTime;
        lastClickTime = now;
        // The first tap after a pause only resets the count, so it takes ten taps, each under 600
        // ms after the last, to reach 9. Later quick taps pass 9 and do not launch again until a
        // pause resets the count.
        if (space < 600) {
            clickCount++;
            if (clickCount == 9) {
                TestActivity.launch(getContext());
            }
        } else {
            clickCount = 0;
        }
    }

    private void onAvatarClick(View view) {
        UserAvatarActivity.start(activity);
    }

    private void onNicknameClick(View view) {
        SettingActivity.startWithData(activity, "NICKNAME");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserDetailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    public final void updateView() {
        User user = UserSession.getInstance().getUser();
        // Without a session user, nothing is filled in or bound on this resume.
        if (user == null) {
            return;
        }
        Glide.with(activity).load(user.getAvatar()).into(binding.imageView);
        binding.countText.setText(user.getNickname());
        // The uid goes to levelText, and the birthday, kept as epoch millis, goes to nameText
        // formatted as yyyy-MM-dd.
        binding.levelText.setText(String.valueOf(user.getUid()));
        binding.nameText.setText(TimeUtils.millis2String(user.getBirthday(), "yyyy-MM-dd"));
        binding.infoText.setText(user.getIntro());
        binding.divider.setOnClickListener((v) -> onSecretClick(v));
        binding.firstRow.setOnClickListener((v) -> onAvatarClick(v));
        binding.thirdRow.setOnClickListener((v) -> onNicknameClick(v));
        // The lambda captures the user read on this resume, so the copied uid is the one shown.
        binding.secondRow.setOnClickListener((v) -> copyUid(user, v));
    }
}
