/*
 * Shows one BookItem's reference and text in dialog_recommend_verse_info and reports through a
 * single callback whether the reading moved on. The next button asks VerseManager to advance and
 * then closes; the close button only closes. Either way, the dismiss listener delivers the changed
 * flag.
 */
package lib.page.core

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import lib.bible.R
import lib.bible.data.BookItem

/**
 * A verse of the recommended reading: its reference and text. With [canMoveOn], its next button
 * moves the reading (VerseManager) on to the next verse; on closing, the result listener hears
 * whether it moved.
 */
class VerseDetailDialog(context: Context, private val verse: BookItem, private val canMoveOn: Boolean) : Dialog(context) {

    private var listener: ((Boolean) -> Unit)? = null
    /**
     * Stays false unless next is tapped and VerseManager really moved, so a dialog closed by back
     * or by the close button reports false.
     */
    private var changed = false

    fun setOnResultListener(listener: (changed: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_recommend_verse_info)
        findViewById<TextView>(R.id.text_verse_reference).text = verse.reference
        findViewById<TextView>(R.id.text_verse_content).text = verse.content
        findViewById<View>(R.id.button_verse_next).apply {
            visibility = if (canMoveOn) View.VISIBLE else View.GONE
            setOnClickListener {
                // VerseManager.next returns false on the last verse, so changed stays false there.
                // The new position is not saved here; saveCurrent persists it.
                changed = VerseManager.getInstance(context).next()
                dismiss()
            }
        }
        findViewById<View>(R.id.button_verse_close).setOnClickListener { dismiss() }
        // Reads listener only at dismissal, so the listener set most recently before closing is
        // the one called.
        setOnDismissListener { listener?.invoke(changed) }
    }
}
