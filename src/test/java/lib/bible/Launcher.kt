/*
 * Helpers the Robolectric tests share: they reset static state as a new process would have it,
 * prepare a returning user, launch activities through their lifecycle and drain started-activity
 * intents. They also wait on background and main-thread work. A test calls newProcess first, then
 * returningUser or its own prefs, then launch. settle, until and tap keep the main looper and the
 * BackgroundExecutor pool in step, so asserts see finished work. The extension functions turn
 * views and intents into strings the tests compare.
 */
package lib.bible

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import lib.bible.search.SearchResultPopupActivity
import lib.page.core.AppRegistry
import lib.page.core.AppState
import lib.page.core.BackgroundExecutor
import lib.page.core.BibleDatabase
import lib.page.core.ChapterFlagEvent
import lib.page.core.LaunchCounter
import lib.page.core.MainPresenter
import lib.page.core.PageMode
import lib.page.core.PrefStore
import lib.page.core.ReadStats
import lib.page.core.RecommendRepository
import lib.page.core.TutorialPrefs
import lib.page.core.VerseManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

/** Starts the app as a user does: from its launcher entry, in a new process. */
object Launcher {
    /**
     * Read on each use, as Robolectric gives each test a new application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * What a new process has: Robolectric keeps static singletons between tests, so those of the
     * app, EventBus and WorkManager are dropped. The notification permission is granted, as home
     * runs checkOs only after that request. Background work that an earlier test left (such as
     * the tutorial's seen flags) ends first, so that it can't write into this test's prefs.
     */
    fun newProcess() {
        // Rounds repeat until none finds work queued behind the two probe tasks, so tasks that
        // other tasks queued also end.
        while (awaitBackground()) continue
        // Nulling these fields makes the next use build fresh instances against this test's
        // application; ReadStats' held count goes back to 0.
        ReflectionHelpers.setStaticField(BibleDatabase::class.java, "instance", null)
        ReflectionHelpers.setStaticField(RecommendRepository::class.java, "instance", null)
        ReflectionHelpers.setStaticField(VerseManager::class.java, "instance", null)
        ReflectionHelpers.setStaticField(ReadStats::class.java, "held", 0)
        AppState.setMode(PageMode.BIBLE)
        // EventBus.getDefault() builds a new default instance when this field is null, which drops
        // subscribers from earlier tests.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        // Both WorkManager fields are cleared, so the next getInstance can't return the previous
        // test's instance.
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        AppRegistry.instance.appId = null
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** A user past the first start: tutorial seen, overlay allowed (lock-screen status COMPLETE). */
    fun returningUser() {
        TutorialPrefs.setSawTutorial(true)
        ShadowSettings.setCanDrawOverlays(true)
        PrefStore.putInt(LaunchCounter.COUNT_KEY, 1)
    }

    /**
     * The activity of the package's launch intent (with [extras]), created and, unless it finished
     * in onCreate (the system then never starts it), started and resumed.
     */
    fun launch(extras: Intent.() -> Unit = {}): ActivityController<MainActivity2_> {
        // The manifest's launcher intent is used rather than one built by hand, and extras are
        // applied before the check, so the test fails if the launcher entry moves.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras)
        // check throws an IllegalStateException naming the actual component when the launcher
        // points elsewhere.
        check(intent.component!!.className == MainActivity2_::class.java.name) { "launcher: ${intent.component}" }
        return launch(MainActivity2_::class.java, intent)
    }

    /**
     * [type] started by [intent] as [launch] starts the launcher's activity. A home that stays waits
     * for its chapter's flag, which comes from a lookup on a coroutine thread.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> {
        // Registered before create, since the flag can be posted during create or the first idle;
        // registering later would miss it.
        val chapterFlag = ChapterFlagSeen().also { EventBus.getDefault().register(it) }
        val controller = Robolectric.buildActivity(type, intent).create()
        // An activity that ended in onCreate gets no further lifecycle calls, as the system would
        // give it none.
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        // Runs the main-thread work the lifecycle posted before the flag check.
        ShadowLooper.idleMainLooper()
        // The wait applies only to MainPresenter.MainView activities still open; other types
        // return after one idle.
        if (controller.get() is MainPresenter.MainView && !controller.get().isFinishing) until { chapterFlag.seen }
        // Unregistering keeps these one-shot subscribers from piling up over several launches in
        // one test.
        EventBus.getDefault().unregister(chapterFlag)
        return controller
    }

    /**
     * Under EventBus's default POSTING mode onChapterFlag runs on the thread that posts, while
     * until reads seen on the main thread.
     */
    class ChapterFlagSeen {
        var seen = false

        @Subscribe fun onChapterFlag(event: ChapterFlagEvent) {
            seen = true
        }
    }

    /** The other home, MainActivity, started by its intent, the phone state it asks for on start allowed. */
    fun launchOtherHome(): ActivityController<MainActivity> {
        // HomeTest still sees the request intent after this grant, so the home asks whether or not
        // the permission is held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        return launch(MainActivity::class.java)
    }

    /** The screens opened since the last call, newest first. */
    fun opened(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** An opened screen as "Class key=value ...", its extras sorted. */
    fun Intent.screen(): String = component!!.className.substringAfterLast('.') +
        extras?.keySet().orEmpty().sorted().joinToString("") { " $it=${extras!!.get(it)}" }

    /** Runs the background tasks and the main-thread work they post, until neither has any left. */
    fun settle() {
        // Because of the ||, each round probes the pool first and idles the looper after either
        // kind of work; the loop ends only when a round finds both quiet.
        while (awaitBackground() || !shadowOf(Looper.getMainLooper()).isIdle) ShadowLooper.idleMainLooper()
    }

    /** Runs the main thread's work until [done] holds, for at most 5 s: for work on coroutine threads, such as the home's recommend lookup. */
    fun until(done: () -> Boolean) {
        // Wall-clock deadline, because the coroutine work runs on real threads, not on
        // Robolectric's paused main-looper clock.
        val deadline = System.currentTimeMillis() + 5_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            // The short sleep yields to those threads before each idle runs what they posted.
            Thread.sleep(1)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Waits until the tasks queued so far have ended: two tasks that meet hold both threads of the
     * background pool, so every task taken before them is done. True when more were queued meanwhile.
     */
    private fun awaitBackground(): Boolean {
        // Two probe tasks; the pool is taken to have two threads, so once both have counted down,
        // no other task can be running.
        val met = CountDownLatch(2)
        val release = CountDownLatch(1)
        repeat(2) {
            BackgroundExecutor.execute(object : BackgroundExecutor.BackgroundTask("settle", 0L, "") {
                override fun execute() {
                    met.countDown()
                    release.await()
                }
            })
        }
        // Blocks until both probes run: every task queued ahead of them has then been taken by a
        // thread and finished.
        met.await()
        // Reads the pool's queue by reflection; a task queued while the probes held the threads is
        // still waiting there.
        val queued = ReflectionHelpers.getStaticField<ThreadPoolExecutor>(BackgroundExecutor::class.java, "pool").queue.isNotEmpty()
        // Releasing the probes frees both threads for the tasks just found queued.
        release.countDown()
        return queued
    }

    fun tap(view: View) {
        // performClick is false when no click listener ran, so a dead button fails here; settle
        // then lands the click's work before the next assert.
        assertTrue(view.performClick())
        settle()
    }

    /** A verse popup as "reference | prev | next | verse <>": a hidden neighbour is "-", and < > are the verse arrows that work. */
    fun SearchResultPopupActivity.shown(): String {
        // Example: "John 1:4 | Genesis 1:1 | Psalms 23:6 | verse <>" is a middle favorite with
        // both neighbours and both verse arrows enabled.
        fun label(button: TextView) = if (button.visibility == View.VISIBLE) button.text.toString() else "-"
        val arrows = (if (button_verse_prev.isEnabled) "<" else "") + (if (button_verse_next.isEnabled) ">" else "")
        return listOf(text(R.id.text_book_info), label(button_prev), label(button_next), "verse $arrows").joinToString(" | ")
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The texts of [bible]'s ("kjv", "web") verses of [book]'s chapter [chapter], as the data file ships them. */
    fun shippedVerses(bible: String, book: Int, chapter: Int): List<String> =
        app.assets.open("bible_data.txt").bufferedReader().readLines()
            .filter { it.startsWith("verse\t$bible\t$book\t$chapter\t") }.map { it.split('\t')[5] }

    /** The verse texts the home shows, slot by slot; with [side], the side bible's texts under them. */
    fun Activity.verseTexts(side: Boolean = false): List<String> {
        // Two containers with five slots each share these ids, so each lookup is scoped to its
        // container. Hidden slots drop out, which leaves up to ten texts in container order.
        val ids = if (side) listOf(R.id.text_help_content1, R.id.text_help_content2, R.id.text_help_content3, R.id.text_help_content4, R.id.text_help_content5)
        else listOf(R.id.text_main_content1, R.id.text_main_content2, R.id.text_main_content3, R.id.text_main_content4, R.id.text_main_content5)
        return listOf(R.id.container_main_content1, R.id.container_main_content2)
            .flatMap { block -> ids.map { findViewById<View>(block).findViewById<TextView>(it) } }.filter { it.isShown }.map { it.text.toString() }
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
