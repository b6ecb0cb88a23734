/*
 * A builder-style wrapper whose setters return this so calls can chain. show() must come after
 * setFragment, since it reads the fragment's context.
 */
package lib.bible.popup

import lib.bible.MainFragment
import lib.page.core.BibleSettings
import lib.page.core.ChoiceDialog

/**
 * The bible picker: the app's bibles (BibleSettings), the current one marked. The index picked
 * goes to the select listener; closing it without a pick, to the dismiss listener.
 */
class DialogSelectBible {

    interface OnSelectListener {
        fun onBibleSelected(index: Int)
    }

    interface OnDismissListener {
        fun onBibleDialogDismissed()
    }

    /**
     * As a lateinit, it makes show() throw UninitializedPropertyAccessException if setFragment was
     * never called.
     */
    private lateinit var fragment: MainFragment
    private var selectListener: OnSelectListener? = null
    private var dismissListener: OnDismissListener? = null

    fun setFragment(fragment: MainFragment) = apply { this.fragment = fragment }

    fun setOnSelectListener(listener: OnSelectListener) = apply { selectListener = listener }

    fun setOnDismissListener(listener: OnDismissListener) = apply { dismissListener = listener }

    fun show() {
        val config = BibleSettings.getConfig()
        // The preselected index is the current bible's position in bibleNames, or -1 when its name
        // is not in the list. ChoiceDialog gets the dismiss callback as an argument and the pick
        // callback as the trailing lambda.
        ChoiceDialog.show(config.bibleNames, config.bibleNames.indexOf(config.bibleName), fragment.requireContext(),
            { dismissListener?.onBibleDialogDismissed() }) { selectListener?.onBibleSelected(it) }
    }
}
