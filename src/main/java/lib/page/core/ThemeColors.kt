/*
 * Collects the action bar's drawables and colours in one place. The icons and the white clock and
 * date are fixed, while the text and arrow colours are looked up again on each access.
 */
package lib.page.core

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import lib.bible.R

/**
 * The action bar's colours and icons in the theme (ThemeResolver): light clock and date on the
 * theme's colour, dark labels, arrows in the theme's colour.
 */
object ThemeColors {
    val searchIcon = R.drawable.icon_search
    val favoriteIcon = R.drawable.icon_favorite
    val settingIcon = R.drawable.icon_setting
    val deliveryIcon = R.drawable.icon_pray
    val deliveryIconCompact = R.drawable.icon_pray_quran
    val clockColor = Color.WHITE
    val dateColor = Color.WHITE
    /**
     * A custom getter, so the resource is resolved on every read against the current configuration
     * rather than once at first use.
     */
    val textColor get() = ContextCompat.getColor(AppContext.get(), R.color.common_dialog_text)
    val arrowColor get() = ThemeResolver.backgroundColor()

    /** Puts the theme's colour behind [view]. */
    fun apply(view: View) = view.setBackgroundColor(ThemeResolver.backgroundColor())
}
