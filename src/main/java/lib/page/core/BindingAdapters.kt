/*
 * Static methods that the generated bindings call with a view and its bound item or view model;
 * each sets the view's text or visibility from that value.
 */
package lib.page.core

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import lib.bible.userdelivery.UserContentViewModel

/**
 * Static binding helpers called by the generated bindings.
 */
object BindingAdapters {

    /** Shows the date that fits the item's state: the hidden date for a hidden item. */
    @JvmStatic
    fun bindDate(view: TextView, item: UserContentItem?) {
        // A null item sets the text to null, which clears it.
        view.text = if (item == null) null else if (item.isHidden) item.hiddenDateText else item.dateText
    }

    /** The items carry no photo, so the photo view stays hidden. */
    @JvmStatic
    fun bindUserPhoto(view: ImageView, item: UserContentItem?) {
        view.visibility = View.GONE
    }

    /** The label is hidden while the list is in edit mode, where the delete button takes its place. */
    @JvmStatic
    fun bindViewModel(view: TextView, vm: UserContentViewModel?) {
        // A null view model leaves the label visible.
        view.visibility = if (vm != null && vm.isEditMode) View.GONE else View.VISIBLE
    }
}
