/*
 * Loads a Typeface from an asset path and sets it on a TextView; each call creates a new Typeface,
 * with no cache.
 */
package lib.bible.utils

import android.graphics.Typeface
import android.widget.TextView

/**
 * The fonts shipped in the assets (font/...).
 */
object FontUtils {
    fun applyFont(view: TextView, path: String) {
        // path is relative to the assets root; createFromAsset throws when the asset does not
        // exist.
        view.typeface = Typeface.createFromAsset(view.context.assets, path)
    }

    /** Same as [applyFont]. */
    fun setFont(view: TextView, path: String) = applyFont(view, path)
}
