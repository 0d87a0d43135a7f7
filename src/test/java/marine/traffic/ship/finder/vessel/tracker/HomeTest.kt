/*
 * Robolectric tests that drive the app's home grid, web page screen, navigation drawer, location
 * permission and GPS prompts, and exit screen through their real click, key and callback paths.
 * Each test builds activities with launch, which runs the full lifecycle and then drains the main
 * looper, so results can be read right after each action. Dialogs are found through Robolectric's
 * registry of the most recently shown dialog, and started screens through the shadow's queue of
 * started intents. Each read of nextStartedActivity removes that intent, so within a test the
 * order of actions and checks matters.
 */
package marine.traffic.ship.finder.vessel.tracker

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import java.time.Duration
import marine.traffic.ship.finder.vessel.tracker.activities.ExitActivity
import marine.traffic.ship.finder.vessel.tracker.activities.MainActivity
import marine.traffic.ship.finder.vessel.tracker.activities.SplashScreen
import marine.traffic.ship.finder.vessel.tracker.activities.WebViewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Listed in adapter order, so titles[i] is the label expected on tile index i.
     */
    private val titles = listOf("Vessel Finder", "Vessel Map", "Ship Schedule", "Port Schedule",
        "Compass", "Altimeter", "Maritime News", "Historical Data")

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Searches the dialog's whole window view tree; FIND_VIEWS_WITH_TEXT matches views whose text
     * contains the string, ignoring case, so the result is true if at least one view shows the
     * disclaimer.
     */
    private fun showsDisclaimerText(dialog: Dialog) = ArrayList<View>().also {
        dialog.window!!.decorView.findViewsWithText(it, app.getString(R.string.disclaimer_text), View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()

    /** Runs the drawer's slide, frame by frame, as drawing would (Robolectric draws no frames). */
    private fun slide(drawer: DrawerLayout) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // computeScroll advances the drawer's settle animation by the clock moved just before, so
        // 50 steps of 20 ms give the slide one second in all.
        drawer.computeScroll()
    }

    /** Answers MainActivity's permission request as the system does. */
    private fun answer(main: MainActivity, vararg results: Int) {
        // One permission name is sent per result. With no results, both arrays are empty, which is
        // what the system sends when a request is interrupted.
        val names = Array(results.size) { Manifest.permission.ACCESS_FINE_LOCATION }
        // Activity routes a result with this key to onRequestPermissionsResult, passing the
        // request code 200 and the two extras as the permission and grant arrays.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", 200, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        // Drains the main looper so that any dialog posted from the permission callback is shown
        // before the caller checks it.
        idle()
    }

    @Test
    fun homeShowsEightTilesInTwoColumnsAndTheDrawerIconTogglesTheDrawer() {
        val main = launch(MainActivity::class.java)
        val recycler = main.binding.includedLayout.mainRecycler
        assertEquals(2, (recycler.layoutManager as GridLayoutManager).spanCount)
        assertEquals(8, recycler.adapter!!.itemCount)
        // tile binds a fresh view holder outside the grid, so each call returns a newly bound view
        // rather than one on screen.
        val image = tile(main, 0).findViewById<ImageView>(R.id.mainImage)!!
        for (i in titles.indices) {
            assertEquals(titles[i], tile(main, i).findViewById<TextView>(R.id.mainText)!!.text)
        }
        // The image may be set later than binding. This polls up to 50 times at 100 ms, draining
        // the looper each time, which allows about five seconds.
        for (i in 1..50) if (image.drawable == null) { Thread.sleep(100); idle() }
        assertNotNull(image.drawable)

        val drawer = main.binding.drawerLayout
        main.binding.includedLayout.imageDrawerIco.performClick()
        slide(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        main.binding.includedLayout.imageDrawerIco.performClick()
        slide(drawer)
        // isDrawerVisible stays true while the drawer is still sliding, so this checks that it
        // closed fully, not just that it is no longer open.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
    }

    @Test
    fun webTilesOpenWebViewsActivityWithTheirTitle() {
        val main = launch(MainActivity::class.java)
        // Positions are 1-based. For example, position 4 clicks tile index 3 and expects "Port
        // Schedule" in the webviews extra.
        for (position in listOf(1, 2, 3, 4, 7, 8)) {
            tile(main, position - 1).performClick()
            // Reading the intent removes it from the queue, so each pass sees only its own click.
            // If no screen was started, the value is null and component!! throws.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(WebViewsActivity::class.java.name, intent.component!!.className)
            assertEquals(titles[position - 1], intent.getStringExtra("webviews"))
        }
    }

    @Test
    fun webViewsActivityLoadsTheTitlesPageWithAHudAndStepsBack() {
        fun open(title: String) = launch(WebViewsActivity::class.java,
            Intent(app, WebViewsActivity::class.java).putExtra("webviews", title))
        val page = open("Port Schedule")
        val web = page.binding.webView
        assertEquals("Port Schedule", page.binding.tvToolbar.text)
        assertEquals("https://www.cruisemapper.com/ports", shadowOf(web).lastLoadedUrl)
        // A title with no known page falls back to a default address.
        assertEquals("https://www.vesselfinder.com", shadowOf(open("Unknown").binding.webView).lastLoadedUrl)

        // Robolectric loads no pages, so the client's callbacks are called by hand. The dialog is
        // read after onPageStarted so that it is the progress one.
        shadowOf(web).webViewClient.onPageStarted(web, "https://www.cruisemapper.com/ports", null)
        val hud = latestDialog()
        assertTrue(hud.isShowing)
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.cruisemapper.com/ports")
        assertFalse(hud.isShowing)

        shadowOf(web).setCanGoBack(true)
        // With history available, the back key steps the page back once and leaves the screen
        // open.
        page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.isFinishing)
        // The toolbar's back icon finishes the screen even though canGoBack is still true.
        page.binding.backIcon.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun drawerItemsOpenTheirDialogsAndPagesAndEachClosesTheDrawer() {
        // The splash screen is run first, with nine seconds of looper time for its delayed
        // messages. Only after that is the consent item expected to be visible.
        launch(SplashScreen::class.java)
        idle(9)
        val main = launch(MainActivity::class.java)
        val menu = main.binding.navView.menu
        assertTrue(menu.findItem(R.id.nav_consent).isVisible)
        // Opens the drawer fully, selects the item as the navigation view would, and checks that
        // the drawer ended fully closed. It returns the next started intent, or null for items
        // that only show a dialog.
        fun select(id: Int): Intent? {
            val drawer = main.binding.drawerLayout
            drawer.openDrawer(GravityCompat.START)
            slide(drawer)
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            main.onNavigationItemSelected(menu.findItem(id))
            slide(drawer)
            assertFalse(drawer.isDrawerVisible(GravityCompat.START))
            return shadowOf(main).nextStartedActivity
        }

        select(R.id.nav_consent)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)

        select(R.id.nav_credit)
        // A LinkMovementMethod together with at least one URLSpan makes the credit link tappable.
        val link = latestDialog().findViewById<TextView>(R.id.credit_tv_link)!!
        assertTrue(link.movementMethod is LinkMovementMethod)
        assertTrue((link.text as Spanned).getSpans(0, link.text.length, URLSpan::class.java).isNotEmpty())

        select(R.id.nav_disclaimer)
        val disclaimer = latestDialog()
        assertTrue(showsDisclaimerText(disclaimer))
        disclaimer.findViewById<Button>(R.id.disclaimer_btn)!!.performClick()
        assertFalse(disclaimer.isShowing)

        assertEquals(Intent.ACTION_VIEW, select(R.id.nav_more)!!.action)
        assertEquals("https://sites.google.com/view/example-privacy/home", select(R.id.nav_priv_policy)!!.dataString)
        // The rate-us page address ends with the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName,
            select(R.id.nav_rate_us)!!.dataString)
        val share = select(R.id.nav_share)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))
    }

    @Test
    fun withoutPermissionMainAsksAGrantShowsTheDisclaimerADenialWithNoRationaleDueIsFinal() {
        val main = launch(MainActivity::class.java)
        // No permission is granted by default, and no rationale is due, so launch requests fine
        // location at once.
        val first = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, first.requestedPermissions[0])

        // A grant makes MainActivity show the disclaimer dialog.
        answer(main, PackageManager.PERMISSION_GRANTED)
        val disclaimer = latestDialog()
        assertNotNull(disclaimer.findViewById(R.id.cardTvDisclaimer))
        assertTrue(showsDisclaimerText(disclaimer))
        disclaimer.findViewById<Button>(R.id.disclaimer_btn)!!.performClick()
        assertFalse(disclaimer.isShowing)

        answer(main, PackageManager.PERMISSION_DENIED)
        // No rationale is due after the denial, so no new request is made and the last recorded
        // request is the same object.
        assertSame(first, shadowOf(main).lastRequestedPermission)
    }

    @Test
    fun aDueRationaleComesFirstYesAsksADenialExplainsAgainNoDeclines() {
        // With a rationale due, launch asks nothing yet and shows the rationale dialog first.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val main = launch(MainActivity::class.java)
        assertNull(shadowOf(main).lastRequestedPermission)
        // This is an androidx dialog, so it is fetched through the general dialog registry and
        // cast, rather than through ShadowAlertDialog.
        val rationale = latestDialog() as androidx.appcompat.app.AlertDialog
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertNotNull(shadowOf(main).lastRequestedPermission)

        // Empty arrays count as not granted, so a new rationale dialog appears.
        answer(main)
        val again = latestDialog() as androidx.appcompat.app.AlertDialog
        assertNotSame(rationale, again)
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // Choosing No opens no further dialog; the latest one is still the dismissed dialog.
        assertSame(again, latestDialog())
        assertFalse(again.isShowing)
    }

    @Test
    fun withGpsOffThePromptOpensLocationSettingsOrCancels() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        launch(MainActivity::class.java)
        // Permission granted with GPS on gives no prompt, so the registry is still empty for this
        // test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = launch(MainActivity::class.java)
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The prompt's positive button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)

        launch(MainActivity::class.java)
        val next = ShadowAlertDialog.getLatestAlertDialog()
        next.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(next.isShowing)
    }

    @Test
    fun backOpensTheExitScreenWhichRatesExitsOrReturns() {
        val main = launch(MainActivity::class.java)
        // Back from the home screen starts the exit screen and finishes home.
        main.onBackPressed()
        assertEquals(ExitActivity::class.java.name, nextStarted(main))
        assertTrue(main.isFinishing)

        val exit = launch(ExitActivity::class.java)
        // Setting the rating in code still fires the bar's change listener. A rating of 3 gives
        // only a thank-you toast, while 4 opens the store page.
        exit.binding.appRatingBar.rating = 3f
        assertEquals("Thanks For Your Feedback", ShadowToast.getTextOfLatestToast())
        exit.binding.appRatingBar.rating = 4f
        assertEquals("https://play.google.com/store/apps/details?id=marine.traffic.ship.finder.vessel.tracker",
            shadowOf(exit).nextStartedActivity.dataString)
        exit.binding.cvNoApp.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(exit))
        assertTrue(exit.isFinishing)

        val back = launch(ExitActivity::class.java)
        back.onBackPressed()
        assertEquals(MainActivity::class.java.name, nextStarted(back))

        val leave = launch(ExitActivity::class.java)
        leave.binding.cvExitApp.performClick()
        assertTrue(leave.isFinishing)
        // Exiting finishes the screen without starting any other.
        assertNull(nextStarted(leave))
    }
}
