package lib.bible

/**
 * What the host can ask of the main fragment.
 */
object FragmentAction {
    /** The item MainFragment.subscribeItem moves to. */
    enum class ItemType { NEXT }
}
