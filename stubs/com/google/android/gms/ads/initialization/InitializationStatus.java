// Stand-in for Google Mobile Ads (ad service, not reachable here).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
