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
 * Keeps itself in myMyApplication so getStr can resolve string resources without a Context being
 * passed around.
 */
class MyApplication : Application() {


    companion object{
        var myMyApplication: MyApplication? = null

        /**
         * Throws if called before onCreate has assigned myMyApplication.
         */
        fun getStr(id: Int): String {
            return myMyApplication!!.getString(id)
        }

    }

    override fun onCreate() {
        super.onCreate()


        myMyApplication = this

        AudienceNetworkAds.initialize(this)


        FirebaseApp.initializeApp(this)

        getDataFromFirebase()
    }


    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can load once
     * onCreate starts.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }




    private  fun getDataFromFirebase(){

        val mDatabase = FirebaseDatabase.getInstance().reference
        mDatabase.child("ShipTrackerAdsIDs")
            .child("RelesAds")
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        val get_async_model = dataSnapshot.getValue(
                            ShipTrackerMyAdModelNew::class.java)


                        // A missing or empty node leaves haveGotSnapshot and the earlier ad values
                        // as they were.
                        if (get_async_model != null) {

                            ShipTrackerMyAppLoadAds.haveGotSnapshot = true
                            ShipTrackerMyAppLoadAds.max_banner = get_async_model.mopub_banner
                            ShipTrackerMyAppLoadAds.max_interstitial = get_async_model.mopub_interstitial
                            ShipTrackerMyAppLoadAds.max_native = get_async_model.mopub_native
                            ShipTrackerMyAppLoadAds.ad_click_value_key_var = get_async_model.ad_click_value
                            ShipTrackerMyAppLoadAds.should_show_splash_interstitial = get_async_model.should_show_splash_interstitial
                            ShipTrackerMyAppLoadAds.splash_activity_timer = get_async_model.ship_tracker_splash_timer.toLong()

                        }
                        return

                    }catch (e: Exception) {
                        Log.e("MyApplication", "onDataChange: ad settings not applied", e)
                        return
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                }

            })
    }

}
