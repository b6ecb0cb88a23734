/*
 * Fixed binding variable ids; code that passes a variable id must use these exact numbers.
 */
package lib.page.core

/**
 * Ids of the binding variables. The values match DataBinderMapperImpl.BrIdLookup, and _all is 0
 * because BaseObservable.notifyChange() reports 0.
 */
object BR {
    const val _all = 0
    const val data = 1
    const val vm = 2
}
