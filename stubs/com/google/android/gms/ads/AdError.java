// Stand-in for Google Mobile Ads (ad service, not reachable here): an error.
package com.google.android.gms.ads;

public class AdError {
}
