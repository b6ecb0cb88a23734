package lib.bible.editedlist

import lib.bible.search.SearchResultPopupActivity

/**
 * The favorites' verse popup, opened on a row of [FavoriteActivity]: [SearchResultPopupActivity]
 * walking the favorites.
 */
open class ContentPopupActivity : SearchResultPopupActivity()
