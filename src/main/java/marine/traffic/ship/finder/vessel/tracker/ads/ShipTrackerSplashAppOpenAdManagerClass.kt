/*
 * Loads a single app-open ad for the splash screen, then either shows it or skips it, and in each
 * case ends by opening the next screen. loadStartSplashAppOpenAdShipTracker sends one request when
 * no fresh ad is held and ads are enabled, and the load callback stores the ad and its load time.
 * showStartForSplashAppOpenAdShipTracker checks isStartAdAvailable, which treats an ad as fresh
 * for four hours. It then calls startNextActivity either directly or from the ad's dismiss or fail
 * callback. The displaying and request-sent flags live in the companion, so every instance shares
 * them, while the ad and its load time belong to one instance.
 */
package marine.traffic.ship.finder.vessel.tracker.ads

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.text.format.DateUtils
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import marine.traffic.ship.finder.vessel.tracker.activities.MainActivity
import marine.traffic.ship.finder.vessel.tracker.activities.PrivacyPolicyScreenActivity
import marine.traffic.ship.finder.vessel.tracker.utils.ConstantClass

/**
 * Loads and shows the splash app-open ad. Every path ends in startNextActivity, whether or not an
 * ad is shown.
 */
class ShipTrackerSplashAppOpenAdManagerClass(private val activity: Activity) {

    private val TAG: String = "StartAdLogs:"

    /**
     * Set only by a successful load and cleared on dismissal; being non-null alone does not make
     * it showable, see isStartAdAvailable.
     */
    private var startOpenAdShipTracker: AppOpenAd? = null

    private var callBackLoadingShipTracker: AppOpenAd.AppOpenAdLoadCallback? = null

    /**
     * Epoch milliseconds from Date().time at the last successful load; it stays 0 until then,
     * which has no effect because the ad is still null.
     */
    private var adLoadingTimeShipTracker: Long = 0

    companion object {
        private var isDisplayingAdShipTracker = false
        /**
         * Blocks overlapping loads: it is set after AppOpenAd.load is called and reset by either
         * load callback, so a second call while a request is pending sends nothing.
         */
        private var isRequestSentShipTracker = false
    }

    fun showStartForSplashAppOpenAdShipTracker(activity: Activity) {


        // If an ad is already on screen, or no fresh ad is loaded, the app goes straight to the
        // next screen.
        if (!isDisplayingAdShipTracker && isStartAdAvailable()) {
            val fullScreenContentCallBack: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Clearing the ad makes isStartAdAvailable false, so the same ad is not
                        // shown again.
                        startOpenAdShipTracker = null
                        isDisplayingAdShipTracker = false
                        startNextActivity(activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        Log.d(TAG, "onAdFailedToShowFullScreenContent: ")
                        // A show failure also moves on to the next screen, so the user is not left
                        // on the splash.
                        startNextActivity(activity)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isDisplayingAdShipTracker = true
                    }
                }


            startOpenAdShipTracker?.show(activity)

            Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
            startOpenAdShipTracker!!.fullScreenContentCallback = fullScreenContentCallBack
        } else {
            Log.d(TAG, "Can not show ad.")
            startNextActivity(activity)
        }
    }

    fun loadStartSplashAppOpenAdShipTracker() {

        if (isStartAdAvailable()) {
            Log.d(TAG, "Ad is available App Open Ad ")
        } else {
            Log.d(TAG, "Ad requesting App Open Ad ")

            this.callBackLoadingShipTracker = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(p0: AppOpenAd) {
                    super.onAdLoaded(p0)
                    Log.d(TAG, "onAppOpenAdLoaded")
                    startOpenAdShipTracker = p0
                    // Recorded here so that callForLoadingTime measures age from the load, not
                    // from the request.
                    adLoadingTimeShipTracker = Date().time
                    isRequestSentShipTracker = false
                    // Records the load outcome in a shared flag: true here and false on failure.
                    ConstantClass.splashAppOpenLoadedSuccessfully = true

                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    Log.d(TAG, "onAppOpenAdFailedToLoad : Error : $p0")

                    isRequestSentShipTracker = false

                    ConstantClass.splashAppOpenLoadedSuccessfully = false
                }
            }

            val purchaseHelper = ShipTrackerSeatLiteAppPurchaseHelper(this.activity)
            // When shouldShowAds returns false no request goes out, no ad is stored, and the show
            // call goes straight to the next screen.
            if (purchaseHelper.shouldShowAds()) {
                if (!isRequestSentShipTracker) {

                    Log.d(TAG, "loadStartSplashAppOpenAdShipTracker: sending request")
                    try {
                        val request: AdRequest = AdRequest.Builder().build()
                        // The request is portrait only, and its result arrives later in
                        // callBackLoadingShipTracker rather than from this call.
                        AppOpenAd.load(
                            activity,
                            ShipTrackerMyAppLoadAds.admob_splash_app_open,
                            request,
                            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                            callBackLoadingShipTracker!!
                        )
                        // Set only after load returns; if load throws, the flag stays false and a
                        // later call may send the request again.
                        isRequestSentShipTracker = true
                    } catch (_: Exception) {

                    }

                } else {
                    Log.d(TAG, "loadStartSplashAppOpenAdShipTracker: Not sending request")

                }
            }
            Log.d(TAG, "loadStartAppOpenAd: Purchased")
        }
    }

    private fun callForLoadingTime(numHours: Long): Boolean {

        val dateInCurrentLoading = Date().time
        val differenceTimeLoading = dateInCurrentLoading - adLoadingTimeShipTracker
        // With numHours = 4 the limit is 4 × 3,600,000 = 14,400,000 ms; an ad loaded 14,399,999 ms
        // ago passes and one loaded exactly 14,400,000 ms ago does not.
        val numMillisecondsIntoHours = numHours * DateUtils.HOUR_IN_MILLIS

        return differenceTimeLoading < numMillisecondsIntoHours
    }

    fun isStartAdAvailable(): Boolean {
        return startOpenAdShipTracker != null && callForLoadingTime(4)
    }

    /**
     * Opens the acceptance screen until its Next has stored my_pref, then MainActivity.
     */
    fun startNextActivity(activity: Activity) {
        // A missing key reads as false, so a first run opens PrivacyPolicyScreenActivity.
        val accepted = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("my_pref", false)
        val intent = Intent(activity, if (accepted) MainActivity::class.java else PrivacyPolicyScreenActivity::class.java)
        activity.startActivity(intent)
    }
}
