package lib.page.core

/**
 * Today's reads not yet in the stored count (TutorialPrefs.todayCountBase): none, as nothing in
 * this build counts a read.
 */
object ReadStats {
    fun todayRead(): Int = 0

    /** Same as [todayRead]. */
    fun getReadCount() = todayRead()
}
