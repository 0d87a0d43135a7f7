/*
 * Opens one of several maritime websites in a WebView, chosen by the title passed in the
 * "webviews" intent extra; that title also becomes the toolbar text. An inner WebViewClient shows
 * a spinner dialog while each page loads and hides it when loading ends. The back key steps
 * through page history before leaving the screen.
 */
package marine.traffic.ship.finder.vessel.tracker.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.kaopiz.kprogresshud.KProgressHUD

import marine.traffic.ship.finder.vessel.tracker.databinding.ActivityWebViewsBinding

class WebViewsActivity : AppCompatActivity() {
    var webUrl = "https://www.vesselfinder.com"
    var newtitle = "Vessel Finder"
    var hud: KProgressHUD? = null
    lateinit var binding: ActivityWebViewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        // A missing extra becomes the string "null" through toString, which matches no title and
        // so loads the default site.
        newtitle = intent.getStringExtra("webviews").toString()
        binding.tvToolbar.text = newtitle

        // Titles must match these strings exactly; any other value falls to the else branch and
        // its default site.
        if (newtitle == "Vessel Finder") {
            webUrl = "https://www.vesselfinder.com"
        } else if (newtitle == "Vessel Map") {
            webUrl = "https://www.myshiptracking.com"
        } else if (newtitle == "Ship Schedule") {
            webUrl = "https://www.cruisemapper.com/ships"
        } else if (newtitle == "Port Schedule") {
            webUrl = "https://www.cruisemapper.com/ports"
        } else if (newtitle == "Maritime News") {
            webUrl = "https://www.vesselfinder.com/news"
        } else if (newtitle == "Historical Data") {
            webUrl = "https://www.vesselfinder.com/historical-ais-data"
        } else {
            webUrl = "https://www.vesselfinder.com"
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccessFromFileURLs = true
        binding.webView.settings.allowUniversalAccessFromFileURLs = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = true
        // The inner client ties the progress dialog to page load events; without it no spinner
        // would show.
        binding.webView.webViewClient = MyWebViewClientShipTracker()
        binding.webView.loadUrl(webUrl)

        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
    }

    inner class MyWebViewClientShipTracker : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            try {
                // Runs for each page the view starts, including links followed inside it; any
                // failure showing the dialog is ignored so loading continues.
                hud!!.show()
            } catch (ignored: Exception) {
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            try {
                hud!!.dismiss()
            } catch (ignored: Exception) {
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // As on the terms screen, back goes through the WebView's history first and only leaves
        // the activity when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        try {
            // Dismissed here so the dialog is not left attached to a finishing activity if a page
            // was still loading.
            if (hud != null) {
                hud!!.dismiss()
            }
        } catch (ignored: java.lang.Exception) {
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
