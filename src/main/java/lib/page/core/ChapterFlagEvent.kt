/*
 * A plain value holder for EventBus; the three getter-style methods return the constructor values
 * under the names other callers use.
 */
package lib.page.core

/**
 * EventBus event for the home's chapter flag: with [isShow], the recommend flag titled
 * [recommendTitle] when [isRecommend], else the chapter-summary flag; without it the flag hides.
 * Post it on the main thread, as the home's subscriber updates views.
 */
class ChapterFlagEvent(val isShow: Boolean, val isRecommend: Boolean, val recommendTitle: String?) {
    /** The other home's names of the three above. */
    fun isChapterStart() = isShow
    fun hasRecommend() = isRecommend
    fun getTitle() = recommendTitle
}
