/*
 * Implemented by SettingSub, which binds its rows when a notifier calls it.
 */
package lib.page.core

/**
 * Called once the views it binds are in place, with the finder to look them up.
 */
interface ViewChangedCallback {
    fun onViewChanged(hasViews: ViewFinder)
}
