/*
 * Reads and advances today's reading through the BibleData of the current settings language. It
 * keeps no state of its own, so every instance sees the same position.
 */
package lib.bible

import android.content.Context
import lib.page.core.AppRegistry
import lib.page.core.BibleData

/**
 * The home's place in today's reading: the chapter shown, and the move to the next one.
 */
class MainNavigatorBean private constructor() {

    private fun bible() = BibleData.getInstance(AppRegistry.instance.settings.language)

    /** The chapter shown: the current one of today's reading, or null when it is empty. */
    val current: BibleData.ReadingChapter?
        get() = bible().readingChapters.firstOrNull()

    /** Moves to the next chapter; false, without moving, on the last one. */
    fun next(): Boolean = bible().moveToNextChapter()

    companion object {
        // context and rootFragment are ignored, and each call creates a new instance.
        @JvmStatic
        fun getInstance(context: Context, rootFragment: Any?) = MainNavigatorBean()
    }
}
