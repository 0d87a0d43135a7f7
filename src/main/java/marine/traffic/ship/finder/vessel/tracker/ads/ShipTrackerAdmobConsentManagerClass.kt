/*
 * Wraps the User Messaging Platform consent state as a single process-wide instance. Callers run
 * getConsentFromUserChoiceDataShipTracker first; it refreshes consent info, shows the form only
 * when required, and reports through one listener whether an error occurred.
 * canRequestForAdmobAdsShipTracker and isPrivacyOptionsRequiredForViewButtonOnSpecificRegion then
 * read the refreshed state. The privacy options form can be reopened later through
 * showConsentPrivacyOptionsOnButtonClickOfNavigationDrawerOption.
 */
package marine.traffic.ship.finder.vessel.tracker.ads

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ShipTrackerAdmobConsentManagerClass private constructor(context: Context)
{


     /**
      * Obtained once from the context given to the first getInstance call and shared by every
      * later caller.
      */
     private val admobGetFromUserConsentInformationForShipTracker:
             ConsentInformation = UserMessagingPlatform.getConsentInformation(context)


    /**
     * Evaluated on each read rather than stored, so it follows the latest consent update.
     */
    val canRequestForAdmobAdsShipTracker:
            Boolean get() = admobGetFromUserConsentInformationForShipTracker.canRequestAds()


    /**
     * True only for REQUIRED; NOT_REQUIRED and UNKNOWN both give false, so anything gated on it
     * stays off until an update reports the requirement.
     */
    val isPrivacyOptionsRequiredForViewButtonOnSpecificRegion:
            Boolean
        get() = (admobGetFromUserConsentInformationForShipTracker.
        privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)



    fun getConsentFromUserChoiceDataShipTracker
                (activity: Activity,
        onConsentGatheringCompleteListener:
                ShipTrackerOnConsentGatheringFromUserCompleteListener)
    {

        // Built with no test device or debug geography set, so it adds no debug overrides to the
        // request.
        val consentDebugSettings = ConsentDebugSettings.Builder(activity)
            .build()
        val params = ConsentRequestParameters
            .Builder()
            .setConsentDebugSettings(consentDebugSettings)
            .build()

        // Both paths end in the same listener: success passes the form's error or null, and
        // failure passes the request error, so the callback runs once either way.
        admobGetFromUserConsentInformationForShipTracker
            .requestConsentInfoUpdate(activity, params,

                {
                    // Loads and shows the form only if the refreshed status requires it; otherwise
                    // the callback gets null.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError: FormError? ->
                        onConsentGatheringCompleteListener.consentGatheringCompletingInterfaceMethod(
                            loadAndShowError
                        )
                    }

                },

                {
                        requestConsentError: FormError ->
                    onConsentGatheringCompleteListener.consentGatheringCompletingInterfaceMethod(
                        requestConsentError
                    )
                })
    }

    fun showConsentPrivacyOptionsOnButtonClickOfNavigationDrawerOption(activity: Activity,
                                                        onConsentFormDismissedListener:
                                                            ConsentForm.OnConsentFormDismissedListener)
    {
        // The dismissed listener receives a FormError, or null when the form closed without one.
        UserMessagingPlatform.
        showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda; a null error means consent
     * gathering finished without a form error.
     */
    fun interface ShipTrackerOnConsentGatheringFromUserCompleteListener
    {
        fun consentGatheringCompletingInterfaceMethod(error: FormError?)
    }

    companion object
    {

        // @Volatile makes the assigned instance visible to other threads before they reach the
        // lock.
        @Volatile
        private var shipTrackerAdmobConsentManagerClass:
                ShipTrackerAdmobConsentManagerClass? = null

        fun getInstanceOfAdmobConsentMessageForShipTracker(context: Context):
                ShipTrackerAdmobConsentManagerClass = shipTrackerAdmobConsentManagerClass
        ?: kotlin.run()
        {
            // The field is checked again inside the lock, so two threads that both pass the first
            // null check still create only one instance.
            synchronized(this)
            { shipTrackerAdmobConsentManagerClass
                ?: ShipTrackerAdmobConsentManagerClass(context)
                    .also()
                {
                        shipTrackerAdmobConsentManagerClass = it
                    }}
        }
    }
}
