/*
 * Each BibleData is bound to one bible code and queries BibleDatabase afresh on every call,
 * joining verse and reading rows with that code's book rows. getInstance checks that the code is
 * in the shipped data before binding it. current() and named() pick the code from AppRegistry's
 * setting or from BibleSettings' names. Today's reading moves through a position stored in the
 * database's state table, so readingChapters and moveToNextChapter share that one value.
 */
package lib.page.core

import lib.bible.data.Book
import lib.bible.data.BookItem

/**
 * One bible of the shipped Bible text, known by its code (the "language" of its rows): its book
 * names, verses and today's reading chapters, read from [BibleDatabase].
 */
class BibleData private constructor(private val language: String) {

    /** A chapter of today's reading; isQuiz 1 = the chapter has a quiz, isFirst 1 = marked first. */
    data class ReadingChapter(
        val bookId: Int,
        val bookTitle: String,
        val chapterId: Int,
        val isQuiz: Int,
        val isFirst: Int
    ) {
        /** The other home's names of chapterId, isQuiz and isFirst. */
        val chapter get() = chapterId
        val verse get() = isQuiz
        val status get() = isFirst
    }

    /** Today's reading chapters in reading order, from the current one on: the first is the current chapter. */
    val readingChapters: List<ReadingChapter>
        get() = BibleDatabase.getInstance().query(
            "SELECT r.book_id, b.name, r.chapter, r.is_quiz, r.is_first FROM reading r " +
                "JOIN book b ON b.book_id = r.book_id AND b.language = ? WHERE r.position >= ? ORDER BY r.position",
            language, readingPosition().toString()
        ) { ReadingChapter(it.getInt(0), it.getString(1), it.getInt(2), it.getInt(3), it.getInt(4)) }

    /** Moves today's reading on to its next chapter; false, without moving, on the last one. */
    fun moveToNextChapter(): Boolean {
        // MIN over the rows after the current position always yields one row, which is NULL when
        // none is left. With positions 1, 2 and 3 and a current position of 2, the next is 3. At 3
        // the result is NULL, and false is returned without writing anything.
        val next = BibleDatabase.getInstance().query("SELECT MIN(position) FROM reading WHERE position > ?", readingPosition().toString()) {
            if (it.isNull(0)) null else it.getInt(0)
        }.first() ?: return false
        // Stored as text in the state table, so the position outlives the process and every
        // BibleData instance sees it.
        BibleDatabase.getInstance().writeState(READING_POSITION, next.toString())
        return true
    }

    /** Same as [readingChapters]. */
    fun getBookItems() = readingChapters

    /**
     * With no stored position this is 0, so readingChapters starts from the lowest position of 0
     * or more.
     */
    private fun readingPosition(): Int = BibleDatabase.getInstance().readState(READING_POSITION)?.toInt() ?: 0

    /** The book's name in this bible, or null for an unknown book. */
    fun getBookName(bookId: String): String? =
        BibleDatabase.getInstance().query("SELECT name FROM book WHERE book_id = ? AND language = ?", bookId, language) {
            it.getString(0)
        }.firstOrNull()

    /** The chapter's verse texts in order: index 0 is verse 1. Empty for a chapter not shipped. */
    fun getVerses(bookId: Int, chapter: Int): List<String> =
        BibleDatabase.getInstance().query(
            "SELECT content FROM verse WHERE language = ? AND book_id = ? AND chapter = ? ORDER BY verse",
            language, bookId.toString(), chapter.toString()
        ) { it.getString(0) }

    /** The books of this bible, in order. */
    val books: List<Book>
        get() = BibleDatabase.getInstance().query("SELECT book_id, name FROM book WHERE language = ? ORDER BY book_id", language) {
            // Book takes the id and this bible's name for it; ordering by book_id gives the
            // bible's book order.
            Book(it.getInt(0), it.getString(1))
        }

    /** The book's shipped chapters, in order. */
    fun getChapters(bookId: Int): List<Int> =
        BibleDatabase.getInstance().query(
            "SELECT DISTINCT chapter FROM verse WHERE language = ? AND book_id = ? ORDER BY chapter", language, bookId.toString()
        ) { it.getInt(0) }

    /** The chapter's verses in order; empty for a chapter not shipped. */
    fun getChapterItems(bookId: Int, chapter: Int): List<BookItem> =
        items("v.book_id = ? AND v.chapter = ?", bookId.toString(), chapter.toString())

    /** The verses whose text contains [keyword] (case aside), in bible order; with [bookId], only that book's. */
    fun search(keyword: String, bookId: Int?): List<BookItem> =
        if (bookId == null) items("v.content LIKE ?", "%$keyword%")
        else items("v.content LIKE ? AND v.book_id = ?", "%$keyword%", bookId.toString())

    /** This bible's verses that match [where] (on verse v, with [args]), in bible order. */
    private fun items(where: String, vararg args: String): List<BookItem> =
        BibleDatabase.getInstance().query(
            "SELECT v.book_id, b.name, v.chapter, v.verse, v.content FROM verse v " +
                "JOIN book b ON b.book_id = v.book_id AND b.language = v.language " +
                "WHERE v.language = ? AND $where ORDER BY v.book_id, v.chapter, v.verse",
            language, *args
        ) { BookItem(it.getInt(0), it.getString(1), it.getInt(2), it.getInt(3), it.getString(4)) }

    /**
     * getInstance, of, current and named all end in getInstance, so every result has its code
     * checked against the shipped data.
     */
    companion object {
        /** The shipped bibles' codes, in the order of BibleSettings' bible names; the first is read for a code not shipped. */
        val BIBLES = listOf("kjv", "web")

        /**
         * Key of today's reading position in BibleDatabase's state table.
         */
        private const val READING_POSITION = "reading_position"

        @JvmStatic
        fun getInstance(language: String): BibleData {
            // Any book row in that language counts as shipped; the check costs one query per call,
            // since nothing is cached.
            val shipped = BibleDatabase.getInstance().query("SELECT 1 FROM book WHERE language = ? LIMIT 1", language) { true }
            // For example "xx", which has no book rows, is bound to "kjv".
            return BibleData(if (shipped.isEmpty()) BIBLES[0] else language)
        }

        /** Same as [getInstance]. */
        fun of(language: String) = getInstance(language)

        /** The bible picked (AppRegistry's settings). */
        @JvmStatic
        fun current(): BibleData = getInstance(AppRegistry.instance.settings.language)

        /** The bible of BibleSettings' bible name [name]; the current one for a name not among them. */
        fun named(name: String?): BibleData =
            BIBLES.getOrNull(BibleSettings.getConfig().bibleNames.indexOf(name))?.let { getInstance(it) } ?: current()
    }
}
