package lib.bible

import android.content.Context
import lib.page.core.BibleData

/**
 * The home's place in today's reading: the chapter shown, and the move to the next one.
 */
class MainNavigatorBean private constructor() {

    private var chapters: List<BibleData.ReadingChapter> = emptyList()
    private var position = 0

    /** The chapter shown, or null when today's reading is empty. */
    val current: BibleData.ReadingChapter?
        get() = chapters.getOrNull(position)

    /** Starts again at the first (current) chapter of the given reading. */
    fun start(readingChapters: List<BibleData.ReadingChapter>) {
        chapters = readingChapters
        position = 0
    }

    /** Moves to the next chapter; false, without moving, on the last one. */
    fun next(): Boolean {
        if (position + 1 >= chapters.size) return false
        position++
        return true
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, rootFragment: Any?) = MainNavigatorBean()
    }
}
