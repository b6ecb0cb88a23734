/*
 * Offers the first-start choice between two bibles and stores the choice as an int in PrefStore.
 * The screen closes after a choice or a cancel. initView fills the button labels and the cancel
 * icon, so it needs the three views set first.
 */
package lib.bible.tutorial

import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import lib.bible.R
import lib.page.core.PrefStore

/**
 * Bible choice of the first start. The upper button stores bible 0 and the lower one bible 1
 * under [selectedBibleKey]; cancel closes the screen and leaves the key unset (read as -1).
 */
open class BibleSelectActivity : AppCompatActivity() {

    companion object {
        const val selectedBibleKey = "selected_bible"

        /** Same as [selectedBibleKey]. */
        fun getSelectedBibleKey() = selectedBibleKey
    }

    /**
     * All three must be set before initView, which reads every one of them.
     */
    lateinit var up_bible: Button
    lateinit var down_bible: Button
    lateinit var button_cancel: ImageButton

    fun initView() {
        up_bible.setText(R.string.bible_select_k)
        down_bible.setText(R.string.bible_select_g)
        button_cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
    }

    fun onClickButtonK() {
        selectBible(0)
    }

    fun onClickButtonG() {
        selectBible(1)
    }

    fun onClickButtonCancel() {
        finish()
    }

    /**
     * The stored value is this index itself, so any reader of selectedBibleKey must treat 0 and 1
     * as these two buttons.
     */
    private fun selectBible(index: Int) {
        PrefStore.putInt(selectedBibleKey, index)
        finish()
    }
}
