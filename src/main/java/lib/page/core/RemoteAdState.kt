/*
 * Keeps the remote icon's state as separate PrefStore entries, and each getter supplies its own
 * default when its key is unset. resetForNewDay writes today's date together with the count and
 * the bubble flag, and getDate returns that stamp. reset and hide change only the count and the
 * flag and leave the stored date alone.
 */
package lib.page.core

/**
 * The stored state of the action bar's remote icon (AdConfig's icon fields): its count, set to the
 * configured maximum on each new day and 0 when the icon is off (it shows from 2), whether its
 * bubble text shows, the day of the last reset (yyyyMMdd, "0" before the first), and the
 * configured days and count.
 */
object RemoteAdState {
    private const val COUNT = "remote_icon_count"
    private const val SHOWN = "remote_icon_shown"
    private const val DATE = "remote_icon_date"
    private const val DAY = "remote_icon_day"

    /**
     * Reads 0 when unset, the same value that reset writes.
     */
    fun count() = PrefStore.getInt(COUNT, 0)

    fun isShown() = PrefStore.getBoolean(SHOWN, false)

    /** Hides the bubble. */
    fun hide() = PrefStore.putBoolean(SHOWN, false)

    /** Turns the icon off. */
    fun reset() {
        PrefStore.putInt(COUNT, 0)
        hide()
    }

    /** A new day: the icon may show [max] times again, with its bubble. */
    fun resetForNewDay(max: Int) {
        PrefStore.putInt(COUNT, max)
        PrefStore.putBoolean(SHOWN, true)
        // A new formatter is made on each call and uses the device's default time zone, giving
        // eight digits: year, month, day.
        PrefStore.putString(DATE, java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date()))
    }

    fun getDate() = PrefStore.getString(DATE, "0")

    fun getDay() = PrefStore.getInt(DAY, 0)

    fun setDay(day: Int) = PrefStore.putInt(DAY, day)

    fun setWant(days: Int) = PrefStore.putInt("remote_icon_want", days)

    fun setMax(count: Int) = PrefStore.putInt("remote_icon_max", count)
}
