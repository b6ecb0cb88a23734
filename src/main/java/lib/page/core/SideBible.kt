package lib.page.core

import lib.bible.MainFragment

/**
 * The side bible, shown beside the main one: there is none (index -1), as the shipped data holds
 * one bible text (see SideContentSubBean), so its button stays hidden.
 */
object SideBibleState {
    fun getIndex() = -1
}

/**
 * The side bible's picker, opened by its button; with no side bible the button is hidden and
 * there is nothing to pick.
 */
object SideBiblePopup {
    fun show(fragment: MainFragment) = Unit
}
