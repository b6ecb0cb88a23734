/*
 * Collects callbacks on one notifier at a time. The companion holds a single current notifier, and
 * every register call adds to that one. Callbacks run in registration order each time
 * notifyViewChanged is called, and they stay registered afterwards.
 */
package lib.page.core

/**
 * Tells its callbacks that the views changed. A component swaps its own notifier in as the
 * current one around its init, so the callbacks it registers then land on it, and restores the
 * previous notifier afterwards.
 */
class ViewChangedNotifier {

    /**
     * A LinkedHashSet keeps registration order and ignores a callback that is added twice.
     */
    private val callbacks = LinkedHashSet<ViewChangedCallback>()

    fun notifyViewChanged(hasViews: ViewFinder) {
        callbacks.forEach { it.onViewChanged(hasViews) }
    }

    companion object {
        /**
         * A nested swap has to restore the value that replaceNotifier returned, or later
         * registrations land on the wrong notifier.
         */
        private var current: ViewChangedNotifier? = null

        /** Makes [notifier] current and returns the one it replaces. */
        @JvmStatic
        fun replaceNotifier(notifier: ViewChangedNotifier?): ViewChangedNotifier? {
            val previous = current
            current = notifier
            return previous
        }

        /** Same as [replaceNotifier]. */
        @JvmStatic
        fun swap(notifier: ViewChangedNotifier?): ViewChangedNotifier? = replaceNotifier(notifier)

        /** Adds [callback] to the current notifier; with none current it is not added. */
        @JvmStatic
        fun registerListener(callback: ViewChangedCallback) {
            // With no current notifier the safe calls skip the add without error.
            current?.callbacks?.add(callback)
        }

        /** Same as [registerListener]. */
        @JvmStatic
        fun register(callback: ViewChangedCallback) = registerListener(callback)

        /** Same as [registerListener]. */
        @JvmStatic
        fun registerOnViewChangedListener(callback: ViewChangedCallback) = registerListener(callback)
    }
}
