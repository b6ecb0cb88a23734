/*
 * Robolectric tests of the two home activities: MainActivity2_, which the launcher intent names,
 * and MainActivity. setUp rebuilds the process state through Launcher before each test. A test
 * then sets prefs or installed packages, launches a home, and reads its views, posts EventBus
 * events or taps. It checks the screens the home opened through opened(). Each opened() call
 * drains Robolectric's started-activity list, so each check sees only what opened since the
 * previous one. Both homes' start tests share one helper for the start checks.
 */
package lib.bible

import android.Manifest
import android.app.Activity
import android.content.pm.PackageInfo
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.TimeUnit
import lib.bible.Launcher.app
import lib.bible.Launcher.launch
import lib.bible.Launcher.launchOtherHome
import lib.bible.Launcher.opened
import lib.bible.Launcher.returningUser
import lib.bible.Launcher.screen
import lib.bible.Launcher.shippedVerses
import lib.bible.Launcher.text
import lib.bible.tutorial.TutorialActivity2_
import lib.page.core.AppRegistry
import lib.page.core.ChapterFlagEvent
import lib.page.core.DeliveryManager
import lib.page.core.PrefStore
import lib.page.core.QuizFlagEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The home screen: its start, the guide on a first start, the ad slot and the floating flags. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The tutorial as opened intents name it; the asserts compare started components' class names
     * with this string.
     */
    private val tutorial = TutorialActivity2_::class.java.name

    /**
     * Without this reset, state an earlier test left in static singletons, EventBus or WorkManager
     * would carry into this one.
     */
    @Before fun setUp() = Launcher.newProcess()

    @After fun tearDown() {
        // newProcess also clears the id, but a test class that skips newProcess would otherwise
        // keep the "lib.bitbible" id that firstStartOpensTutorialAndBitbibleWithoutBibleCloses
        // sets.
        AppRegistry.instance.appId = null
    }

    /**
     * Registers the package com.twitter.android with Robolectric's package manager;
     * adSlotFollowsTwitterInstall shows the homes' ad slot following whether it is present.
     */
    private fun installTwitter() =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.twitter.android" })

    /**
     * Collects shown TextViews' texts in depth-first view order and skips a hidden view's whole
     * subtree; callers compare the result as an ordered list, so layout order matters.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What both homes show on a start with Twitter installed: today's chapter from the shipped data, back that stays, the tutorial ad. */
    private fun assertStartShowsTodaysChapterAndKeepsBack(home: Activity) {
        // The expected verses are read from the shipped bible_data.txt, so the check follows the
        // data file; it holds five verses for Genesis 1.
        val genesis1 = shippedVerses("kjv", 1, 1)
        assertEquals(5, genesis1.size)
        // The book and chapter buttons hold "Genesis" and "1" apart; joined with a space they give
        // the compared label.
        assertEquals("Genesis 1", home.text(R.id.text_button_book) + " " + home.text(R.id.text_button_verse))
        // Each verse shows as its reference, then its text, so five verses give ten texts:
        // "Genesis 1:1", verse 1, "Genesis 1:2", verse 2, and so on.
        assertEquals(genesis1.flatMapIndexed { i, verse -> listOf("Genesis 1:${i + 1}", verse) },
            shownTexts(home.findViewById(R.id.content_scroll)))

        // Activity acts on back only at the up event of a tracked down, so both events are sent;
        // the home must handle back without finishing.
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(home.isFinishing)

        // With the package installed the tutorial ad shows and the banner ad_view is gone.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tutorial_ad_view).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.ad_view).visibility)
    }

    /** The launcher shows today's chapter from the shipped data; back stays; the ad opens the tutorial. */
    @Test fun startShowsTodaysChapterKeepsBackAndTutorialAdOpensTutorial() {
        // Past the first start, so no tutorial opens at launch and opened() later holds only the
        // ad's screen.
        returningUser()
        installTwitter()
        val home = launch().get()
        assertStartShowsTodaysChapterAndKeepsBack(home)
        // Here the click goes to the ad_layout container; the other home's test clicks
        // tutorial_ad_view itself.
        home.findViewById<View>(R.id.ad_layout).performClick()
        assertEquals(listOf(tutorial), opened().map { it.component!!.className })
    }

    /** The other home, started by its intent, asks for the phone state and shows the same; its tutorial ad opens the tutorial. */
    @Test fun otherHomeStartShowsTodaysChapterKeepsBackAndTutorialAdOpensTutorial() {
        returningUser()
        installTwitter()
        // The typed launch builds MainActivity from a plain intent, not the launcher's.
        val home = launch(MainActivity::class.java).get()
        // The permission request appears as a started activity with this action; reading it here
        // drains it, so the later check sees only the tutorial.
        assertEquals(listOf("android.content.pm.action.REQUEST_PERMISSIONS"), opened().map { it.action })
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        assertStartShowsTodaysChapterAndKeepsBack(home)
        home.findViewById<View>(R.id.tutorial_ad_view).performClick()
        assertEquals(listOf(tutorial), opened().map { it.component!!.className })
    }

    /** Either home, recreated as after a rotation, holds one main fragment, not the restored one under a new one. */
    @Test fun recreatedHomesHoldOneMainFragment() {
        returningUser()
        // Both homes are launched before the loop, in the same reset process.
        for (home in listOf(launch(), launchOtherHome())) {
            // recreate rebuilds the activity from its saved state, which restores fragments
            // already added; idling runs the posted transactions before the count.
            home.recreate()
            ShadowLooper.idleMainLooper()
            // A count of two would mean onCreate added a new MainFragment_ on top of the restored
            // one.
            assertEquals(1, home.get().supportFragmentManager.fragments.count { it is MainFragment_ })
        }
    }

    /** A first start opens the tutorial; a "bitbible" app with no bible picked resets the step and closes. */
    @Test fun firstStartOpensTutorialAndBitbibleWithoutBibleCloses() {
        // No returningUser, so the tutorial counts as unseen; the check accepts one or more
        // tutorial intents and nothing else.
        launch()
        val guide = opened()
        assertTrue(guide.isNotEmpty() && guide.all { it.component!!.className == tutorial })

        // Same process, so the tutorial is still unseen; only the app id and a mid-tutorial step
        // change.
        AppRegistry.instance.appId = "lib.bitbible"
        PrefStore.putInt(AppRegistry.TUTORIAL_STEP_KEY, 3)
        val home = launch().get()
        // It finished in onCreate, so launch skipped start and resume and didn't wait for the
        // chapter flag.
        assertTrue(home.isFinishing)
        // The default -1 tells a missing key apart from the reset 0.
        assertEquals(0, PrefStore.getInt(AppRegistry.TUTORIAL_STEP_KEY, -1))
        // It closes without opening the tutorial again.
        assertEquals(emptyList<Any>(), opened())
    }

    /** A first start of the other home opens the tutorial. */
    @Test fun otherHomeFirstStartOpensTutorial() {
        launchOtherHome()
        val guide = opened()
        assertTrue(guide.isNotEmpty() && guide.all { it.component!!.className == tutorial })
    }

    /** Without Twitter the banner stays and a tap does nothing; with it gone after the start, a tap opens the tutorial and brings the banner back. */
    @Test fun adSlotFollowsTwitterInstall() {
        returningUser()
        var home = launch().get()
        // No package is installed, so the banner shows and a tap on ad_layout opens nothing.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ad_view).visibility)
        home.findViewById<View>(R.id.ad_layout).performClick()
        assertEquals(emptyList<Any>(), opened())

        installTwitter()
        // Relaunched in the same process with the package present, so the tutorial ad is what
        // shows at start.
        home = launch().get()
        // Removed after the start, so the tap finds it gone: it opens the tutorial and swaps the
        // banner back in.
        shadowOf(app.packageManager).deletePackage("com.twitter.android")
        home.findViewById<View>(R.id.ad_layout).performClick()
        assertEquals(listOf(tutorial), opened().map { it.component!!.className })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ad_view).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.tutorial_ad_view).visibility)
    }

    /** The flags with their labels from their events, the end of a flag's animation, and the quiz tap. */
    @Test fun flagsShowFromEventsAndQuizTapOpensQuiz() {
        returningUser()
        // Written before launch, so the home reads it at start.
        PrefStore.putBoolean(DeliveryManager.QUIZ_DELIVERY_KEY, false)
        val home = launch().get()
        val flag = home.findViewById<View>(R.id.floating_quiz)
        // The chapter's start: the fragment posts the recommend flag, as a recommended reading ships.
        assertEquals("Recommended reading: Psalms 23", flag.text(R.id.flag_comment))
        // The three parts of the flag whose visibility the animation changes, checked in this
        // order.
        val parts = listOf(R.id.bg_field, R.id.text_field, R.id.quiz_flag_btn)
        // Five seconds of main-looper time let the flag's animation end: the label field and its
        // background hide, and the quiz button stays.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), parts.map { flag.findViewById<View>(it).visibility })

        // A chapter flag that isn't a recommendation relabels the flag with the current chapter's
        // summary.
        EventBus.getDefault().post(ChapterFlagEvent(isShow = true, isRecommend = false, recommendTitle = null))
        assertEquals("Summary of Genesis 1", flag.text(R.id.flag_comment))

        // A shown quiz flag makes all three parts visible again; text_flag_count reads 2 on
        // Genesis 1.
        EventBus.getDefault().post(QuizFlagEvent(true))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), parts.map { flag.findViewById<View>(it).visibility })
        assertEquals("Quiz on Genesis 1 (2)", flag.text(R.id.flag_comment) + " (" + flag.text(R.id.text_flag_count) + ")")

        // The tap opens PrayActivity for book 1, chapter 1 and moves the home to Genesis 2, so the
        // next quiz flag names Genesis 2 with count 0.
        flag.findViewById<View>(R.id.quiz_flag_btn).performClick()
        assertEquals(listOf("PrayActivity book_id=1 quiz_chapter=1"), opened().map { it.screen() })
        assertEquals("Genesis 2", home.text(R.id.text_button_book) + " " + home.text(R.id.text_button_verse))
        EventBus.getDefault().post(QuizFlagEvent(true))
        assertEquals("Quiz on Genesis 2 (0)", flag.text(R.id.flag_comment) + " (" + flag.text(R.id.text_flag_count) + ")")
    }

    /** The other home's flags from their events, their labels shown again after an earlier flag's animation ended. */
    @Test fun otherHomeFlagsShowFromEvents() {
        returningUser()
        val home = launchOtherHome().get()
        val flag = home.findViewById<View>(R.id.floating_quiz)
        assertEquals("Recommended reading: Psalms 23", flag.text(R.id.flag_comment))
        // The recommend flag's animation ends first, as in flagsShowFromEventsAndQuizTapOpensQuiz.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        EventBus.getDefault().post(ChapterFlagEvent(isShow = true, isRecommend = false, recommendTitle = null))
        assertEquals("Summary of Genesis 1", flag.text(R.id.flag_comment))
        EventBus.getDefault().post(QuizFlagEvent(true))
        // isShown needs the label and every ancestor visible, so it fails on a label the ended
        // animation left hidden.
        assertTrue(flag.findViewById<View>(R.id.flag_comment).isShown)
        assertEquals("Quiz on Genesis 1 (2)", flag.text(R.id.flag_comment) + " (" + flag.text(R.id.text_flag_count) + ")")
    }
}
