package lib.page.core

/**
 * The lists of [FavoriteRepository]; the app keeps its favorites in DEFAULT.
 */
enum class FavoriteType { DEFAULT }
