/*
 * Wraps BaseApplication2.context behind a single instance and static getters. Every read goes
 * through the getter, so it returns whatever that property holds at call time.
 */
package lib.page.core

import android.content.Context

/**
 * The application context, for code that has no Context of its own.
 */
class AppContext private constructor() {

    val context: Context
        get() = BaseApplication2.context

    companion object {
        /**
         * JvmStatic lets Java call AppContext.getInstance() and AppContext.get() without going
         * through Companion.
         */
        @JvmStatic
        val instance = AppContext()

        /** Same as instance.context. */
        @JvmStatic
        fun get(): Context = instance.context

        /** Same as [get]. */
        fun getAppContext(): Context = get()
    }
}
