package lib.page.core

/** One daily prayer: its columns (pray_id, category_code, title, content). */
class PrayItem(val data: Map<String, Any?>) {
    /** Same as [data], whose values are the columns' texts. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("dataTexts")
    fun getData() = data as Map<String, String?>
}

/**
 * A daily-prayer delivery: the prayers grouped by category code. PrayActivity receives it as Gson
 * JSON in the "daily_praies" extra.
 */
class DailyPrayData(val prayMap: Map<String, List<PrayItem>>)
