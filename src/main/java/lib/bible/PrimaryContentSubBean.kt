/*
 * Owns the verse list and index the home shows, and draws them into ten fixed slots. show is the
 * single path for drawing. It sets the global page mode, fills the slots, and passes each slot's
 * side view to SideContentSubBean. It then scrolls to the current slot once layout has run and
 * updates the action bar. shown keeps the last verse actually displayed, and loadItems uses it to
 * find the same chapter in another bible.
 */
package lib.bible

import android.content.Context
import android.view.View
import android.widget.TextView
import lib.bible.data.BookItem
import lib.bible.databinding.LayoutMainContentBinding
import lib.page.core.AppState
import lib.page.core.PageMode

/**
 * The home's main content: a list of verses, one a slot, in the ten slots of the two content
 * blocks, scrolled to the current one; slots past the last verse are hidden. The side bible's
 * text of each (SideContentSubBean) goes under it. It is its own view model: the action bar sets a
 * favorites list or loads a bible's verses through it. The action bar shows the current verse; an
 * empty list leaves it on the last one, in the new mode.
 */
class PrimaryContentSubBean private constructor(private val fragment: MainFragment) {

    /**
     * The views held in unused are hidden on every show and never filled.
     */
    private class Slot(val layout: View, val title: TextView, val text: TextView, val side: TextView, vararg val unused: View)

    private var items: List<BookItem> = emptyList()
    private var current = 0
    /**
     * Kept when a later list is empty, so the action bar and loadItems still refer to the last
     * verse shown.
     */
    private var shown: BookItem? = null

    fun getCurrentItem(): BookItem? = items.getOrNull(current)

    /**
     * Returns a copy, so callers cannot change the list that show uses.
     */
    fun getCurrentItemList(): List<BookItem> = ArrayList(items)

    fun getViewModel() = this

    /** Shows a favorites list from its first verse. */
    fun setItems(items: List<BookItem>) = show(items, 0, PageMode.FAVORITE)

    /** Shows, of a bible's [items], the chapter of the current verse, at that verse. */
    fun loadItems(items: List<BookItem>) {
        val at = shown
        // With nothing shown yet, at is null and no item matches, so an empty chapter is shown.
        val chapter = items.filter { it.bookId == at?.bookId && it.chapter == at.chapter }
        show(chapter, chapter.indexOfFirst { it.verse == at?.verse }, PageMode.BIBLE)
    }

    /** Shows [items] in [mode], scrolled to the verse at [index] (the first when it is -1). */
    fun show(items: List<BookItem>, index: Int, mode: PageMode) {
        AppState.setMode(mode)
        this.items = items
        // The -1 from a failed indexOfFirst becomes 0, the first verse.
        current = index.coerceAtLeast(0)
        val content = fragment.binding.containerContent
        // Five slots per block and two blocks give ten slots, so only the first ten items get a
        // slot.
        val slots = slots(content.containerMainContent1) + slots(content.containerMainContent2)
        slots.forEachIndexed { i, slot ->
            val item = items.getOrNull(i)
            slot.layout.visibility = if (item == null) View.GONE else View.VISIBLE
            slot.title.text = item?.reference
            slot.text.text = item?.content
            slot.unused.forEach { it.visibility = View.GONE }
        }
        fragment.mSideContentSub.show(slots.mapIndexed { i, slot -> items.getOrNull(i) to slot.side })
        // An index past the tenth slot finds no view, so the scroll is skipped.
        slots.getOrNull(current)?.layout?.let { target ->
            content.contentScroll.post { content.contentScroll.scrollTo(0, target.top + (target.parent as View).top) }
        }
        // An empty list gives no current item, so the previous verse is kept.
        shown = getCurrentItem() ?: shown
        shown?.let {
            // Both calls use shown, so an empty list leaves the previous verse in the label and in
            // the favourite state.
            fragment.mActionBar.controller.showBookItem(it)
            fragment.mActionBar.controller.refreshFavoriteState(it)
        }
    }

    /**
     * Built fresh from the block binding on each call. The order in the list decides which verse
     * goes into which slot.
     */
    private fun slots(block: LayoutMainContentBinding) = with(block) {
        listOf(
            Slot(layoutContent1, textTitle1, textMainContent1, textHelpContent1, btnExtra1),
            Slot(layoutContent2, textTitle2, textMainContent2, textHelpContent2, btnExtra2),
            Slot(layoutContent3, textTitle3, textMainContent3, textHelpContent3, btnExtra3),
            Slot(layoutContent4, textTitle4, textMainContent4, textHelpContent4, btnExtra4),
            Slot(layoutContent5, textTitle5, textMainContent5, textHelpContent5, btnExtra5)
        )
    }

    companion object {
        /**
         * context is ignored. rootFragment must be the MainFragment, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun getInstance(context: Context, rootFragment: Any?) = PrimaryContentSubBean(rootFragment as MainFragment)
    }
}
