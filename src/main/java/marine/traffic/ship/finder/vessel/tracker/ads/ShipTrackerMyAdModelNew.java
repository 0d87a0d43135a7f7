/*
 * Plain data holder for ad settings: three ad unit ID strings, a click value, a flag for the
 * splash interstitial and a splash timer. Every field is public and also has a getter and setter
 * pair, so callers may read or write it either way. Nothing here checks, converts or defaults any
 * value.
 */
package marine.traffic.ship.finder.vessel.tracker.ads;

public class ShipTrackerMyAdModelNew {

    public String mopub_banner;
    public String mopub_interstitial;
    public String mopub_native;
    public double ad_click_value;
    public boolean should_show_splash_interstitial;
    /**
     * Kept as a String rather than a number, so any caller that needs a duration must parse it and
     * handle text that is not numeric.
     */
    public String ship_tracker_splash_timer;

    /**
     * Left empty for the database, which builds the class from its stored field values.
     */
    public ShipTrackerMyAdModelNew() {
    }

    /**
     * Copies each argument straight into its field without checks, so null strings or a zero click
     * value are stored as given.
     */
    public ShipTrackerMyAdModelNew(String mopub_banner, String mopub_interstitial, String mopub_native, double ad_click_value, boolean should_show_splash_interstitial, String ship_tracker_splash_timer) {
        this.mopub_banner = mopub_banner;
        this.mopub_interstitial = mopub_interstitial;
        this.mopub_native = mopub_native;
        this.ad_click_value = ad_click_value;
        this.should_show_splash_interstitial = should_show_splash_interstitial;
        this.ship_tracker_splash_timer = ship_tracker_splash_timer;
    }



    public String getMopub_banner() {
        return mopub_banner;
    }

    public void setMopub_banner(String mopub_banner) {
        this.mopub_banner = mopub_banner;
    }

    public String getMopub_interstitial() {
        return mopub_interstitial;
    }

    public void setMopub_interstitial(String mopub_interstitial) {
        this.mopub_interstitial = mopub_interstitial;
    }

    public String getMopub_native() {
        return mopub_native;
    }

    public void setMopub_native(String mopub_native) {
        this.mopub_native = mopub_native;
    }

    public double getAd_click_value() {
        return ad_click_value;
    }

    public void setAd_click_value(double ad_click_value) {
        this.ad_click_value = ad_click_value;
    }

    public boolean isShould_show_splash_interstitial() {
        return should_show_splash_interstitial;
    }

    public void setShould_show_splash_interstitial(boolean should_show_splash_interstitial) {
        this.should_show_splash_interstitial = should_show_splash_interstitial;
    }

    public String getShip_tracker_splash_timer() {
        return ship_tracker_splash_timer;
    }

    public void setShip_tracker_splash_timer(String ship_tracker_splash_timer) {
        this.ship_tracker_splash_timer = ship_tracker_splash_timer;
    }
}
