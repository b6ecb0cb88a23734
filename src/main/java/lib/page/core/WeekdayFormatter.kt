/*
 * Only the first match of first is replaced, wherever it occurs; a weekday without it comes back
 * unchanged.
 */
package lib.page.core

/**
 * Replaces a weekday name's leading [first] (its first letter), e.g. to capitalize it.
 */
class WeekdayFormatter(private val first: String) {
    fun format(weekday: String, replacement: String): String = weekday.replaceFirst(first, replacement)
}
