/*
 * Shows a one-choice AlertDialog and reports either the picked index or a cancel through the given
 * callbacks.
 */
package lib.page.core

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A list to pick one row of, [checked] marked, on the activity in front unless a context is given.
 * A pick closes it and goes to pick; closing it without one (back, a tap outside), to cancel.
 */
object ChoiceDialog {
    fun show(
        rows: List<String>,
        checked: Int,
        context: Context? = (AppContext.get() as BaseApplication2).currentActivity(),
        cancel: () -> Unit = {},
        pick: (Int) -> Unit
    ) {
        // The default context is read at each call; when it is null, no dialog shows and neither
        // callback runs.
        AlertDialog.Builder(context ?: return)
            .setSingleChoiceItems(rows.toTypedArray(), checked) { dialog, which ->
                dialog.dismiss()
                // dismiss() does not fire the cancel listener, so a pick calls only pick, with the
                // row's index.
                pick(which)
            }
            .setOnCancelListener { cancel() }
            .show()
    }
}
