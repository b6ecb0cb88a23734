/*
 * Carries one queued delivery's kind string and, for a daily delivery, its prayer data; the
 * functions only return those two values.
 */
package lib.page.core

/**
 * A queued delivery. type is "daily", "weather", "pray", "note", "todo" or "wish"; a "daily" one
 * carries its prayers in dailyData.
 */
class DeliveryItem(val type: String, val dailyData: DailyPrayData? = null) {
    /** The other home's names of the two above. */
    @JvmName("typeName")
    fun getType() = type
    fun getDailyPrays() = dailyData
}
