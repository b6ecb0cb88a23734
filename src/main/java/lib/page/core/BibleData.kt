package lib.page.core

/**
 * One bible (language) of the shipped Bible text: its book names, verses and today's reading
 * chapters, read from [BibleDatabase].
 */
class BibleData private constructor(private val language: String) {

    /** A chapter of today's reading; isQuiz 1 = the chapter has a quiz, isFirst 1 = marked first. */
    data class ReadingChapter(
        val bookId: Int,
        val bookTitle: String,
        val chapterId: Int,
        val isQuiz: Int,
        val isFirst: Int
    )

    /** Today's reading chapters in reading order, from the current one on: the first is the current chapter. */
    val readingChapters: List<ReadingChapter>
        get() = BibleDatabase.getInstance().query(
            "SELECT r.book_id, b.name, r.chapter, r.is_quiz, r.is_first FROM reading r " +
                "JOIN book b ON b.book_id = r.book_id AND b.language = ? WHERE r.position >= ? ORDER BY r.position",
            language, readingPosition().toString()
        ) { ReadingChapter(it.getInt(0), it.getString(1), it.getInt(2), it.getInt(3), it.getInt(4)) }

    /** Moves today's reading on to its next chapter; false, without moving, on the last one. */
    fun moveToNextChapter(): Boolean {
        val next = BibleDatabase.getInstance().query("SELECT MIN(position) FROM reading WHERE position > ?", readingPosition().toString()) {
            if (it.isNull(0)) null else it.getInt(0)
        }.first() ?: return false
        BibleDatabase.getInstance().writeState(READING_POSITION, next.toString())
        return true
    }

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

    companion object {
        /** The language of the shipped text, read for a language that is not shipped. */
        const val DEFAULT_LANGUAGE = "en"

        private const val READING_POSITION = "reading_position"

        @JvmStatic
        fun getInstance(language: String): BibleData {
            val shipped = BibleDatabase.getInstance().query("SELECT 1 FROM book WHERE language = ? LIMIT 1", language) { true }
            return BibleData(if (shipped.isEmpty()) DEFAULT_LANGUAGE else language)
        }
    }
}
