/*
 * Counts today's activity by comparing day strings from the single day() helper, so both counters
 * agree on where a day begins.
 */
package lib.page.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day of a time, such as "20261216", in the device's time zone. */
private fun day(time: Long = System.currentTimeMillis()) = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(time))

/** Today's memos: the user's pray, note, todo and wish items added today. */
object MemoCounter {
    // Loads every item of the four types and keeps those whose regDate falls on the same formatted
    // day as now.
    fun getTodayCount(): Int =
        listOf("pray", "note", "todo", "wish").sumOf { type -> UserContentItem.list(type).count { day(it.regDate) == day() } }
}

/** Prayers finished today on the pray screen, kept in prefs with their day. */
object PrayCounter {
    private const val COUNT_KEY = "pray_count"
    private const val DAY_KEY = "pray_count_day"

    /**
     * A count stored on an earlier day reads as 0, so the first add on a new day stores 1.
     */
    fun getTodayCount(): Int = if (PrefStore.getString(DAY_KEY, "") == day()) PrefStore.getInt(COUNT_KEY, 0) else 0

    /** One more prayer finished today. */
    fun add() {
        // Builds on getTodayCount's day rule, then stamps today so the new count belongs to this
        // day.
        PrefStore.putInt(COUNT_KEY, getTodayCount() + 1)
        PrefStore.putString(DAY_KEY, day())
    }
}
