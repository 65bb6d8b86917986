// Stand-in for the AnyThink/TopOn ad SDK (com.anythink, served only from its own repository): every
// placement always has an ad; showing it reports it shown, rewarded and closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

/**
 * Auto-loading reward videos: init reports each placement loaded; show plays the video through:
 * play start, play end, reward, closed.
 */
public class ATRewardVideoAutoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        if (listener == null || placementIds == null) {
            return;
        }
        for (String placementId : placementIds) {
            MAIN.post(() -> listener.onRewardVideoAutoLoaded(placementId));
        }
    }

    /**
     * Always true in this stub; the SDK reports whether an ad is cached.
     */
    public static boolean isAdReady(String placementId) {
        return true;
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (listener == null) {
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId);
        // All four callbacks run back to back in one message; activity is ignored.
        MAIN.post(() -> {
            listener.onRewardedVideoAdPlayStart(adInfo);
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
        });
    }
}
