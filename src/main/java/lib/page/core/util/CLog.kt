/*
 * Forwards each short log method to LogUtil; e(msg) goes to logDebug, while e(tag, msg) goes to
 * logError.
 */
package lib.page.core.util

import lib.page.core.LogUtil

/**
 * The older name of LogUtil, kept for its callers.
 */
object CLog {
    /**
     * Only this overload is static to Java; the others are reached through CLog.INSTANCE.
     */
    @JvmStatic
    fun d(msg: String) = LogUtil.log(msg)

    fun d(tag: String, msg: String) = LogUtil.logTag(tag, msg)

    fun e(msg: String) = LogUtil.logDebug(msg)

    fun e(tag: String, msg: String) = LogUtil.logError(tag, msg)

    fun i(tag: String, msg: String) = LogUtil.logTag(tag, msg)
}
