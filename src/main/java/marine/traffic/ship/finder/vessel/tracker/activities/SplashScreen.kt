/*
 * Runs the launch screen: it starts the AppLovin SDK, asks the consent manager for the user's
 * choice, then starts the ad SDKs and a countdown. The countdown polls
 * ConstantClass.splashAppOpenLoadedSuccessfully every 100 ms. It hands control to the app-open ad
 * manager as soon as that flag is set, or when time runs out. initializeViews must run before the
 * consent callback, because initAds and showSplashScreenAppOpenAd both use the manager it creates.
 */
package marine.traffic.ship.finder.vessel.tracker.activities

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd

import java.util.concurrent.atomic.AtomicBoolean

import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerAdmobConsentManagerClass
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerSplashAppOpenAdManagerClass
import marine.traffic.ship.finder.vessel.tracker.databinding.ActivitySplashScreenBinding
import marine.traffic.ship.finder.vessel.tracker.utils.ConstantClass

class SplashScreen : AppCompatActivity() {
    private lateinit var handlerShip: Handler
    /**
     * Guards initAds so the SDK setup and the first app-open load happen once per activity
     * instance.
     */
    private var isAdmobAdsSDKInitialize = AtomicBoolean(false)

    lateinit var shipTrackerSplashAppOpenAdManagerClass : ShipTrackerSplashAppOpenAdManagerClass
    var timer: CountDownTimer? = null

    lateinit var binding : ActivitySplashScreenBinding

    companion object {
        /**
         * Held in the companion, so it is shared by every SplashScreen instance for the life of
         * the process; initializeViews clears it on each launch.
         */
        var admobShipInterstitialAd: InterstitialAd? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeViews()
        initializeAdmobWithConsentForShipTracker()
    }


    fun initializeViews() {
        admobShipInterstitialAd = null
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        // The callback runs after AppLovin finishes starting; any exception while preloading MAX
        // ads is dropped so the launch continues.
        AppLovinSdk.initializeSdk(this) { configuration ->
            // AppLovin SDK is initialized, start loading ads
            Log.d("ConstantAdsLoadAds", "onInitializationComplete: Init Max SDK at  spalsh")

            try {
                ShipTrackerMyAppLoadAds.preLoadMaxAds(this)
            } catch (ignored: Exception) {
            }
        }
        shipTrackerSplashAppOpenAdManagerClass = ShipTrackerSplashAppOpenAdManagerClass(this)
    }



    fun initializeAdmobWithConsentForShipTracker()
    {
        val admobConsentMessageForShipTracker = ShipTrackerAdmobConsentManagerClass.getInstanceOfAdmobConsentMessageForShipTracker(this@SplashScreen)
        // Both branches start the timer, so the screen always moves on; on success, ads start only
        // when consent allows requests, while a form error starts them anyway.
        admobConsentMessageForShipTracker.getConsentFromUserChoiceDataShipTracker(this@SplashScreen) { formError ->
            if (formError == null)
            {
                if (admobConsentMessageForShipTracker.canRequestForAdmobAdsShipTracker) {
                    initAds()
                }
                setTimerToCheckSplashAppOpenAndMoveToNextActivity(ShipTrackerMyAppLoadAds.splash_activity_timer)
            } else {
                initAds()
                setTimerToCheckSplashAppOpenAndMoveToNextActivity(ShipTrackerMyAppLoadAds.splash_activity_timer)
            }
        }
    }


    fun initAds() {
        // getAndSet returns the old value: the first call sees false and proceeds, and any later
        // call sees true and returns.
        if (isAdmobAdsSDKInitialize.getAndSet(true)) {
            Log.d("TAG", "already initialized: true")
            return
        }
        try {
            MobileAds.initialize(this) { initializationStatus ->
                Log.d("MyAppLog:", "onInitializationComplete: Init Admob")
            }
            AudienceNetworkAds.initialize(this)
        } catch (e: Exception) {
            Log.e("checktheadmob", "onCreate: " + e.message)
        }
        // Outside the try, so the app-open load is requested even if an SDK initialize call threw.
        shipTrackerSplashAppOpenAdManagerClass.loadStartSplashAppOpenAdShipTracker()
    }



    fun setTimerToCheckSplashAppOpenAndMoveToNextActivity(splash_activity_timer: Long)
    {
        binding.progressBar.visibility = View.VISIBLE
        // Ticks every 100 ms, so a 5000 ms timer gives about 50 checks of the shared flag.
        timer = object : CountDownTimer(splash_activity_timer, 100) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("SplashScreen", "onTick ConstantClass.splashAppOpenLoadedSuccessfully : " + ConstantClass.splashAppOpenLoadedSuccessfully)
                // Cancelling here means onFinish will not run; the flag is reset so a later timer
                // does not treat the same load as new.
                if (ConstantClass.splashAppOpenLoadedSuccessfully) {
                    showSplashScreenAppOpenAd()
                    timer?.cancel()
                    ConstantClass.splashAppOpenLoadedSuccessfully = false
                }
            }
            override fun onFinish() {
                Log.d("SplashScreen", "onFinish ConstantClass.splashAppOpenLoadedSuccessfully : " + ConstantClass.splashAppOpenLoadedSuccessfully)
                // Reached only if no tick saw the flag before time ran out; the manager is then
                // asked to show anyway, and the outcome is left to it.
                if (!ConstantClass.splashAppOpenLoadedSuccessfully){
                    showSplashScreenAppOpenAd()
                }
            }
        }
        timer?.start()
    }

    internal fun showSplashScreenAppOpenAd() { shipTrackerSplashAppOpenAdManagerClass.showStartForSplashAppOpenAdShipTracker(this) }



    override fun onDestroy() {
        Log.d("ConstantAdsLoadAds", "SplashScreen: onDestroy")

        timer?.cancel()
        try {
            // Reading handlerShip throws if it was never assigned; the catch lets onDestroy still
            // reach super.onDestroy.
            handlerShip.removeCallbacksAndMessages(null)
        } catch (ignored: java.lang.Exception) {
        }
        super.onDestroy()
    }
}
