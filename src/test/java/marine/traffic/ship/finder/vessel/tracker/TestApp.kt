package marine.traffic.ship.finder.vessel.tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import marine.traffic.ship.finder.vessel.tracker.activities.MainActivity
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as its manifest joins it, for the tests. */
val app: Application get() = RuntimeEnvironment.getApplication()

fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get().also { idle() }

/** The class name of the next activity that [activity] started, or null. */
fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

/** Binds tile [index] of the home grid as the RecyclerView does and returns its view. */
fun tile(main: MainActivity, index: Int): View = main.binding.includedLayout.mainRecycler.let { recycler ->
    val adapter = recycler.adapter!!
    adapter.createViewHolder(recycler, 0).also { adapter.bindViewHolder(it, index) }.itemView
}

fun purchasePrefs() = app.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)

fun adsOff() = purchasePrefs().edit().putBoolean("premium_version", true).commit()

/** The ad state is process-wide; each test starts from a fresh, ready interstitial. */
fun resetInterstitial(activity: Activity) {
    ShipTrackerMyAppLoadAds.shouldGoForAds = true
    ShipTrackerMyAppLoadAds.maxInterstitialShipTracker = null
    ShipTrackerMyAppLoadAds.preLoadMaxAds(activity)
}
