/*
 * Gives each listener its own timestamp, so a view's click action runs at most once per 500 ms of
 * elapsed-realtime; the second form only forwards to the extension.
 */
package lib.page.core.util

import android.os.SystemClock
import android.view.View

/**
 * View helpers.
 */
object ViewExtensions {
    private const val THROTTLE_MS = 500L

    /** Runs [action] on a tap, but not on one that comes within THROTTLE_MS of the last it ran on. */
    fun View.onThrottleClick(action: () -> Unit) {
        // Starting at -THROTTLE_MS lets the first tap pass even at clock 0, because 0 - (-500) =
        // 500 meets the limit.
        var last = -THROTTLE_MS
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= THROTTLE_MS) {
                last = now
                action()
            }
        }
    }

    /** The same, called as ViewExtensions.onThrottleClick(view) { }. */
    @JvmName("onThrottleClickOf")
    fun onThrottleClick(view: View, action: () -> Unit) = view.onThrottleClick(action)
}
