/*
 * Drives the pray screen under Robolectric, mostly by starting it from the intent the home screen
 * fired and then asserting on the text, visibility and result it ends with. Each test seeds
 * DeliveryData, PrefStore, TutorialPrefs or the user content before the screen opens, and the
 * expected strings show which content that seeding selects. Helpers flatten view trees into " |
 * "-joined text. slide() feeds a down, move and up gesture to the slider and runs a callback while
 * the thumb is still held. Check, skip, back and the ad-close listener are driven directly, and
 * results are read back through the activity shadow.
 */
package lib.bible.pray

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.util.concurrent.TimeUnit
import lib.bible.Launcher
import lib.bible.Launcher.app
import lib.bible.Launcher.launch
import lib.bible.Launcher.opened
import lib.bible.Launcher.returningUser
import lib.bible.Launcher.screen
import lib.bible.R
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.page.core.BibleDatabase
import lib.page.core.ChapterFlagEvent
import lib.page.core.DailyPrayData
import lib.page.core.DeliveryData
import lib.page.core.DeliveryItem
import lib.page.core.DeliveryManager
import lib.page.core.EventLogger
import lib.page.core.PrayCounter
import lib.page.core.PrefStore
import lib.page.core.TutorialPrefs
import lib.page.core.UserContentItem
import lib.page.core.ui.slidetounlock.SlideLayout
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The pray screen as home opens it: its content for each extra, the slider, check and the closing ads. */
@RunWith(RobolectricTestRunner::class)
class PrayTest {
    @Before fun setUp() {
        Launcher.newProcess()
        returningUser()
    }

    /** Starts [screen] as the system would. */
    private fun open(screen: Intent): PrayActivity = Robolectric.buildActivity(PrayActivity::class.java, screen).setup().get()

    /** The screen home opened on its start. */
    private fun delivered(): PrayActivity {
        launch()
        // single() fails the test unless exactly one intent was reported, so the home start must
        // open exactly one screen.
        return open(opened().single())
    }

    /**
     * Depth-first walk that keeps each TextView's text, including buttons and edit fields because
     * they extend TextView, and drops empty strings; any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The title and the page's texts, up to the first line break. */
    private fun PrayActivity.shown() =
        (texts(binding.textDeliveryTitle) + texts(binding.containerPray)).joinToString(" | ").substringBefore("\n")

    /** Drags the slider's thumb over [fraction] of its track, runs [during] and lets go. */
    private fun slide(slider: SlideLayout, fraction: Float, during: () -> Unit = {}) {
        // The thumb's travel is the slider's width minus its first child's width. For example, a
        // 500-pixel slider with a 100-pixel thumb gives a track of 400, so a fraction of 0.6 moves
        // the finger from x 10 to x 250.
        val track = slider.width - slider.getChildAt(0).width
        // Both event times use the current uptime and y stays at 10, so the events differ only in
        // action and x.
        fun touch(action: Int, x: Float) = slider.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10f, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 10f + fraction * track)
        // Runs while the finger is still down, so assertions inside see the mid-drag state with
        // the bubble up.
        during()
        touch(MotionEvent.ACTION_UP, 10f + fraction * track)
        // Advances main-looper time by a second, so whatever the release schedules has run before
        // the caller asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Each extra that home sends opens its content; an unknown category shows the empty state. */
    @Test fun eachExtraOpensItsContent() {
        // Each step below adds a setting without clearing the earlier ones, so every expected
        // string shows which content opens while all earlier settings are still in place.
        DeliveryData.repository.quizId = "3"
        assertEquals("Quiz | What was in the beginning?", delivered().shown())
        PrefStore.putBoolean(PraySummaryFragment.chapterEndKey, true)
        DeliveryData.repository.chapterEndSummaryId = "2"
        assertEquals("Chapter end summary | Genesis 2 | 1 Thus the heavens and the earth were finished, and all the host of them.",
            delivered().shown())
        DeliveryData.repository.chapterStartSummaryId = "1"
        assertEquals("Chapter start summary | Genesis 1 | 1 In the beginning God created the heaven and the earth.",
            delivered().shown())
        // Queues a daily DeliveryItem built from the prayer content DeliveryManager holds.
        TutorialPrefs.instance.nextDelivery = DeliveryItem("daily", DailyPrayData(DeliveryManager.getInstance().dailyPrayContent))
        assertEquals("Daily prayer | A new day | Lord, thank you for this new day. Guide my steps and keep my heart close to your word.",
            delivered().shown())

        // From here on the screen is opened from home's own click handlers rather than from its
        // start. The result of opened() right after launch is discarded, and each single() below
        // must then find exactly the intent its click fired.
        val home = launch().get()
        opened()
        home.onQuizClick()
        assertEquals("Quiz | What did God create in the beginning? | What did God call the light?", open(opened().single()).shown())
        home.onChapterClick(false)
        assertEquals("Chapter summary | Genesis 1 | 1 In the beginning God created the heaven and the earth.",
            open(opened().single()).shown())

        // One intent is reused: the second putExtra overwrites category_code, so the last open
        // sees only "154".
        val category = Intent(app, PrayActivity::class.java)
        assertEquals("Pray | Quiet heart | Teach me to be still before you, and to listen for your voice in what I read today.",
            open(category.putExtra("category_code", "152")).shown())
        assertEquals("Pray | Nothing to show here.", open(category.putExtra("category_code", "154")).shown())
    }

    /**
     * While sliding, the bubble shows today's memos and prayers, its memo mark following the
     * setting; less than 0.7 springs back, past it stores the quiz answer and closes the task.
     */
    @Test fun slideShowsTodaysRecordAndPast07FinishesTheTask() {
        // The quiz id "3" also forms the answer key "quiz_answer_3" that is checked below.
        DeliveryData.repository.quizId = "3"
        val pray = delivered()
        assertEquals(View.VISIBLE, pray.binding.imagePrayGuide.visibility)
        // The guide image is gone after three seconds of main-looper time from opening.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(View.GONE, pray.binding.imagePrayGuide.visibility)
        // One memo is saved now and one is dated two days back, and one prayer is counted. The
        // bubble's "2" counts today's memo and the prayer and leaves out the old wish.
        UserContentItem("todo", "Call mom").save()
        UserContentItem("wish", "Old wish", regDate = System.currentTimeMillis() - 2 * 24 * 3600_000L).save()
        PrayCounter.add()
        (pray.binding.containerPray.findViewById<ViewGroup>(R.id.layout_pray_quiz).getChildAt(1) as EditText).setText("The Word")
        val bubble = pray.binding.bubbleTodayRecord

        // 0.6 is short of 0.7, so after release the thumb is back at 0, the screen stays open, the
        // bubble is invisible and no answer is stored.
        slide(pray.binding.layoutSlider, 0.6f) {
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(bubble.root.visibility, bubble.fieldMyMemo.visibility))
            assertEquals("2", bubble.textBubbleTodayRecord.text.toString())
        }
        assertEquals(0f, pray.binding.sliderThumb.translationX)
        assertFalse(pray.isFinishing)
        assertEquals(View.INVISIBLE, bubble.root.visibility)
        assertEquals(null, BibleDatabase.getInstance().readState("quiz_answer_3"))

        // With the memo delivery setting off, the next drag hides the bubble's memo field.
        PrefStore.putBoolean(MyMemoDeliverySettingActivity.getSettingKey(), false)
        // 0.8 passes 0.7, so the release finishes the screen and stores the typed answer under
        // quiz_answer_3.
        slide(pray.binding.layoutSlider, 0.8f) { assertEquals(View.GONE, bubble.fieldMyMemo.visibility) }
        assertTrue(pray.isFinishing)
        // A finish by slide leaves RESULT_CANCELED, unlike the check button in the next test,
        // which sets RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pray).resultCode)
        assertEquals("The Word", BibleDatabase.getInstance().readState("quiz_answer_3"))
    }

    /** Check completes the delivery and counts a prayer; opened from home's summary flag, it logs the icon's finish. */
    @Test fun checkCompletesTheDeliveryAndFromTheFlagLogsTheIconFinish() {
        val home = launch().get()
        // Posted on the default EventBus with isShow true, so home can show the flag that the next
        // line clicks.
        EventBus.getDefault().post(ChapterFlagEvent(isShow = true, isRecommend = false, recommendTitle = null))
        home.findViewById<View>(R.id.floating_quiz).findViewById<View>(R.id.quiz_flag_btn).performClick()
        val screen = opened().single()
        // The expected string names the activity and its three extras: book 1, chapter summary 1
        // and the icon flag.
        assertEquals("PrayActivity book_id=1 chapter_summary_id=1 delivery_pray_152_icon=true", screen.screen())
        val pray = open(screen)
        // Check finishes with RESULT_OK and a delivery_done extra, brings today's prayer count to
        // 1, and leaves the icon's finish event as the last EventLogger log.
        pray.binding.btnPrayCheck.performClick()

        assertTrue(pray.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pray).resultCode)
        assertTrue(shadowOf(pray).resultIntent.getBooleanExtra("delivery_done", false))
        assertEquals(1, PrayCounter.getTodayCount())
        assertEquals("delivery_pray_152_icon_finish", ShadowLog.getLogsForTag(EventLogger.TAG).last().msg)
    }

    /** After the ad, skip's reload listener shows the next prayer and stays; back's finish listener closes. */
    @Test fun adCloseReloadsThePrayersOrClosesTheScreen() {
        TutorialPrefs.instance.nextDelivery = DeliveryItem("daily", DailyPrayData(DeliveryManager.getInstance().dailyPrayContent))
        val pray = delivered()
        // Three skips in a row from the daily prayer "A new day" give "Quiet heart", "Rest" and
        // then "A new day" again, so the prayers cycle in threes.
        val titles = List(3) {
            pray.binding.btnPraySkip.performClick()
            pray.binding.containerPray.findViewById<TextView>(R.id.text_pray_title).text.toString()
        }
        assertEquals(listOf("Quiet heart", "Rest", "A new day"), titles)
        // A closed ad reloads too, and the screen stays.
        AdCloseReloadListener(pray, PrayViewModel.DeliveryAdState.None).onDismiss()
        assertEquals("Quiet heart", pray.viewModel.content.value?.first)
        assertFalse(pray.isFinishing)

        // Back finishes the screen and reports PrayActivity.resultFinish as the result code.
        pray.onBackPressed()
        assertTrue(pray.isFinishing)
        assertEquals(PrayActivity.resultFinish, shadowOf(pray).resultCode)
    }
}
