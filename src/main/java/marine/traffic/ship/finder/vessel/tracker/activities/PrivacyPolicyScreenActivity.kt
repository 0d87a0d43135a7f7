/*
 * Shows a start screen whose two links open the privacy policy and terms screens. Its next button
 * first sets the "my_pref" flag in the default shared preferences. It then hands the MainActivity
 * intent to ShipTrackerMyAppShowAds together with the interstitial held by SplashScreen, instead
 * of starting it directly.
 */
package marine.traffic.ship.finder.vessel.tracker.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager

import androidx.appcompat.app.AppCompatActivity

import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppShowAds
import marine.traffic.ship.finder.vessel.tracker.databinding.ActivityPrivacyPolicyScreenBinding

class PrivacyPolicyScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivityPrivacyPolicyScreenBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivacyPolicyScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textView5.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
        binding.textView6.setOnClickListener {
            startActivity(Intent(this, TermsConditionActivity::class.java))
        }

        binding.nextBtn.setOnClickListener {
            setDataToSP()
            val newIntent = Intent(this, MainActivity::class.java)
            ShipTrackerMyAppShowAds.adMobForSplash(this, SplashScreen.admobShipInterstitialAd,newIntent)
        }

    }
    private fun setDataToSP() {
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // apply() writes to disk in the background, but the in-memory value is true at once, so
        // code that reads "my_pref" from the same default preferences sees it immediately.
        sharedPreferences.edit().putBoolean("my_pref", true).apply();
    }
}
