/*
 * Builds a single-choice list from FavoriteRepository's lists and passes the chosen index to the
 * listener. setItem and setListener return the dialog so the calls chain before show, which reads
 * the lists fresh on every call.
 */
package lib.page.core

import lib.bible.R
import lib.bible.data.BookItem

/**
 * The favorites-list picker: the lists of FavoriteRepository, as "n/total", the one holding the
 * item marked. The index picked goes to the listener.
 */
class EditedListDialog {

    interface OnSelectListener {
        fun onEditedListItemSelected(index: Int)
    }

    private var item: BookItem? = null
    private var listener: OnSelectListener? = null

    fun setItem(item: BookItem) = apply { this.item = item }

    fun setListener(listener: OnSelectListener) = apply { this.listener = listener }

    fun show() {
        val lists = FavoriteRepository.getFavoriteList()
        // Rows are numbered from 1 over the list count: with one list, the only row is formatted
        // with 1 and 1.
        val rows = lists.indices.map { AppContext.get().getString(R.string.view_list, it + 1, lists.size) }
        // indexOfFirst gives -1 when no list holds the item or no item was set; membership uses
        // BookItem's equals.
        ChoiceDialog.show(rows, lists.indexOfFirst { item in it }) { listener?.onEditedListItemSelected(it) }
    }
}
