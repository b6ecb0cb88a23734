/*
 * Only its companion is used: the two keys, and getters that return the same strings so both names
 * reach the same pref values. The fragment itself adds no view or behaviour.
 */
package lib.bible.pray

import androidx.fragment.app.Fragment

/**
 * Holds the pref keys of the chapter summary deliveries that MainActivity2 reads. The pray screen
 * shows a summary on its text page, PrayMainFragment.
 */
class PraySummaryFragment : Fragment() {
    companion object {
        /** Boolean pref (default false): deliver the summary when a chapter ends. */
        const val chapterEndKey = "chapter_end_delivery"
        /** Boolean pref (default true): deliver the summary when a chapter starts. */
        const val chapterStartKey = "chapter_start_delivery"

        /** The other home's names of the two above. */
        fun getChapterEndDeliveryKey() = chapterEndKey
        fun getChapterStartDeliveryKey() = chapterStartKey
    }
}
