/*
 * Runs the home screen: a two-column grid built from AddMainData, a navigation drawer, banner and
 * native ads, a remove-ads button and a location permission request. Grid taps come back through
 * onMainItemClick. It maps positions 1 to 8 either to WebViewsActivity with a title extra or, for
 * the compass and altimeter, to ShipTrackerMyAppShowAds with the shared interstitial. onCreate
 * must create the consent manager before updatePrivacyOptionMenuItemVisibility reads it, and must
 * fill mMainList before the grid adapter is built. A granted location permission leads to a
 * disclaimer dialog; that dialog and the drawer dialogs all share displayInfo, which onPause
 * dismisses.
 */
package marine.traffic.ship.finder.vessel.tracker.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.navigation.NavigationView

import java.util.ArrayList

import marine.traffic.ship.finder.vessel.tracker.R
import marine.traffic.ship.finder.vessel.tracker.adapters.MainAdapter
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerAdmobConsentManagerClass
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppLoadAds
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppNativeAds
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerMyAppShowAds
import marine.traffic.ship.finder.vessel.tracker.ads.ShipTrackerSeatLiteAppPurchaseHelper
import marine.traffic.ship.finder.vessel.tracker.databinding.ActivityMainLayoutBinding
import marine.traffic.ship.finder.vessel.tracker.interfaces.MainItemClickInterface
import marine.traffic.ship.finder.vessel.tracker.models.MainModel
import marine.traffic.ship.finder.vessel.tracker.pro.ads.ShipTrackerBillingPurchaseHelper
import marine.traffic.ship.finder.vessel.tracker.utils.AddMainData
import marine.traffic.ship.finder.vessel.tracker.utils.GpsHelper

/**
 * Implements both listener interfaces itself, so the same instance is handed to MainAdapter for
 * grid taps and to the navigation view for drawer taps.
 */
class MainActivity : AppCompatActivity(),MainItemClickInterface, NavigationView.OnNavigationItemSelectedListener{

    /**
     * Assigned in onCreate; reading it any earlier, as updatePrivacyOptionMenuItemVisibility and
     * the consent drawer entry do, throws UninitializedPropertyAccessException.
     */
    lateinit var shipTrackerAdmobConsentManagerClass: ShipTrackerAdmobConsentManagerClass
    /**
     * Starts empty and is replaced in onCreate; newMainRecyclerView attaches no adapter while it
     * is still empty.
     */
    var mMainList = ArrayList<MainModel>()
    /**
     * Nullable, so the remove-ads click uses a safe call; it is assigned in onCreate before that
     * listener is registered.
     */
    var shipTrackerBillingPurchaseHelper: ShipTrackerBillingPurchaseHelper?= null
    lateinit var binding : ActivityMainLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mMainList = AddMainData.newMainItems()

        GpsHelper.checkGps(this@MainActivity)

        shipTrackerBillingPurchaseHelper = ShipTrackerBillingPurchaseHelper(this)
        // A local, but it stays alive because the remove-ads click listener below captures it.
        var shipTrackerSeatLiteAppPurchaseHelper = ShipTrackerSeatLiteAppPurchaseHelper(this)
        shipTrackerAdmobConsentManagerClass = ShipTrackerAdmobConsentManagerClass.getInstanceOfAdmobConsentMessageForShipTracker(this)

        // Must run after the consent manager assignment above; swapping the two lines would read
        // the lateinit field before it is set.
        updatePrivacyOptionMenuItemVisibility()

        checkLocationPermission()

        shipTrackerBannerAdsSmall()

        shipTrackerNativeAds()

        // No toolbar is passed. The two strings are the accessibility descriptions for the open
        // and closed states, and syncState makes the indicator match the drawer's current state.
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close)

        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        binding.navView.setNavigationItemSelectedListener(this)

        binding.includedLayout.imageRemoveAddIco.setOnClickListener {
            // The purchase flow starts only while shouldShowAds() returns true; otherwise the tap
            // does nothing.
            if (shipTrackerSeatLiteAppPurchaseHelper.shouldShowAds()) {
                shipTrackerBillingPurchaseHelper?.purchaseShipTrackerAdsPackage()
            }
        }

        binding.includedLayout.imageDrawerIco.setOnClickListener {
            // isDrawerVisible is also true while the drawer is only partly open, so a tap during a
            // slide closes it.
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // Runs last, after mMainList has been filled and the listeners are in place.
        newMainRecyclerView()
    }

    private fun shipTrackerNativeAds()
    {
        val nativeAdContainer = findViewById<FrameLayout>(R.id.fl_adplaceholder)
        ShipTrackerMyAppNativeAds.loadShipTrackerNativeMediationWithPriority(this,nativeAdContainer)
    }

    private fun shipTrackerBannerAdsSmall(){
        val bannerContainer = findViewById<ConstraintLayout>(R.id.bannerConstrait)
        val adContainer = findViewById<LinearLayout>(R.id.adContainer)
        ShipTrackerMyAppLoadAds.loadShipTrackerBannerForMainMediation(adContainer, bannerContainer, this)
    }

    private fun newMainRecyclerView() {
        // A span count of 2 lays the grid items out two per row.
        val gridLayoutManager = GridLayoutManager(this@MainActivity, 2)
        binding.includedLayout.mainRecycler.layoutManager = gridLayoutManager

        // With an empty list the recycler gets no adapter and the grid stays blank. An exception
        // while building or setting the adapter is caught and likewise leaves it blank.
        if (mMainList.isNotEmpty()) {
            try {
                val mainAdapter = MainAdapter(mMainList, this, this@MainActivity)
                binding.includedLayout.mainRecycler.adapter = mainAdapter
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Only positions 1 to 8 are handled; any other value, including 0, falls through with no
     * action. For example, pos 5 builds an intent for CompassActivity but leaves starting it to
     * the ad helper instead of calling startActivity. The web entries differ only in the string
     * stored under the "webviews" extra.
     */
    override fun onMainItemClick(pos: Int) {
        when (pos) {
            1 -> {
                val intent1 = Intent(this@MainActivity, WebViewsActivity::class.java)
                intent1.putExtra("webviews", "Vessel Finder")
                startActivity(intent1)
            }
            2 -> {
                val intent2 = Intent(this@MainActivity, WebViewsActivity::class.java)
                intent2.putExtra("webviews", "Vessel Map")
                startActivity(intent2)
            }
            3 -> {
                val intent2 = Intent(this@MainActivity, WebViewsActivity::class.java)
                intent2.putExtra("webviews", "Ship Schedule")
                startActivity(intent2)
            }
            4 -> {
                val intent2 = Intent(this@MainActivity, WebViewsActivity::class.java)
                intent2.putExtra("webviews", "Port Schedule")
                startActivity(intent2)
            }
            5 ->{
                val newIntent = Intent(this@MainActivity, CompassActivity::class.java)
                // The helper receives the interstitial held by ShipTrackerMyAppLoadAds and the
                // prepared intent; this branch and branch 6 never call startActivity themselves.
                ShipTrackerMyAppShowAds.mediationForClickSimpleNewActivity(this,ShipTrackerMyAppLoadAds.maxInterstitialShipTracker,newIntent)
            }
            6 -> {
                val newIntent = Intent(this@MainActivity, AltimeterActivity::class.java)
                ShipTrackerMyAppShowAds.mediationForClickSimpleNewActivity(this,ShipTrackerMyAppLoadAds.maxInterstitialShipTracker,newIntent)
            }
            7 -> {
                val intent2 = Intent(this@MainActivity, WebViewsActivity::class.java)
                intent2.putExtra("webviews", "Maritime News")
                startActivity(intent2)
            }
            8 -> {
                val intent2 = Intent(this@MainActivity, WebViewsActivity::class.java)
                intent2.putExtra("webviews", "Historical Data")
                startActivity(intent2)
            }
        }
    }

    /**
     * Returns true for every id, so the tapped item is shown as selected. The drawer is closed
     * after every branch, including ids that match no case.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The empty lambda means nothing further happens here once the privacy options form is
            // done.
            R.id.nav_consent -> shipTrackerAdmobConsentManagerClass.showConsentPrivacyOptionsOnButtonClickOfNavigationDrawerOption(this@MainActivity) {}
            R.id.nav_credit -> {
                val li = LayoutInflater.from(this@MainActivity)
                // Inflated with no parent because the dialog becomes its container through
                // setView.
                val promptsView: View = li.inflate(R.layout.layout_credit, null)
                val alertDialog = AlertDialog.Builder(this@MainActivity)
                val tv = promptsView.findViewById<TextView>(R.id.credit_tv_link)
                tv.setText(R.string.link_text_manual)
                // LinkMovementMethod lets taps on links in the credit text be followed.
                tv.movementMethod = LinkMovementMethod.getInstance()
                alertDialog.setView(promptsView)
                // Stored in displayInfo, replacing any earlier dialog held there, so that onPause
                // can dismiss it.
                displayInfo = alertDialog.create()
                displayInfo!!.show()
            }
            R.id.nav_disclaimer -> {
                val li2 = LayoutInflater.from(this@MainActivity)
                val promptsView2: View = li2.inflate(R.layout.layout_disclaimer, null)
                val button = promptsView2.findViewById<Button>(R.id.disclaimer_btn)
                val builder = AlertDialog.Builder(this@MainActivity)
                builder.setView(promptsView2)
                displayInfo = builder.create()
                // The layout's own button closes the dialog held in displayInfo.
                button.setOnClickListener {
                    displayInfo!!.dismiss()
                }
                displayInfo!!.show()
            }
            R.id.nav_more -> {
                val intent3 = Intent(Intent.ACTION_VIEW)
                intent3.data = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
                startActivity(intent3)
            }
            R.id.nav_priv_policy -> {
                val intent4 = Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-privacy/home"))
                startActivity(intent4)
            }
            R.id.nav_rate_us -> {
                // Built from this app's package name, so the link points at the listing that
                // matches the installed package.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this@MainActivity.packageName))
                startActivity(intent)
            }
            R.id.nav_share -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out my app at: https://play.google.com/store/apps/details?id=" + this@MainActivity.packageName)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Helper method to determine if the user's location is in a privacy options required region.
     *
     * If true, the app should provide a way for the user to update their consent. Ex, a clearly
     * labeled button that triggers an options form when clicked.
     */
    private fun updatePrivacyOptionMenuItemVisibility() {
        val menu: Menu = binding.navView.menu
        // findItem returns null when the menu has no such id, and then nothing changes; visibility
        // is set only here, once per onCreate.
        val menuItem = menu.findItem(R.id.nav_consent)
        if (menuItem != null) {
            menuItem.isVisible = shipTrackerAdmobConsentManagerClass.isPrivacyOptionsRequiredForViewButtonOnSpecificRegion
        }
    }

    private fun checkLocationPermission(): Boolean {
        // Requests the permission only when fine location is not yet granted. When it already is,
        // nothing is asked and the disclaimer from onRequestPermissionsResult does not appear.
        if (ContextCompat.checkSelfPermission(
                this@MainActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
        }
        return false
    }

    /**
     * Kept in a field so that the show listener can reach the dialog's buttons.
     */
    private var locationRationaleDialog: AlertDialog? = null
    /**
     * Sent with each request and checked in onRequestPermissionsResult to recognise the answer.
     */
    private val PERMISSION_REQUEST_CODE = 200
    private fun requestLocationPermission() {
        // True after an earlier denial without "don't ask again". In that case the explanation
        // dialog comes first: "Yes" sends the request, and "No" only closes the dialog, so nothing
        // is requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this@MainActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Location Permission")
                .setMessage("Location Permission Needed To Access Device Location")
                .setPositiveButton("Yes"
                ) { dialog, which ->
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PERMISSION_REQUEST_CODE
                    )
                }
                .setNegativeButton("No"
                ) { dialog, which ->
                    dialog.dismiss()
                }
            locationRationaleDialog = builder.create()
            // The buttons can be fetched only once the dialog is shown, so their text color is set
            // in the show listener rather than right after create.
            locationRationaleDialog?.setOnShowListener(DialogInterface.OnShowListener { dialog: DialogInterface? ->
                locationRationaleDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                locationRationaleDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            })
            locationRationaleDialog?.show()
        } else {
            // Reached on the first request, and also after "don't ask again", when the system can
            // answer with a denial without showing anything.
            ActivityCompat.requestPermissions(
                this@MainActivity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, which happens when the request is interrupted, counts as a
            // denial. A denial asks again only through the explanation dialog, while the system
            // still lets a rationale be shown; after "don't ask again" it is final. A grant shows
            // the disclaimer.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                disclaimer()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestLocationPermission()
            }
        }
    }

    /**
     * Shared by the credit dialog, the drawer disclaimer and the grant disclaimer; it holds only
     * the most recently created one.
     */
    private var displayInfo: AlertDialog? = null
    private fun disclaimer() {
        val li2 = LayoutInflater.from(this@MainActivity)
        // Uses layout_disclaimerr, a different layout from the drawer's layout_disclaimer, though
        // both contain a disclaimer_btn.
        val promptsView2: View = li2.inflate(R.layout.layout_disclaimerr, null)
        val button = promptsView2.findViewById<Button>(R.id.disclaimer_btn)
        val builder = AlertDialog.Builder(this@MainActivity)
        builder.setView(promptsView2)
        displayInfo = builder.create()
        builder.setOnCancelListener {
            displayInfo!!.dismiss()
        }
        button.setOnClickListener {
            displayInfo!!.dismiss()
        }
        displayInfo!!.show()
    }

    override fun onBackPressed() {
        // Starts the exit screen and finishes this activity without calling super, so the default
        // back handling never runs.
        startActivity(Intent(this@MainActivity, ExitActivity::class.java))
        finish()
    }

    override fun onPause() {
        // Only the dialog in displayInfo is dismissed here. The location rationale dialog is held
        // in locationRationaleDialog instead.
        if (displayInfo != null) {
            displayInfo!!.dismiss()
        }
        super.onPause()
    }
}
