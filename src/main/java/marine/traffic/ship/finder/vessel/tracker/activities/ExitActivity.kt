/*
 * Exit prompt that lets the user leave the app, return to MainActivity or rate the app. The exit
 * card finishes this screen and, through finishAffinity, the activities below it in the task that
 * share its affinity. The other card and the back button both start MainActivity and finish this
 * screen. A rating below 4 only shows a thank-you toast, while 4 or more opens the store listing,
 * and any failure to open it is ignored.
 */
package marine.traffic.ship.finder.vessel.tracker.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import marine.traffic.ship.finder.vessel.tracker.R
import marine.traffic.ship.finder.vessel.tracker.databinding.ActivityExitBinding

class ExitActivity : AppCompatActivity(), View.OnClickListener, RatingBar.OnRatingBarChangeListener {
    lateinit var binding: ActivityExitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.appRatingBar.onRatingBarChangeListener = this
        binding.cvExitApp.setOnClickListener(this)
        binding.cvNoApp.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Both checks need a non-null id, so a click with a null view does nothing.
        if (id != null && id == R.id.cvExitApp){
            finish()
            finishAffinity()
        } else if (id != null && id == R.id.cvNoApp) {
            moveToMain()
        }
    }

    private fun moveToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        moveToMain()
    }

    /**
     * fromUser is ignored, so a rating set in code takes the same path. For example, 3.5 shows the
     * toast, while 4.0 opens the store.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        if (rating < 4.0f) {
            Toast.makeText(this, "Thanks For Your Feedback", Toast.LENGTH_SHORT).show()
        }
        else {
            try {
                // If nothing can handle the ACTION_VIEW intent, startActivity throws and the catch
                // drops the error silently.
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=marine.traffic.ship.finder.vessel.tracker"))
                )
            } catch (e: Exception) {

            }
        }
    }
}
