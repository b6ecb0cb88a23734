/*
 * Keeps the home's start count in PrefStore under COUNT_KEY, read fresh on every access, and
 * resets delivery state held by DeliveryData, TutorialPrefs and a PrefStore long. increase writes
 * the count it reads plus one, so with nothing stored the count goes from 0 to 1.
 */
package lib.page.core

/**
 * Counts the home's starts. On the first start [initialize] resets the user's delivery state, so
 * a new install does not begin with deliveries a backup restored.
 */
class LaunchCounter private constructor() {

    val count: Int
        get() = PrefStore.getInt(COUNT_KEY, 0)

    fun increase() = PrefStore.putInt(COUNT_KEY, count + 1)

    /** Drops the pending quiz, chapter-summary and queued deliveries and the first-use stamp. */
    fun initialize() {
        // Sets the three ids on the shared repository in place; null leaves no quiz or summary
        // pending.
        DeliveryData.repository.apply {
            quizId = null
            chapterEndSummaryId = null
            chapterStartSummaryId = null
        }
        TutorialPrefs.instance.nextDelivery = null
        // Written as 0 rather than removed, so readers get 0 whatever default they pass.
        PrefStore.putLong("REG_DAILY_PRAY", 0L)
    }

    companion object {
        const val COUNT_KEY = "app_run_count"

        @JvmStatic
        val instance = LaunchCounter()

        /** The other home's names of the instance's members. */
        fun getUser() = instance.increase()
        fun getAppRunCount() = instance.count
        fun clearData() = instance.initialize()
    }
}
