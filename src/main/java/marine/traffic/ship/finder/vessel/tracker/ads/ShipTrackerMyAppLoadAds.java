/*
 * Shows AppLovin MAX banner and interstitial ads and writes ad click and impression counts to
 * Firebase Realtime Database. All state is static and shared by every caller: one interstitial
 * instance, a canReLoadedMax flag that blocks a new interstitial load while one is in flight, a
 * shouldGoForAds gate that a timer reopens, and counters that are written only after
 * haveGotSnapshot is set. Every path that loads an ad first asks
 * ShipTrackerSeatLiteAppPurchaseHelper whether ads should show. preLoadMaxAds creates the first
 * interstitial, and later loads go through preReLoadAdsShipTracker, either directly or 8 seconds
 * after setHandlerShipTrackerForAdRequest.
 */
package marine.traffic.ship.finder.vessel.tracker.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import marine.traffic.ship.finder.vessel.tracker.R;

public class ShipTrackerMyAppLoadAds {


    public static float percentage;

    /**
     * These ad unit IDs are read from string resources once, when the class is first initialized,
     * so they stay fixed for the life of the process.
     */
    public static String max_banner = MyApplication.Companion.getStr(R.string.max_banner_id);
    public static String max_interstitial = MyApplication.Companion.getStr(R.string.max_interstitial_id);
    public static String max_native = MyApplication.Companion.getStr(R.string.max_native_id);
    /**
     * The single interstitial shared by all screens; preReLoadAdsShipTracker replaces it when it
     * is null or not ready.
     */
    public static MaxInterstitialAd maxInterstitialShipTracker;

    public static String admob_splash_app_open = MyApplication.Companion.getStr(R.string.admob_splash_app_open);

    /**
     * These hold the counter values from the database's "RelesAds" node. Both must be above zero,
     * and haveGotSnapshot must be true, before either counting method writes anything.
     */
    public static double ad_impression_value_key_var, ad_click_value_key_var;
    /**
     * Cleared after each counter write, so at most one write happens per snapshot until something
     * sets it true again.
     */
    public static boolean haveGotSnapshot = false;
    /**
     * Kept in a static field so that setHandlerShipTrackerForAdRequest can cancel its own pending
     * runnable on a later call.
     */
    private static final Handler myHandlerForMax = new Handler();

    /**
     * Closes the shouldGoForAds gate and reopens it after next_ads_time milliseconds (5000 by
     * default). Each call posts its own runnable and none are cancelled, so with calls at 0 ms and
     * 3000 ms the first runnable reopens the gate at 5000 ms. new Handler() binds to the calling
     * thread's Looper, so the call must come from a thread that has one.
     */
    public static void setHandlerForAd() {
        shouldGoForAds = false;
        Log.d("ConstantAdsLoadAds", "shouldGoForAds onTimeStart: " + shouldGoForAds);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                shouldGoForAds = true;
                Log.d("ConstantAdsLoadAds", "shouldGoForAds onTimeComplete: " + shouldGoForAds);
            }
        }, next_ads_time);
    }

    public static void setHandlerShipTrackerForAdRequest(final Context context) {
        Log.i("ConstantAdsLoadAds", "myHandler : setHandlerForAdRequest");
        // Clearing pending work first makes repeated calls collapse into one reload. Calls at 0 s
        // and 5 s give a single preReLoadAdsShipTracker run at 13 s.
        myHandlerForMax.removeCallbacksAndMessages(null);
        myHandlerForMax.postDelayed(new Runnable() {
            public void run() {
                Log.i("ConstantAdsLoadAds", "myHandlerzzz start Request");
                preReLoadAdsShipTracker(context);
            }
        }, 8000L);
    }




    /**
     * With ad_click_value_key_var at 3, one click raises it to 4 and writes 4 to
     * ShipTrackerAdsIDs/RelesAds/ad_click_value. Further clicks are ignored until haveGotSnapshot
     * is true again.
     */
    static void adClickedFb(Context context) {
        if (haveGotSnapshot && ad_impression_value_key_var > 0) {
            if (ad_click_value_key_var > 0) {
                ad_click_value_key_var += 1;
                Log.e("STATUSES", "adClickedFb: " + ad_click_value_key_var);
                haveGotSnapshot = false;

                adsDatabaseReference
                        .child("RelesAds")
                        .child("ad_click_value")
                        .setValue(ad_click_value_key_var);
                Log.e("PERCENTAGE", "" + percentage);
            }
        }
    }

    /**
     * Uses the same guards as adClickedFb, including the check that the click counter is above
     * zero. An impression value of 10 becomes 11 and is written to RelesAds/ad_impression_value.
     */
    static void adImpressedFb(Context context) {
        if (haveGotSnapshot && ad_impression_value_key_var > 0) {
            if (ad_click_value_key_var > 0) {
                ad_impression_value_key_var += 1;
                Log.e("STATUSES", "adImpressedFb: " + ad_impression_value_key_var);
                haveGotSnapshot = false;

                adsDatabaseReference
                        .child("RelesAds")
                        .child("ad_impression_value")
                        .setValue(ad_impression_value_key_var);
                Log.e("PERCENTAGE", "" + percentage);
            }
        }
    }

    /**
     * Passes straight to the MAX banner loader, with no other network tried.
     */
    public static void loadShipTrackerBannerForMainMediation(final LinearLayout adContainer, final ConstraintLayout constraintLayoutForMainBanner, final Context context) {
        loadOnlyMaxBannerAd(adContainer, constraintLayoutForMainBanner, context);
    }

    public static void loadOnlyMaxBannerAd(final LinearLayout adContainer, final ConstraintLayout view, final Context context) {
        ShipTrackerSeatLiteAppPurchaseHelper adsInAppPurchaseHelper = new ShipTrackerSeatLiteAppPurchaseHelper(context);
        // A new purchase helper is built on every call, so the show-ads decision is read fresh
        // each time.
        if (adsInAppPurchaseHelper.shouldShowAds()) {
            final MaxAdView adView = new MaxAdView(max_banner, context);

            adView.setListener(new MaxAdViewAdListener() {

                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.i("ConstantAdsLoadAdsB", "Max banner onAdLoaded");
                    // The banner's outer layout becomes visible only once an ad has actually
                    // loaded.
                    view.setVisibility(View.VISIBLE);
                    try {
                        // Removing old children first leaves only this banner in a reused
                        // container. Any exception is caught and printed so that it does not
                        // escape the SDK callback.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.i("ConstantAdsLoadAdsB", "Max banner onAdDisplayed ");
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    Log.i("ConstantAdsLoadAdsB", "Max banner onAdLoadFailed");
                    // A failed load or display destroys the view and hides the whole banner area
                    // instead of leaving an empty gap.
                    adView.destroy();
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    adView.destroy();
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAdHidden(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdExpanded(MaxAd ad) {

                }

                @Override
                public void onAdCollapsed(MaxAd ad) {

                }
            });

            adView.loadAd();

        } else {
            // When ads are turned off, the area is hidden and no ad view is created.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Starts open, so ads are allowed until setHandlerForAd first closes the gate.
     */
    public static boolean shouldGoForAds = true;
    public static boolean should_show_splash_interstitial = true;
    /**
     * Set to false while an interstitial load is in flight, and to true again when it loads or
     * fails. preReLoadAdsShipTracker only starts a new load while this is true.
     */
    public static boolean canReLoadedMax = false;
    /**
     * Delay in milliseconds that setHandlerForAd waits before reopening shouldGoForAds.
     */
    public static long next_ads_time = 5000;
    public static long splash_activity_timer = 8000;
    /**
     * Creates and loads the interstitial only when ads are allowed and none exists yet; once one
     * exists, later calls do nothing.
     */
    public static void preLoadMaxAds(final Activity context) {
        ShipTrackerSeatLiteAppPurchaseHelper adsInAppPurchaseHelper = new ShipTrackerSeatLiteAppPurchaseHelper(context);
        if (adsInAppPurchaseHelper.shouldShowAds())
        if (maxInterstitialShipTracker == null) {
            canReLoadedMax = false;
            maxInterstitialShipTracker = new MaxInterstitialAd(max_interstitial, context);
            maxInterstitialShipTracker.setListener(new MaxAdListener() {

                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.d("ConstantAdsLoadAds", "preload class Max loaded");
                    canReLoadedMax = true;
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.d("ConstantAdsLoadAds", "preload class Max onAdDisplayed");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Log.d("ConstantAdsLoadAds", "preload onAdHidden ");
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.d("ConstantAdsLoadAds", "preload onAdClicked ");
                }

                @Override
                public void onAdLoadFailed(String str, MaxError error) {
                    Log.d("ConstantAdsLoadAds", "preload  Max onAdLoadFailed" + error.toString());
                    // A failed load also sets the flag to true, so preReLoadAdsShipTracker can
                    // later retry with a new instance.
                    canReLoadedMax = true;
                }
                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.d("ConstantAdsLoadAds", "preload  Max onAdDisplayFailed" + error.toString());
                }
            });
            maxInterstitialShipTracker.loadAd();


        }

    }




    /**
     * Starts a new load only when ads are allowed, the current interstitial is missing or not
     * ready, and no load is in flight. An existing instance that is not ready is replaced, not
     * reused.
     */
    public static void preReLoadAdsShipTracker(final Context context) {
        ShipTrackerSeatLiteAppPurchaseHelper adsInAppPurchaseHelper = new ShipTrackerSeatLiteAppPurchaseHelper(context);
        if (adsInAppPurchaseHelper.shouldShowAds())
            if (maxInterstitialShipTracker == null || !maxInterstitialShipTracker.isReady()) {
                if (canReLoadedMax) {
                    canReLoadedMax = false;
                    // The context is cast to Activity, so callers must pass an Activity, or a
                    // ClassCastException is thrown.
                    maxInterstitialShipTracker = new MaxInterstitialAd(max_interstitial, (Activity) context);
                    maxInterstitialShipTracker.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            Log.d("ConstantAdsLoadAds", "load class Max Reloaded");
                            canReLoadedMax = true;
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                            Log.d("ConstantAdsLoadAds", "load class Max Reload onAdDisplayed");
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                            Log.d("ConstantAdsLoadAds", "loadMax Reload onAdHidden");
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                            Log.d("ConstantAdsLoadAds", "loadMax Reload onAdClicked");
                        }

                        @Override
                        public void onAdLoadFailed(String str, MaxError error) {
                            Log.d("ConstantAdsLoadAds", "load class Max Reerror" + error.toString());
                            canReLoadedMax = true;
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            Log.d("ConstantAdsLoadAds", "load class Max Reload onAdDisplayFailed" + error.toString());
                        }
                    });
                    maxInterstitialShipTracker.loadAd();
                }
            }
        else {
            // This else belongs to the missing-or-not-ready check, so it runs when the
            // interstitial exists and is ready, and nothing is reloaded.
            Log.d("ConstantAdsLoadAds", "max ReAlReady loaded");
        }
    }

    /**
     * Static fields are set in textual order during class initialization, so this reference is set
     * before any method here runs. It points at the ShipTrackerAdsIDs node.
     */
    private static DatabaseReference adsDatabaseReference = FirebaseDatabase.getInstance().getReference("ShipTrackerAdsIDs");


}
