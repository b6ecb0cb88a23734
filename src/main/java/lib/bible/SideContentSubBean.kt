package lib.bible

import android.content.Context

/**
 * The side bible shown beside the main one. The shipped data holds one bible, so there is none
 * to show and its button stays hidden.
 */
class SideContentSubBean private constructor() {

    companion object {
        @JvmStatic
        fun getInstance(context: Context, rootFragment: Any?) = SideContentSubBean()
    }
}
