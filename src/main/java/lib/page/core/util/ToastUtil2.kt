/*
 * Shows a short toast of a string resource on the app context, pinned to the top of the screen at
 * the given vertical offset.
 */
package lib.page.core.util

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import lib.page.core.AppContext

/**
 * Short toasts at the top of the screen.
 */
object ToastUtil2 {
    fun messageTop(@StringRes message: Int, yOffset: Int) =
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).apply { setGravity(Gravity.TOP, 0, yOffset) }.show()
}
