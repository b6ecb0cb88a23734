package lib.bible.data

import java.io.Serializable

/**
 * One verse: its book (number and name), chapter, verse number and text.
 */
data class BookItem(
    val bookId: Int,
    val bookName: String,
    val chapter: Int,
    val verse: Int,
    val content: String
) : Serializable {

    /** The verse as "Book chapter:verse". */
    val reference: String
        get() = "$bookName $chapter:$verse"
}
