/*
 * Paints the seven section headers of the settings layout in the theme's colour. setUp just calls
 * reset, so a caller can repaint after a theme change without setting the rows up again.
 */
package lib.page.core

import android.app.Activity
import lib.bible.databinding.ActivitySetting2Binding

/**
 * The settings' section titles, in the theme's colour.
 */
class HeaderSub() : SettingSub() {
    constructor(binding: ActivitySetting2Binding, activity: Activity) : this() {
        bind(binding)
    }

    override fun setUp() = reset()

    /** Colours the section titles with the theme's colour again. */
    fun reset() = binding.run {
        // The colour is read for each header, so all seven take the colour current at the call.
        listOf(headerGeneral, headerLockscreen, headerNoti, headerDelivery, headerOther, headerSupport, headerAppInfo)
            .forEach { it.setTextColor(ThemeResolver.backgroundColor()) }
    }
}
