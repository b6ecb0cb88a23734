package lib.page.core

/**
 * Base of the generated fragments' FragmentBuilders ([I] the builder, [F] the fragment).
 */
abstract class BaseFragmentBuilder<I : BaseFragmentBuilder<I, F>, F>
