/*
 * Stores the side bible as an index in PrefStore and lets the home pick it from a list. The picker
 * offers the configured bible names with Off appended last. Positions below the name count are
 * bible indexes, and the last position means off.
 */
package lib.page.core

import lib.bible.MainFragment
import lib.bible.R

/**
 * The side bible, shown beside the main one: the index of one of BibleSettings' bibles (pref
 * [KEY]), or -1 for none, as before the settings row "Two bibles together" turns it on.
 */
object SideBibleState {
    private const val KEY = "side_bible"

    fun getIndex() = PrefStore.getInt(KEY, -1)

    fun setIndex(index: Int) = PrefStore.putInt(KEY, index)
}

/**
 * The side bible's picker, opened by its button: the app's bibles, the side one marked, and Off.
 * A bible picked becomes the side bible, Off turns it off; the home shows the change.
 */
object SideBiblePopup {
    fun show(fragment: MainFragment) {
        val names = BibleSettings.getConfig().bibleNames
        ChoiceDialog.show(names + fragment.getString(R.string.setting_off), SideBibleState.getIndex(), fragment.requireContext()) {
            // With three names, choices 0 to 2 store that bible and choice 3 (Off) stores -1. The
            // home's side content is then refreshed to show it.
            SideBibleState.setIndex(if (it < names.size) it else -1)
            fragment.mSideContentSub.refresh()
        }
    }
}
