/*
 * Writes usage events to logcat at info level through LogUtil and marks the first start with a
 * one-time install event. The install flag is kept in PrefStore, so it lasts across restarts while
 * the app's data is kept.
 */
package lib.page.core

import android.content.Context

/**
 * Usage events. They go to the log under [TAG]; no analytics service is part of this build.
 */
class EventLogger private constructor() {

    /** Logs the install event, once: on the first start after install. */
    fun init(context: Context) {
        // The flag defaults to false, so a fresh install logs once and every later start reads
        // true and skips.
        if (!PrefStore.getBoolean(INSTALL_LOGGED_KEY, false)) {
            // The event text is "install " followed by the package name.
            logEvent("install " + context.packageName)
            PrefStore.putBoolean(INSTALL_LOGGED_KEY, true)
        }
    }

    companion object {
        const val TAG = "EventLogger"
        private const val INSTALL_LOGGED_KEY = "install_logged"

        @JvmStatic
        val instance = EventLogger()

        @JvmStatic
        fun logEvent(event: String) = LogUtil.logTag(TAG, event)

        /** Same as [logEvent], under the name of the pray listeners and the action bar. */
        @JvmStatic
        fun sendEventLog(event: String) = logEvent(event)

        /** Same as instance.init. */
        fun checkInstallLog(context: Context) = instance.init(context)
    }
}
