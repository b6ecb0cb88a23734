/*
 * Each getConfig call builds a fresh Config from AppRegistry's modes, the string resources and the
 * stored choices. Search, settings and URLs are started from the application context.
 */
package lib.page.core

import android.content.Intent
import android.os.Bundle
import lib.bible.R
import lib.bible.search.SearchActivity_
import lib.bible.setting.SettingActivity2_
import lib.bible.tutorial.BibleSelectActivity

/**
 * The home's bible settings, and the screens the action bar opens from them.
 */
object BibleSettings {

    /**
     * The app's bibles (BibleSelectActivity's two, each with its text in the shipped data), the
     * current one (BibleSelectActivity's choice, the first when none was made) and the side one
     * (SideBibleState). The language codes are the app kinds of AppRegistry.modes(): the Quran
     * app labels a book by its chapter's name.
     */
    class Config {
        /**
         * Config's values are read when it is constructed, so a Config kept after the choice
         * changes still shows the old bible.
         */
        val languageCode = AppRegistry.modes().currentMode()
        val compactLanguageCode = AppRegistry.modes().quranMode()
        val legacyLanguageCode = AppRegistry.modes().bookMode()
        val bibleNames = listOf(R.string.bible_select_k, R.string.bible_select_g).map { AppContext.get().getString(it) }
        /**
         * The stored index is shared with BibleData.BIBLES, so the two lists must stay in the same
         * order; an index outside this list gives null.
         */
        val bibleName = bibleNames.getOrNull(PrefStore.getInt(BibleSelectActivity.selectedBibleKey, 0))
        val sideBibleName = bibleNames.getOrNull(SideBibleState.getIndex())

        fun getShortBookName(chapter: Int): CharSequence = AppRegistry.Scripture.getChapterName(chapter)
    }

    fun getConfig() = Config()

    /** Opens search with [extras] ("book", "bible"). */
    fun openSearch(extras: Bundle) = open(SearchActivity_::class.java, extras)

    /** Opens settings with [extras] ("current_item_list", "CLICK_ICON"); the home has already closed. */
    fun openSetting(extras: Bundle) = open(SettingActivity2_::class.java, extras)

    fun openUrl(url: String) = AppRegistry.openUrl(url)

    /**
     * Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
     */
    private fun open(screen: Class<*>, extras: Bundle) =
        AppContext.get().startActivity(Intent(AppContext.get(), screen).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
