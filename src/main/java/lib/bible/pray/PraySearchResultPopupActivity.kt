package lib.bible.pray

import lib.bible.search.SearchResultPopupActivity

/** The pray screen's search-result popup: [SearchResultPopupActivity] walking the verses it is started with. */
open class PraySearchResultPopupActivity : SearchResultPopupActivity()
