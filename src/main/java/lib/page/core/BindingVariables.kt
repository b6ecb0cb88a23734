package lib.page.core

/**
 * The whole-object change id that nested bindings report, the same value as BR._all.
 */
object BindingVariables {
    const val _all = 0
}
