/*
 * Maps the current theme name from AppRegistry's settings to colours and drawables, and paints the
 * system bars with them. colorFor and backgroundFor ignore their argument and return one fixed
 * resource, so every helper here gives the same colour or button background whatever the theme is.
 */
package lib.page.core

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import lib.bible.R

/**
 * Colours and backgrounds of the app's theme (AppRegistry.settings().themeName()). One theme
 * ships, so every theme name gets its resources.
 */
object ThemeResolver {

    /**
     * Returns the object itself, so Java callers can write ThemeResolver.getInstance().
     */
    @JvmStatic
    val instance: ThemeResolver
        get() = this

    /** Ads show; removing them (billing) is not part of this build. */
    val isAdVisible: Boolean
        get() = true

    /** Colours the status bar with the theme's colour. */
    fun applyTheme(activity: Activity) {
        // The theme name is read again on each call, so a changed setting shows the next time this
        // runs.
        activity.window.statusBarColor = colorFor(AppRegistry.settings().themeName())
    }

    @ColorInt
    fun colorFor(theme: String): Int = ContextCompat.getColor(AppContext.get(), R.color.theme_default)

    @DrawableRes
    fun backgroundFor(theme: String): Int = R.drawable.bg_theme_button_default

    /** The current theme's colour, and its button and close-button backgrounds. */
    @ColorInt
    fun backgroundColor(): Int = colorFor(AppRegistry.settings().themeName())

    @DrawableRes
    fun buttonBackground(): Int = backgroundFor(AppRegistry.settings().themeName())

    /**
     * Shares the button background, because no separate close-button drawable is used.
     */
    @DrawableRes
    fun closeButtonBackground(): Int = buttonBackground()

    /** Same as [applyTheme]. */
    fun applyTo(activity: Activity) = applyTheme(activity)

    /** Colours the navigation bar with the theme's colour. */
    fun setNavigationBar(activity: Activity) {
        // Uses the same colour as the status bar, through backgroundColor.
        activity.window.navigationBarColor = backgroundColor()
    }

    /** The other settings version's names of the three colours above. */
    fun getMainColor() = backgroundColor()
    fun getButtonBackground() = buttonBackground()
    fun getCloseButtonBackground() = closeButtonBackground()
}
