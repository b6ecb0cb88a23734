/*
 * A generic lookup where the caller chooses the view type T for an id.
 */
package lib.page.core

import android.view.View

/**
 * Finds a view of an activity's or fragment's current hierarchy; null when absent.
 */
interface ViewFinder {
    fun <T : View> internalFindViewById(id: Int): T?
}
