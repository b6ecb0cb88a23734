/*
 * Maps user items to rows of user_item. save writes every field through SQLite replace, and the
 * companion's select builds items back from the same columns in list order. An item has no id
 * until its first save stores the row id that replace returns. Later saves include that id as
 * item_id, so replace overwrites the same row.
 */
package lib.page.core

import android.content.ContentValues
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One of the user's own pray, note, todo or wish entries as layout_user_item shows it, kept in the
 * user_item table of [BibleDatabase]. [count] is how many deliveries of it the user checked;
 * [regDate] and [hiddenDate] are ms times (0: not hidden).
 */
class UserContentItem(
    val type: String?,
    var content: String? = null,
    var isHidden: Boolean = false,
    var count: Int = 0,
    val regDate: Long = System.currentTimeMillis(),
    var hiddenDate: Long = 0,
    var position: Int = 0,
    var id: Long = 0
) {
    val dateText: String get() = format(regDate)

    /**
     * With hiddenDate 0 (not hidden) this formats time zero, not an empty string.
     */
    val hiddenDateText: String get() = format(hiddenDate)

    /** "+N" for an item hidden N days after it was added; empty for one hidden the same day. */
    val plusDayText: String
        get() = ((hiddenDate - regDate) / DAY).let { if (it > 0) "+$it" else "" }

    /** Inserts the item, or updates it once it has an id. */
    fun save() {
        val values = ContentValues().apply {
            // With id 0 the item_id column is left out, so the insert gives the row a new id.
            if (id != 0L) put("item_id", id)
            put("type", type)
            put("content", content)
            // Stored as a number, which select reads back as true when it is nonzero.
            put("hidden", isHidden)
            put("count", count)
            put("reg_date", regDate)
            put("hidden_date", hiddenDate)
            put("position", position)
        }
        // SQLiteDatabase.replace returns -1 on failure, and that value then becomes the id.
        id = BibleDatabase.getInstance().writableDatabase.replace(TABLE, null, values)
    }

    fun delete() {
        // Deletes by id only. The object keeps its fields and id, so a later save writes the row
        // again under that id.
        BibleDatabase.getInstance().writableDatabase.delete(TABLE, "item_id = ?", arrayOf(id.toString()))
    }

    companion object {
        private const val TABLE = "user_item"
        /**
         * One day in ms: 24 × 3,600,000 = 86,400,000. plusDayText divides by it as integers, so it
         * counts whole 24-hour spans, not calendar days: hidden 30 hours after adding gives "+1",
         * and after 20 hours gives "".
         */
        private const val DAY = 24 * 3600_000L

        /**
         * A new formatter is made on each call and uses the device's default time zone.
         */
        private fun format(time: Long) = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(Date(time))

        /**
         * The SELECT's column order matches the constructor's parameter order, and hidden is read
         * as nonzero. Rows are ordered by position, with ties broken by item_id.
         */
        private fun select(where: String, arg: String): List<UserContentItem> = BibleDatabase.getInstance().query(
            "SELECT type, content, hidden, count, reg_date, hidden_date, position, item_id FROM $TABLE WHERE $where ORDER BY position, item_id", arg
        ) { UserContentItem(it.getString(0), it.getString(1), it.getInt(2) != 0, it.getInt(3), it.getLong(4), it.getLong(5), it.getInt(6), it.getLong(7)) }

        /** The items of a type in their list order. */
        fun list(type: String?): List<UserContentItem> = select("type = ?", type.orEmpty())

        /**
         * Null when no row has that id.
         */
        fun find(id: Long): UserContentItem? = select("item_id = ?", id.toString()).firstOrNull()
    }
}
