/*
 * Callback for a click on a main-screen item, given its position.
 */
package marine.traffic.ship.finder.vessel.tracker.interfaces

interface MainItemClickInterface {

    fun onMainItemClick(pos: Int)

}
