/*
 * Supplies shared behaviour for the app's activities: system bar styling, EventBus registration
 * for the activity's lifetime, ViewModel lookup at activity and application scope, a styled toast
 * and progress helpers. Each onResume may open the teen-mode screen or its daily prompt, then
 * tries one interstitial ad. onActivityResult stores the request code that uiListener later checks
 * and forwards QQ and Qzone share results, so their outcome is posted as an IndexHolder. finish
 * reopens MainActivity instead of closing when MainActivity is absent from the stack and privacy
 * was accepted. Sticky NotifyHolder events are shown as a top snackbar that opens the message's
 * link when tapped.
 */
package com.draretix.prettygirls.dress.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.kwad.sdk.R;
import com.tencent.connect.common.Constants;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.draretix.prettygirls.dress.DressApplication;
import com.draretix.prettygirls.dress.config.AdBaseInfoConfig;
import com.draretix.prettygirls.dress.databinding.SnackBarNotifyBinding;
import app.event.IndexHolder;
import app.event.NotifyHolder;
import com.draretix.prettygirls.dress.ui.activity.MainActivity;
import com.draretix.prettygirls.dress.ui.activity.TeenyActivity;
import com.draretix.prettygirls.dress.ui.view.CommonProgressDialog;
import com.draretix.prettygirls.dress.ui.view.TeenyDialog;
import com.draretix.prettygirls.dress.ui.viewmodel.UserViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Calendar;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    public UserViewModel userViewModel;
    public View rootView;
    /**
     * Read from the agreePrivacy key in onCreate; userViewModel stays null when it is false.
     */
    public boolean privacyAgreed;
    public ViewModelProvider appViewModelProvider;
    public ViewModelProvider viewModelProvider;
    /**
     * Cleared after one interstitial is shown, so each activity instance shows at most one through
     * showInterstitialAd.
     */
    public boolean adShowable = true;

    /**
     * Holds the last request code from onActivityResult; uiListener posts events only when it is a
     * QQ or Qzone share code.
     */
    public int requestCode;
    public IUiListener uiListener = new DefaultUiListener() {

        @Override
        public void onComplete(Object response) {
            // Completion posts index 0, while cancel and error below post index 1.
            if (requestCode == Constants.REQUEST_QQ_SHARE || requestCode == Constants.REQUEST_QZONE_SHARE) {
                IndexHolder holder = new IndexHolder(0);
                EventBus.getDefault().post(holder);
            }
        }

        @Override
        public void onCancel() {
            if (requestCode == Constants.REQUEST_QQ_SHARE || requestCode == Constants.REQUEST_QZONE_SHARE) {
                IndexHolder holder = new IndexHolder(1);
                EventBus.getDefault().post(holder);
            }
        }

        @Override
        public void onError(UiError e) {
            if (requestCode == Constants.REQUEST_QQ_SHARE || requestCode == Constants.REQUEST_QZONE_SHARE) {
                IndexHolder holder = new IndexHolder(1);
                EventBus.getDefault().post(holder);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The teen-mode check runs before the ad attempt on every resume, not only the first.
        showTeenyIfNeeded();
        showInterstitialAd();
    }

    /**
     * Does nothing until the showGuide flag is true. When teen mode is on, each resume before
     * 06:00 launches TeenyActivity. When it is off, the prompt is shown at most once per calendar
     * day, because the stored yyyy-MM-dd string is compared with today's. A value written earlier
     * today matches and skips the dialog, while one from yesterday differs and shows it again. The
     * date is saved even if showIfNotAdded adds nothing.
     */
    public void showTeenyIfNeeded() {
        if (!MMKV.defaultMMKV().decodeBool("showGuide")) {
            return;
        }
        boolean isOpen = MMKV.defaultMMKV().decodeBool("isTeenyOpen", false);
        if (isOpen) {
            Calendar calendar = Calendar.getInstance();
            // HOUR_OF_DAY runs from 0 to 23, so values below 6 cover 00:00 through 05:59.
            if (calendar.get(Calendar.HOUR_OF_DAY) < 6) {
                TeenyActivity.launch(this);
            }
        } else {
            String date = MMKV.defaultMMKV().decodeString("teenyDialogShowAt");
            String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            if (!TextUtils.equals(date, today)) {
                TeenyDialog teenyDialog = new TeenyDialog();
                teenyDialog.showIfNotAdded(this);
                MMKV.defaultMMKV().encode("teenyDialogShowAt", today);
            }
        }
    }

    @Override
    public void finish() {
        boolean privacyAgreed = MMKV.defaultMMKV().decodeBool("agreePrivacy");
        // This is read fresh from storage rather than taken from the field. With privacy accepted
        // and no MainActivity in the stack, MainActivity is started and this activity is not
        // finished.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class) && privacyAgreed) {
            MainActivity.start(this);
        } else {
            super.finish();
        }
    }

    /**
     * The provider is created lazily and cached, so repeated calls for one class return the same
     * model while this activity's store lives.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    public final ViewModelProvider.Factory getViewModelFactory(Activity activity) {
        Application application = requireApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    /**
     * Throws if called before the activity has an Application.
     */
    public final Application requireApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    /**
     * Uses the application context, cast to DressApplication, as the ViewModelStoreOwner. Models
     * fetched here therefore outlive the activity and are shared by every activity and fragment
     * that asks. The cast throws if the application is another class.
     */
    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        if (appViewModelProvider == null) {
            appViewModelProvider = new ViewModelProvider((DressApplication) getApplicationContext(), getViewModelFactory(this));
        }
        return appViewModelProvider.get(modelClass);
    }

    public IUiListener getUiListener() {
        return uiListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 初始化系统栏样式
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.init();
        super.onCreate(savedInstanceState);
        rootView = getWindow().getDecorView().getRootView();
        // Paired with the unregister in onDestroy; EventBus requires a @Subscribe method on this
        // class, which onNotifyEvent supplies.
        EventBus.getDefault().register(this);
        privacyAgreed = MMKV.defaultMMKV().decodeBool("agreePrivacy");
        if (privacyAgreed) {
            userViewModel = getAppViewModel(UserViewModel.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showProgress() {
        CommonProgressDialog.showProgress(this);
    }

    public void dismissProgress() {
        CommonProgressDialog.dismissProgress();
    }

    /**
     * Returns early if this activity already showed an ad, if getCpAd returns null, or if its
     * canShow refuses. The ad is shown, the flag cleared and the show count raised only when the
     * placement is ready, so a placement that is not ready is retried on the next resume.
     */
    public void showInterstitialAd() {
        if (!adShowable) {
            return;
        }
        AdBaseInfoConfig adConfig = AdBaseInfoConfig.getCpAd();
        if (adConfig == null || !adConfig.canShow()) {
            return;
        }
        boolean isAdReady = ATInterstitialAutoAd.isAdReady("YOUR_AD_PLACEMENT_ID");
        if (isAdReady) {
            ATInterstitialAutoAd.show(this, "YOUR_AD_PLACEMENT_ID", null);
            adShowable = false;
            adConfig.plusShowTimes();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored for every result before filtering, so uiListener always sees the code of the
        // latest result.
        this.requestCode = requestCode;
        if (requestCode == Constants.REQUEST_QQ_SHARE || requestCode == Constants.REQUEST_QZONE_SHARE) {
            // The Tencent SDK parses the share result and reports it to uiListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    public void showToast(String msg) {
        // Uses the same styling as the other toasts, but with no guard for a destroyed activity.
        ToastUtils toastUtils = ToastUtils.make();
        toastUtils.setBgColor(getResources().getColor(2131034193));
        toastUtils.setTextColor(getResources().getColor(R.color.white));
        toastUtils.setTextSize(14);
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show(msg);
    }

    /**
     * The event is sticky, so a notification posted before registration is still delivered. It is
     * removed at the end, so it shows once. It runs off the main thread, where the icon may be
     * waited for.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void onNotifyEvent(NotifyHolder holder) {
        // The Glide request is tied to this activity and starts at once.
        Future<Bitmap> future = Glide.with(this)
                .asBitmap()
                .load(holder.message.getIcon())
                .submit();
        try {
            // Screen adaptation is closed on this activity's resources before the custom view is
            // inflated and sized.
            AdaptScreenUtils.closeAdapt(getResources());
            // This blocks the delivering thread until Glide finishes loading the icon. Any failure
            // skips the snackbar silently, but the sticky event is still removed.
            Bitmap mIcon = future.get();
            SnackBarNotifyBinding binding = SnackBarNotifyBinding.inflate(LayoutInflater.from(this), null, false);
            binding.secondText.setText(holder.message.getTitle());
            binding.firstText.setText(holder.message.getContent());
            binding.icon.setImageBitmap(mIcon);
            // The snackbar's own text is null and lasts 3000 ms. The inflated binding is added at
            // index 0 of its layout and the default background removed, so the custom view is what
            // appears.
            Snackbar snackbar = Snackbar.make(rootView, null, 3000);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(AdaptScreenUtils.pt2Px(15f), 0, AdaptScreenUtils.pt2Px(15f), 0);
            // Keeps the current width, fixes the height at 75 pt and pins the view to the top with
            // a 40 pt top margin.
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(snackbar.getView().getLayoutParams().width, AdaptScreenUtils.pt2Px(75f));
            lp.gravity = Gravity.TOP;
            //设置顶部距离
            lp.setMargins(AdaptScreenUtils.pt2Px(15f), AdaptScreenUtils.pt2Px(40f), 0, AdaptScreenUtils.pt2Px(15f));
            snackbar.getView().setLayoutParams(lp);
            snackbar.getView().setBackground(null);
            snackbarLayout.addView(binding.getRoot(), 0);
            // A tap opens the message's intent URI through openLink.
            binding.getRoot().setOnClickListener(view -> openLink(holder, view));
            snackbar.show();
        } catch (Exception ignore) {
        }
        EventBus.getDefault().removeStickyEvent(holder);
    }

    public void openLink(NotifyHolder holder, View view) {
        // Views the URI with ACTION_VIEW; startActivity throws ActivityNotFoundException if
        // nothing can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(holder.message.getIntentUri()));
        startActivity(intent);
    }
}
