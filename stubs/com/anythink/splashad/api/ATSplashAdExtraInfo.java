// Stand-in for the AnyThink/TopOn ad SDK (com.anythink, served only from its own repository): every
// placement always has an ad; showing it reports it shown, rewarded and closed.
package com.anythink.splashad.api;

/**
 * Why a splash ad went away.
 */
public class ATSplashAdExtraInfo {
    public static final int DISMISS_TYPE_TIMEOVER = 1;
    public static final int DISMISS_TYPE_SKIP = 2;

    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
