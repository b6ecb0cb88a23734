/*
 * A builder-style picker: the setters return the dialog, and show lists the chapter's verse
 * numbers from BibleData and reports the one chosen.
 */
package lib.page.core

import lib.bible.data.BookItem

/**
 * The verse picker: the verses of the current item's chapter, the current one marked. The verse
 * picked goes to the listener as both ends of the range.
 */
class VerseSelectDialog {

    interface OnSelectListener {
        fun onVerseSelected(startVerse: Int, endVerse: Int)
    }

    private var item: BookItem? = null
    private var listener: OnSelectListener? = null

    fun setCurrentItem(item: BookItem?) = apply { this.item = item }

    fun setListener(listener: OnSelectListener) = apply { this.listener = listener }

    fun show() {
        // With no item set, show does nothing.
        val item = item ?: return
        val verses = BibleData.current().getChapterItems(item.bookId, item.chapter).map { it.verse }
        // Positions map back to verse numbers, so the third entry of verses 1 to 10 reports (3,
        // 3). If the item's verse is not in the chapter, indexOf gives -1.
        ChoiceDialog.show(verses.map { it.toString() }, verses.indexOf(item.verse)) {
            listener?.onVerseSelected(verses[it], verses[it])
        }
    }
}
