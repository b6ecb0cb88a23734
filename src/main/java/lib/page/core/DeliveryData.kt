/*
 * Nothing is cached. Each pending-id property reads or writes a row of BibleDatabase's state
 * table, and todayChapters re-queries the reading each time. A value set by one caller is
 * therefore seen at once by all, and a null means nothing is pending. The companion's functions
 * only forward to repository.
 */
package lib.page.core

/**
 * The reading and delivery state the home screen reads; [repository] is its one instance. The
 * pending delivery ids are kept in [BibleDatabase], so they outlive the process.
 */
class DeliveryData private constructor() {

    /** Today's reading chapters, the first being the current one (same as BibleData.readingChapters). */
    val todayChapters: List<BibleData.ReadingChapter>
        get() = BibleData.getInstance(AppRegistry.instance.settings.language).readingChapters

    /** Quiz waiting to be delivered, or null. */
    var quizId: String?
        get() = BibleDatabase.getInstance().readState("quiz_id")
        set(value) = BibleDatabase.getInstance().writeState("quiz_id", value)

    /** Chapter-end summary waiting to be delivered, or null. */
    var chapterEndSummaryId: String?
        get() = BibleDatabase.getInstance().readState("chapter_end_summary_id")
        set(value) = BibleDatabase.getInstance().writeState("chapter_end_summary_id", value)

    /** Chapter-start summary waiting to be delivered, or null. */
    var chapterStartSummaryId: String?
        get() = BibleDatabase.getInstance().readState("chapter_start_summary_id")
        set(value) = BibleDatabase.getInstance().writeState("chapter_start_summary_id", value)

    /** The book id of a book title in any shipped bible, 0 for an unknown title. */
    fun getBookId(bookTitle: String): Int =
        BibleDatabase.getInstance().query("SELECT book_id FROM book WHERE name = ? LIMIT 1", bookTitle) {
            // When several book rows share a title, the first row SQLite returns is used; a title
            // with no row gives 0 through the elvis.
            it.getInt(0)
        }.firstOrNull() ?: 0

    companion object {
        /**
         * Created on first use of the companion; the private constructor makes it the only
         * instance.
         */
        @JvmStatic
        val repository = DeliveryData()

        /** The other home's names of the repository's members. */
        fun getItems() = repository.todayChapters
        fun getBookId(bookTitle: String) = repository.getBookId(bookTitle)
        fun getQuizId() = repository.quizId
        /**
         * Setting null deletes the state row, so the getter returns null until a new id is set.
         */
        fun setQuizId(id: String?) { repository.quizId = id }
        fun getEndSummaryId() = repository.chapterEndSummaryId
        fun setEndSummaryId(id: String?) { repository.chapterEndSummaryId = id }
        fun getStartSummaryId() = repository.chapterStartSummaryId
        fun setStartSummaryId(id: String?) { repository.chapterStartSummaryId = id }
    }
}
