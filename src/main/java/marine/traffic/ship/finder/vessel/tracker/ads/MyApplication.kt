/*
 * Sets up the process at start: it records the Application instance for getStr, starts Audience
 * Network and Firebase, then listens to the Realtime Database node ShipTrackerAdsIDs/RelesAds.
 * Each change to that node is read into ShipTrackerMyAdModelNew and copied into static fields of
 * ShipTrackerMyAppLoadAds, which other ad code reads for unit IDs, click value and splash
 * behaviour. Because the listener stays attached, those fields can change while the app runs.
 */
package marine.traffic.ship.finder.vessel.tracker.ads

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.multidex.MultiDex

import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * Keeps itself in myApplication so getStr can resolve string resources without a Context being
 * passed around.
 */
class MyApplication : Application() {


    companion object{
        var myApplication: MyApplication? = null

        /**
         * Throws if called before onCreate has assigned myApplication.
         */
        fun getStr(id: Int): String {
            return myApplication!!.getString(id)
        }

    }

    override fun onCreate() {
        super.onCreate()


        // Assigned before anything else, so getStr works for code that runs during the rest of
        // onCreate and afterwards.
        myApplication = this

        AudienceNetworkAds.initialize(this)


        // Firebase must be initialized before getDataFromFirebase asks for the database instance.
        FirebaseApp.initializeApp(this)

        getDataFromFirebase()
    }


    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Installed here, before onCreate runs, so classes in secondary dex files can be loaded.
        MultiDex.install(this)
    }




    private  fun getDataFromFirebase(){

        val mDatabase = FirebaseDatabase.getInstance().reference
        // addValueEventListener fires once with the current data and again on every later change,
        // unlike a one-time read.
        mDatabase.child("ShipTrackerAdsIDs")
            .child("RelesAds")
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        val adModel = dataSnapshot.getValue(
                            ShipTrackerMyAdModelNew::class.java)


                        if (adModel != null) {

                            // Set only when the node parses to a non-null model, so an empty or
                            // missing node leaves all earlier values in place.
                            ShipTrackerMyAppLoadAds.haveGotSnapshot = true
                            ShipTrackerMyAppLoadAds.max_banner = adModel.mopub_banner
                            ShipTrackerMyAppLoadAds.max_interstitial = adModel.mopub_interstitial
                            ShipTrackerMyAppLoadAds.max_native = adModel.mopub_native
                            ShipTrackerMyAppLoadAds.ad_click_value_key_var = adModel.ad_click_value
                            ShipTrackerMyAppLoadAds.should_show_splash_interstitial = adModel.should_show_splash_interstitial
                            // If this conversion throws, the catch below only logs, and the fields
                            // already assigned above keep their new values.
                            ShipTrackerMyAppLoadAds.splash_activity_timer = adModel.ship_tracker_splash_timer.toLong()

                        }
                        return

                    }catch (e: Exception) {
                        Log.e("MyApplication", "onDataChange: ad settings not applied", e)
                        return
                    }
                }

                // A cancelled listen changes nothing, so ShipTrackerMyAppLoadAds keeps whatever
                // values it held.
                override fun onCancelled(databaseError: DatabaseError) {
                }

            })
    }

}
