/*
 * Each instance pairs one listener with one view id, and onClick passes that id and the clicked
 * view to _internalCallbackOnClick.
 */
package lib.page.core

import android.view.View

/**
 * Click listener that forwards to a binding with the id of the view it was attached to, so one
 * callback method serves every clickable view of a layout.
 */
class BindingClickListener(
    private val listener: Listener,
    private val sourceId: Int
) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(v: View?) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
