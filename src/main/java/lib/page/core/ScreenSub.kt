/*
 * Fills the reading-screen rows of the settings screen through SettingSub.row. Most rows get only
 * a title, and the together row toggles SideBibleState. After each tap that row's summary is
 * worked out again from BibleSettings' config, so it shows the new side bible.
 */
package lib.page.core

import android.app.Activity
import lib.bible.R
import lib.bible.databinding.ActivitySetting2Binding

/**
 * The rows of the reading screen's look. "Two bibles together" turns the side bible on (the bible
 * not read) and off, its summary naming it; nothing in the app has the other settings: those rows
 * show their titles.
 */
class ScreenSub() : SettingSub() {
    /**
     * Binds at once, which runs setUp; the activity argument is not kept, because activity is read
     * from the binding's root context.
     */
    constructor(binding: ActivitySetting2Binding, activity: Activity) : this() {
        bind(binding)
    }

    override fun setUp() = binding.run {
        row(itemContentSize, R.string.setting_content_size)
        row(itemContentBold, R.string.setting_content_bold)
        row(itemShowTogether, R.string.setting_show_together, sideBibleSummary()) {
            // If a side bible is set (index above -1), it is turned off with -1. Otherwise the
            // first of BibleData.BIBLES that differs from the current language is picked. If every
            // bible matches the language, indexOfFirst gives -1 and the side bible stays off.
            SideBibleState.setIndex(if (SideBibleState.getIndex() > -1) -1 else BibleData.BIBLES.indexOfFirst { it != AppRegistry.instance.settings.language })
            itemShowTogether.textItemSettingSummary.text = sideBibleSummary()
        }
        row(itemSortContent, R.string.setting_sort_content)
        row(itemVerseCount, R.string.setting_verse_count)
        row(itemOkPronunciation, R.string.setting_ok_pronunciation)
        row(itemSwitchScreen, R.string.setting_switch_screen)
        row(itemButtonSwap, R.string.setting_button_swap)
        row(itemShowProgress, R.string.setting_show_progress)
    }

    /**
     * Falls back to the Off label when the config names no side bible.
     */
    private fun sideBibleSummary() = BibleSettings.getConfig().sideBibleName ?: activity.getString(R.string.setting_off)
}
