package lib.page.core.ui.slidetounlock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Track of a slide-to-unlock control. Its child is the thumb that the user drags.
 */
class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Puts every child back at its start position. */
    fun reset() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.animate().cancel()
            child.translationX = 0f
        }
    }
}
