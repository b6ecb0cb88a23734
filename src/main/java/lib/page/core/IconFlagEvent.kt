package lib.page.core

/**
 * EventBus event: the chapter icon shows (true), so the home holds back chapter start and end
 * deliveries until its next resume; false lets them through again.
 */
class IconFlagEvent(val isIconShow: Boolean) {
    /** Same as [isIconShow]. */
    fun isFinished() = isIconShow
}
