// Stand-in for AppLovin MAX (ad service, not reachable here): one loaded ad.
package com.applovin.mediation;

public class MaxAd {
}
