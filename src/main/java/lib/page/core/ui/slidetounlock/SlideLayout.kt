/*
 * Turns horizontal drags into a 0-to-1 progress of the first child along the free width, moves the
 * child with translationX, and reports start, change and done to slideListener. Progress is reset
 * on each down and kept across moves, so done reports whether the last move reached the end.
 */
package lib.page.core.ui.slidetounlock

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import lib.page.core.SlideListener

/**
 * Track of a slide-to-unlock control. Its child is the thumb that the user drags along the track
 * (to the end side, left in right-to-left layouts); [slideListener] is told of each slide.
 */
class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var slideListener: SlideListener? = null

    /**
     * The x of the touch down, which each move is measured from.
     */
    private var downX = 0f
    private var progress = 0f

    /** Puts every child back at its start position. */
    fun reset() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Cancels any running animation first, so it cannot move the thumb away from zero
            // afterwards.
            child.animate().cancel()
            child.translationX = 0f
        }
    }

    /** The slide takes every touch, also those on the thumb's button. */
    override fun onInterceptTouchEvent(event: MotionEvent) = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val thumb = getChildAt(0) ?: return false
        // The free travel is the inner width minus the thumb: width 600, padding 20 on each side
        // and a thumb of 160 give 400.
        val track = (width - paddingLeft - paddingRight - thumb.width).toFloat()
        // In right-to-left layouts the drag and the translation both run leftward.
        val direction = if (layoutDirection == LAYOUT_DIRECTION_RTL) -1 else 1
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                progress = 0f
                slideListener?.onSlideStart(this)
            }
            // A thumb as wide as the track leaves no travel, so moves are ignored and progress
            // stays 0.
            MotionEvent.ACTION_MOVE -> if (track > 0) {
                // Measured from the down point: with a track of 400, a 100 px drag gives 0.25, and
                // a drag past 400 or backward is clamped to 1 or 0.
                progress = ((event.x - downX) * direction / track).coerceIn(0f, 1f)
                thumb.translationX = progress * track * direction
                slideListener?.onSlideChanged(this, progress)
            }
            // Counts as finished only at exactly 1, which the clamp gives for any drag past the
            // end. The thumb stays where it is until reset is called.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> slideListener?.onSlideDone(this, progress == 1f)
        }
        // Consumes every event so that the moves and the up after a down all arrive here.
        return true
    }
}
