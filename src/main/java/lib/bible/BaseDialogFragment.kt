package lib.bible

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments, such as the book picker that the action bar and search open.
 */
open class BaseDialogFragment : DialogFragment()
