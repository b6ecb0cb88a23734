/*
 * Keeps a single flag, isAdVisible, which only setAdVisible and setAdEnabled change. The colour
 * calls change no state, and the open-ad accessors return a fixed preference key.
 */
package lib.bible

import androidx.annotation.ColorInt

/**
 * Ad controller stand-in: the app has no ad service, so no ad is ever loaded or shown and the
 * screens go on as if the ad were closed. It only keeps whether the theme lets ads show.
 */
class AdController {
    /**
     * Starts false, so ads count as hidden until a caller turns them on.
     */
    var isAdVisible = false
        private set

    fun setAdVisible(visible: Boolean) {
        isAdVisible = visible
    }

    /** Same as [setAdVisible]. */
    fun setAdEnabled(enabled: Boolean) = setAdVisible(enabled)

    /** Turns the banner ad off over a background of [color]: with no banner ad there is nothing to turn off. */
    fun bannerDisable(@ColorInt color: Int) {
    }

    /** Same as [bannerDisable]. */
    fun applyColor(@ColorInt color: Int) = bannerDisable(color)

    /**
     * The key can be reached three ways: as a constant, as a static method from Java, and as a
     * plain companion call. All three return the same string.
     */
    companion object {
        /** Boolean pref: the app-open ad is on (the settings then say so). */
        const val OPEN_AD_KEY = "open_ad_enable"

        @JvmStatic
        fun getOpenAdKey() = OPEN_AD_KEY

        /** Same as [getOpenAdKey]. */
        fun openAdKey() = OPEN_AD_KEY
    }
}
