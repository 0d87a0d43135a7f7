// Stand-in for the AppLovin SDK (ad service, not reachable here): initialisation calls back at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public String getMediationProvider() { return mediationProvider; }

    public void setMediationProvider(String mediationProvider) { this.mediationProvider = mediationProvider; }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Unlike the real SDK, which initialises asynchronously, this runs the listener on the
        // caller's thread.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
