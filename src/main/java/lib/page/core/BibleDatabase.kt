/*
 * One SQLiteOpenHelper, shared through getInstance, owns the database file. onCreate builds each
 * table of TABLES and loads the asset rows. onUpgrade drops every table, so the state rows
 * (pending ids, reading position) are lost on a version change. The other classes go through
 * query, readState and writeState, and the first of these calls opens the database, which is when
 * onCreate runs. Rows are mapped into lists while the cursor is open, so no cursor leaves query.
 */
package lib.page.core

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's SQLite store: Bible text, today's reading chapters, quizzes, prayer categories, daily
 * prayers, overlay and recommend content, plus the pending delivery ids. It is created on first
 * open and filled from the tab-separated asset [ASSET] with parameterized inserts.
 */
class BibleDatabase private constructor(private val context: Context) :
    SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // TABLES is a linked map, so tables are created in its listed order, and a column's place
        // in its list is its place in an asset line.
        TABLES.forEach { (table, columns) ->
            db.execSQL("CREATE TABLE $table (${columns.joinToString()})")
        }
        // Each asset line is "table<TAB>value<TAB>value...", the values in the column order above.
        context.assets.open(ASSET).bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() && !it.startsWith("#") }.forEach { line ->
                val fields = line.split('\t')
                // The column name is the definition's first word, so "quiz_id INTEGER PRIMARY KEY"
                // gives quiz_id. The line "book<TAB>kjv<TAB>1<TAB>Genesis" becomes INSERT INTO
                // book (language, book_id, name) VALUES (?, ?, ?) with those three values. A first
                // field not in TABLES makes getValue throw, and onCreate fails.
                val names = TABLES.getValue(fields[0]).map { it.substringBefore(' ') }
                db.execSQL(
                    "INSERT INTO ${fields[0]} (${names.joinToString()}) VALUES (${names.joinToString { "?" }})",
                    fields.drop(1).toTypedArray()
                )
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // IF EXISTS lets the drop run when a table is absent from the old file; onCreate then
        // rebuilds and reloads everything.
        TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
        onCreate(db)
    }

    /** True when the shipped data has any quiz. */
    val isQuizAvailable: Boolean
        get() = query("SELECT COUNT(*) FROM quiz") { it.getInt(0) }.first() > 0

    /** All overlay contents as column maps, or null when there are none. */
    val overlayData: List<Map<String, String?>>?
        get() = query("SELECT * FROM overlay ORDER BY overlay_id") { columns(it) }.ifEmpty { null }

    /** The other home's names of the two above. */
    fun isQuizOpened() = isQuizAvailable
    fun getAll() = overlayData

    /** Number of quizzes on a chapter. */
    fun getQuizCount(bookId: Int, chapter: Int): Int =
        query("SELECT COUNT(*) FROM quiz WHERE book_id = ? AND chapter = ?", bookId.toString(), chapter.toString()) {
            // COUNT always returns one row, so first() does not throw; a chapter without quizzes
            // gives 0.
            it.getInt(0)
        }.first()

    /** A prayer category's columns (category_code, category_name), or null for an unknown code. */
    fun getCategory(categoryCode: String): Map<String, String?>? =
        query("SELECT * FROM category WHERE category_code = ?", categoryCode) { columns(it) }.firstOrNull()

    /** Runs a query with its values as parameters and maps each row. */
    internal fun <T> query(sql: String, vararg args: String, row: (Cursor) -> T): List<T> =
        readableDatabase.rawQuery(sql, args).use { c ->
            List(c.count) { c.moveToPosition(it); row(c) }
        }

    /** A stored state value such as a pending delivery id, or null when unset. */
    internal fun readState(name: String): String? =
        query("SELECT value FROM state WHERE name = ?", name) { it.getString(0) }.firstOrNull()

    /** Stores a state value; null removes it. */
    internal fun writeState(name: String, value: String?) {
        if (value == null) {
            writableDatabase.execSQL("DELETE FROM state WHERE name = ?", arrayOf(name))
        } else {
            // name is the state table's primary key, so INSERT OR REPLACE overwrites the old row
            // and each name holds one value.
            writableDatabase.execSQL("INSERT OR REPLACE INTO state (name, value) VALUES (?, ?)", arrayOf(name, value))
        }
    }

    companion object {
        private const val NAME = "bible.db"
        private const val VERSION = 2
        private const val ASSET = "bible_data.txt"

        private val TABLES = linkedMapOf(
            "book" to listOf("language TEXT", "book_id INTEGER", "name TEXT"),
            "verse" to listOf("language TEXT", "book_id INTEGER", "chapter INTEGER", "verse INTEGER", "content TEXT"),
            "reading" to listOf("position INTEGER", "book_id INTEGER", "chapter INTEGER", "is_quiz INTEGER", "is_first INTEGER"),
            "quiz" to listOf("quiz_id INTEGER PRIMARY KEY", "book_id INTEGER", "chapter INTEGER", "question TEXT", "answer TEXT"),
            "category" to listOf("category_code TEXT PRIMARY KEY", "category_name TEXT"),
            "daily_pray" to listOf("pray_id INTEGER PRIMARY KEY", "category_code TEXT", "title TEXT", "content TEXT"),
            "user_item" to listOf("item_id INTEGER PRIMARY KEY", "type TEXT", "content TEXT", "hidden INTEGER", "count INTEGER", "reg_date INTEGER", "hidden_date INTEGER", "position INTEGER"),
            "overlay" to listOf("overlay_id INTEGER PRIMARY KEY", "title TEXT", "content TEXT"),
            "recommend" to listOf("recommend_id INTEGER PRIMARY KEY", "title TEXT", "content TEXT"),
            "favorite" to listOf("book_id INTEGER", "book_name TEXT", "chapter INTEGER", "verse INTEGER", "content TEXT"),
            "state" to listOf("name TEXT PRIMARY KEY", "value TEXT")
        )

        /**
         * Set once under getInstance's lock; it holds the application context, not an activity.
         */
        private var instance: BibleDatabase? = null

        /** The current row as a map of column name to text. */
        internal fun columns(c: Cursor): Map<String, String?> =
            c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) }

        /**
         * Synchronized, so threads calling at once still share one helper; the context argument is
         * used only on the first call.
         */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun getInstance(context: Context = AppContext.instance.context): BibleDatabase =
            instance ?: BibleDatabase(context.applicationContext).also { instance = it }

        /** Same as FavoriteRepository.favoriteCursor(). */
        @JvmStatic
        fun getEditedCursor() = FavoriteRepository.favoriteCursor()
    }
}
