/*
 * Holds the period pref key and the unique work name as compile-time constants, so every reader
 * and writer uses the same strings.
 */
package lib.page.core

/**
 * The overlay delivery's pref key of its period (minutes after the home closes) and the unique
 * name of its work.
 */
object OverlaySetting {
    const val periodKey = "overlay_period"
    const val workName = "overlay_work"

    /** The other home's names of the two above. */
    fun getRunAfterKey() = periodKey
    fun getWorkName() = workName
}
