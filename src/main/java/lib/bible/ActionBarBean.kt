/*
 * Holds the controller for the home's action bar, built on the binding of the fragment's inflated
 * view. init must run after the fragment's onCreateView, because the controller is lateinit and
 * reading it before init throws.
 */
package lib.bible

import android.content.Context
import lib.page.core.MainActionBarController

/**
 * The home's action bar: a MainActionBarController on the fragment's action bar, made once its
 * view exists.
 */
class ActionBarBean private constructor(private val fragment: MainFragment) {

    lateinit var controller: MainActionBarController
        private set

    fun init() {
        controller = MainActionBarController(fragment.binding.actionbar, fragment).apply { init() }
    }

    companion object {
        /**
         * context is ignored. rootFragment must be a MainFragment, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun getInstance(context: Context, rootFragment: Any?) = ActionBarBean(rootFragment as MainFragment)
    }
}
