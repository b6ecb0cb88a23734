/*
 * Reads the hidden flag from PrefStore on every access, so a changed pref shows at the next read;
 * the companion's isHidden gives the same value through the shared instance.
 */
package lib.page.core

/**
 * Whether the user hid the home's floating flags (pref [HIDDEN_KEY], default shown).
 */
class FloatingState private constructor() {

    val isHidden: Boolean
        get() = PrefStore.getBoolean(HIDDEN_KEY, false)

    companion object {
        const val HIDDEN_KEY = "floating_hidden"

        @JvmStatic
        val instance = FloatingState()

        /** Same as instance.isHidden. */
        fun isHidden() = instance.isHidden
    }
}
