package lib.page.core

/**
 * A queued delivery. type is "daily", "weather", "pray", "note", "todo" or "wish"; a "daily" one
 * carries its prayers in dailyData.
 */
class DeliveryItem(val type: String, val dailyData: DailyPrayData? = null)
