/*
 * Runs the app's start-up sequence. onCreate builds the view by hand, then either starts the
 * session at once or waits for the privacy dialog, whose agree path creates userViewModel before
 * starting it. startSession watches the user result and asks for the current user. Either that
 * result or a failed-token login event calls route(), which opens exactly one next screen: the
 * resolved deep link, DialogActivity for dialog routes, the splash ad, or MainActivity. The routed
 * flag is the only state shared between those two triggers.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.mmkv.MMKV;
import com.draretix.prettygirls.dress.DressApplication;
import com.draretix.prettygirls.dress.R;
import com.draretix.prettygirls.dress.config.AdBaseInfoConfig;
import com.draretix.prettygirls.dress.databinding.SplashActivityBinding;
import com.draretix.prettygirls.dress.databinding.SplashFragmentBinding;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.PrivacyDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.UserViewModel;

import app.boot.RouteTable;
import app.event.LoginRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher and ttd://dress.com deep-link entry. On first run the privacy consent comes first;
 * then the session starts (device token, then the user) and, once the user has loaded, the deep
 * link's page opens, or else the splash ad (when configured) or the main screen. The manifest
 * marks it noHistory, so it leaves the stack as soon as the next screen opens.
 */
public class SplashActivity extends BaseActivity {

    public SplashActivityBinding binding;
    public SplashFragmentBinding contentBinding;
    /**
     * Set by the first route() call, so later user results or login events do not open a second
     * screen.
     */
    public boolean routed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash bindings have no inflate(); their roots are set from the layouts here.
        binding = new SplashActivityBinding();
        binding.rootView = (FrameLayout) getLayoutInflater().inflate(R.layout.splash_activity, null, false);
        contentBinding = new SplashFragmentBinding();
        // The fragment root is inflated against binding.rootView so it gets FrameLayout layout
        // params, but it is attached by the explicit addView below.
        contentBinding.rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.splash_fragment, binding.rootView, false);
        binding.rootView.addView(contentBinding.getRoot());
        setContentView(binding.getRoot());
        // No interstitial on the launch screen.
        adShowable = false;

        // startSession reads userViewModel, which onAgree creates, so it must not run until
        // consent exists.
        if (privacyAgreed) {
            startSession();
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * Agreeing stores "agreePrivacy", starts the SDKs held back until consent and creates the user
     * model that BaseActivity skips before consent. Declining closes the app.
     */
    public final void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog();
        dialog.setListener(new PrivacyDialog.PrivacyListener() {
            @Override
            public void onAgree() {
                dialog.dismiss();
                // The order matters here: the flag is stored and SDKs start first, then the view
                // model exists, and only then can startSession use it.
                MMKV.defaultMMKV().encode("agreePrivacy", true);
                privacyAgreed = true;
                ((DressApplication) getApplication()).initSdks();
                userViewModel = getAppViewModel(UserViewModel.class);
                startSession();
            }

            @Override
            public void onDecline() {
                dialog.dismiss();
                // Declining leaves no session started and nothing routed, so finishing this screen
                // ends the launch.
                finish();
            }
        });
        dialog.showIfNotAdded(this);
    }

    public final void startSession() {
        // The observer is registered before the load so the first result is not missed; every
        // result, success or not, leads to route().
        userViewModel.getUserResult().observe(this, result -> route());
        userViewModel.loadCurrentUser();
    }

    /**
     * Status 4 means the device token could not be created after all retries; the app goes on
     * without a user rather than staying on the splash.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginRequest event) {
        // Other statuses are ignored here, because those cases reach route() through the user
        // result.
        if (event.login.getStatus() == 4) {
            route();
        }
    }

    public final void route() {
        // route() can be reached from both the LiveData observer and the login event, and the
        // observer can fire more than once; only the first call opens a screen.
        if (routed) {
            return;
        }
        routed = true;

        Intent target = RouteTable.resolveDeepLink(this, getIntent());
        // The /splash route points back here, so it opens the normal start instead.
        if (target != null && !getClass().getName().equals(target.getComponent().getClassName())) {
            // A resolved deep-link intent is expected to carry its Route under "Path"; its mode
            // decides how it is shown.
            RouteTable.Route route = (RouteTable.Route) target.getSerializableExtra("Path");
            if (route.mode == RouteTable.LaunchMode.DIALOG) {
                // Dialog routes (share, reward video) are not activities; DialogActivity shows them.
                DialogActivity.start(this, route);
            } else {
                startActivity(target);
            }
        } else if (AdBaseInfoConfig.getKpAd() != null) {
            KpAdActivity.start(this);
        } else {
            MainActivity.start(this);
        }
    }

    /**
     * Left empty: the teen-mode check runs on the screen this one hands over to.
     */
    @Override
    public void showTeenyIfNeeded() {

    }
}
