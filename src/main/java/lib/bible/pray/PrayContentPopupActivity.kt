package lib.bible.pray

import lib.bible.search.SearchResultPopupActivity

/** The pray screen's verse popup: [SearchResultPopupActivity] walking the verses it is started with. */
open class PrayContentPopupActivity : SearchResultPopupActivity()
