/*
 * Shows the bundled terms page from the app's assets in a WebView with JavaScript and zoom
 * enabled. The back key steps through the page's link history before leaving the screen.
 */
package marine.traffic.ship.finder.vessel.tracker.activities

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity

import marine.traffic.ship.finder.vessel.tracker.databinding.ActivityTermsConditionBinding

class TermsConditionActivity : AppCompatActivity() {
    var webSettings: WebSettings? = null
    lateinit var binding : ActivityTermsConditionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        webSettings = binding.webViewTerms.settings
        binding.webViewTerms.settings.javaScriptEnabled = true
        binding.webViewTerms.settings.builtInZoomControls = true
        binding.webViewTerms.loadUrl("file:///android_asset/terms.html")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks the WebView's own history; only when there is none does the key fall
        // through to the activity and close it.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webViewTerms.canGoBack()) {
            binding.webViewTerms.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
