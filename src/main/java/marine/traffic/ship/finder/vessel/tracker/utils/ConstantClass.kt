/*
 * Holds one process-wide mutable flag, starting false, in a singleton.
 */
package marine.traffic.ship.finder.vessel.tracker.utils

object ConstantClass {
    var splashAppOpenLoadedSuccessfully = false
}
