package lib.page.core

/** A recommended reading: its title and text. */
data class RecommendInfo(val title: String, val content: String)
