/*
 * Robolectric tests of the first-run acceptance flow: the splash opening Main once the terms are
 * accepted, the acceptance screen's two links and its Next button, and the two asset pages with
 * back handling. Each test launches activities through shared helpers and checks the Intent that
 * each one starts next. The accepted flag lives in the default SharedPreferences under "my_pref":
 * the splash test writes it first, and the acceptance test reads it back after Next.
 */
package marine.traffic.ship.finder.vessel.tracker

import android.preference.PreferenceManager
import android.view.KeyEvent
import marine.traffic.ship.finder.vessel.tracker.activities.MainActivity
import marine.traffic.ship.finder.vessel.tracker.activities.PrivacyPolicyActivity
import marine.traffic.ship.finder.vessel.tracker.activities.PrivacyPolicyScreenActivity
import marine.traffic.ship.finder.vessel.tracker.activities.SplashScreen
import marine.traffic.ship.finder.vessel.tracker.activities.TermsConditionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AcceptanceTest {
    /**
     * This is a getter, so each use fetches the preferences for the current app rather than
     * preferences captured when the test object was built.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun onceAcceptedTheSplashOpensMainActivity() {
        // commit writes synchronously, so the flag is stored before the splash is launched.
        prefs.edit().putBoolean("my_pref", true).commit()
        val splash = launch(SplashScreen::class.java)
        idle(9)
        assertEquals(MainActivity::class.java.name, nextStarted(splash))
    }

    @Test
    fun acceptanceScreenOpensBothPagesAndNextStoresTheChoice() {
        val screen = launch(PrivacyPolicyScreenActivity::class.java)
        // textView5 opens the privacy page and textView6 opens the terms page. Each click's Intent
        // is checked before the next click.
        screen.binding.textView5.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStarted(screen))
        screen.binding.textView6.performClick()
        assertEquals(TermsConditionActivity::class.java.name, nextStarted(screen))

        screen.binding.nextBtn.performClick()
        assertTrue(prefs.getBoolean("my_pref", false))
        assertEquals(MainActivity::class.java.name, nextStarted(screen))
    }

    @Test
    fun privacyAndTermsPagesLoadTheirAssetsAndStepBackThroughHistory() {
        val privacy = launch(PrivacyPolicyActivity::class.java)
        val terms = launch(TermsConditionActivity::class.java)
        for ((activity, web, asset) in listOf(
            Triple(privacy, privacy.binding.webViewPrivacy, "privacy.html"),
            Triple(terms, terms.binding.webViewTerms, "terms.html"),
        )) {
            // Each page loads its own file from the APK's asset folder, and that asset must exist
            // and contain a complete HTML document.
            assertEquals("file:///android_asset/$asset", shadowOf(web).lastLoadedUrl)
            assertTrue(app.assets.open(asset).reader().readText().contains("</html>"))

            // The WebView is told it has history. The back key must then be consumed as one
            // goBack, and the activity must stay open.
            shadowOf(web).setCanGoBack(true)
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
            assertEquals(1, shadowOf(web).goBackInvocations)
            assertFalse(activity.isFinishing)
        }
    }
}
