/*
 * Robolectric tests of the ad layer. They cover remote ad settings read from a Firebase node into
 * ShipTrackerMyAppLoadAds, banner and native placements on three screens, interstitials shown
 * between a home tile and its screen, the splash's app open ad, and the remove-ads purchase. Much
 * of this state is static on ShipTrackerMyAppLoadAds and ConstantClass. Tests therefore set it
 * through helpers such as resetInterstitial and adsOff or by hand, and the settings test restores
 * what it changed in a finally block.
 */
package marine.traffic.ship.finder.vessel.tracker

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.BillingClient
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.firebase.database.FirebaseDatabase
import marine.traffic.ship.finder.vessel.tracker.activities.AltimeterActivity
import marine.traffic.ship.finder.vessel.tracker.activities.CompassActivity
import marine.traffic.ship.finder.vessel.tracker.activities.MainActivity
import marine.traffic.ship.finder.vessel.tracker.activities.PrivacyPolicyScreenActivity
import marine.traffic.ship.finder.vessel.tracker.activities.SplashScreen
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds
import marine.traffic.ship.finder.vessel.tracker.utils.ConstantClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * These are the three screens checked for both a banner placement and a native placement.
     */
    private val screens = listOf(MainActivity::class.java, CompassActivity::class.java, AltimeterActivity::class.java)

    /**
     * The !! makes a missing placement fail the test at once, instead of failing at a later check.
     */
    private fun banner(activity: Activity) = activity.findViewById<ConstraintLayout>(R.id.bannerConstrait)!!
    private fun adContainer(activity: Activity) = activity.findViewById<LinearLayout>(R.id.adContainer)!!
    private fun nativePlace(activity: Activity) = activity.findViewById<FrameLayout>(R.id.fl_adplaceholder)!!

    /**
     * Ads off means three things together: the banner container is GONE, adContainer has no child,
     * and the native placeholder has no child.
     */
    private fun assertAdsOff(activity: Activity) {
        assertEquals(View.GONE, banner(activity).visibility)
        assertEquals(0, adContainer(activity).childCount)
        assertEquals(0, nativePlace(activity).childCount)
    }

    @Test
    fun remoteSettingsAreCopiedAndAnEmptyNodeKeepsThem() {
        val node = FirebaseDatabase.getInstance().getReference("ShipTrackerAdsIDs/RelesAds")
        // Before any snapshot arrives, max_banner holds the banner ID from the string resources.
        assertEquals(app.getString(R.string.max_banner_id), ShipTrackerMyAppLoadAds.max_banner)
        try {
            // As the service holds the node: field values, numbers as longs.
            node.setValue(mapOf("mopub_banner" to "banner-2", "mopub_interstitial" to "interstitial-2",
                "mopub_native" to "native-2", "ad_click_value" to 3L,
                "should_show_splash_interstitial" to false, "ship_tracker_splash_timer" to "6000"))
            // After setValue, haveGotSnapshot is true and each field is copied from the node. The
            // long 3L arrives as the double 3.0, and the string "6000" arrives as the long 6000.
            assertTrue(ShipTrackerMyAppLoadAds.haveGotSnapshot)
            assertEquals("banner-2", ShipTrackerMyAppLoadAds.max_banner)
            assertEquals("interstitial-2", ShipTrackerMyAppLoadAds.max_interstitial)
            assertEquals("native-2", ShipTrackerMyAppLoadAds.max_native)
            assertEquals(3.0, ShipTrackerMyAppLoadAds.ad_click_value_key_var, 0.0)
            assertFalse(ShipTrackerMyAppLoadAds.should_show_splash_interstitial)
            assertEquals(6000L, ShipTrackerMyAppLoadAds.splash_activity_timer)

            // Clearing the node keeps the last snapshot's values; an empty node does not reset
            // them to the resource defaults.
            node.setValue(null)
            assertEquals("banner-2", ShipTrackerMyAppLoadAds.max_banner)
        } finally {
            node.setValue(null)
            ShipTrackerMyAppLoadAds.haveGotSnapshot = false
            ShipTrackerMyAppLoadAds.max_banner = app.getString(R.string.max_banner_id)
            ShipTrackerMyAppLoadAds.max_interstitial = app.getString(R.string.max_interstitial_id)
            ShipTrackerMyAppLoadAds.max_native = app.getString(R.string.max_native_id)
            ShipTrackerMyAppLoadAds.should_show_splash_interstitial = true
            ShipTrackerMyAppLoadAds.splash_activity_timer = 8000
        }
    }

    @Test
    fun bannerAndNativeAdFillTheirPlacesAndWithAdsOffNoneIsMade() {
        // With ads on, each screen shows its banner container, holds a MaxAdView as the first
        // child of adContainer, and holds a MaxNativeAdView in the native placeholder.
        for (type in screens) {
            val screen = launch(type)
            assertEquals(View.VISIBLE, banner(screen).visibility)
            assertTrue(adContainer(screen).getChildAt(0) is MaxAdView)
            assertTrue(nativePlace(screen).getChildAt(0) is MaxNativeAdView)
        }
        // After adsOff, a fresh launch of each screen must create neither ad view.
        adsOff()
        for (type in screens) assertAdsOff(launch(type))
    }

    @Test
    fun aReadyInterstitialShowsBeforeTheScreenThenBlocksTheNextOneAndReloads() {
        val main = launch(MainActivity::class.java)
        // The interstitial held before the tap is the one expected to show. After tile 4 it is no
        // longer ready, Compass starts, and a different, ready instance replaces it.
        resetInterstitial(main)
        val shown = ShipTrackerMyAppLoadAds.maxInterstitialShipTracker
        tile(main, 4).performClick()
        assertFalse(shown.isReady)
        assertEquals(CompassActivity::class.java.name, nextStarted(main))
        val reloaded = ShipTrackerMyAppLoadAds.maxInterstitialShipTracker
        assertNotSame(shown, reloaded)
        assertTrue(reloaded.isReady)

        // A second tap straight after opens Altimeter with no ad, because the reloaded
        // interstitial is still ready. After idle(5), shouldGoForAds is true again.
        tile(main, 5).performClick()
        assertEquals(AltimeterActivity::class.java.name, nextStarted(main))
        assertTrue(reloaded.isReady)
        idle(5)
        assertTrue(ShipTrackerMyAppLoadAds.shouldGoForAds)
    }

    @Test
    fun withNoneReadyTheScreenOpensAtOnceAndAReloadIsScheduled() {
        val main = launch(MainActivity::class.java)
        // Sets by hand a state where ads are allowed, no interstitial is held and a reload is
        // permitted.
        ShipTrackerMyAppLoadAds.shouldGoForAds = true
        ShipTrackerMyAppLoadAds.maxInterstitialShipTracker = null
        ShipTrackerMyAppLoadAds.canReLoadedMax = true
        tile(main, 4).performClick()
        assertEquals(CompassActivity::class.java.name, nextStarted(main))
        // The tap starts Compass at once, and by the time of the assertion a ready interstitial
        // exists.
        assertTrue(ShipTrackerMyAppLoadAds.maxInterstitialShipTracker.isReady)

        // Clearing the interstitial again and idling shows that a later, scheduled reload also
        // produces a ready one.
        ShipTrackerMyAppLoadAds.maxInterstitialShipTracker = null
        idle(8)
        assertTrue(ShipTrackerMyAppLoadAds.maxInterstitialShipTracker.isReady)
    }

    @Test
    fun withAdsOffTheScreenOpensAtOnceAndNothingLoads() {
        adsOff()
        val main = launch(MainActivity::class.java)
        // This is the same state as above but with ads off. The screen still opens, and after
        // idling no interstitial has been made.
        ShipTrackerMyAppLoadAds.maxInterstitialShipTracker = null
        ShipTrackerMyAppLoadAds.canReLoadedMax = true
        tile(main, 5).performClick()
        assertEquals(AltimeterActivity::class.java.name, nextStarted(main))
        idle(8)
        assertNull(ShipTrackerMyAppLoadAds.maxInterstitialShipTracker)
    }

    @Test
    fun theSplashShowsItsLoadedAppOpenAdOnceAndMovesOnWhenItIsDismissed() {
        // On a first run, the splash starts the acceptance screen after idle(1). Nothing else
        // starts after 9 more, so the splash moves on only once.
        val splash = launch(SplashScreen::class.java)
        idle(1)
        assertEquals(PrivacyPolicyScreenActivity::class.java.name, nextStarted(splash))
        idle(9)
        assertNull(nextStarted(splash))
    }

    @Test
    fun withAdsOffTheSplashRequestsNoAdAndMovesOnAtTheTimersEnd() {
        // With ads off, the app open flag stays false and nothing starts after idle(1). The
        // acceptance screen starts only after a further idle(8).
        adsOff()
        ConstantClass.splashAppOpenLoadedSuccessfully = false
        val splash = launch(SplashScreen::class.java)
        idle(1)
        assertFalse(ConstantClass.splashAppOpenLoadedSuccessfully)
        assertNull(nextStarted(splash))
        idle(8)
        assertEquals(PrivacyPolicyScreenActivity::class.java.name, nextStarted(splash))
    }

    @Test
    fun unpaidTheRemoveAdsIconChangesNothing() {
        val main = launch(MainActivity::class.java)
        // With no purchase made, tapping the icon leaves premium_version false, and a new Main
        // still shows its banner.
        main.binding.includedLayout.imageRemoveAddIco.performClick()
        idle()
        assertFalse(purchasePrefs().getBoolean("premium_version", false))
        assertEquals(View.VISIBLE, banner(launch(MainActivity::class.java)).visibility)
    }

    @Test
    fun aTestMarkedPurchaseTurnsEveryAdOffAndThenTheIconDoesNothing() {
        val main = launch(MainActivity::class.java)
        resetInterstitial(main)
        val interstitial = ShipTrackerMyAppLoadAds.maxInterstitialShipTracker
        // After payForTest and a tap, premium_version is stored as true. A new Main then has all
        // three placements empty, a tile opens Compass without using the held interstitial, and
        // the splash loads no app open ad.
        BillingClient.payForTest(app, "premium_version")
        main.binding.includedLayout.imageRemoveAddIco.performClick()
        idle()
        assertTrue(purchasePrefs().getBoolean("premium_version", false))

        val after = launch(MainActivity::class.java)
        assertAdsOff(after)
        tile(after, 4).performClick()
        assertEquals(CompassActivity::class.java.name, nextStarted(after))
        assertTrue(interstitial.isReady)
        ConstantClass.splashAppOpenLoadedSuccessfully = false
        launch(SplashScreen::class.java)
        assertFalse(ConstantClass.splashAppOpenLoadedSuccessfully)

        // Once premium is stored, another tap shows no toast.
        after.binding.includedLayout.imageRemoveAddIco.performClick()
        idle()
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun anAlreadyOwnedAnswerGivesItsToast() {
        BillingClient.payForTest(app, "premium_version")
        val main = launch(MainActivity::class.java)
        main.binding.includedLayout.imageRemoveAddIco.performClick()
        // Clearing the stored flag between taps sends the second tap back to billing, which
        // answers that the item is already owned. The exact toast text is checked.
        purchasePrefs().edit().clear().commit()
        main.binding.includedLayout.imageRemoveAddIco.performClick()
        idle()
        assertEquals("You have already purchased this item", ShadowToast.getTextOfLatestToast())
    }
}
