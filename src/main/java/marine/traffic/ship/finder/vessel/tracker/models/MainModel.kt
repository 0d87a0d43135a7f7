package marine.traffic.ship.finder.vessel.tracker.models

/**
 * One home tile. AddMainData builds it as appName, appIcon and itemId; MainAdapter reads the same
 * values as title_main, image_main and position_main.
 */
class MainModel(appName: String, appIcon: Int, itemId: Int) {
    val title_main: String = appName
    val image_main: Int = appIcon
    val position_main: Int? = itemId
}
