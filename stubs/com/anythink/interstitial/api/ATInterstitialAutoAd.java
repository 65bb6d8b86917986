// Stand-in for the AnyThink/TopOn ad SDK (com.anythink, served only from its own repository): every
// placement always has an ad; showing it reports it shown, rewarded and closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

/**
 * Auto-loading interstitials: init reports each placement loaded; show reports the ad shown and
 * then closed.
 */
public class ATInterstitialAutoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        if (listener == null || placementIds == null) {
            return;
        }
        for (String placementId : placementIds) {
            MAIN.post(() -> listener.onInterstitialAutoLoaded(placementId));
        }
    }

    public static boolean isAdReady(String placementId) {
        return true;
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (listener == null) {
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId);
        // The activity is ignored and nothing is displayed; the real SDK shows the ad and reports
        // the close only once the user dismisses it.
        MAIN.post(() -> {
            listener.onInterstitialAdShow(adInfo);
            listener.onInterstitialAdClose(adInfo);
        });
    }
}
