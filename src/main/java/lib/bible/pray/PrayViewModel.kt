/*
 * Reads the screen's extras through the SavedStateHandle and fills content at creation, because
 * init calls loadPray. Prayers come from one list, prays, with shown pointing at the last one
 * shown. Quizzes are queried once, on first read. Answers stay in memory until storeQuiz writes
 * them to the database.
 */
package lib.bible.pray

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import lib.page.core.AppRegistry
import lib.page.core.BibleData
import lib.page.core.BibleDatabase
import lib.page.core.DailyPrayData
import lib.page.core.DeliveryData
import lib.page.core.DeliveryManager

/**
 * What the pray screen shows, from the extras it was opened with: the prayers of "daily_praies"
 * (DailyPrayData JSON) or of the "category_code" category, one at a time; the quiz of "quiz_id", or
 * those of chapter "quiz_chapter" of "book_id", with the user's answers; or the chapter of
 * "chapter_summary_id" / "_Start" / "_End" (of "book_id", else of today's reading) as its summary.
 */
class PrayViewModel(app: Application, private val extras: SavedStateHandle) : AndroidViewModel(app) {

    /** The delivery a closing ad belongs to: a [Delivery] when the home's icon opened the screen. */
    sealed class DeliveryAdState {
        object None : DeliveryAdState()

        class Delivery(private val key: String) : DeliveryAdState() {
            fun getKey() = key
        }
    }

    /** Step of the emotion pages; no extra opens them yet, so it stays unset. */
    val emotionstep = MutableLiveData<Int>()

    /** The text page: a title and its text; null is the empty state. */
    val content = MutableLiveData<Pair<String, String>?>()

    /** Opened for prayers, daily or of a category, rather than a quiz or a summary. */
    val isPrayers get() = extras.contains("daily_praies") || extras.contains("category_code")

    /**
     * Lazy, so the JSON is parsed on the first prayer shown. Daily prayers win over category_code,
     * and prayMap's values are flattened into one list. A missing or unknown category gives an
     * empty list.
     */
    private val prays by lazy {
        extras.get<String>("daily_praies")?.let { Gson().fromJson(it, DailyPrayData::class.java).prayMap.values.flatten() }
            ?: DeliveryManager.getInstance().dailyPrayContent[extras.get<String>("category_code")].orEmpty()
    }

    /**
     * Starts at -1 so that the first ++shown lands on index 0.
     */
    private var shown = -1

    /** The quizzes shown: their ids and questions. */
    val quizzes: List<Pair<String, String>> by lazy {
        // quiz_id wins; otherwise the query takes the quizzes of one chapter of one book.
        val (where, args) = if (extras.contains("quiz_id")) "quiz_id = ?" to listOf(extras.get<Int>("quiz_id"))
            else "book_id = ? AND chapter = ?" to listOf(extras.get<Int>("book_id"), extras.get<Int>("quiz_chapter"))
        // Only the WHERE text is fixed in code; the values go in as bound ? arguments, in the
        // order of args.
        BibleDatabase.getInstance().query("SELECT quiz_id, question FROM quiz WHERE $where ORDER BY quiz_id",
            *args.map { "$it" }.toTypedArray()) { it.getString(0) to it.getString(1) }
    }

    /** The user's answers by quiz id. */
    val answers = mutableMapOf<String, String>()

    /** Shows the next prayer (the first again after the last), or the chapter summary. */
    fun loadPray() {
        // With 3 prayers, successive calls show indexes 0, 1 and 2, then 3 % 3 = 0 again. When not
        // opened for prayers, content gets the summary, which may be null.
        content.value = if (!isPrayers) summary() else if (prays.isEmpty()) null else
            prays[++shown % prays.size].data.let { "${it["title"]}" to "${it["content"]}" }
    }

    /** Keeps each answer given, under "quiz_answer_<quiz id>". */
    fun storeQuiz() = answers.forEach { (id, answer) -> BibleDatabase.getInstance().writeState("quiz_answer_$id", answer) }

    private fun summary(): Pair<String, String>? {
        // The first of the three summary extras present gives the chapter, turned to text and then
        // to an Int. So 5 and "5" both give 5, while a non-number ends with null.
        val chapter = listOf("chapter_summary_id", "chapter_summary_Start", "chapter_summary_End")
            .firstNotNullOfOrNull { extras.get<Any>(it) }?.toString()?.toIntOrNull() ?: return null
        // Uses book_id, or else the book of today's first chapter; when neither exists, summary()
        // returns null, the empty state.
        val bookId = extras.get<Int>("book_id") ?: DeliveryData.repository.todayChapters.firstOrNull()?.bookId ?: return null
        val bible = BibleData.getInstance(AppRegistry.instance.settings.language)
        // ifEmpty with return leaves summary() with null when the chapter has no verses.
        val verses = bible.getVerses(bookId, chapter).ifEmpty { return null }
        // For chapter 3 with verses a and b, the title is the book's name plus " 3" and the text
        // is "1 a" and "2 b" on two lines; the numbers come from list order.
        return "${bible.getBookName("$bookId")} $chapter" to verses.mapIndexed { i, verse -> "${i + 1} $verse" }.joinToString("\n")
    }

    /**
     * Placed after all property initializers, which run in declaration order, so content and the
     * others exist before loadPray writes content.
     */
    init {
        loadPray()
    }
}
