package lib.page.core

/**
 * EventBus event: show (true) or hide the home's quiz flag. Post it on the main thread, as the
 * home's subscriber updates views.
 */
class QuizFlagEvent(val isQuizShow: Boolean) {
    /** Same as [isQuizShow]. */
    fun isShow() = isQuizShow
}
