package lib.bible

import android.content.Context
import android.view.View
import android.widget.TextView
import lib.bible.databinding.LayoutMainContentBinding
import lib.bible.databinding.LayoutMainCoordinatorFrameBinding

/**
 * The home's main content: a chapter's verses, one a slot, in the ten slots of the two content
 * blocks. Slots past the last verse are hidden.
 */
class PrimaryContentSubBean private constructor() {

    private class Slot(val layout: View, val title: TextView, val text: TextView, vararg val unused: View)

    fun show(content: LayoutMainCoordinatorFrameBinding, bookName: String, chapter: Int, verses: List<String>) {
        val slots = slots(content.containerMainContent1) + slots(content.containerMainContent2)
        slots.forEachIndexed { index, slot ->
            val verse = verses.getOrNull(index)
            slot.layout.visibility = if (verse == null) View.GONE else View.VISIBLE
            slot.title.text = "$bookName $chapter:${index + 1}"
            slot.text.text = verse
            slot.unused.forEach { it.visibility = View.GONE }
        }
    }

    private fun slots(block: LayoutMainContentBinding) = with(block) {
        listOf(
            Slot(layoutContent1, textTitle1, textMainContent1, textHelpContent1, btnExtra1),
            Slot(layoutContent2, textTitle2, textMainContent2, textHelpContent2, btnExtra2),
            Slot(layoutContent3, textTitle3, textMainContent3, textHelpContent3, btnExtra3),
            Slot(layoutContent4, textTitle4, textMainContent4, textHelpContent4, btnExtra4),
            Slot(layoutContent5, textTitle5, textMainContent5, textHelpContent5, btnExtra5)
        )
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, rootFragment: Any?) = PrimaryContentSubBean()
    }
}
