/*
 * Keeps the held reads in memory and the date of the last read in PrefStore. count compares
 * today's yyyyMMdd string with that date; when it differs, the held reads go into the stored count
 * through save, that total becomes yesterday's, and today's is zeroed before this read is held.
 */
package lib.page.core

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Today's reads, counted each time a home opens on today's reading. This session's reads are held
 * here until [save] adds them to the stored count (TutorialPrefs.todayCountBase): the two added
 * are today's count. On the first read of a new day, today's stored count, with the reads held,
 * becomes yesterday's, and today's starts again from that read.
 */
object ReadStats {
    private const val DATE_KEY = "read_count_date"

    /** This session's reads, not yet in the stored count. */
    private var held = 0

    fun todayRead(): Int = held

    /** Same as [todayRead]. */
    fun getReadCount() = todayRead()

    /** Counts a read of today's reading, on the day of the last one or a new day. */
    fun count() {
        // Local date in the default time zone.
        val today = SimpleDateFormat("yyyyMMdd").format(Date())
        // With no date stored the default is today, so the very first read never rolls over.
        if (PrefStore.getString(DATE_KEY, today) != today) {
            save()
            // save must run first: with 4 stored and 2 held on a new day, yesterday becomes 6,
            // today "0", and held then becomes 1.
            PrefStore.putString(TutorialPrefs.YESTERDAY_COUNT_KEY, TutorialPrefs.todayCountBase())
            PrefStore.putString(TutorialPrefs.TODAY_COUNT_KEY, "0")
        }
        PrefStore.putString(DATE_KEY, today)
        held++
    }

    /** Adds the reads held to the stored count. */
    fun save() {
        // With "3" stored and 2 held this writes "5" and held drops to 0; the stored string must
        // hold digits or toInt throws.
        PrefStore.putString(TutorialPrefs.TODAY_COUNT_KEY, (TutorialPrefs.todayCountBase().toInt() + held).toString())
        held = 0
    }
}
