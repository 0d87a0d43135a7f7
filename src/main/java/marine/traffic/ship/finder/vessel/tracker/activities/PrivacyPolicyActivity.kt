/*
 * Shows a privacy page bundled with the app in a WebView, with JavaScript and built-in zoom turned
 * on. The back key steps through the page history before the screen is left.
 */
package marine.traffic.ship.finder.vessel.tracker.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity

import marine.traffic.ship.finder.vessel.tracker.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {
    lateinit var binding: ActivityPrivacyPolicyBinding
    var webSettings: WebSettings? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        webSettings = binding.webViewPrivacy.settings
        binding.webViewPrivacy.settings.setJavaScriptEnabled(true)
        binding.webViewPrivacy.settings.setBuiltInZoomControls(true)
        binding.webViewPrivacy.loadUrl("file:///android_asset/privacy.html")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While the WebView has history, back goes to the previous page and the key is consumed;
        // otherwise the default handling closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
            && binding.webViewPrivacy.canGoBack()
        ) {
            binding.webViewPrivacy.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
