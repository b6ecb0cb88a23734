package lib.bible

/**
 * What the host can ask of the main fragment.
 */
object FragmentAction {
    /**
     * The item MainFragment.subscribeItem moves to: the next chapter of today's reading, or the
     * current verse of the recommended reading (SubscribeType, as the action bar names it).
     */
    enum class ItemType { NEXT, CURRENT }
}
