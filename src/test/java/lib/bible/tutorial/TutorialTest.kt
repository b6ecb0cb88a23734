/*
 * Drives the first-start tutorial and the bible choice under Robolectric, and checks them through
 * their views and through what they store in PrefStore and TutorialPrefs. startTutorial gets the
 * tutorial's intent through Launcher. page and shownPage turn the pager's current page into a
 * short string, so a run of taps can be compared as one list. tap clicks, then idles the main
 * looper, so the result is on screen before the next read. holdBackground blocks the background
 * pool around End and Skip, so only main-thread writes can make seen() true.
 */
package lib.bible.tutorial

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.CountDownLatch
import lib.bible.Launcher
import lib.bible.Launcher.launch
import lib.bible.Launcher.opened
import lib.bible.Launcher.shippedVerses
import lib.bible.Launcher.text
import lib.bible.Launcher.verseTexts
import lib.bible.MainActivity2_
import lib.bible.R
import lib.page.core.AppRegistry
import lib.page.core.BackgroundExecutor
import lib.page.core.PrefStore
import lib.page.core.TutorialPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The tutorial a first start opens, and the bible choice. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    /**
     * Runs before every test, so each one starts from what Launcher.newProcess sets up, and the
     * checks on opened() and on the prefs depend on that.
     */
    @Before fun setUp() = Launcher.newProcess()

    @After fun tearDown() {
        // bibleSelectStoresThePickAndCancelLeavesItUnset sets appId to "lib.bitbible", and
        // clearing it here keeps that value from reaching the next test.
        AppRegistry.instance.appId = null
    }

    /** The tutorial as the first start from the launcher opens it; taps in touch mode, as on a phone. */
    private fun startTutorial(): TutorialActivity2_ {
        launch()
        // The tutorial is built from the first intent the launch opened, so it starts the way the
        // launcher asked.
        val intent = opened().first()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        return Robolectric.buildActivity(TutorialActivity2_::class.java, intent).setup().get()
    }

    /**
     * The tutorial counts as seen only when both stores say so, the guide flag in TutorialPrefs
     * and the "tutorial_complete" boolean; either one alone gives false.
     */
    private fun seen() = TutorialPrefs.instance.isShowGuide && PrefStore.getBoolean("tutorial_complete", false)

    private fun pager(tutorial: TutorialActivity2_) = tutorial.findViewById<ViewPager>(R.id.pager)

    /** The view of the page the pager shows. */
    private fun shownPage(tutorial: TutorialActivity2_): View =
        tutorial.supportFragmentManager.fragments.filterIsInstance<TutorialFragment2_>()
            .single { it.requireArguments().getInt("section_number") == pager(tutorial).currentItem }.requireView()

    /** The page shown as "index: its visible buttons", the arrows last. */
    private fun page(tutorial: TutorialActivity2_): String {
        // Start, skip and end sit inside each page's layout, so they are looked up in the shown
        // page; prev and next belong to the activity and are looked up there.
        val onPage = mapOf(R.id.button_start to "start", R.id.button_skip to "skip", R.id.button_end to "end")
            .filterKeys { shownPage(tutorial).findViewById<View>(it).visibility == View.VISIBLE }.values
        val arrows = mapOf(R.id.button_prev to "prev", R.id.button_next to "next")
            .filterKeys { tutorial.findViewById<View>(it).visibility == View.VISIBLE }.values
        // mapOf keeps insertion order, so the names always come in the order listed above, and the
        // expected strings depend on that order; the first page, for example, gives "0: start skip
        // next".
        return "${pager(tutorial).currentItem}: " + (onPage + arrows).joinToString(" ")
    }

    private fun tap(view: View) {
        // performClick returns false when the view has no click listener, so a button that does
        // nothing fails here; idling afterwards runs posted work such as the page change.
        assertTrue(view.performClick())
        ShadowLooper.idleMainLooper()
    }

    /** Holds both threads of the background pool, so only flags written on the main thread are seen until the latch is released. */
    private fun holdBackground(): CountDownLatch = CountDownLatch(1).also { release ->
        repeat(2) {
            BackgroundExecutor.execute(object : BackgroundExecutor.BackgroundTask("hold", 0L, "") {
                // Blocks a pool thread until the test counts the latch down.
                override fun execute() = release.await()
            })
        }
    }

    /** Pages with Start and the arrows, then End marks the tutorial seen before home comes up. */
    @Test fun pagesThroughAndEndMarksSeenBeforeHome() {
        val tutorial = startTutorial()
        val pages = mutableListOf(page(tutorial))
        tap(shownPage(tutorial).findViewById(R.id.button_start))
        pages += page(tutorial)
        // Four Next taps go from page 1 to page 5, the last, where End and Prev replace Next.
        repeat(4) { tap(tutorial.findViewById(R.id.button_next)); pages += page(tutorial) }
        tap(tutorial.findViewById(R.id.button_prev))
        pages += page(tutorial)
        // Returns to page 5 so that End can be tapped; this state is not added to pages.
        tap(tutorial.findViewById(R.id.button_next))
        assertEquals(listOf("0: start skip next", "1: prev next", "2: prev next", "3: prev next", "4: prev next",
            "5: end prev", "4: prev next"), pages)

        assertFalse(seen())
        // Held from here on, so seen() can become true only through writes made on the main thread
        // during the End tap.
        val release = holdBackground()
        try {
            tap(shownPage(tutorial).findViewById(R.id.button_end))
            assertTrue(tutorial.isFinishing)
            assertTrue(seen())
            assertEquals(listOf(MainActivity2_::class.java.name), opened().map { it.component!!.className })
        } finally {
            // Released in finally, so the pool threads do not stay blocked after a failed
            // assertion.
            release.countDown()
        }
    }

    /** Skip on the first page ends like End; Close leaves without bringing home up, and marks the tutorial seen. */
    @Test fun skipEndsAndCloseMarksSeen() {
        var tutorial = startTutorial()
        val release = holdBackground()
        try {
            tap(shownPage(tutorial).findViewById(R.id.button_skip))
            assertTrue(tutorial.isFinishing && seen())
            assertEquals(listOf(MainActivity2_::class.java.name), opened().map { it.component!!.className })
        } finally {
            release.countDown()
        }

        // Both flags are reset, so the Close check starts from not seen.
        TutorialPrefs.setSawTutorial(false)
        PrefStore.putBoolean("tutorial_complete", false)
        // Built without an intent this time, not through the launcher.
        tutorial = Robolectric.buildActivity(TutorialActivity2_::class.java).setup().get()
        tap(tutorial.findViewById(R.id.button_close))
        assertTrue(tutorial.isFinishing)
        assertEquals(emptyList<Any>(), opened())
        // Unlike End and Skip, the seen flag is waited for here, polling every 10 ms for up to 5
        // seconds, because the pool is not held and the write may land off the main thread after
        // Close.
        val deadline = System.currentTimeMillis() + 5_000
        while (!seen() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(seen())
    }

    /**
     * Builds the activity and clicks the button in one go; the caller checks only isFinishing and
     * the stored pick.
     */
    private fun select(button: Int) = Robolectric.buildActivity(BibleSelectActivity_::class.java).setup().get()
        .apply { findViewById<View>(button).performClick() }

    /** The upper and lower buttons store bible 0 and 1, cancel none; with a bible picked a "bitbible" first start opens the tutorial. */
    @Test fun bibleSelectStoresThePickAndCancelLeavesItUnset() {
        assertTrue(select(R.id.button_cancel).isFinishing)
        // -1 is the default passed in, so reading it back means Cancel stored nothing.
        assertEquals(-1, PrefStore.getInt(BibleSelectActivity.selectedBibleKey, -1))
        assertTrue(select(R.id.down_bible).isFinishing)
        assertEquals(1, PrefStore.getInt(BibleSelectActivity.selectedBibleKey, -1))
        assertTrue(select(R.id.up_bible).isFinishing)
        assertEquals(0, PrefStore.getInt(BibleSelectActivity.selectedBibleKey, -1))

        // With a bible picked, a "bitbible" first start goes on to the tutorial instead of closing.
        AppRegistry.instance.appId = "lib.bitbible"
        assertFalse(launch().get().isFinishing)
        assertEquals(TutorialActivity2_::class.java.name, opened().first().component!!.className)
    }

    /** Two bibles: the home shows today's chapter in the bible picked, and names it on its bible button. */
    @Test fun bibleSelectedIsTheTextTheHomeShows() {
        Launcher.returningUser()
        select(R.id.down_bible)
        var home = launch().get()
        // down_bible stored 1 and the home shows the "web" text; up_bible below stores 0 and the
        // home shows "kjv".
        assertEquals(shippedVerses("web", 1, 1), home.verseTexts())
        assertEquals("World English Bible", home.text(R.id.button_text_bible))

        select(R.id.up_bible)
        home = launch().get()
        assertEquals(shippedVerses("kjv", 1, 1), home.verseTexts())
        assertEquals("King James Version", home.text(R.id.button_text_bible))
    }
}
