package lib.bible.pray

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import lib.bible.R

/**
 * Pray screen for quizzes, chapter summaries and daily prayers. For now it shows what it was opened
 * for (a title and its extras). Done returns RESULT_OK with "delivery_done"; Unlock returns
 * resultFinish, which closes home as well.
 */
class PrayActivity : AppCompatActivity() {
    companion object {
        /** Result code that makes MainActivity2 finish too. */
        const val resultFinish = Activity.RESULT_FIRST_USER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_screen)
        val extras = intent.extras ?: Bundle()
        findViewById<TextView>(R.id.plain_title).setText(
            when {
                extras.containsKey("quiz_id") || extras.containsKey("quiz_chapter") -> R.string.pray_title_quiz
                extras.containsKey("chapter_summary_End") -> R.string.pray_title_chapter_end
                extras.containsKey("chapter_summary_Start") -> R.string.pray_title_chapter_start
                extras.containsKey("chapter_summary_id") -> R.string.pray_title_summary
                extras.containsKey("daily_praies") -> R.string.pray_title_daily
                else -> R.string.pray_title
            }
        )
        @Suppress("DEPRECATION")
        findViewById<TextView>(R.id.plain_detail).text =
            extras.keySet().sorted().joinToString("\n") { "$it: ${extras.get(it)}" }
        findViewById<View>(R.id.plain_done).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("delivery_done", true))
            finish()
        }
        findViewById<View>(R.id.plain_close).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                setResult(resultFinish)
                finish()
            }
        }
    }
}
