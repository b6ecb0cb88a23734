/*
 * Drives the home's reading flow. The four beans are assigned from outside. initView must run
 * after onCreateView, because the beans reach the views through binding. showChapter fills the
 * content and clears chapterEndPosted; the scroll listener then calls checkChapterEnd on every
 * scroll change, and that method posts the end-of-chapter events once per chapter. Chapter moves
 * go through MainNavigatorBean, verse text goes through PrimaryContentSubBean, and every flag
 * leaves through the default EventBus.
 */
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
import lib.page.core.PageMode
import lib.page.core.QuizFlagEvent
import lib.page.core.ReadStats
import lib.page.core.RecommendRepository
import lib.page.core.VerseManager
import org.greenrobot.eventbus.EventBus

/**
 * The home's main part: the action bar and today's reading, one chapter at a time with its verses
 * from the shipped data, or what the action bar's pickers chose: a chapter at a verse, the
 * recommended reading, a favorites list. MainFragment_ binds the views and beans, then calls initView.
 * It posts the flags MainActivity2 shows: when a chapter starts, an IconFlagEvent (chapter
 * deliveries allowed) and a ChapterFlagEvent (the recommend flag when a recommended reading is
 * shipped, else the chapter summary); when its end is scrolled into view, an IconFlagEvent
 * (finished: chapter deliveries held) and a QuizFlagEvent (shown for a quiz chapter).
 */
open class MainFragment : Fragment() {

    /**
     * Implemented by the hosting activity. onAttach picks it up with a safe cast, so a host that
     * does not implement it leaves quizCalback null.
     */
    interface Callback {
        fun onChapterClick(fromDelivery: Boolean)
        fun onQuizClick()
    }

    /**
     * Assigned before initView. Reading any of these before assignment throws
     * UninitializedPropertyAccessException.
     */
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

    /**
     * Assigned in onCreateView. Any bean call before that throws, because the beans reach every
     * view through this field.
     */
    lateinit var binding: FragmentMainBinding

    /** The main content, under the action bar's name. */
    val primaryContentSub: PrimaryContentSubBean
        get() = mPrimaryContentSub

    /** Set once the end of the chapter shown has been reported. */
    private var chapterEndPosted = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when the host is not a Callback.
        quizCalback = context as? Callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Sets up the action bar and shows the current chapter of today's reading, a read (ReadStats). */
    open fun initView() {
        mActionBar.init()
        // Fires on every scroll step. The chapterEndPosted flag in checkChapterEnd limits the end
        // events to one per chapter.
        binding.containerContent.contentScroll.viewTreeObserver.addOnScrollChangedListener { checkChapterEnd() }
        showChapter()
        // Counted once per initView, not once per chapter change through subscribeItem.
        ReadStats.count()
    }

    /** The reads counted are stored once the home is out of sight. */
    override fun onStop() {
        super.onStop()
        // Runs on every stop, so the counts are saved each time the home leaves the screen, not
        // only when it is destroyed.
        ReadStats.save()
    }

    /**
     * NEXT moves to the next chapter of today's reading; on the last one nothing changes. CURRENT
     * shows the recommended reading from its current verse.
     */
    fun subscribeItem(type: FragmentAction.ItemType) {
        when (type) {
            // next() returns false on the last chapter, so nothing is redrawn and no flags are
            // posted then.
            FragmentAction.ItemType.NEXT -> if (mMainNavigator.next()) showChapter()
            // The recommended verses replace the content, but the navigator's chapter does not
            // move. Because of that, checkChapterEnd ignores the end of this list.
            FragmentAction.ItemType.CURRENT -> VerseManager.getInstance(requireContext()).let {
                mPrimaryContentSub.show(it.verses, it.current, PageMode.RECOMMEND)
            }
        }
    }

    /** Shows [bookName]'s chapter [chapter] of the current bible at the verse [verse]. */
    fun jumpContent(bookName: String, chapter: Int, verse: Int) {
        // An unknown book name returns without changing the screen.
        val book = bible().books.find { it.name == bookName } ?: return
        val items = bible().getChapterItems(book.id, chapter)
        // A verse not found in the chapter gives -1, which show turns into the first verse. For
        // example, verse 40 of a 31-verse chapter opens at verse 1.
        mPrimaryContentSub.show(items, items.indexOfFirst { it.verse == verse }, PageMode.BIBLE)
    }

    /** Shows the recommended reading. */
    fun jumpRecommend() = subscribeItem(FragmentAction.ItemType.CURRENT)

    /**
     * Looked up on each call, so the settings' language at the moment of the call decides which
     * bible is read.
     */
    private fun bible() = BibleData.getInstance(AppRegistry.instance.settings.language)

    private fun showChapter() {
        // An empty reading list leaves the screen and the flags as they were.
        val chapter = mMainNavigator.current ?: return
        val bible = bible()
        // Falls back to the chapter's own title when this bible has no name for the book id.
        val bookName = bible.getBookName(chapter.bookId.toString()) ?: chapter.bookTitle
        mPrimaryContentSub.show(bible.getChapterItems(chapter.bookId, chapter.chapterId), 0, PageMode.BIBLE)
        mActionBar.controller.setBookLabel(bookName, chapter.chapterId)
        // Cleared after the new chapter is shown, so checkChapterEnd can report the end of this
        // chapter too.
        chapterEndPosted = false

        // isIconShow is false at the start of a chapter; checkChapterEnd posts true once the end
        // is reached.
        EventBus.getDefault().post(IconFlagEvent(isIconShow = false))
        // Fetched before the coroutine starts, so requireContext runs on the main thread while the
        // fragment is attached.
        val repository = RecommendRepository.getInstance(requireContext())
        // The fetch runs on the IO dispatcher. If the fragment is destroyed first, lifecycleScope
        // cancels it and no ChapterFlagEvent is posted.
        lifecycleScope.launch(Dispatchers.IO) {
            val recommend = repository.fetchRecommendInfo()
            // Switches back to the main thread before posting, so the event is posted from the
            // main thread.
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(
                    ChapterFlagEvent(isRecommend = recommend != null, isShow = true, recommendTitle = recommend?.title)
                )
            }
        }
    }

    /** Only while today's chapter is shown. */
    private fun checkChapterEnd() {
        // canScrollVertically(1) is false only when the view cannot scroll further down, so the
        // end is reported once the bottom of the content is in view.
        if (chapterEndPosted || binding.containerContent.contentScroll.canScrollVertically(1)) return
        val chapter = mMainNavigator.current ?: return
        val item = mPrimaryContentSub.getCurrentItem()
        // Returns when the content is not today's chapter, for example after jumpContent has
        // opened another book. A null item also returns, because null is never equal to the
        // chapter's bookId.
        if (item?.bookId != chapter.bookId || item.chapter != chapter.chapterId) return
        // Set before posting, so later scroll events in the same chapter post nothing more.
        chapterEndPosted = true
        EventBus.getDefault().post(IconFlagEvent(isIconShow = true))
        // isQuiz is an int flag, and only the value 1 shows the quiz.
        EventBus.getDefault().post(QuizFlagEvent(isQuizShow = chapter.isQuiz == 1))
    }
}
