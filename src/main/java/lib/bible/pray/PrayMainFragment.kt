/*
 * Observes the view model's content for the view's lifetime and rewrites both text views on each
 * change. A null pair clears the title and puts pray_empty in the body, so the empty state needs
 * no extra view.
 */
package lib.bible.pray

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import lib.bible.R

/** Text page of the pray screen: the prayer or chapter summary its view model shows, or the empty state. */
class PrayMainFragment : Fragment(R.layout.fragment_pray_main) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as PrayActivity).viewModel.content.observe(viewLifecycleOwner) { content ->
            view.findViewById<TextView>(R.id.text_pray_title).text = content?.first
            view.findViewById<TextView>(R.id.text_pray_content).text = content?.second ?: getString(R.string.pray_empty)
        }
    }
}
