package marine.traffic.ship.finder.vessel.tracker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import marine.traffic.ship.finder.vessel.tracker.activities.PrivacyPolicyScreenActivity
import marine.traffic.ship.finder.vessel.tracker.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as Android runs it: the application, then the launcher activity, with the main
 * looper run on past the splash timer. Prints the screen that the splash opened and saves it as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun firstStartOpensTheAcceptanceScreen() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        idle(9)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(PrivacyPolicyScreenActivity::class.java.name, next.component!!.className)

        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(next.component!!.className) as Class<Activity>
        val view = launch(screenClass, next).window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The splash opened ${screenClass.simpleName}; its screen is in ${png.absolutePath}")
    }
}
