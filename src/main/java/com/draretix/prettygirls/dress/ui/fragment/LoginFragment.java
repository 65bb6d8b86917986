/*
 * Login screen offering three sign-in routes, a guest entry and a privacy-agreement toggle. Each
 * route first stores its code in pendingLoginType. With no session token it calls
 * userViewModel.reset(); with a token it starts that route's authorization at once. Results arrive
 * as LoginRequest events on the main thread, where onLoginEvent branches on status and uses
 * pendingLoginType to resume the chosen route after a reset, record lastLoginType, or pick the
 * failure toast. EventBus delivery is limited to the span between onStart and onStop, and the
 * "source" argument decides whether the avatar is shown.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.databinding.LoginFragmentBinding;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.LoginViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import app.event.LoginRequest;
import app.boot.UserSession;
import app.dialog.ShareCard;
import app.tool.AnalyticsHelper;
import app.login.LoginManager;
import app.share.AwemeShareHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LoginFragment extends BaseFragment implements View.OnClickListener {

  public LoginFragmentBinding binding;
  public LoginViewModel loginViewModel;
  public LoginActivity loginActivity;
  public String source = "splash";
  /**
   * Values set here: 1, 4 and 10 for the three routes and -1 for guest. The default 0 falls into
   * the else branches of onLoginEvent.
   */
  public int pendingLoginType;
  public OneBtnDialog guestDialog;
  /**
   * Loaded from MMKV in onActivityCreated and set true by the privacy taps. No shown path sets it
   * back to false.
   */
  public boolean agreePrivacy = false;

  private void onStateChanged(Integer value) {
    updateSkipVisibility(value);
  }

  /**
   * The dialog is built once and reused. On confirm it sets pendingLoginType to -1. Without a
   * token it resets and waits for a status 5 event to open MainActivity; with a token it opens
   * MainActivity directly.
   */
  public final void showGuestDialog() {
    if (guestDialog == null) {
      guestDialog = new OneBtnDialog();
      Bundle bundle1 = new Bundle();
      bundle1.putSerializable("data", new ShareCard(
          getString(R.string.guest_title),
          getString(R.string.guest_subtitle),
          "知道了",
          false
      ));
      guestDialog.setArguments(bundle1);
      guestDialog.setListener(new OneBtnDialog.OneBtnListener() {
        @Override
        public void close() {

        }

        @Override
        public void onConfirm() {
          AnalyticsHelper.onEvent("ttzb_guest_ok_cli");
          guestDialog.dismissAllowingStateLoss();
          pendingLoginType = -1;
          if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
            showProgress();
            userViewModel.reset();
          } else {
            MainActivity.start(activity);
          }
        }
      });
    }
    AnalyticsHelper.onEvent("ttzb_guest_dialog_show");
    // If the dialog is already added, it is dismissed before showIfNotAdded is called.
    if (guestDialog.isAdded()) {
      guestDialog.dismiss();
    }
    guestDialog.showIfNotAdded(activity);
  }

  /**
   * Every view listed here routes into onClick, which switches on the view id.
   */
  public final void bindClickListeners() {
    binding.laterLayout.setOnClickListener(this);
    binding.avatarImage.setOnClickListener(this);
    binding.emailLayout.setOnClickListener(this);
    binding.loginButtonLayout.setOnClickListener(this);
    binding.passwordLayout.setOnClickListener(this);
    binding.subtitleText.setOnClickListener(this);
    binding.titleText.setOnClickListener(this);
    binding.divider.setOnClickListener(this);
    binding.footerLayout.setOnClickListener(this);
  }

  public final void updateSkipVisibility(int currentLoginType) {
    // Example: a source of "profile" or "invite" shows the avatar. "splash", any other value, null
    // or "" hides it.
    if (StringUtils.isEmpty(source) ||
        (
            !source.equals("profile") &&
                !source.equals("invite")
        )
    ) {
      binding.avatarImage.setVisibility(View.GONE);
    } else {
      binding.avatarImage.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    loginActivity = (LoginActivity) getActivity();
    loginViewModel = getFragmentViewModel(LoginViewModel.class);
    // This overwrites the "splash" default. A missing "source" key yields null, which the StringUtils.isEmpty
    // checks treat like an empty string so the avatar stays hidden.
    source = getArguments().getString("source");
    bindClickListeners();
    loginViewModel.getLastLoginType().observe(getViewLifecycleOwner(), this::onStateChanged);
    // Reads false when the key was never written, so the title background starts as guide_bg until
    // the user agrees.
    agreePrivacy = MMKV.defaultMMKV().decodeBool("agreePrivacy");
    if (agreePrivacy) {
      binding.titleText.setBackgroundResource(R.drawable.guide_bg_1);
    } else {
      binding.titleText.setBackgroundResource(R.drawable.guide_bg);
    }
    // Only "splash" hides the avatar here, so a null source shows it. When lastLoginType holds a
    // value, its observer runs once the view lifecycle starts and reapplies the rule in
    // updateSkipVisibility, where null hides it.
    if (!StringUtils.isEmpty(source) && source.equals("splash")) {
      binding.avatarImage.setVisibility(View.GONE);
    } else {
      binding.avatarImage.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.image_view:
        activity.finish();
        break;
      case R.id.code_layout:
        WebViewActivity.start(activity, "http://www.app-docs.example/service_policy.html");
        break;
      case R.id.divider:
        WebViewActivity.start(activity, "http://www.app-docs.example/privacy_policy.html");
        break;
      // This route alone shows progress before branching. After a reset it continues via the
      // status 5 event.
      case R.id.login_button_layout:
        AnalyticsHelper.onEvent("ttzb_login_qq_or_wechat_cli");
        showProgress();
        pendingLoginType = 1;
        if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
          userViewModel.reset();
        } else {
          LoginManager.getInstance().login();
        }
        break;
      // Code 4 leads to loginWithQq, either now or after the reset.
      case R.id.emailLayout:
        pendingLoginType = 4;
        AnalyticsHelper.onEvent("ttzb_login_qq_or_wechat_cli");
        if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
          userViewModel.reset();
        } else {
          loginActivity.loginWithQq();
        }
        break;
      case R.id.tv6:
      case R.id.item_privacy:
        // Persisted so that the next onActivityCreated restores the agreed background.
        agreePrivacy = true;
        binding.titleText.setBackgroundResource(R.drawable.guide_bg_1);
        MMKV.defaultMMKV().encode("agreePrivacy", true);
        break;
      // Code 10 leads to AwemeShareHelper authorization, either now or after the reset.
      case R.id.passwordLayout:
        pendingLoginType = 10;
        AnalyticsHelper.onEvent("ttzb_login_qq_or_wechat_cli");
        if (StringUtils.isEmpty(UserSession.getInstance().getToken())) {
          userViewModel.reset();
        } else {
          AwemeShareHelper.getInstance(activity).requestAuthorization();
        }
        break;
      case R.id.laterLayout:
        showGuestDialog();
        break;
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    binding = LoginFragmentBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Main-thread delivery lets the toasts, dialogs and activity calls below run on the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(LoginRequest event) {
    LogUtils
        .dTag("FWFW", "111111111", event.login.getStatus(), pendingLoginType);
    // Statuses 0, 2 and 4 end loading with a toast. Status 1 passes the login to
    // userViewModel.login. Status 3 is success, and status 5 follows a reset.
    switch (event.login.getStatus()) {
      case 0:
        dismissLoading();
        showToast(getString(R.string.authorize_error));
        break;
      case 1:
        userViewModel.login(event.login);
        break;
      case 2:
        dismissLoading();
        showToast(getString(R.string.login_failed));
        break;
      case 3:
        AnalyticsHelper.onEvent("ttzb_login_succ");
        userViewModel.loadCurrentUser();
        // Maps the route to the stored value: pending 1 writes 2, pending 4 writes 1, pending 10
        // writes 3. Guest (-1) and 0 write nothing.
        if (pendingLoginType == 1) {
          MMKV.defaultMMKV().encode("lastLoginType", 2);
        } else if (pendingLoginType == 4) {
          MMKV.defaultMMKV().encode("lastLoginType", 1);
        } else if (pendingLoginType == 10) {
          MMKV.defaultMMKV().encode("lastLoginType", 3);
        }
        dismissLoading();
        activity.finish();
        break;
      case 4:
        dismissLoading();
        // Only guest (-1) gets its own message; every other code shows login_failed.
        if (pendingLoginType == 1) {
          showToast(getString(R.string.login_failed));
        } else if (pendingLoginType == 4) {
          showToast(getString(R.string.login_failed));
        } else if (pendingLoginType == -1) {
          showToast(getString(R.string.guest_login_failed));
        } else {
          showToast(getString(R.string.login_failed));
        }
        break;
      case 5:
        // With pending 0 only loadCurrentUser runs, and no route is resumed.
        userViewModel.loadCurrentUser();
        // For pendingLoginType 10 the authorization is requested after the reset.
        if (pendingLoginType == 1) {
          LoginManager.getInstance().login();
        } else if (pendingLoginType == 4) {
          loginActivity.loginWithQq();
        } else if (pendingLoginType == 10) {
          AwemeShareHelper.getInstance(activity).requestAuthorization();
        } else if (pendingLoginType == -1) {
          dismissLoading();
          MainActivity.start(activity);
        }
        break;
    }
    // Clears any sticky copy of this event so later sticky subscribers do not receive it again.
    EventBus.getDefault().removeStickyEvent(event);
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsHelper.onEvent("ttzb_login_page_show");
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration exists only between onStart and onStop, so events posted while the fragment is
    // stopped do not reach it.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }
}
