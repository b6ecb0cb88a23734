/*
 * Reads and writes the app's progress flags and counts through PrefStore, under the key constants
 * of its companion. The single instance exposes the tutorial flag, the delivery mode and the
 * queued delivery as properties, and the companion functions give static access to the same
 * values. The queued delivery goes through Gson both ways: null is stored as an empty string, and
 * an empty string reads back as null.
 */
package lib.page.core

import com.google.gson.Gson

/**
 * The app's progress kept in prefs: whether the tutorial was seen, the home's delivery mode and
 * the queued delivery.
 */
class TutorialPrefs private constructor() {

    /** True once the tutorial was seen. */
    val isShowGuide: Boolean
        get() = PrefStore.getBoolean(SAW_TUTORIAL_KEY, false)

    /** The home's delivery mode: ViewMode.Type.instance.normal (default) or .simple. */
    val deliveryMode: String
        get() = PrefStore.getString(DELIVERY_MODE_KEY, ViewMode.Type.instance.normal)

    /** The queued delivery the home opens next, or null; kept as Gson JSON. */
    var nextDelivery: DeliveryItem?
        get() = PrefStore.getString(NEXT_DELIVERY_KEY, "").takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson(it, DeliveryItem::class.java) }
        set(value) = PrefStore.putString(NEXT_DELIVERY_KEY, value?.let { Gson().toJson(it) } ?: "")

    companion object {
        const val SAW_TUTORIAL_KEY = "saw_tutorial"
        const val DELIVERY_MODE_KEY = "delivery_mode"
        const val NEXT_DELIVERY_KEY = "next_delivery"
        // The read counts are stored as strings, so callers get text and have to parse it.
        const val TODAY_COUNT_KEY = "today_read_count"
        const val YESTERDAY_COUNT_KEY = "yesterday_read_count"

        // Created with the companion, and the constructor is private, so this is the one instance;
        // @JvmStatic exposes it to Java as getInstance().
        @JvmStatic
        val instance = TutorialPrefs()

        // Writes the flag that isShowGuide reads, which LockScreenChecker tests first.
        @JvmStatic
        fun setSawTutorial(saw: Boolean) = PrefStore.putBoolean(SAW_TUTORIAL_KEY, saw)

        /** Today's stored read count, a number ("0" unset); ReadStats.todayRead() adds those not stored yet. */
        fun todayCountBase(): String = PrefStore.getString(TODAY_COUNT_KEY, "0")

        /** Yesterday's read count, a number ("0" unset). */
        fun yesterdayCount(): String = PrefStore.getString(YESTERDAY_COUNT_KEY, "0")

        /** The other settings version's names of the two above. */
        fun getTodayCount() = todayCountBase()
        fun getYesterdayCount() = yesterdayCount()

        /** The other home's names of the instance's members. */
        fun isDone() = instance.isShowGuide
        // These read through instance, so they see the same prefs as the properties.
        fun getMode() = instance.deliveryMode
        fun getNextDelivery() = instance.nextDelivery
    }
}
