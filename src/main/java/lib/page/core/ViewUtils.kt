/*
 * Turns a boolean into View visibility and never sets INVISIBLE.
 */
package lib.page.core

import android.view.View

/** View helpers. */
object ViewUtils {
    /** Shows the view, or takes it out of the layout (GONE). */
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
