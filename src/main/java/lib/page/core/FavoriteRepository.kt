/*
 * Stores favorite verses in the favorite table and reads them back through BibleDatabase on every
 * call, with no cache. Reads left-join each favorite to the verse table of the current language so
 * the text follows the chosen bible; writes insert or delete by book id, chapter and verse.
 * getList, isFavorite and toggle all go through getFavoriteList, so every check runs the full
 * query.
 */
package lib.page.core

import android.database.Cursor
import lib.bible.data.BookItem

/**
 * The favorite verses, the table "favorite" of [BibleDatabase]. They form one list, that of
 * [FavoriteType.DEFAULT], oldest first; a verse is known by its book number, chapter and verse.
 */
object FavoriteRepository {

    /**
     * The lists that hold favorites: the one list, or none while it is empty. Each verse reads the
     * current bible's text, the saved one where that bible lacks it.
     */
    fun getFavoriteList(): List<List<BookItem>> =
        listOf(
            BibleDatabase.getInstance().query(
                "SELECT f.book_id, f.book_name, f.chapter, f.verse, COALESCE(v.content, f.content) FROM favorite f " +
                    "LEFT JOIN verse v ON v.language = ? AND v.book_id = f.book_id AND v.chapter = f.chapter AND v.verse = f.verse " +
                    "ORDER BY f.rowid",
                AppRegistry.instance.settings.language
            ) {
                // Column positions follow the SELECT: 0 book_id, 1 book_name, 2 chapter, 3 verse,
                // 4 the joined or saved text.
                BookItem(it.getInt(0), it.getString(1), it.getInt(2), it.getInt(3), it.getString(4))
            }
        ).filter { it.isNotEmpty() }

    /** The favorites, oldest first, with the columns of [FavoriteSchema.BookColumns]; the caller closes it. */
    fun favoriteCursor(): Cursor = BibleDatabase.getInstance().readableDatabase
        .rawQuery("SELECT book_name, chapter, verse, content FROM favorite ORDER BY rowid", null)

    /** The favorites of list [index] of [getFavoriteList]; empty for a list that isn't there. */
    fun getList(index: Int): List<BookItem> = getFavoriteList().getOrElse(index) { emptyList() }

    /** True when [item] is in the list of [type]. */
    fun isFavorite(type: FavoriteType, item: BookItem?): Boolean =
        getList(type.ordinal).any { it.bookId == item?.bookId && it.chapter == item.chapter && it.verse == item.verse }

    /** Saves [item] as a favorite, or removes it when it is one; true when it is now saved. A null item stays unsaved. */
    fun toggle(item: BookItem?): Boolean {
        // A null item returns false without touching the table.
        item ?: return false
        // isFavorite reads list type.ordinal, which is 0 for DEFAULT; with no favorites saved that
        // list is filtered out, getList gives an empty list and the check is false. The match is
        // on book id, chapter and verse, not the text.
        if (isFavorite(FavoriteType.DEFAULT, item)) {
            // Deleting by key removes every row with that book, chapter and verse.
            delete(listOf(item))
            return false
        }
        // The item's own text is saved, so reads have it to fall back on when the current
        // language's verse table has no matching row.
        BibleDatabase.getInstance().writableDatabase.execSQL(
            "INSERT INTO favorite (book_id, book_name, chapter, verse, content) VALUES (?, ?, ?, ?, ?)",
            arrayOf(item.bookId, item.bookName, item.chapter, item.verse, item.content)
        )
        return true
    }

    /** Removes [items] from the favorites. */
    fun delete(items: Collection<BookItem>) {
        // One writable handle serves all deletes, one statement per item; an empty collection runs
        // none.
        val db = BibleDatabase.getInstance().writableDatabase
        items.forEach { db.execSQL("DELETE FROM favorite WHERE book_id = ? AND chapter = ? AND verse = ?", arrayOf(it.bookId, it.chapter, it.verse)) }
    }
}
