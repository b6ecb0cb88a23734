/*
 * Schedules runnables on the main looper under a string token; post and runTask only forward to
 * postDelayed.
 */
package lib.page.core

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Posts work to the main thread.
 */
object UiPoster {

    /** Runs [runnable] on the main thread after [delayMs], posted with [id] as its token. */
    @JvmStatic
    fun postDelayed(id: String, runnable: Runnable, delayMs: Long) {
        // A new Handler is made on every call. The time is based on uptimeMillis, which stops
        // during deep sleep, so the delay can stretch while the device sleeps; a time already past
        // runs as soon as possible.
        Handler(Looper.getMainLooper()).postAtTime(runnable, id, SystemClock.uptimeMillis() + delayMs)
    }

    /** Same as [postDelayed]. */
    @JvmStatic
    fun post(id: String, runnable: Runnable, delayMs: Long) = postDelayed(id, runnable, delayMs)

    /** Same as [postDelayed]. */
    @JvmStatic
    fun runTask(id: String, runnable: Runnable, delayMs: Long) = postDelayed(id, runnable, delayMs)
}
