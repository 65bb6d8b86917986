// Stand-in for the AnyThink/TopOn ad SDK (com.anythink, served only from its own repository): every
// placement always has an ad; showing it reports it shown, rewarded and closed.
package com.anythink.core.api;

/**
 * What is known of a shown ad: its placement.
 */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + "}";
    }
}
