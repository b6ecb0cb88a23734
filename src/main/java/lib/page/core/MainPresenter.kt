/*
 * Keeps a reference to the home view so the presenter can call back into it. attachView or onBind
 * sets it and nothing here clears it, so the view stays referenced until another replaces it.
 */
package lib.page.core

/**
 * Presenter of the home screen. The view is attached once its layout is in place.
 */
open class MainPresenter {

    interface MainView {
        /** Sets up the screen once its layout is in place. */
        fun initView()

        /** Puts the main fragment on the screen. */
        fun startFragment()

        /** Hides the quiz flag. */
        fun clearQuizAnim()
    }

    /**
     * Null until a view is attached; only attachView writes it.
     */
    var view: MainView? = null
        private set

    fun attachView(view: MainView) {
        this.view = view
    }

    /** Same as [attachView]. */
    fun onBind(view: MainView) = attachView(view)
}
