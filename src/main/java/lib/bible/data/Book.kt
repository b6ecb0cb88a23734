package lib.bible.data

import java.io.Serializable

/**
 * A book of a bible: its number and its name in that bible.
 */
data class Book(val id: Int, val name: String) : Serializable
