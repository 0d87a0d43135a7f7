/*
 * Loads an AppLovin MAX native ad into a given FrameLayout, using the unit ID held in
 * ShipTrackerMyAppLoadAds.max_native. Each call makes its own loader. Its listener swaps the
 * loaded ad view into the layout. When the context is a LifecycleOwner, an observer also destroys
 * the ad and the loader on ON_DESTROY. The load runs only when
 * ShipTrackerSeatLiteAppPurchaseHelper says ads should show, and the view is built from
 * shiptracker_native_max_layout through a binder.
 */
package marine.traffic.ship.finder.vessel.tracker.ads

import android.content.Context
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

import marine.traffic.ship.finder.vessel.tracker.R

class ShipTrackerMyAppNativeAds
{
    companion object
    {
        // Forwards straight to loadOnlyMaxNativeAds; no other ad source is tried.
        fun loadShipTrackerNativeMediationWithPriority(
            mContext: Context,
            frameLayout: FrameLayout
        )
        {
            loadOnlyMaxNativeAds(mContext, frameLayout)
        }

        private fun loadOnlyMaxNativeAds(mContext: Context, frameLayout: FrameLayout)
        {
            // max_native is read at call time, so a request made before the remote settings arrive
            // uses whatever value the field held then.
            val nativeAdLoader =

                MaxNativeAdLoader(ShipTrackerMyAppLoadAds.max_native, mContext)

            // Captured by the listener so the next load on this same loader destroys the previous
            // ad first. Each call creates a new loader, released with its ad when the screen that
            // asked for it is destroyed.
            var loadedNativeAd: MaxAd? = null
            nativeAdLoader.setNativeAdListener(object :
                MaxNativeAdListener()
            {
                override fun onNativeAdLoaded(
                    nativeAdView: MaxNativeAdView?, ad: MaxAd
                )
                {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (null != loadedNativeAd)
                    {
                        nativeAdLoader.destroy(loadedNativeAd)
                    }

                    // Save ad for cleanup.
                    loadedNativeAd = ad

                    // Add ad view to view.
                    frameLayout.removeAllViews()
                    // Removing all views first keeps the layout down to the single latest ad view.
                    frameLayout.addView(nativeAdView)
                }

                // A failed load leaves the layout as it was, holding an earlier ad view or
                // nothing.
                override fun onNativeAdLoadFailed(
                    adUnitId: String,
                    error: MaxError
                )
                {
                }

                override fun onNativeAdClicked(nativeAd: MaxAd)
                {
                    // Optional click callback
                }
            })

            (mContext as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY)
                {
                    // The ad is destroyed before the loader; if mContext is not a LifecycleOwner,
                    // no observer was added and nothing is destroyed here.
                    loadedNativeAd?.let { nativeAdLoader.destroy(it) }
                    nativeAdLoader.destroy()
                }
            })

            // Created after the listener and observer are attached, so even when ads are
            // suppressed the observer still releases the unused loader on destroy.
            val shipTrackerSeatLiteAppPurchaseHelper =
                ShipTrackerSeatLiteAppPurchaseHelper(mContext)

            // When ads are suppressed, the loader never loads and the frame layout keeps whatever
            // it already showed.
            if (shipTrackerSeatLiteAppPurchaseHelper.shouldShowAds())
                nativeAdLoader.loadAd(createNativeAdView(mContext))

        }

        // Each call inflates a fresh view; the ids given to the binder must exist in
        // shiptracker_native_max_layout for MAX to fill those parts of the ad.
        private fun createNativeAdView(mContext: Context): MaxNativeAdView
        {
            val binder =
                MaxNativeAdViewBinder.Builder(R.layout.shiptracker_native_max_layout)

                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build()

            return MaxNativeAdView(binder, mContext)
        }


    }
}
