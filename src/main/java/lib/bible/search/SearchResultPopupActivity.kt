/*
 * Shows one verse at a time from a list handed in through the intent, with two ways to step. Prev
 * / next move index through that list, while the verse arrows move through the shown verse's
 * chapter, loaded from BibleData. Both paths end in setVerseIndex(BookItem?), which loads the
 * chapter and then, on the UI thread, updates item, chapter and verseAt together with the texts,
 * the arrow and neighbour buttons and the favorite icon. initView must run after the views are
 * assigned, since it reads the intent and shows the first verse. Share does nothing until a verse
 * is shown.
 */
package lib.bible.search

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import lib.bible.data.BookItem
import lib.page.core.BibleData
import lib.page.core.FavoriteRepository
import lib.page.core.FavoriteType

/**
 * A verse popup over a list of verses, given as the extras [EXTRA_ITEMS] and [EXTRA_INDEX]: prev /
 * next walk the list, verse prev / next the shown verse's chapter in the bible [EXTRA_BIBLE] (the
 * current one without it); favorite toggles the verse in [FavoriteRepository], share sends it and
 * done closes. Its title is the activity's label. Search opens it on its results; the other verse
 * popups extend it and hand in their own list.
 */
open class SearchResultPopupActivity : AppCompatActivity() {

    /**
     * Views the layout supplies; each must be set before initView, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layout_title: LinearLayout
    lateinit var text_title: TextView
    lateinit var button_prev: Button
    lateinit var button_next: Button
    lateinit var button_favorite: ImageButton
    lateinit var text_book_info: TextView
    lateinit var text_main_content: TextView
    lateinit var button_done: Button
    lateinit var button_verse_prev: ImageButton
    lateinit var button_verse_next: ImageButton
    lateinit var text_help_content: TextView

    /** The list walked, and the place in it that prev / next move from. */
    private var items: List<BookItem> = emptyList()
    private var index = 0

    /** The verse shown, its chapter's verses and its place among them. */
    private var item: BookItem? = null
    private var chapter: List<BookItem> = emptyList()
    private var verseAt = 0

    open fun initView() {
        text_title.text = title
        // EXTRA_ITEMS is required: a missing extra reads as null and the cast to a non-null List
        // throws. Because of type erasure, the element type is not checked here.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        items = intent.getSerializableExtra(EXTRA_ITEMS) as List<BookItem>
        // A missing index defaults to 0, the list's first verse.
        index = intent.getIntExtra(EXTRA_INDEX, 0)
        setVerseIndex()
    }

    fun onClickButtonPrev() = moveTo(index - 1)

    fun onClickButtonNext() = moveTo(index + 1)

    /**
     * index is stored before the verse is looked up; a position with no item leaves the shown
     * verse as it was, because setVerseIndex(null) returns at once.
     */
    private fun moveTo(position: Int) {
        index = position
        setVerseIndex()
    }

    /**
     * getOrNull gives null past either end of the chapter, and a null changes nothing, so the
     * arrows stay inside the chapter.
     */
    fun onClickVersePrev() = setVerseIndex(chapter.getOrNull(verseAt - 1))

    fun onClickVerseNext() = setVerseIndex(chapter.getOrNull(verseAt + 1))

    fun onClickButtonFavorite() = selectFavoriteIcon(FavoriteRepository.toggle(item))

    /** Sends the verse, "Book chapter:verse" and its text, to an app the user picks. */
    fun onClickButtonShare() {
        val item = item ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${item.reference}\n${item.content}")
        startActivity(Intent.createChooser(send, null))
    }

    fun onClickClose() = finish()

    /** Shows the list's verse at the current place. */
    open fun setVerseIndex() = setVerseIndex(items.getOrNull(index))

    /** Finds [info]'s place in its chapter, then shows it with its neighbours and favorite state; null changes nothing. */
    open fun setVerseIndex(info: BookItem?) {
        info ?: return
        // The chapter is loaded on the calling thread; only the state and view updates below are
        // posted with runOnUiThread.
        val verses = BibleData.named(intent.getStringExtra(EXTRA_BIBLE)).getChapterItems(info.bookId, info.chapter)
        // indexOfFirst gives -1 when the verse is not in the loaded chapter. Then prev is
        // disabled, and next stays enabled and shows the chapter's first verse through
        // getOrNull(0).
        val at = verses.indexOfFirst { it.verse == info.verse }
        // State and views change in one UI block, so updatePreNextButtonInfo and setFavoriteIcon
        // read the new item.
        runOnUiThread {
            item = info
            chapter = verses
            verseAt = at
            text_book_info.text = info.reference
            text_main_content.text = info.content
            button_verse_prev.isEnabled = at > 0
            // With 5 verses, at 4 disables next and at 0 disables prev; a one-verse chapter
            // disables both.
            button_verse_next.isEnabled = at < verses.size - 1
            updatePreNextButtonInfo()
            setFavoriteIcon()
        }
    }

    open fun updatePreNextButtonInfo() {
        updateUiForPreNextButtonInfo(button_prev, items.getOrNull(index - 1))
        updateUiForPreNextButtonInfo(button_next, items.getOrNull(index + 1))
    }

    /** Puts the neighbour [bookItem]'s reference on [button]; with no neighbour the button is hidden. */
    open fun updateUiForPreNextButtonInfo(button: Button, bookItem: BookItem?) {
        button.text = bookItem?.reference
        button.visibility = if (bookItem == null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * This reads the state with FavoriteType.DEFAULT, while a tap on favorite shows the value that
     * toggle returns.
     */
    internal open fun setFavoriteIcon() = selectFavoriteIcon(FavoriteRepository.isFavorite(FavoriteType.DEFAULT, item))

    open fun selectFavoriteIcon(isFavorite: Boolean) {
        button_favorite.isSelected = isFavorite
    }

    companion object {
        /** The verses the popup walks: an ArrayList of BookItem. */
        const val EXTRA_ITEMS = "items"

        /** The place in the list of the verse shown first. */
        const val EXTRA_INDEX = "index"

        /** The name of the bible whose chapter the verse arrows walk, as the search's bible button shows it. */
        const val EXTRA_BIBLE = "bible"
    }
}
