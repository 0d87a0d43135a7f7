/*
 * Decides, on each navigation event, whether a full-screen interstitial ad runs before the app
 * moves on, and moves on only once that ad has closed or could not show. Every entry point first
 * asks ShipTrackerSeatLiteAppPurchaseHelper for the stored premium flag, and premium users go
 * straight to the navigation step. Otherwise the ad object must be non-null (and, for the MAX
 * paths, ready), and the shared shouldGoForAds flag from ShipTrackerMyAppLoadAds must be true. On
 * the hidden, display-failed and not-shown branches, the MAX paths call preReLoadAdsShipTracker
 * and setHandlerShipTrackerForAdRequest before navigating; the AdMob splash path calls neither.
 */
package marine.traffic.ship.finder.vessel.tracker.ads;

import static marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds.preReLoadAdsShipTracker;
import static marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds.setHandlerForAd;
import static marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds.setHandlerShipTrackerForAdRequest;
import static marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds.shouldGoForAds;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Only static methods and no fields; the Activity argument serves both as the preferences context
 * and as the screen that starts the next activity or finishes.
 */
public class ShipTrackerMyAppShowAds {

    /**
     * Starts mIntent from mContext either at once (premium user, or ad unavailable) or later from
     * the listener, after the ad is hidden or fails to display; the call itself returns before any
     * ad closes.
     */
    public static void mediationForClickSimpleNewActivity(Activity mContext, MaxInterstitialAd mMaxInterstitialAdParam, Intent mIntent) {
        ShipTrackerSeatLiteAppPurchaseHelper purchaseHelper = new ShipTrackerSeatLiteAppPurchaseHelper(mContext);

        if (purchaseHelper.shouldShowAds()) {
            if (mMaxInterstitialAdParam != null && mMaxInterstitialAdParam.isReady() && shouldGoForAds) {
                // The listener is attached right before showAd, so its callbacks capture this
                // call's mContext and mIntent.
                mMaxInterstitialAdParam.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti loaded");
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti onAdDisplayed");
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti onAdHidden");
                        // Normal close path: the ShipTrackerMyAppLoadAds calls run before
                        // startActivity, and only this branch also calls setHandlerForAd.
                        preReLoadAdsShipTracker(mContext);
                        setHandlerShipTrackerForAdRequest(mContext);
                        setHandlerForAd();
                        mContext.startActivity(mIntent);

                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti onAdClicked");
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                        // Logs only; navigation waits for onAdHidden or onAdDisplayFailed, so this
                        // callback never moves the user on.
                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti error" + error.toString());
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti onAdDisplayFailed" + error.toString());
                        // A display failure still navigates, so the user is not stuck on the
                        // current screen; setHandlerForAd is skipped here.
                        preReLoadAdsShipTracker(mContext);
                        setHandlerShipTrackerForAdRequest(mContext);
                        mContext.startActivity(mIntent);
                    }
                });
                mMaxInterstitialAdParam.showAd();
            } else {
                // Reached when the ad is null, not ready, or shouldGoForAds is false; the same two
                // ShipTrackerMyAppLoadAds calls still run before navigating.
                Log.d("ConstantAdsLoadAds:", "else  max not ready");
                preReLoadAdsShipTracker(mContext);
                setHandlerShipTrackerForAdRequest(mContext);
                mContext.startActivity(mIntent);
            }
        } else {
            // Premium users get no ad and no ShipTrackerMyAppLoadAds calls.
            mContext.startActivity(mIntent);
        }
    }

    /**
     * Same flow as mediationForClickSimpleNewActivity, but the last step finishes mContext instead
     * of starting an activity. mIntent is never used here.
     */
    public static void mediationSimpleBackPress(Activity mContext, MaxInterstitialAd mMaxInterstitialAdParam, Intent mIntent) {
        ShipTrackerSeatLiteAppPurchaseHelper purchaseHelper = new ShipTrackerSeatLiteAppPurchaseHelper(mContext);
        if (purchaseHelper.shouldShowAds()) {
            if (mMaxInterstitialAdParam != null && mMaxInterstitialAdParam.isReady() && shouldGoForAds) {
                mMaxInterstitialAdParam.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti loaded");
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti onAdDisplayed");
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti onAdHidden");
                        preReLoadAdsShipTracker(mContext);
                        setHandlerShipTrackerForAdRequest(mContext);
                        setHandlerForAd();
                        // finish runs only once the ad is hidden, so the screen closes after the
                        // ad rather than behind it.
                        mContext.finish();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti error" + error.toString());
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                        Log.d("ConstantAdsLoadAds:", "ShowMax intersti onAdDisplayFailed" + error.toString());
                        preReLoadAdsShipTracker(mContext);
                        setHandlerShipTrackerForAdRequest(mContext);
                        // As in onAdHidden, but without setHandlerForAd.
                        mContext.finish();
                    }
                });
                mMaxInterstitialAdParam.showAd();
            } else {
                // Ad missing, not ready, or shouldGoForAds false: the two calls still run and the
                // screen closes at once, with no log here.
                preReLoadAdsShipTracker(mContext);
                setHandlerShipTrackerForAdRequest(mContext);
                mContext.finish();
            }
        } else {
            mContext.finish();
        }
    }

    /**
     * AdMob variant for an InterstitialAd: it gates on null and shouldGoForAds only, has no
     * readiness check, and makes no ShipTrackerMyAppLoadAds calls on any path.
     */
    public static void adMobForSplash(Activity mContext, InterstitialAd mInterstitialAd, Intent mIntent) {
        ShipTrackerSeatLiteAppPurchaseHelper purchaseHelper = new ShipTrackerSeatLiteAppPurchaseHelper(mContext);
        if (purchaseHelper.shouldShowAds()) {
            if (mInterstitialAd != null && shouldGoForAds) {
                mInterstitialAd.show(mContext);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    // On the show path, startActivity runs only from this dismissal callback.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        Log.d("ConstantAdsLoadAds:", "admob intersti closed");
                        mContext.startActivity(mIntent);
                    }
                });
            } else {
                mContext.startActivity(mIntent);
            }
        } else {
            Log.d("ConstantAdsLoadAds:", "adMobForSplash  !shouldShowAds:  showads");
            mContext.startActivity(mIntent);
        }
    }

}
