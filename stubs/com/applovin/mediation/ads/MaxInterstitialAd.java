// Stand-in for AppLovin MAX's interstitial (ad service, not reachable here): every load fills at
// once; showAd reports it displayed and hidden, with no screen of its own.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    private MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd() {
        loaded = new MaxAd();
        listener.onAdLoaded(loaded);
    }

    public boolean isReady() { return loaded != null; }

    public void showAd() {
        MaxAd ad = loaded;
        loaded = null;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
