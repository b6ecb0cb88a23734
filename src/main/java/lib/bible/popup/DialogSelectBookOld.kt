/*
 * Wraps the given listener in a DialogSelectBook.OnSelectListener that forwards each verse pick.
 * setCurrentItem is overridden only to return this subtype for chaining.
 */
package lib.bible.popup

import lib.bible.data.BookItem

/**
 * The book picker of the Quran and book apps: DialogSelectBook's steps without the recommended
 * reading; the verse picked goes to its own listener.
 */
class DialogSelectBookOld : DialogSelectBook() {

    interface OnSelectListener {
        fun onOldBookSelected(bookName: String?, chapter: Int, verse: Int)
    }

    override fun setCurrentItem(item: BookItem?): DialogSelectBookOld = apply { super.setCurrentItem(item) }

    fun setListener(listener: OnSelectListener) = apply {
        // The object's type selects the parent's setListener overload, not this one, so the call
        // does not recurse.
        setListener(object : DialogSelectBook.OnSelectListener {
            override fun onBookSelected(bookName: String?, chapter: Int, verse: Int) =
                listener.onOldBookSelected(bookName, chapter, verse)
        })
    }
}
