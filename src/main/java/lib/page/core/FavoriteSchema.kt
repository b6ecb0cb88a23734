/*
 * Names the four columns of the favorite cursor so readers can find them by name; CHAPTER and
 * VERSE are the same strings as BOOK_PAGE and BOOK_LINE.
 */
package lib.page.core

/**
 * The columns of FavoriteRepository.favoriteCursor(), under the names both settings versions read.
 */
object FavoriteSchema {
    object BookColumns {
        const val BOOK_TITLE = "book_name"
        const val BOOK_PAGE = "chapter"
        const val BOOK_LINE = "verse"
        const val CONTENT = "content"
        const val CHAPTER = BOOK_PAGE
        const val VERSE = BOOK_LINE
    }

    /** The other settings version's name of [BookColumns]. */
    val EditedColumns = BookColumns
}
