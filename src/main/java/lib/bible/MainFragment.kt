package lib.bible

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.databinding.FragmentMainBinding
import lib.page.core.AppRegistry
import lib.page.core.BibleData
import lib.page.core.ChapterFlagEvent
import lib.page.core.IconFlagEvent
import lib.page.core.QuizFlagEvent
import lib.page.core.RecommendRepository
import org.greenrobot.eventbus.EventBus

/**
 * The home's main part: the action bar and today's reading, one chapter at a time with its verses
 * from the shipped data. MainFragment_ binds the views and beans, then calls initView.
 * It posts the flags MainActivity2 shows: when a chapter starts, an IconFlagEvent (chapter
 * deliveries allowed) and a ChapterFlagEvent (the recommend flag when a recommended reading is
 * shipped, else the chapter summary); when its end is scrolled into view, an IconFlagEvent
 * (finished: chapter deliveries held) and a QuizFlagEvent (shown for a quiz chapter).
 */
open class MainFragment : Fragment() {

    interface Callback {
        fun onChapterClick(fromDelivery: Boolean)
        fun onQuizClick()
    }

    lateinit var mActionBar: ActionBarBean
    lateinit var mMainNavigator: MainNavigatorBean
    lateinit var mPrimaryContentSub: PrimaryContentSubBean
    lateinit var mSideContentSub: SideContentSubBean

    @JvmField var bg_main: ConstraintLayout? = null
    @JvmField var main_layout: ConstraintLayout? = null
    @JvmField var container_content: LinearLayout? = null
    @JvmField var field_tutorial_book: ConstraintLayout? = null
    @JvmField var lottie_select_book: LottieAnimationView? = null
    @JvmField var text_select_book: TextView? = null

    /** The host, when it takes the chapter and quiz clicks. */
    var quizCalback: Callback? = null

    lateinit var binding: FragmentMainBinding

    /** Set once the end of the chapter shown has been reported. */
    private var chapterEndPosted = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        quizCalback = context as? Callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Shows the current chapter of today's reading. */
    open fun initView() {
        binding.containerContent.contentScroll.viewTreeObserver.addOnScrollChangedListener { checkChapterEnd() }
        showChapter()
    }

    /** NEXT moves to the next chapter of today's reading; on the last one nothing changes. */
    fun subscribeItem(type: FragmentAction.ItemType) {
        when (type) {
            FragmentAction.ItemType.NEXT -> if (mMainNavigator.next()) showChapter()
        }
    }

    private fun bible() = BibleData.getInstance(AppRegistry.instance.settings.language)

    private fun showChapter() {
        val chapter = mMainNavigator.current ?: return
        val bible = bible()
        val bookName = bible.getBookName(chapter.bookId.toString()) ?: chapter.bookTitle
        mActionBar.show(binding.actionbar, bookName, chapter.chapterId)
        mPrimaryContentSub.show(binding.containerContent, bookName, chapter.chapterId, bible.getVerses(chapter.bookId, chapter.chapterId))
        binding.containerContent.contentScroll.scrollTo(0, 0)
        chapterEndPosted = false

        EventBus.getDefault().post(IconFlagEvent(isIconShow = false))
        val repository = RecommendRepository.getInstance(requireContext())
        lifecycleScope.launch(Dispatchers.IO) {
            val recommend = repository.fetchRecommendInfo()
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(
                    ChapterFlagEvent(isRecommend = recommend != null, isShow = true, recommendTitle = recommend?.title)
                )
            }
        }
    }

    private fun checkChapterEnd() {
        if (chapterEndPosted || binding.containerContent.contentScroll.canScrollVertically(1)) return
        val chapter = mMainNavigator.current ?: return
        chapterEndPosted = true
        EventBus.getDefault().post(IconFlagEvent(isIconShow = true))
        EventBus.getDefault().post(QuizFlagEvent(isQuizShow = chapter.isQuiz == 1))
    }
}
