/*
 * Casts a serializable value to a verse list, giving null for null or for a value that isn't a
 * List.
 */
package lib.page.core

import java.io.Serializable
import lib.bible.data.BookItem

/**
 * The verse list an intent carries ("current_item_list"); null when it carries none.
 */
object ItemListUtil {
    @Suppress("UNCHECKED_CAST")
    fun toList(value: Serializable?): List<BookItem?>? = value as? List<BookItem?>
}
