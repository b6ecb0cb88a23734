/*
 * Fills the side text under each verse shown from the side bible named in BibleSettings. It keeps
 * the last slots so that refresh can redraw them when the side bible changes.
 * PrimaryContentSubBean calls show after every list it draws, and refresh also updates the action
 * bar's side-bible button.
 */
package lib.bible

import android.content.Context
import android.view.View
import android.widget.TextView
import lib.bible.data.BookItem
import lib.page.core.BibleData
import lib.page.core.BibleSettings

/**
 * The side bible (SideBibleState) beside the main one: under each verse the home shows, in the
 * content block's help text of its slot, the same verse in the side bible; with none, those texts
 * are hidden. The side-bible button of the action bar follows it.
 */
class SideContentSubBean private constructor(private val fragment: MainFragment) {

    /** The verses shown, each with the view of its side text. */
    private var slots: List<Pair<BookItem?, TextView>> = emptyList()

    /** Shows the side text of each verse of [slots] in its view. */
    fun show(slots: List<Pair<BookItem?, TextView>>) {
        this.slots = slots
        refresh()
    }

    /** Shows the side bible now set: its button, and its text of each verse shown. */
    fun refresh() {
        // With no side bible name set, side is null, so every text is null and hidden.
        val side = BibleSettings.getConfig().sideBibleName?.let { BibleData.named(it) }
        slots.forEach { (item, view) ->
            val text = item?.let { side?.getChapterItems(it.bookId, it.chapter)?.find { verse -> verse.verse == it.verse }?.content }
            view.text = text
            // A view is hidden only when its text is null; an empty string stays visible.
            view.visibility = if (text == null) View.GONE else View.VISIBLE
        }
        // Updated on every refresh, including the one that show triggers, so the button follows
        // each new list.
        fragment.mActionBar.controller.updateSideBibleVisibility()
        fragment.mActionBar.controller.updateSideBibleText()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, rootFragment: Any?) = SideContentSubBean(rootFragment as MainFragment)
    }
}
