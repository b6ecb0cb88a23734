/*
 * Keeps the two mode strings on one shared Type instance. The companion's helpers return the same
 * strings, so stored values compare equal under both naming styles.
 */
package lib.page.core

/**
 * The home's delivery modes, as TutorialPrefs.deliveryMode stores them: normal shows every flag,
 * simple (lite) shows no quiz or summary flags.
 */
object ViewMode {
    class Type private constructor() {
        val normal = "normal"
        val simple = "simple"

        companion object {
            @JvmStatic
            val instance = Type()

            /** The other home's names of normal and simple. */
            fun defaultMode() = instance.normal
            fun liteMode() = instance.simple
        }
    }
}
