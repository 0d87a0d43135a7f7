// Stand-in for AppLovin MAX's native loader (ad service, not reachable here): every load fills the
// given view at once.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd(MaxNativeAdView view) {
        listener.onNativeAdLoaded(view, new MaxAd());
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() { listener = null; }
}
