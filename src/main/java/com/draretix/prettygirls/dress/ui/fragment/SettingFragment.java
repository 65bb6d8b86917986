/*
 * Settings screen hosted by SettingActivity, whose setToolbarTitle and showFragment swap in
 * sub-pages such as user detail, feedback, orders, invite and the teeny pages. Taps go through one
 * onClick by view id, except the theme item, which has its own handler. Server answers arrive on
 * LiveData from the activity-scoped SettingViewModel and from userViewModel. The save, profile and
 * account handlers ignore null and set their LiveData back to null after acting, so a result is
 * handled once and not replayed to a recreated view. The notify switch is reloaded from user
 * config on every resume, while the background switch is kept only in MMKV.
 */
package com.draretix.prettygirls.dress.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.databinding.SettingFragmentBinding;
import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.entity.User;
import com.draretix.prettygirls.dress.entity.UserConfig;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.UserConfigResponse;
import com.draretix.prettygirls.dress.ui.activity.LoginActivity;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.SettingActivity;
import com.draretix.prettygirls.dress.ui.activity.WebViewActivity;
import com.draretix.prettygirls.dress.ui.base.BaseFragment;
import com.draretix.prettygirls.dress.ui.view.IDCardDialog;
import com.draretix.prettygirls.dress.ui.view.OneBtnDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.SettingViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import app.boot.UserSession;
import app.dialog.ShareCard;
import app.tool.AppMarketHelper;
import app.login.LoginManager;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Taken from the activity's scope, so it is shared with other fragments of the same
     * SettingActivity.
     */
    public SettingViewModel viewModel;
    public SettingFragmentBinding binding;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    /**
     * Each open method below sets the toolbar title first and then shows a new sub-page fragment
     * through the host activity.
     */
    public final void openUserDetail() {
        activity2.setToolbarTitle(getString(2131821340));
        activity2.showFragment(UserDetailFragment.newInstance());
    }

    /**
     * Sends the notify switch state as a user config entry named notify, value 1 for on and 0 for
     * off. The answer is handled by handleSaveResult.
     */
    private void saveNotifySetting(SwitchButton view, boolean checked) {
        UserConfig setting = new UserConfig();
        setting.setName("notify");
        setting.setValue(checked ? "1" : "0");
        viewModel.saveUserConfig(setting);
    }

    /**
     * Stores the background choice locally under dressBgSetHome, then shows a one-button dialog
     * whose confirm restarts the app so the stored value is read again at startup. Closing the
     * dialog does nothing more; the stored value waits for the next launch.
     */
    private void onDressBgSetChanged(SwitchButton view, boolean checked) {
        MMKV.defaultMMKV().encode("dressBgSetHome", checked);

        OneBtnDialog oneBtnDialog = new OneBtnDialog();
        Bundle data = new Bundle();
        ShareCard shareCard = new ShareCard("配置更新", "重新启动后配置才能生效哦~", "立即重启");
        data.putSerializable("data", shareCard);
        oneBtnDialog.setArguments(data);

        oneBtnDialog.setListener(new OneBtnDialog.OneBtnListener() {

            @Override
            public void onConfirm() {
                restartApp();
            }

            @Override
            public void close() {

            }

        });

        oneBtnDialog.showIfNotAdded(activity);
    }

    public final void openFeedback() {
        activity2.setToolbarTitle(getString(2131820836));
        activity2.showFragment(FeedbackFragment.newInstance());
    }

    public final void openOrders() {
        activity2.setToolbarTitle(getString(2131821157));
        activity2.showFragment(OrderFragment.newInstance());
    }

    /**
     * Confirm dialog. On confirm it dismisses itself, shows progress and calls
     * userViewModel.loadProfile(), whose answer comes back to handleRestartResult through the
     * observer set in onActivityCreated.
     */
    public final void showDeleteDialog() {
        OneBtnDialog oneBtnDialog = new OneBtnDialog();
        Bundle data = new Bundle();
        data.putSerializable("data", new ShareCard(getString(2131820571), getString(2131821077), getString(2131821275)));
        oneBtnDialog.setArguments(data);

        oneBtnDialog.setListener(new OneBtnDialog.OneBtnListener() {

            @Override
            public void onConfirm() {
                oneBtnDialog.dismiss();
                showProgress();
                userViewModel.loadProfile();
            }

            @Override
            public void close() {

            }

        });

        oneBtnDialog.showIfNotAdded(activity);
    }

    /**
     * Shows the progress indicator and asks userViewModel to loadInvite.
     */
    public final void reloadData() {
        showProgress();
        userViewModel.loadInvite();
    }

    private void handleConfigResult(DataResult response) {
        applyUserConfig(response);
    }

    /**
     * Shows one of two toasts chosen by the switch's current state, and only when the save
     * returned code 0.
     */
    private void handleSaveResult(DataResult result) {
        if (result == null) {
            return;
        }
        if (result.getRetCd() == 0) {
            if (binding.soundSwitch.isChecked()) {
                showToast(getString(2131821171));
            } else {
                showToast(getString(2131821170));
            }
        }
        // Setting null makes the observer fire again with null, which the guard at the top
        // ignores; without it a re-attached observer would show the toast again.
        viewModel.getSaveResult().setValue(null);
    }

    /**
     * Restarts through the launcher intent from the package manager, started from the application
     * context with FLAG_ACTIVITY_CLEAR_TOP so that activities above the launcher activity are
     * cleared.
     */
    public final void restartApp() {
        PackageManager pm = Utils.getApp().getPackageManager();
        Intent startActivity = pm.getLaunchIntentForPackage(Utils.getApp().getPackageName());
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Utils.getApp().startActivity(startActivity);
    }

    /**
     * Answer to loadProfile from the delete dialog: it hides loading, opens MainActivity on code 0
     * or shows an error toast otherwise, then clears the LiveData.
     */
    private void handleRestartResult(DataResult result) {
        if (result == null) {
            return;
        }

        dismissLoading();

        if (result.getRetCd() == 0) {
            MainActivity.start(activity);
        } else {
            showToast(getString(2131821079));
        }

        userViewModel.getProfileResult().setValue(null);
    }

    /**
     * Same pattern for the account result: on success it opens login with logout as the source,
     * otherwise it shows an error toast.
     */
    private void handleLogoutResult(DataResult result) {
        if (result == null) {
            return;
        }

        dismissLoading();

        if (result.getRetCd() == 0) {
            // 登出成功
            LoginActivity.startWithSource(activity, "logout");
        } else {
            showToast(getString(2131821078));
        }
        userViewModel.getAccountResult().setValue(null);
    }

    /**
     * Takes the config list and uses the first entry named notify; only the value 1 turns the
     * switch on. With no such entry it stays on by default, so items [notify=0] give off while an
     * empty list gives on. A failed code, missing data or a null list leaves the switch unchanged.
     */
    public final void applyUserConfig(DataResult<UserConfigResponse> response) {
        if (response.getRetCd() != 0) {
            return;
        }

        UserConfigResponse userConfig = response.getData();
        if (userConfig == null || userConfig.getConfigItems() == null) {
            return;
        }

        boolean notifyEnabled = true;
        for (UserConfig config : userConfig.getConfigItems()) {
            if ("notify".equals(config.getName())) {
                notifyEnabled = "1".equals(config.getValue());
                break;
            }
        }

        // Without its animation the switch takes the loaded value without telling its listener, so
        // only a tap saves through saveNotifySetting.
        binding.soundSwitch.setEnableEffect(false);
        binding.soundSwitch.setChecked(notifyEnabled);
        binding.soundSwitch.setEnableEffect(true);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = SettingFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Host activity set in onActivityCreated; every sub-page navigation goes through it.
     */
    public SettingActivity activity2;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = getActivityViewModel(SettingViewModel.class);
        // The cast throws ClassCastException if the host is not a SettingActivity.
        activity2 = (SettingActivity) getActivity();

        // Views and their listeners are set up before any observer is registered.
        setupViews();

        viewModel.getUserConfigResult().observe(getViewLifecycleOwner(), response -> handleConfigResult(response));
        viewModel.getSaveResult().observe(getViewLifecycleOwner(), response -> handleSaveResult(response));
        // Profile and account results are observed on the view lifecycle; their handlers reset
        // them to null after use.
        userViewModel.getProfileResult().observe(getViewLifecycleOwner(), response -> handleRestartResult(response));
        userViewModel.getAccountResult().observe(getViewLifecycleOwner(), response -> handleLogoutResult(response));

        // Teeny mode flag from MMKV, false if never stored; it sets the label text and is kept for
        // showTeenyPage.
        teenyOpen = MMKV.defaultMMKV().decodeBool("isTeenyOpen", false);
        if (teenyOpen) {
            binding.labelLogout.setText("已开启");
        } else {
            binding.labelLogout.setText("未开启");
        }
        // The theme item bypasses onClick and goes straight to showTeenyPage.
        binding.itemTheme.setOnClickListener(this::showTeenyPage);

        // The identity label follows the session user's isValidID check.
        if (UserSession.getInstance().getUser().isValidID()) {
            binding.labelAccount.setText("已实名");
        } else {
            binding.labelAccount.setText("未实名");
        }
    }

    /**
     * Set in onActivityCreated and read by showTeenyPage to choose which teeny page to open.
     */
    public boolean teenyOpen;

    /**
     * When teeny mode is on it opens the close page, otherwise the open page, each with its own
     * toolbar title.
     */
    private void showTeenyPage(View v) {
        if (teenyOpen) {
            activity2.setToolbarTitle(getResources().getString(2131821277));
            activity2.showFragment(TeenyCloseFragment.newInstance());
        } else {
            activity2.setToolbarTitle(getResources().getString(2131821276));
            activity2.showFragment(TeenyOpenFragment.newInstance());
        }
    }

    /**
     * Dispatches taps by view id; the ids are generated resource constants, and an id not listed
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131232275: {
                reloadData();
                break;
            }

            case 2131232464: {
                AppMarketHelper.openInMarket(AppUtils.getAppPackageName());
                break;
            }

            case 2131232465: {
                openFeedback();
                break;
            }

            case 2131232466: {
                // The ID card dialog appears only while the user fails isValidID; for a verified
                // user the tap does nothing.
                if (!UserSession.getInstance().getUser().isValidID()) {
                    IDCardDialog dialog = new IDCardDialog();

                    dialog.setCloseListener(new IDCardDialog.CloseListener() {
                        @Override
                        public void close() {
                            dialog.dismiss();
                        }
                    });
                    dialog.showIfNotAdded(getContext());
                }
                break;
            }

            case 2131232467: {
                openInvite();
                break;
            }

            case 2131232468: {
                showDeleteDialog();
                break;
            }

            case 2131232470: {
                openOrders();
                break;
            }

            case 2131232472: {

                activity2.setToolbarTitle("智能推荐设置");
                activity2.showFragment(SettingNotifyFragment.newInstance());

                break;
            }

            case 2131232473: {
                ShareDetail detail = new ShareDetail();
                detail.setTitle("天天装扮");
                detail.setTxt("少女们最爱的装扮游戏，超多美丽套装等您来穿戴哟~");
                detail.setUrl("https://static.sample-app.example/web/download/share_page.html?qqpkg=YOUR_QQ_PACKAGE&huawei_appid=YOUR_HUAWEI_APP_ID");

                // Shares through LoginManager only when its API reports the app installed;
                // otherwise a toast tells the user sharing isn't available.
                if (LoginManager.getInstance().getWxApi().isWXAppInstalled()) {
                    LoginManager.getInstance().share(0, detail);
                } else {
                    showToast("您未安装微信不支持分享哦");
                }
                break;
            }

            case 2131232477: {
                openUserDetail();
                break;
            }

            case 2131232806: {
                WebViewActivity.start(activity, "http://www.sample-app.example/sample_privacy_policy.html");
                break;
            }

            case 2131232807: {
                WebViewActivity.start(activity, "http://www.sample-app.example/sample_service_policy.html");
                break;
            }

            default:
                break;
        }
    }

    /**
     * Guests and a missing session user are sent to login with invite as the source. A logged-in
     * user with no invite code gets the invite page; one who already has a code only sees a toast
     * showing it.
     */
    public final void openInvite() {
        User user = UserSession.getInstance().getUser();

        if (user == null || !UserSession.getInstance().isLoggedIn()) {
            LoginActivity.startWithSource(activity, "invite");
            return;
        }

        if (StringUtils.isEmpty(user.getInviteCode())) {
            activity2.setToolbarTitle(getString(2131821030));
            activity2.showFragment(InviteFragment.newInstance());
        } else {
            showToast("您已填写过邀请码：" + user.getInviteCode());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads user config on every resume; the answer reaches applyUserConfig, so the notify
        // switch matches the stored value after returning from a sub-page.
        viewModel.loadUserConfig();
    }

    /**
     * Shows the feedback, profile and security items plus the avatar only for a logged-in user;
     * guests get them hidden.
     */
    public final void setupViews() {
        if (UserSession.getInstance().isLoggedIn()) {
            binding.itemFeedback.setVisibility(View.VISIBLE);
            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.itemSecurity.setVisibility(View.VISIBLE);

            Glide.with(activity)
                    .load(UserSession.getInstance().getUser().getAvatar())
                    .into(binding.avatarImage);
        } else {
            binding.itemFeedback.setVisibility(View.GONE);
            binding.profileLayout.setVisibility(View.GONE);
            binding.itemSecurity.setVisibility(View.GONE);
        }


        // Listeners are attached to every item whether or not it is visible.
        binding.itemSecurity.setOnClickListener(this);

        binding.itemNotify.setOnClickListener(this);
        binding.itemPrivacy.setOnClickListener(this);
        binding.labelCache.setOnClickListener(this);

        binding.labelVersion.setOnClickListener(this);
        binding.profileLayout.setOnClickListener(this);
        binding.itemFeedback.setOnClickListener(this);
        binding.itemAbout.setOnClickListener(this);
        binding.itemAccount.setOnClickListener(this);
        binding.itemUpdate.setOnClickListener(this);
        binding.itemLanguage.setOnClickListener(this);
        binding.itemHelp.setOnClickListener(this);
        binding.itemCache.setOnClickListener(this);

        // The notify switch saves through saveNotifySetting, while the background switch goes to
        // onDressBgSetChanged.
        binding.soundSwitch.setOnCheckedChangeListener((view, notifyEnabled) -> this.saveNotifySetting(view, notifyEnabled));
        binding.notifySwitch.setOnCheckedChangeListener((view, enable) -> this.onDressBgSetChanged(view, enable));

        // dressBgSetHome counts as true when it was never stored.
        boolean enable = MMKV.defaultMMKV().decodeBool("dressBgSetHome", true);
        binding.notifySwitch.setChecked(enable);

        User user = UserSession.getInstance().getUser();
        // The invite code is appended to the label only for a logged-in user who has a non-empty
        // one.
        if (user != null && UserSession.getInstance().isLoggedIn() && !StringUtils.isEmpty(user.getInviteCode())) {
            binding.labelPrivacy.setText(getString(2131821350) + " (已填写: " + user.getInviteCode() + ")");
        }
    }
}
