package lib.bible.userdelivery

import androidx.lifecycle.ViewModel
import lib.page.core.UserContentItem

/**
 * State of one list of the user's own entries. type is one of pray, note, todo and wish.
 */
class UserContentViewModel(val type: String) : ViewModel() {
    var isEditMode: Boolean = false

    val items: MutableList<UserContentItem> = mutableListOf()

    /** The entry the user last tapped, or null. */
    var selectedItem: UserContentItem? = null
        private set

    fun onItemClick(item: UserContentItem?) {
        selectedItem = item
    }

    fun onDeleteItem(item: UserContentItem?) {
        items.remove(item)
        if (selectedItem == item) selectedItem = null
    }

    /** An entry in use is shown; one not in use is hidden. */
    fun onUpdateUse(item: UserContentItem?, use: Boolean) {
        item?.isHidden = !use
    }
}
