package lib.page.core

/**
 * One of the user's own memo, pray, todo or wish entries as layout_user_item shows it.
 */
class UserContentItem(
    var content: String? = null,
    var isHidden: Boolean = false,
    var count: Int = 0,
    var plusDayText: String? = null,
    var dateText: String? = null,
    var hiddenDateText: String? = null
)
