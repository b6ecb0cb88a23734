package lib.bible

import android.content.Context
import android.text.format.DateUtils
import lib.bible.databinding.ActionbarMainBinding

/**
 * The home's action bar: today's date, and the book and chapter shown.
 */
class ActionBarBean private constructor(private val context: Context) {

    fun show(binding: ActionbarMainBinding, bookName: String, chapter: Int) {
        binding.textDate.text = DateUtils.formatDateTime(
            context, System.currentTimeMillis(),
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY
        )
        binding.textButtonBook.text = bookName
        binding.textButtonVerse.text = chapter.toString()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, rootFragment: Any?) = ActionBarBean(context)
    }
}
