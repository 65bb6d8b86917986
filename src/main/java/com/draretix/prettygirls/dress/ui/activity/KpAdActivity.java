/*
 * Runs a full-screen splash ad before the main screen opens, or skips it and opens the main screen
 * at once when the ad config is missing or says it can't be shown. onStart loads the ad, and the
 * listener's no-fill, dismiss and timeout callbacks all end in onAdFinished. The adStarted flag is
 * shared by onStart, onPause and onAdFinished, and decides whether an end signal leaves the screen
 * now or waits for the activity to come back to the foreground. goToMain finishes this screen and
 * opens MainActivity.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.kwad.sdk.R;
import com.draretix.prettygirls.dress.config.AdBaseInfoConfig;
import com.draretix.prettygirls.dress.databinding.KpAdActivityBinding;

import com.gyf.immersionbar.ImmersionBar;

public class KpAdActivity extends AppCompatActivity {
    public KpAdActivityBinding binding;

    public ATSplashAd splashAd;
    public AdBaseInfoConfig adConfig;

    /**
     * True from onStart until onPause. If the ad ends while the activity is paused, onAdFinished
     * only sets this flag, and the next onStart goes on to the main screen.
     */
    public boolean adStarted;

    /**
     * A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is needed
     * to start the activity from it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, KpAdActivity.class);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the transition animation, so the move from splash to main screen
        // has no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    public final void goToMain() {
        finish();
        MainActivity.start(this);
    }

    /**
     * A first signal with adStarted false only sets the flag. A signal with adStarted true leaves.
     * Example: onStart sets true and the ad is dismissed, so the app goes to main. If a pause
     * cleared the flag first, the dismiss sets it back to true, and the next onStart calls this
     * method again to leave.
     */
    public final void onAdFinished() {
        if (!adStarted) {
            adStarted = true;
        } else {
            goToMain();
        }
    }

    public final void loadSplashAd() {
        splashAd = new ATSplashAd(this, "SPLASH_PLACEMENT_ID", splashListener, 5000);
        // A cached ad is shown into the container at once. Otherwise the ad is loaded, and
        // onAdLoaded shows it.
        if (splashAd.isAdReady()) {
            splashAd.show(this, binding.adContainer);
        } else {
            splashAd.loadAd();
        }
    }

    public ATSplashAdListener splashListener = new ATSplashAdListener() {
        @Override
        public void onAdLoaded(boolean b) {
            // The ad is shown only when the flag is false. When it is true, nothing is shown here.
            if (!b) {
                splashAd.show(KpAdActivity.this, binding.adContainer);
            }
        }

        @Override
        public void onNoAdError(AdError adError) {
            onAdFinished();
        }

        @Override
        public void onAdShow(ATAdInfo atAdInfo) {

        }

        @Override
        public void onAdClick(ATAdInfo atAdInfo) {

        }

        @Override
        public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            atSplashAdExtraInfo.getDismissType();
            onAdFinished();
        }

        @Override
        public void onAdLoadTimeout() {
            onAdFinished();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.init();
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        binding = KpAdActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onStart() {
        super.onStart();

        adConfig = AdBaseInfoConfig.getKpAd();
        // With no config, or a config that forbids showing, the ad is skipped and the main screen
        // opens straight away.
        if (adConfig == null || !adConfig.canShow()) {
            // 不可展示直接进入
            goToMain();
            return;
        }
        // Coming back after the ad already ended while paused, the screen leaves now instead of
        // loading a second ad.
        if (adStarted) {
            onAdFinished();
            return;
        }
        // The flag is set before loading, so a dismiss that arrives in the foreground is taken as
        // the final signal.
        adStarted = true;
        loadSplashAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes an ad end during the pause wait for the next onStart. If the ad
        // has not ended, that onStart loads it again.
        adStarted = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
