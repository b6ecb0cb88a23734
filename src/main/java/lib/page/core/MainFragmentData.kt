package lib.page.core

/**
 * The data variable of fragment_main. The layout binds no expression to it yet.
 */
class MainFragmentData
