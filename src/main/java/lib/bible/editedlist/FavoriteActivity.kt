/*
 * Shows the saved favorite verses in a RecyclerView and lets the user open, pick or delete them.
 * Each load goes through refreshData, which reads the default-type list from FavoriteRepository
 * into loaded, then through updateUi, which copies loaded into items, the list the adapter reads,
 * and sets the empty view and buttons from editing. The adapter draws rows from items and
 * selected, so both are settled before notifyDataSetChanged. The view fields are lateinit, so they
 * must be assigned before onResume first calls refreshData.
 */
package lib.bible.editedlist

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.search.SearchResultPopupActivity
import lib.page.core.CommonDialog
import lib.page.core.DialogUtil
import lib.page.core.FavoriteRepository
import lib.page.core.FavoriteType

/**
 * The favorites list: the saved verses of [FavoriteRepository], read again each time the screen
 * shows; a row opens [ContentPopupActivity_] on the list at that verse. Edit lets rows be picked
 * and deleted (ok) or left as they are (cancel); delete-all asks, then empties the list.
 */
open class FavoriteActivity : AppCompatActivity() {

    /**
     * Nothing in this class assigns these fields. onResume's refresh reads item_no_item,
     * button_edit, layout_buttons and list_content, so reading them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bg_edited_content_list: LinearLayout
    lateinit var header: RelativeLayout
    lateinit var button_delete_all: ImageButton
    lateinit var icon_header: ImageView
    lateinit var title_header: TextView
    lateinit var item_no_item: LinearLayout
    lateinit var list_content: RecyclerView
    lateinit var layout_buttons: LinearLayout
    lateinit var button_cancel: Button
    lateinit var button_edit: Button
    lateinit var button_ok: Button

    /** The favorites as loaded, and as shown. */
    @Volatile private var loaded: List<BookItem> = emptyList()
    /**
     * The list the adapter reads. Only updateUi replaces it, so rows and count change together on
     * the next notify.
     */
    private var items: List<BookItem> = emptyList()

    /** Edit mode, and the rows picked in it. */
    private var editing = false
    /**
     * Membership follows BookItem's equals and hashCode. The set is cleared whenever updateUi runs
     * outside edit mode.
     */
    private val selected = mutableSetOf<BookItem>()

    /**
     * The adapter is created here, so until this runs, updateUi skips the notify.
     */
    open fun initView() {
        list_content.layoutManager = LinearLayoutManager(this)
        list_content.adapter = FavoriteAdapter()
    }

    /**
     * Reloads every time the screen shows. false keeps the current mode, so picks made in edit
     * mode survive a trip away and back.
     */
    override fun onResume() {
        super.onResume()
        refreshData(false)
    }

    fun onClickButtonEdit() = setEditing(true)

    fun onClickButtonCancel() = setEditing(false)

    /**
     * Deletes the picked rows, then refreshes with true, which ends edit mode and makes updateUi
     * clear the picks; with nothing picked, an empty set is passed.
     */
    fun onClickButtonOk() {
        FavoriteRepository.delete(selected)
        refreshData(true)
    }

    fun onClickButtonDeleteAll() {
        CommonDialog(this, getString(R.string.favorite_delete_all_title), getString(R.string.favorite_delete_all_message),
            getString(R.string.favorite_delete_all_confirm), object : DialogUtil.Listener {
                override fun onConfirm() {
                    // Deletes every row currently in items; the refresh with true then reloads and
                    // leaves edit mode.
                    FavoriteRepository.delete(items)
                    refreshData(true)
                }
            }).show()
    }

    private fun setEditing(on: Boolean) {
        editing = on
        updateUi()
    }

    /** Loads the favorites, then shows them; [updateChildren] also takes the rows out of edit mode, as after a deletion. */
    open fun refreshData(updateChildren: Boolean) {
        // Reads the list whose type is FavoriteType.DEFAULT's ordinal, on the thread that called
        // refreshData.
        loaded = FavoriteRepository.getList(FavoriteType.DEFAULT.ordinal)
        if (updateChildren) editing = false
        updateUi()
    }

    /** Shows the loaded favorites, or [item_no_item] when there are none, and the buttons of the mode. */
    open fun updateUi() {
        items = loaded
        // Picks are dropped whenever edit mode is off, so cancel discards them and the next edit
        // starts empty.
        if (!editing) selected.clear()
        // For example, after deleting the last two of two rows, items is empty, item_no_item
        // shows, and the list draws nothing.
        item_no_item.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        button_edit.visibility = if (editing) View.GONE else View.VISIBLE
        layout_buttons.visibility = if (editing) View.VISIBLE else View.GONE
        // Redraws every row, so checkbox visibility follows editing. The ?. skips this while no
        // adapter is set.
        list_content.adapter?.notifyDataSetChanged()
    }

    /** The rows, reference over text; in edit mode a tap picks or unpicks the row, else it opens the popup there. */
    private inner class FavoriteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_edited_list, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val check = holder.itemView.findViewById<CheckBox>(R.id.check_edited_item)
            check.visibility = if (editing) View.VISIBLE else View.GONE
            // Rows are recycled, so the check state is set from selected on every bind rather than
            // left over from an earlier row.
            check.isChecked = item in selected
            holder.itemView.findViewById<TextView>(R.id.text_book_info).text = item.reference
            holder.itemView.findViewById<TextView>(R.id.text_main_content).text = item.content
            holder.itemView.setOnClickListener {
                if (editing) {
                    // remove returns false for a row that was not picked, so one tap toggles it:
                    // picked rows leave the set, others join it.
                    if (!selected.remove(item)) selected.add(item)
                    check.isChecked = item in selected
                } else {
                    // Passes a copy of the whole list and the tapped position, so the popup can
                    // step through the favorites starting at this one; later changes to items do
                    // not reach it.
                    ContentPopupActivity_.intent(this@FavoriteActivity)
                        .extra(SearchResultPopupActivity.EXTRA_ITEMS, ArrayList(items))
                        .extra(SearchResultPopupActivity.EXTRA_INDEX, position)
                        .start()
                }
            }
        }
    }
}
