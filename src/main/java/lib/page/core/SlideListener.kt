/*
 * The contract SlideLayout calls: start on touch down, changed on each move with progress clamped
 * to 0..1, and done on release or cancel.
 */
package lib.page.core

import lib.page.core.ui.slidetounlock.SlideLayout

/**
 * Told about a slide of a [SlideLayout]'s thumb: its start, its progress along the track (0 to 1)
 * and its end, with whether the thumb reached the end of the track.
 */
interface SlideListener {
    fun onSlideStart(slider: SlideLayout)

    fun onSlideChanged(slider: SlideLayout, progress: Float)

    fun onSlideDone(slider: SlideLayout, finished: Boolean)
}
