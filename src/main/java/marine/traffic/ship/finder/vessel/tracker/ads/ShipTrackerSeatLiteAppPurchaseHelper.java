/*
 * Reads the premium flag, kept in the private PurchasePrefs preferences, that decides whether ads
 * show.
 */
package marine.traffic.ship.finder.vessel.tracker.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class ShipTrackerSeatLiteAppPurchaseHelper {

    private SharedPreferences billingPreferences;


    public ShipTrackerSeatLiteAppPurchaseHelper(Context context){
        billingPreferences =context.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE);
    }

    public boolean shouldShowAds(){
        // A missing key counts as not premium, so ads show by default.
        return !billingPreferences.getBoolean("premium_version",false);
    }
}
