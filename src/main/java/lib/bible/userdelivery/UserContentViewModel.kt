/*
 * Holds one type's items in LiveData and reloads the whole list from UserContentItem.list after
 * each stored change, so the screen shows stored state. type must be set before load, since every
 * load reads it.
 */
package lib.bible.userdelivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lib.page.core.UserContentItem

/**
 * The user's items of one type (pray, note, todo or wish) on UserDeliveryActivity: the rows of
 * layout_user_item call it, and every change is stored and read back into [items].
 */
class UserContentViewModel : ViewModel() {
    var type: String? = null

    /** Rows show their delete button. */
    var isEditMode: Boolean = false

    /** The type's stored items in list order, shown and hidden ones. */
    val items = MutableLiveData<List<UserContentItem>>()

    /** The item whose row or edit button was tapped; the screen opens the form on it and clears it. */
    val openedItem = MutableLiveData<UserContentItem?>()

    fun load() {
        items.value = UserContentItem.list(type)
    }

    /**
     * Filtered from the last loaded value, so it is empty before the first load.
     */
    private val itemsInUse get() = items.value.orEmpty().filter { !it.isHidden }

    fun onItemClick(item: UserContentItem?) {
        openedItem.value = item
    }

    fun onDeleteItem(item: UserContentItem?) {
        // A null item skips the delete but still reloads.
        item?.delete()
        load()
    }

    /** An item in use is shown in the first list; one not in use is hidden, from now on. */
    fun onUpdateUse(item: UserContentItem?, use: Boolean) {
        item ?: return
        item.isHidden = !use
        // A hiddenDate of 0 goes with an item in use.
        item.hiddenDate = if (use) 0 else System.currentTimeMillis()
        item.save()
        load()
    }

    /** Puts the items in use in a new random order. */
    fun shuffle() {
        // Only the items in use get new positions, 0 to n-1; hidden items keep their own.
        itemsInUse.shuffled().forEachIndexed { index, item ->
            item.position = index
            item.save()
        }
        load()
    }

    /** The user checked this delivery: each item in use counts one more. */
    fun check() {
        // Unlike the other changes this does not reload; the objects in items are the ones
        // changed, so their new counts are already in memory.
        itemsInUse.forEach {
            it.count++
            it.save()
        }
    }
}
