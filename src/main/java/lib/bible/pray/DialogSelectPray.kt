/*
 * Builds its rows when the view is created: one per daily-pray category key, sorted, then the
 * three fixed entries. A tap stores that row's Tag and dismisses, and onDismiss then hands the Tag
 * to every listener added, in order. Closing without a tap leaves picked null, so no listener
 * runs.
 */
package lib.bible.pray

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import lib.bible.R
import lib.page.core.BibleDatabase
import lib.page.core.DeliveryManager

/**
 * The home's pray menu: the prayer categories that have prayers, the chapter summary, the quiz and
 * the pray settings. The row tapped closes it and goes, as its [Tag], to the dismiss listeners.
 */
class DialogSelectPray : DialogFragment() {

    /** A row: what it opens (PrayActivity's TYPE_*), for a category its code, and its label. */
    class Tag(val typeCode: Int, val categoryCode: String?, val title: String)

    /**
     * Kept only in this fragment instance, so listeners added before the fragment is recreated are
     * gone afterwards.
     */
    private val listeners = mutableListOf<(Tag) -> Unit>()
    private var picked: Tag? = null

    fun addDismissListener(listener: (Tag) -> Unit) {
        listeners += listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val categories = DeliveryManager.getInstance().dailyPrayContent.keys.sorted().map {
            // The label is the category's category_name from the database, or the code itself when
            // the category or that column is missing.
            Tag(PrayActivity.TYPE_PRAY, it, BibleDatabase.getInstance().getCategory(it)?.get("category_name") ?: it)
        }
        val tags = categories + listOf(
            Tag(PrayActivity.TYPE_SUMMARY, null, getString(R.string.pray_title_summary)),
            Tag(PrayActivity.TYPE_QUIZ, null, getString(R.string.pray_title_quiz)),
            Tag(PrayActivity.TYPE_SETTING, null, getString(R.string.pray_menu_setting))
        )
        return inflater.inflate(R.layout.dialog_select_pray, container, false).apply {
            findViewById<ListView>(R.id.list_select_pray).apply {
                // Row positions match tags, so the click handler can index tags directly.
                adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, tags.map { it.title })
                setOnItemClickListener { _, _, position, _ ->
                    picked = tags[position]
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        picked?.let { tag -> listeners.forEach { it(tag) } }
    }
}
