/*
 * Reads the quiz and chapter-summary switches from PrefStore on every access and queries the
 * daily_pray table through BibleDatabase each time the prayers are asked for, so nothing is cached
 * and each read sees the current pref or rows. The prayers keep pray_id order inside each
 * category: rows 1 (A), 2 (B), 3 (A) group as A to [1, 3] and B to [2]. deliveryCount runs the
 * whole query again and sums the group sizes. One shared instance, made with the companion, serves
 * all callers.
 */
package lib.page.core

/**
 * The delivery switches and today's daily prayers.
 */
class DeliveryManager private constructor() {

    /** Quiz deliveries on (pref [QUIZ_DELIVERY_KEY], default on). */
    val isQuizDelivery: Boolean
        get() = PrefStore.getBoolean(QUIZ_DELIVERY_KEY, true)

    /** Chapter-summary deliveries on (pref [SUMMARY_DELIVERY_KEY], default on). */
    val isSummaryEnabled: Boolean
        get() = PrefStore.getBoolean(SUMMARY_DELIVERY_KEY, true)

    /** The daily prayers grouped by category code. */
    val dailyPrayContent: Map<String, List<PrayItem>>
        get() = BibleDatabase.getInstance().query(
            "SELECT pray_id, category_code, title, content FROM daily_pray ORDER BY pray_id"
        ) { PrayItem(BibleDatabase.columns(it)) }
            .groupBy { it.data["category_code"] as String }

    /** Number of daily prayers waiting. */
    val deliveryCount: Int
        get() = dailyPrayContent.values.sumOf { it.size }

    /** The other home's names of the four above. */
    @JvmName("quizDelivery")
    fun isQuizDelivery() = isQuizDelivery
    fun isChapterDelivery() = isSummaryEnabled
    /**
     * Each call runs the daily_pray query again.
     */
    fun getDailyPrays() = dailyPrayContent
    /**
     * The JVM names are changed because the properties already compile to isQuizDelivery() and
     * getDeliveryCount(), which these functions' own names would clash with.
     */
    @JvmName("deliveryCountOf")
    fun getDeliveryCount() = deliveryCount

    companion object {
        /**
         * DeliverySub switches these same keys, so the switch rows and the getters above share one
         * pref each.
         */
        const val QUIZ_DELIVERY_KEY = "quiz_delivery_enable"
        const val SUMMARY_DELIVERY_KEY = "summary_delivery_enable"

        /**
         * Made when the companion is first loaded, so getInstance never returns null.
         */
        private val instance = DeliveryManager()

        @JvmStatic
        fun getInstance(): DeliveryManager = instance
    }
}
