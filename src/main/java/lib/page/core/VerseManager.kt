/*
 * Steps through the recommended chapter by index. current points into verses, which is rebuilt
 * from the database on every access by splitting the recommendation's title into book and chapter.
 * next moves the in-memory index, and saveCurrent writes it to BibleDatabase's state so that a new
 * instance starts from it.
 */
package lib.page.core

import android.content.Context
import lib.bible.data.BookItem

/** A verse's book number, under the name the action bar reads. */
val BookItem.bookCode: Int
    get() = bookId

/**
 * The recommended reading (RecommendRepository; its title names the chapter, as "Psalms 23"),
 * verse by verse. The home shows it in recommend mode from its current verse, which the verse
 * detail dialog moves on; saveCurrent keeps that verse for the next start.
 */
class VerseManager private constructor(private val context: Context) {

    /**
     * Read once when the instance is made, and 0 when no state is stored. toInt throws
     * NumberFormatException if the stored text is not a number.
     */
    var current = BibleDatabase.getInstance().readState(CURRENT_KEY)?.toInt() ?: 0
        private set

    /** The recommended chapter's verses; empty when none is shipped. */
    val verses: List<BookItem>
        get() {
            val title = RecommendRepository.getInstance(context).fetchRecommendInfo()?.title ?: return emptyList()
            // Takes the first book whose name plus a space starts the title: "Psalms 23" finds
            // Psalms.
            val book = BibleRepository.getAll().find { title.startsWith(it.name + " ") } ?: return emptyList()
            // The chapter is the text after the last space, so "Psalms 23" gives 23; text that is
            // not a number gives an empty list.
            return BibleData.current().getChapterItems(book.id, title.substringAfterLast(' ').toIntOrNull() ?: return emptyList())
        }

    /**
     * Null when current lies outside the verses, as when none are shipped.
     */
    fun getVerseAsync(): BookItem? = verses.getOrNull(current)

    /** Up to [count] verses from the current one. */
    fun getVerseList(count: Int): List<BookItem> = verses.drop(current).take(count)

    /** Moves on to the next verse; false, without moving, on the last. */
    fun next(): Boolean = (current + 1 < verses.size).also { if (it) current++ }

    fun saveCurrent() = BibleDatabase.getInstance().writeState(CURRENT_KEY, current.toString())

    companion object {
        private const val CURRENT_KEY = "recommend_verse"
        // Cached with the application context, so later calls ignore their context argument.
        private var instance: VerseManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): VerseManager =
            instance ?: VerseManager(context.applicationContext).also { instance = it }
    }
}
