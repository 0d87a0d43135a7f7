/*
 * Shows a compass heading from the orientation sensor on two dial styles, simple and military,
 * with one style visible at a time. onCreate wires the two style buttons and looks up the sensor,
 * showing a toast if there is none. It also starts the same five-second ad gate as the other
 * screens and loads the ads. onResume registers for readings at the fastest rate and onPause
 * unregisters them, so readings arrive only while the screen is in the foreground. Each reading
 * updates both degree labels and rotates both dials, starting from the angle kept in shipDegree.
 */
package marine.traffic.ship.finder.vessel.tracker.activities

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import marine.traffic.ship.finder.vessel.tracker.R
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppNativeAds
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppShowAds
import marine.traffic.ship.finder.vessel.tracker.databinding.ActivityCompassBinding

class CompassActivity : AppCompatActivity(), SensorEventListener {
    private var shipSensorManager: SensorManager? = null
    private var shipSensor: Sensor? = null
    /**
     * Holds the dial's current rotation, which is the negated heading in degrees. It is the start
     * angle of the next animation and begins at 0 (north up).
     */
    var shipDegree = 0f
    var showAds = false
    lateinit var binding: ActivityCompassBinding

    private var mShipTrackerhandler: Handler? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The interstitial on back press is only allowed after 5 seconds on this screen
        mShipTrackerhandler = Handler()
        mShipTrackerhandler!!.postDelayed({
            showAds = true
        }, 5000)
        // The two buttons change only visibility and text colors. Both dials keep receiving the
        // same animation, so the hidden one is already in position when shown.
        binding.simpleCompass.setOnClickListener {
            binding.military.visibility = View.INVISIBLE
            binding.simple.visibility = View.VISIBLE
            binding.simpleCompass.setTextColor(resources.getColor(R.color.White))
            binding.militaryCompass.setTextColor(resources.getColor(R.color.Blue))
        }
        binding.militaryCompass.setOnClickListener {
            binding.military.visibility = View.VISIBLE
            binding.simple.visibility = View.INVISIBLE
            binding.simpleCompass.setTextColor(resources.getColor(R.color.Blue))
            binding.militaryCompass.setTextColor(resources.getColor(R.color.White))
        }

        shipSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        if (shipSensorManager != null) {
            // If no orientation sensor exists, shipSensor stays null. The toast is the only
            // notice, and onResume still passes the null sensor to registerListener.
            shipSensor = shipSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            if (shipSensor == null) {
                Toast.makeText(
                    this, "This Device does not have Compass Sensor !",
                    Toast.LENGTH_LONG
                ).show()
            }
        }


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
            this@CompassActivity
        )
    }


    private fun shipTrackerNativeAds() {
        ShipTrackerMyAppNativeAds.loadShipTrackerNativeMediationWithPriority(
            this@CompassActivity,
            findViewById<FrameLayout>(R.id.fl_adplaceholder)
        )
    }


    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (Sensor.TYPE_ORIENTATION == sensorEvent.sensor.type) {
            // For this sensor type, values[0] is the azimuth in degrees. It is rounded for
            // display, so 89.6 is shown as "90°", while the unrounded value drives the rotation.
            val f = sensorEvent.values[0]
            val degree = Math.round(f)
            binding.degreeSimple.text = "$degree°"
            binding.degreeMilitary.text = "$degree°"

            // Rotate the dial against the heading so north stays on top
            val anim = RotateAnimation(
                shipDegree, -f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            // fillAfter keeps the dial at its end angle after the 210 ms animation, so the next
            // animation starts from where this one left it.
            anim.fillAfter = true
            anim.duration = 210
            binding.compassSimple.startAnimation(anim)
            binding.compassMilitary.startAnimation(anim)
            // The end angle is stored, so a heading moving from 10 to 350 animates from -10 to
            // -350, a 340-degree sweep.
            shipDegree = -f
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onPause() {
        try {
            shipSensorManager?.unregisterListener(this)
        } catch (e: Exception) {
        }


        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Registered here and removed in onPause, so the fastest-rate sensor runs only while
            // the screen is visible.
            shipSensorManager?.registerListener(this, shipSensor, SensorManager.SENSOR_DELAY_FASTEST)
        } catch (e: Exception) {
        }

    }

    override fun onBackPressed() {

        if (showAds) {
            ShipTrackerMyAppShowAds.mediationSimpleBackPress(
                this,
                ShipTrackerMyAppLoadAds.maxInterstitialShipTracker,
                Intent(this, MainActivity::class.java)
            )
        } else {
            startActivity(
                Intent(
                    this@CompassActivity,
                    MainActivity::class.java
                )
            )
            finish()
        }

    }
}
