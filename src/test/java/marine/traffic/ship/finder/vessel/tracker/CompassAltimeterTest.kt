/*
 * Robolectric tests of the compass and altimeter screens. They cover orientation readings turned
 * into degree text and dial rotation, the labels that switch dials, sensor listening across pause
 * and resume, the altimeter's dialog shown until a usable location fix, and back navigation before
 * and after a delay. Sensors and locations are fed through shadow SensorManager and
 * LocationManager objects. Screens are opened either directly or from a home tile via fromTile,
 * which also checks that the tile started the expected class.
 */
package marine.traffic.ship.finder.vessel.tracker

import android.Manifest
import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import marine.traffic.ship.finder.vessel.tracker.activities.AltimeterActivity
import marine.traffic.ship.finder.vessel.tracker.activities.CompassActivity
import marine.traffic.ship.finder.vessel.tracker.activities.MainActivity
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompassAltimeterTest {
    /**
     * This is a getter, so each use wraps the SensorManager of the current app.
     */
    private val sensors get() = shadowOf(app.getSystemService(SensorManager::class.java))

    /**
     * Registers a new TYPE_ORIENTATION sensor with the shadow. It must run before the activity is
     * created, or the compass finds no sensor and shows the toast.
     */
    private fun orientationSensor() = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION).also { sensors.addSensor(it) }

    /** Opens tile [index] of the home grid and launches the screen that it started. */
    private fun <T : Activity> fromTile(index: Int, type: Class<T>): T {
        val main = launch(MainActivity::class.java)
        tile(main, index).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return launch(type, intent)
    }

    @Test
    fun compassReadingsWriteTheDegreesAndTurnBothDials() {
        // The sensor is added before fromTile launches the screen, so registration can find it.
        val sensor = orientationSensor()
        val compass = fromTile(4, CompassActivity::class.java)
        // A reading of 90.4 shows as "90°" in both labels. One RotateAnimation turns both dials,
        // and shipDegree keeps the negated, unrounded -90.4.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(90.4f, 0f, 0f)).build())
        assertEquals("90°", compass.binding.degreeSimple.text.toString())
        assertEquals("90°", compass.binding.degreeMilitary.text.toString())
        val turn = compass.binding.compassSimple.animation as RotateAnimation
        assertSame(turn, compass.binding.compassMilitary.animation)
        assertEquals(-90.4f, compass.shipDegree)

        // A reading of 359.6 rounds to "360°" and does not wrap to 0, while shipDegree keeps
        // -359.6.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(359.6f, 0f, 0f)).build())
        assertEquals("360°", compass.binding.degreeSimple.text.toString())
        assertEquals(-359.6f, compass.shipDegree)
    }

    @Test
    fun labelsSwitchTheDialAndSwapTheirColours() {
        val compass = launch(CompassActivity::class.java)
        val white = ContextCompat.getColor(app, R.color.White)
        val blue = ContextCompat.getColor(app, R.color.Blue)
        // Each label click makes its dial VISIBLE and the other dial INVISIBLE, which still takes
        // up space. It also swaps the colours, so the chosen label is white and the other is blue.
        compass.binding.militaryCompass.performClick()
        assertEquals(View.VISIBLE, compass.binding.military.visibility)
        assertEquals(View.INVISIBLE, compass.binding.simple.visibility)
        assertEquals(white, compass.binding.militaryCompass.currentTextColor)
        assertEquals(blue, compass.binding.simpleCompass.currentTextColor)
        compass.binding.simpleCompass.performClick()
        assertEquals(View.VISIBLE, compass.binding.simple.visibility)
        assertEquals(View.INVISIBLE, compass.binding.military.visibility)
        assertEquals(white, compass.binding.simpleCompass.currentTextColor)
        assertEquals(blue, compass.binding.militaryCompass.currentTextColor)
    }

    @Test
    fun theSensorIsListenedToOnlyWhileResumedAndItsAbsenceIsToldInAToast() {
        // With no orientation sensor yet, setup shows the toast, but the activity does not finish.
        val controller = Robolectric.buildActivity(CompassActivity::class.java).setup()
        assertEquals("This Device does not have Compass Sensor !", ShadowToast.getTextOfLatestToast())
        assertFalse(controller.get().isFinishing)

        orientationSensor()
        val resumed = Robolectric.buildActivity(CompassActivity::class.java).setup()
        // With a sensor present, the activity listens while resumed, stops on pause, and listens
        // again on resume.
        assertTrue(sensors.hasListener(resumed.get()))
        resumed.pause()
        assertFalse(sensors.hasListener(resumed.get()))
        resumed.resume()
        assertTrue(sensors.hasListener(resumed.get()))
    }

    @Test
    fun altimeterShowsTheHudUntilAFixThenTheGaugeShowsItsAltitude() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        val controller = Robolectric.buildActivity(AltimeterActivity::class.java).setup()
        val altimeter = controller.get()
        val hud = ShadowDialog.getLatestDialog()
        assertTrue(hud.isShowing)
        // Builds a GPS Location with the given coordinates and altitude, stamped with the current
        // wall and elapsed times.
        fun fix(latitude: Double, longitude: Double, altitude: Double) = locations.simulateLocation(
            Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = latitude; it.longitude = longitude; it.altitude = altitude
                it.time = System.currentTimeMillis(); it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })

        // A fix at latitude 0 and longitude 0 keeps the dialog up and the gauge at 0, even though
        // its altitude is 12.
        fix(0.0, 0.0, 12.0)
        idle(4)
        assertTrue(hud.isShowing)
        assertEquals(0f, altimeter.binding.tubeSpeedometer.speed)

        // A fix with a nonzero position hides the dialog, and the gauge shows its altitude of 42
        // as 42f.
        fix(51.5, -0.12, 42.0)
        idle(4)
        assertFalse(hud.isShowing)
        assertEquals(42f, altimeter.binding.tubeSpeedometer.speed)

        // Once the activity is destroyed, no GPS update listener remains.
        controller.pause().stop().destroy()
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
    }

    @Test
    fun backWithinFiveSecondsReturnsToMainAndLaterGoesThroughTheInterstitial() {
        for (type in listOf(CompassActivity::class.java, AltimeterActivity::class.java)) {
            // Back right after launch starts MainActivity and finishes the screen.
            val early = launch(type)
            early.onBackPressed()
            assertEquals(MainActivity::class.java.name, nextStarted(early))
            assertTrue(early.isFinishing)

            val late = launch(type)
            resetInterstitial(late)
            val interstitial = ShipTrackerMyAppLoadAds.maxInterstitialShipTracker
            // After idle(5), the back icon shows the held interstitial, which is no longer ready.
            // The screen finishes without starting an activity at that point.
            idle(5)
            late.findViewById<View>(R.id.back_icon)!!.performClick()
            assertFalse(interstitial.isReady)
            assertTrue(late.isFinishing)
            assertNull(nextStarted(late))
        }
    }
}
