/*
 * Shows a single tutorial page. newInstance packs the page count and the zero-based position into
 * arguments, and onCreate copies them into a PageViewModel scoped to this fragment. initView
 * observes the index, picks the page image and chooses which buttons to show: start and skip on
 * the first page, end on the last. Start asks the hosting TutorialActivity2 to advance the pager,
 * while skip and end make it finish the tutorial. initView observes with viewLifecycleOwner, so it
 * must run after the view exists and after the lateinit views are bound.
 */
package lib.bible.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import lib.bible.R
import lib.page.core.AppRegistry
import lib.page.core.ThemeResolver

open class TutorialFragment2 : Fragment() {

    companion object {

        /**
         * Argument keys; newInstance and initialize must use the same keys.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_PAGE_COUNT = "page_count"

        @JvmStatic
        fun newInstance(pageCount: Int, sectionNumber: Int): TutorialFragment2_ {
            val fragment = TutorialFragment2_()
            val bundle = Bundle()
            bundle.putInt(ARG_PAGE_COUNT, pageCount)
            bundle.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mPageViewModel: PageViewModel

    lateinit var button_start: Button
    lateinit var button_skip: Button
    lateinit var button_end: Button
    lateinit var image_tutorial: ImageView

    private fun applyTheme() {
        val themeName = AppRegistry.settings().themeName()
        button_start.setBackgroundResource(ThemeResolver.backgroundFor(themeName))
        button_end.setBackgroundResource(ThemeResolver.backgroundFor(themeName))
    }

    private fun initialize() {

        mPageViewModel = ViewModelProviders.of(this).get(PageViewModel::class.java)
        // Without arguments, the index falls back to 1 and the page count to 6.
        mPageViewModel.setIndex(if (arguments == null)
            1
        else
            arguments!!.getInt(ARG_SECTION_NUMBER))

        mPageViewModel.setPageCount(if (arguments == null)
            6
        else
            arguments!!.getInt(ARG_PAGE_COUNT))
    }

    private fun setInvisibleButtons() {
        button_start.visibility = View.GONE
        button_skip.visibility = View.GONE
        button_end.visibility = View.GONE
    }

    fun initView() {

        // Every update first hides all three buttons, and index 0 then shows start and skip.
        // Indexes 0 to 7 select their own image, and any other index reuses the first one.
        mPageViewModel.getIndex()?.observe(viewLifecycleOwner, Observer<Int> { index ->

            // 각 페이지에 따라 보여지는 버튼 표시.
            setInvisibleButtons()

            var image_res = when (index) {
                0    -> {
                    button_start.visibility = View.VISIBLE
                    button_skip.visibility = View.VISIBLE
                    button_end.visibility = View.GONE
                    R.drawable.tutorial_01
                }
                1    -> R.drawable.tutorial_02
                2    -> R.drawable.tutorial_03
                3    -> R.drawable.tutorial_04
                4    -> R.drawable.tutorial_05
                5    -> R.drawable.tutorial_06
                6    -> R.drawable.tutorial_07
                7    -> R.drawable.tutorial_08
                else -> R.drawable.tutorial_01
            }

            // Runs after the index switch, so it wins on overlap. With a count of 1, index 0 ends
            // up showing only end. With 6 pages, index 5 shows only end.
            val last = mPageViewModel.getPageCount() - 1
            if (index == last) {
                button_start.visibility = View.GONE
                button_skip.visibility = View.GONE
                button_end.visibility = View.VISIBLE
            }
            image_tutorial.setImageResource(image_res)
        })
        applyTheme()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    fun onClickButtonEnd() {
        // The cast assumes the host is a TutorialActivity2; the null check only covers a fragment
        // that is not attached.
        if (activity != null) {
            (activity as TutorialActivity2).doneTutorial()
        }
    }

    fun onClickButtonSkip() {
        if (activity != null) {
            (activity as TutorialActivity2).doneTutorial()
        }
        android.util.Log.d("Tutorial jdoe","button_skip")
    }

    fun onClickButtonStart() {
        if (activity != null) {
            (activity as TutorialActivity2).moveNext()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the pager adds the view itself.
        return inflater.inflate(R.layout.fragment_tutorial2, container, false)
    }
}
