// Stand-in for AppLovin MAX (ad service, not reachable here): one loaded ad.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) { this.adUnitId = adUnitId; }

    @Override
    public String toString() { return "MaxAd " + adUnitId; }
}
