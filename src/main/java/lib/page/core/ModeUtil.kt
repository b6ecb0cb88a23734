/*
 * Compares two mode strings with String.equals, ignoring case when asked.
 */
package lib.page.core

/**
 * Compares the app's kinds (AppRegistry.modes()).
 */
object ModeUtil {
    fun isSameMode(mode: String, other: String, ignoreCase: Boolean) = mode.equals(other, ignoreCase)
}
