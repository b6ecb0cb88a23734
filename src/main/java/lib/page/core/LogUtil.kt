/*
 * Forwards messages to android.util.Log at info level unless the method's name says error or
 * debug, using the fixed tag when the caller gives none; the aliases only forward and add no
 * behaviour.
 */
package lib.page.core

import android.util.Log

/**
 * Logcat helpers; messages without a tag go under [TAG].
 */
object LogUtil {
    private const val TAG = "LibBible"

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun logTag(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun logDebug(msg: String) {
        // Debug level, which logcat filters often hide.
        Log.d(TAG, msg)
    }

    /** Same as [logTag]. */
    @JvmStatic
    fun print(tag: String, msg: String) = logTag(tag, msg)

    /** Same as [logTag] and [logError]. */
    fun log(tag: String, msg: String) = logTag(tag, msg)
    fun error(tag: String, msg: String) = logError(tag, msg)
}
