/*
 * Hosts one of two flows chosen from the RouteTable.Route passed in the "data" extra: a share
 * dialog or a rewarded video ad. For sharing, the route params become one ShareDetail, and the
 * Share the dialog returns is dispatched by id to LoginManager or the Tencent QQ API; dismissing
 * the dialog finishes the activity. For the video, an ad is shown only if one is cached. Its
 * listener adds an ad label when play starts, posts a TimedState on EventBus when a reward is
 * granted or playback fails, and finishes the activity on failure or close. The route is kept in
 * schema so the reward callbacks can read its reward params later.
 */
package com.draretix.prettygirls.dress.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.draretix.prettygirls.dress.config.BaseConfig;
import com.draretix.prettygirls.dress.entity.Share;
import com.draretix.prettygirls.dress.entity.ShareDetail;
import com.draretix.prettygirls.dress.ui.base.BaseActivity;
import com.draretix.prettygirls.dress.ui.view.ShareDialog;

import com.blankj.utilcode.util.SizeUtils;
import app.boot.RouteTable;
import app.share.TencentHolder;
import app.event.TimedState;
import app.login.LoginManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 根据传入的路由参数显示分享对话框或激励视频
 */
public class DialogActivity extends BaseActivity {

    /**
     * The ad label built by showAdTag, or null when none is tracked; removeAdContainer clears it
     * only after detaching it from a parent.
     */
    public RelativeLayout adContainer;
    /**
     * Set to true once onReward fires; it stays false if the video is closed without a reward.
     */
    public boolean rewarded;

    /**
     * A reward is reported through onReward and a failure through onRewardedVideoAdPlayFailed,
     * while closing alone posts nothing, so a video closed before any reward sends no TimedState.
     */
    public ATRewardVideoAutoEventListener mAutoListener = new ATRewardVideoAutoEventListener() {//广告回调

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            // Runs each time playback starts; showAdTag removes any earlier label first, so labels
            // do not stack.
            showAdTag();
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
            // The failure result is posted before finish, so subscribers receive it even though
            // the activity ends here.
            sendRewardResult(false);
            finish();
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {
            // Any reward was already posted by onReward, so closing only ends the activity.
            finish();
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
        }

        @Override
        public void onReward(ATAdInfo entity) {
            rewarded = true;
            sendRewardResult(true);
        }
    };

    /**
     * Route read from the launch intent in onCreate; sendRewardResult reads rewardId and
     * rewardType from its params, so it must be set before the ad can call back.
     */
    public RouteTable.Route schema;

    /**
     * Share ids 1 and 2 go through LoginManager.share after the icon is loaded as a bitmap;
     * ids 3 and 4 go through shareToQQ with a Bundle of URLs; any other id does nothing.
     */
    private void shareToPlatform(ShareDetail detail, Share share) {
        switch (share.getId()) {
            case 1:
            case 2:
                // share needs the icon as a Bitmap, so the share is sent only once Glide
                // delivers it; if the load fails, nothing is sent.
                Glide.with(this)
                        .asBitmap()
                        .load(detail.getIcon())
                        .fitCenter()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                detail.setIconBitmap(resource);
                                // Id 1 maps to share scene 0 and id 2 to scene 1.
                                if (share.getId() == 1) {
                                    LoginManager.getInstance().share(0, detail);
                                } else {
                                    LoginManager.getInstance().share(1, detail);
                                }
                            }
                        });
                break;
            case 3:
            case 4:
                // The QQ share is driven entirely by this Bundle: request type 1 with the share
                // detail's title, text, link and icon URL.
                Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);
                bundle.putString("title", detail.getTitle());
                bundle.putString("summary", detail.getTxt());
                bundle.putString("targetUrl", detail.getUrl());
                bundle.putString("imageUrl", detail.getIcon());
                // Id 4 sends cflag 1 and id 3 sends cflag 2.
                if (share.getId() == 4) {
                    bundle.putInt("cflag", 1);
                } else {
                    bundle.putInt("cflag", 2);
                }
                TencentHolder.getTencent().shareToQQ(this, bundle, getUiListener());
                break;
        }
    }

    /**
     * Used as the share dialog's dismiss listener, so closing the dialog also ends this activity.
     */
    private void closeDialog() {
        finish();
    }

    /**
     * The route travels as a serializable extra under "data", which onCreate reads back. A
     * non-activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity, and any exception while
     * starting is swallowed, so a failed launch is silent.
     */
    public static void start(Context context, RouteTable.Route schema) {
        try {
            Intent intent = new Intent(context, DialogActivity.class);
            intent.putExtra("data", schema);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    /**
     * If no ad is ready, the activity finishes at once without posting any TimedState.
     */
    public final void showRewardVideo() {//判断是否有广告缓存
        if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {//有广告缓存
            ATRewardVideoAutoAd.show(this, "YOUR_REWARD_PLACEMENT_ID", mAutoListener);
        } else {//没有广告缓存
            finish();
        }
    }

    /**
     * Does nothing after destroy. The field is cleared only when the label had a parent and was
     * removed; a label that was never attached keeps its reference.
     */
    public final void removeAdContainer() {
        if (isDestroyed()) return;
        if (adContainer != null && adContainer.getParent() != null) {
            if ((ViewGroup) adContainer.getParent() != null) {
                ((ViewGroup) adContainer.getParent()).removeView(adContainer);
                adContainer = null;
            }
        }
    }

    /**
     * Adds the label only when BaseConfig.getJispAd().isOpen() returns true and the activity is
     * alive, and removes an existing label first so at most one is tracked. The label sits 90dp
     * from the top and 15dp from the left, converted to pixels by SizeUtils.
     */
    public final void showAdTag() {
        if (!BaseConfig.getJispAd().isOpen()) return;
        if (isDestroyed()) return;
        if (adContainer != null) {
            removeAdContainer();
        }
        adContainer = new RelativeLayout(this);
        adContainer.setTag("getAdMinPlayTime");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = SizeUtils.dp2px(90.f);
        layoutParams.leftMargin = SizeUtils.dp2px(15.f);
        TextView ad = new TextView(this);
        ad.setPadding(SizeUtils.dp2px(5.f), SizeUtils.dp2px(2.f),
                SizeUtils.dp2px(5.f), SizeUtils.dp2px(2.f));
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setClickable(true);
        ad.setBackground(getResources().getDrawable(2131165423));
        ad.setText("广告");
        adContainer.addView(ad, layoutParams);
        // The label is attached to the activity returned by ActivityUtils.getTopActivity(), which may be the ad's
        // own screen rather than this one; if that returns null, the label is built but never
        // shown.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.addContentView(adContainer,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Posts a TimedState built from the reward flag, the reward id and the reward type in the
     * route params. Example: rewardId 5L and rewardType "3" post (true, 5, 3). rewardType must be
     * a numeric string and rewardId a Long. A missing or non-numeric rewardType, a rewardId of
     * another type, or a null schema throws, and the catch then posts (rewarded, -1, -1), so a
     * result is still sent.
     */
    public final void sendRewardResult(boolean rewarded) {
        try {
            Long rewardId = (Long) schema.params.get("rewardId");
            Integer type = Integer.valueOf((String) schema.params.get("rewardType"));
            // A missing rewardId with a valid rewardType falls back to -1 here instead of going
            // through the catch.
            if (rewardId == null) {
                rewardId = -1L;
            }
            if (type == null) {
                type = -1;
            }
            EventBus.getDefault().post(new TimedState(rewarded, rewardId, type));
        } catch (Exception e) {
            EventBus.getDefault().post(new TimedState(rewarded, -1L, -1));
        }
    }

    /**
     * Copies the icon, title, txt and url params into one ShareDetail that every share choice
     * reuses; each param is cast to String, so a non-string value throws here.
     */
    public final void showShareDialog(RouteTable.Route schema) {
        ShareDialog dialog = new ShareDialog();
        String icon = (String) schema.params.get("icon");
        String title = (String) schema.params.get("title");
        String txt = (String) schema.params.get("txt");
        String url = (String) schema.params.get("url");
        ShareDetail shareEvent = new ShareDetail();
        shareEvent.setIcon(icon);
        shareEvent.setTitle(title);
        shareEvent.setTxt(txt);
        shareEvent.setUrl(url);
        dialog.setShareListener(share -> shareToPlatform(shareEvent, share));
        dialog.setDismissListener(this::closeDialog);
        dialog.showIfNotAdded(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "data" extra must hold a Route; without it schema is null and the next line throws.
        schema = (RouteTable.Route) getIntent().getSerializableExtra("data");
        String dialogType = schema.targetClass.getSimpleName();
        // Dispatch uses the simple name of the route's target class; any other name shows nothing
        // and leaves the activity open.
        switch (dialogType) {
            case "ShareDialog"://do share
                showShareDialog(schema);
                break;
            case "RewardVideoSchema"://show reward video
                showRewardVideo();
                break;
        }
    }
}
