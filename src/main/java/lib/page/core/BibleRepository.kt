/*
 * Works on the current bible through BibleData.current(). It changes the current bible by storing
 * a bible name's index under BibleSelectActivity's key, which AppRegistry.Settings.language reads
 * back.
 */
package lib.page.core

import lib.bible.data.Book
import lib.bible.data.BookItem
import lib.bible.tutorial.BibleSelectActivity

/**
 * The bible the home reads, picked by its name among BibleSettings' bibles; its books and verses
 * are those of BibleData.current().
 */
object BibleRepository {

    fun getAll(): List<Book> = BibleData.current().books

    fun bookName(code: String): String? = BibleData.current().getBookName(code)

    /** The verse [verse] of [bookName]'s chapter [chapter]; null when it isn't shipped. */
    fun findItem(chapter: Int, verse: Int, bookName: String?): BookItem? {
        // The book is matched by its name in the current bible; a null or unknown name gives null.
        val book = getAll().find { it.name == bookName } ?: return null
        return BibleData.current().getChapterItems(book.id, chapter).find { it.verse == verse }
    }

    /** Makes the bible [name] the current one (BibleSelectActivity's choice). */
    fun setCurrent(name: String) = PrefStore.putInt(BibleSelectActivity.selectedBibleKey, BibleSettings.getConfig().bibleNames.indexOf(name))

    /** Makes the bible [name] the current one and gives all its verses (an empty word matches every one). */
    fun loadBooks(name: String): List<BookItem> {
        // setCurrent must run first so that current() below reads the new choice. A name not among
        // bibleNames stores -1, which reads back as the first bible.
        setCurrent(name)
        return BibleData.current().search("", null)
    }
}
