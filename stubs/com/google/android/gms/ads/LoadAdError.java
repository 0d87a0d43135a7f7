// Stand-in for Google Mobile Ads (ad service, not reachable here): a load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
