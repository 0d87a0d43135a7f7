/*
 * Builds the fixed menu of eight entries, each pairing a display name with a drawable resource and
 * a numeric id. The companion function is the only entry point and needs no instance. Every call
 * constructs a new list, so callers may reorder or change their copy without affecting later
 * calls.
 */
package marine.traffic.ship.finder.vessel.tracker.utils

import marine.traffic.ship.finder.vessel.tracker.R
import marine.traffic.ship.finder.vessel.tracker.models.MainModel

class AddMainData
{
    companion object {
        /**
         * Ids run 1 through 8 in insertion order, so an entry's list index is its itemId minus
         * one; keep both in step when adding, removing or reordering entries.
         */
        fun newMainItems(): ArrayList<MainModel>{
            var items = arrayListOf<MainModel>()

            items.add(
                MainModel(
                    appName = "Vessel Finder",
                    appIcon = R.drawable.vessel_finder,
                    itemId = 1
                )
            )
            items.add(
                MainModel(
                    appName = "Vessel Map",
                    appIcon = R.drawable.map,
                    itemId = 2
                )
            )
            items.add(
                MainModel(
                    appName = "Ship Schedule",
                    appIcon = R.drawable.ship_schedule,
                    itemId = 3
                )
            )
            items.add(
                MainModel(
                    appName = "Port Schedule",
                    appIcon = R.drawable.port_schedule,
                    itemId = 4
                )
            )
            items.add(
                MainModel(
                    appName = "Compass",
                    appIcon = R.drawable.compass,
                    itemId = 5
                )
            )
            items.add(
                MainModel(
                    appName = "Altimeter",
                    appIcon = R.drawable.altimeter,
                    itemId = 6
                )
            )
            items.add(
                MainModel(
                    appName = "Maritime News",
                    appIcon = R.drawable.marine_news,
                    itemId = 7
                )
            )
            items.add(
                MainModel(
                    appName = "Historical Data",
                    appIcon = R.drawable.historical_data,
                    itemId = 8
                )
            )
            // The returned list is mutable; for example, items[4] is Compass with itemId 5.
            return items
        }
    }
}
