package lib.bible

/**
 * Ad controller stand-in: the app has no ad service, so no ad is ever loaded or shown and the
 * screens go on as if the ad were closed. It only keeps whether the theme lets ads show.
 */
class AdController {
    var isAdVisible = false
        private set

    fun setAdVisible(visible: Boolean) {
        isAdVisible = visible
    }
}
