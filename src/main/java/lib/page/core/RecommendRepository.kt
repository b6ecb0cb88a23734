/*
 * Reads the first row of the recommend table, taken in recommend_id order, through BibleDatabase's
 * query and turns it into a RecommendInfo. One instance is cached behind a synchronized getter and
 * holds the application context, so it keeps no activity alive.
 */
package lib.page.core

import android.content.Context

/**
 * The recommended reading shipped in [BibleDatabase].
 */
class RecommendRepository private constructor(private val context: Context) {

    /** The recommended reading, or null when none is shipped. It reads the database: call it off the main thread. */
    fun fetchRecommendInfo(): RecommendInfo? =
        BibleDatabase.getInstance(context).query("SELECT title, content FROM recommend ORDER BY recommend_id LIMIT 1") {
            // Columns 0 and 1 follow the SELECT's order: title first, then content.
            RecommendInfo(it.getString(0), it.getString(1))
        }.firstOrNull()

    /** Same as [fetchRecommendInfo]. */
    fun fetchRecommend() = fetchRecommendInfo()

    companion object {
        private var instance: RecommendRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): RecommendRepository =
            instance ?: RecommendRepository(context.applicationContext).also { instance = it }
    }
}
