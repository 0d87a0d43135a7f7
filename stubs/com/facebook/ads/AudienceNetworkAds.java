// Stand-in for Facebook Audience Network (ad service, not reachable here).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
