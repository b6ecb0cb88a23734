package lib.page.core

/**
 * The other name of [BaseFragmentBuilder].
 */
abstract class FragmentBuilderBase<I : FragmentBuilderBase<I, F>, F> : BaseFragmentBuilder<I, F>()
