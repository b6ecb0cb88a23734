/*
 * Attaches three settings rows: two open screens when tapped, and the theme row only shows the
 * current theme name from AppRegistry's settings.
 */
package lib.page.core

import android.app.Activity
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding
import lib.bible.tutorial.BibleSelectActivity_

/**
 * The general rows: the bible choice and the tutorial open their screens; the theme shows its name.
 */
class GeneralSub() : SettingSub() {
    constructor(binding: ActivitySetting2Binding, activity: Activity) : this() {
        bind(binding)
    }

    override fun setUp() {
        row(binding.itemSelectBible, R.string.setting_select_bible) { BibleSelectActivity_.intent(activity).start() }
        // The theme name is read once here, so a later theme change shows only after setUp runs
        // again.
        row(binding.itemTheme, R.string.setting_theme, AppRegistry.settings().themeName())
        row(binding.itemTutorial, R.string.setting_tutorial) { AppRegistry.instance.showTutorial() }
    }
}
