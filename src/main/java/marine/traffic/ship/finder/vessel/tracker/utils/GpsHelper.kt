/*
 * Checks whether the GPS provider is enabled and, only when it is off, shows a non-cancelable
 * dialog offering to open the system location settings. Only checkGps is public, and it returns
 * nothing, so the outcome shows only as the dialog.
 */
package marine.traffic.ship.finder.vessel.tracker.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

class GpsHelper {
    companion object {

        /**
         * The same context both hosts the dialog and starts the settings activity, so it must
         * support both.
         */
        fun checkGps(mContext: Context) {

            val manager =
                mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGPSDisabledAlertToUser(mContext)
            }
        }

        private fun showGPSDisabledAlertToUser(mContext: Context) {
            val alertDialogBuilder = AlertDialog.Builder(mContext)
            alertDialogBuilder
                .setMessage("Enable GPS to use application")
                .setCancelable(false)
                .setPositiveButton(
                    "Enable GPS"
                ) { dialog, id ->
                    val callGPSSettingIntent =
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Exceptions from starting the settings activity are caught, so the tap then
                    // only closes the dialog.
                    try {
                        mContext.startActivity(callGPSSettingIntent)
                    } catch (e: Exception) {
                    }
                }
            alertDialogBuilder.setNegativeButton(
                "Cancel"
            ) { dialog, id -> dialog.cancel() }
            val alert = alertDialogBuilder.create()
            try {
                alert.show()
            } catch (e: Exception) {
            }
        }
    }
}
