/*
 * Shows the device's altitude on a gauge, fed by fused location updates, with a spinner shown
 * until the first usable fix arrives. onCreate starts a five-second timer that enables the
 * back-press interstitial, shows the spinner, builds and connects a GoogleApiClient, then loads
 * the banner and native ads. When the client connects, onConnected asks for high-accuracy updates,
 * and each update reaches onLocationChanged, which dismisses the spinner and moves the needle.
 * onDestroy removes the updates and disconnects the client. Back navigation goes to MainActivity,
 * through the ad helper only once the timer has fired.
 */
package marine.traffic.ship.finder.vessel.tracker.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.kaopiz.kprogresshud.KProgressHUD

import marine.traffic.ship.finder.vessel.tracker.R
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppNativeAds
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppShowAds
import marine.traffic.ship.finder.vessel.tracker.databinding.ActivityAltimeterBinding

class AltimeterActivity : AppCompatActivity(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    lateinit var binding: ActivityAltimeterBinding
     /**
      * Stays false until the delayed task in onCreate sets it, and onBackPressed reads it to
      * choose between the ad helper and going straight to MainActivity.
      */
     var showAds = false
    /**
     * Created in onCreate and dismissed on the first fix with nonzero coordinates or in onDestroy.
     * It is cancellable, so the user can also close it while no fix arrives.
     */
    var hud: KProgressHUD? = null

    private var mShipTrackerhandler: Handler? = null
    /**
     * Assigned in getNewCurrentLocation and later read by onConnected. If that setup throws first,
     * any later read throws UninitializedPropertyAccessException, which the surrounding try blocks
     * catch.
     */
    private lateinit var locationRequest: LocationRequest
    private lateinit var googleApiClient: GoogleApiClient


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAltimeterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The interstitial on back press is only allowed after 5 seconds on this screen
        mShipTrackerhandler = Handler()
        mShipTrackerhandler!!.postDelayed({
            showAds = true
        }, 5000)

        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()


        // Must run before the client can call onConnected, because onConnected reads both
        // locationRequest and googleApiClient, which are set here.
        getNewCurrentLocation()



        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        shipTrackerBannerAdsSmall()
        shipTrackerNativeAds()

    }

    private fun shipTrackerBannerAdsSmall() {
        ShipTrackerMyAppLoadAds.loadShipTrackerBannerForMainMediation(
            findViewById<LinearLayout>(R.id.adContainer),
            findViewById<ConstraintLayout>(R.id.bannerConstrait),
            this@AltimeterActivity
        )
    }


    private fun shipTrackerNativeAds() {
        ShipTrackerMyAppNativeAds.loadShipTrackerNativeMediationWithPriority(
            this@AltimeterActivity,
            findViewById<FrameLayout>(R.id.fl_adplaceholder)
        )
    }


    @SuppressLint("RestrictedApi")
    private fun getNewCurrentLocation() {
        try {
            locationRequest = LocationRequest()
            // Asks for a fix about every 4000 ms but accepts one as often as every 2000 ms if
            // another client triggers it.
            locationRequest.interval = 4000
            locationRequest.fastestInterval = 2000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            googleApiClient = GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build()

            // Connecting is asynchronous, so the result arrives later through onConnected or
            // onConnectionFailed.
            googleApiClient.connect()

        } catch (e: Exception) {
        }
    }


    /**
     * A fix with a latitude or longitude of exactly 0.0 is treated as not yet valid: the spinner
     * stays and the gauge does not move. Otherwise the altitude in meters is passed straight to
     * the gauge, so 152.7 moves the needle to 152.7f.
     */
    override fun onLocationChanged(location: Location) {
        try {
            if (location.latitude != 0.0
                && location.longitude != 0.0
            ) {
                hud!!.dismiss()
                binding.tubeSpeedometer.speedTo(location.altitude.toFloat())

            }
        } catch (e: Exception) {
        }

    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onDestroy() {
        try {
            if (hud != null)
                hud!!.dismiss()
        } catch (e: Exception) {
        }
        try {
            // Updates are removed before disconnecting, because removeLocationUpdates needs the
            // client that registered them.
            stopLocationUpdates()
            if (googleApiClient.isConnected) {
                googleApiClient.disconnect()
            }

        } catch (e: Exception) {
        }

        super.onDestroy()
    }


    override fun onConnected(bundle: Bundle?) {
        try {
            // Registers this activity as the listener, so each fix is delivered to
            // onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this)
        } catch (e: Exception) {
        }

    }

    /**
     * No failure handling, so the spinner stays until the user cancels it or the activity is
     * destroyed.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {


    }

    private fun stopLocationUpdates() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this)
        } catch (e: Exception) {
        }

    }


    override fun onBackPressed() {
        // Before the five-second timer fires, back goes directly to MainActivity and finishes this
        // screen. After it fires, the ad helper receives the interstitial and an intent for
        // MainActivity.
        if (showAds) {
            ShipTrackerMyAppShowAds.mediationSimpleBackPress(
                this,
                ShipTrackerMyAppLoadAds.maxInterstitialShipTracker,
                Intent(this, MainActivity::class.java)
            )
        } else {
            startActivity(
                Intent(
                    this@AltimeterActivity,
                    MainActivity::class.java
                )
            )
            finish()
        }

    }
}
