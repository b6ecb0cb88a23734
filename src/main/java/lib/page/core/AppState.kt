/*
 * Keeps the home's PageMode in memory only, so it is BIBLE again after every process restart;
 * callers read it with currentMode and change it with setMode.
 */
package lib.page.core

/** What the home shows: a bible chapter, the recommended reading, or a favorites list. */
enum class PageMode { BIBLE, RECOMMEND, FAVORITE }

/**
 * The mode of the home's content; a new process starts in BIBLE, on today's reading.
 */
object AppState {
    private var mode = PageMode.BIBLE

    fun currentMode() = mode

    fun setMode(mode: PageMode) {
        this.mode = mode
    }
}
