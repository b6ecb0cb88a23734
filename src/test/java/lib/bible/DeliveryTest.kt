/*
 * Checks what the home starts when it resumes (the checkOs check) and what it does with a
 * delivery's result. Each test sets prefs, repository ids and the queued delivery, then launches.
 * It cycles pause and resume, one check per cycle, and reads the screens started since the last
 * look. answer plays the user's part in an opened screen and feeds the result back to the home,
 * which is how Back and Done are told apart. The private helper runs the same result checks for
 * both homes.
 */
package lib.bible

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit
import lib.bible.Launcher.launch
import lib.bible.Launcher.launchOtherHome
import lib.bible.Launcher.opened
import lib.bible.Launcher.returningUser
import lib.bible.Launcher.screen
import lib.bible.Launcher.text
import lib.bible.pray.PraySummaryFragment
import lib.bible.userdelivery.MyMemoDeliverySettingActivity
import lib.page.core.DeliveryData
import lib.page.core.DeliveryItem
import lib.page.core.DialogUtil
import lib.page.core.IconFlagEvent
import lib.page.core.PrefStore
import lib.page.core.TutorialPrefs
import lib.page.core.weather.DialogWeatherSettingCore
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers

/** What home delivers on resume (checkOs), what it does with a delivery's result, and the rules under them. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTest {
    /**
     * One hour in milliseconds: 3600 s × 1000.
     */
    private val hour = 3600_000L

    @Before fun setUp() = Launcher.newProcess()

    /** Opens [screen] as the system would, taps [button] there (back if null) and hands its result back to [home]. */
    private fun answer(home: Activity, screen: Intent, button: Int?) {
        // The screen intent must name its component; that class is loaded and built as a real
        // activity from the intent.
        val type = Class.forName(screen.component!!.className).asSubclass(Activity::class.java)
        val opened = Robolectric.buildActivity(type, screen).setup().get()
        // Null stands for the Back key; otherwise the button with that id is clicked.
        if (button == null) opened.onBackPressed() else opened.findViewById<View>(button).performClick()
        // Hands the opened screen's result code and data back to the home, as its activity result
        // for that intent.
        shadowOf(home).receiveResult(screen, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
        // Runs whatever the result posted to the main looper before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    /** COMPLETE: quiz, chapter end, chapter start, then the queued delivery, one a return to home. */
    @Test fun completeDeliversInPriorityOrderEachOnce() {
        returningUser()
        // Three pending prayer-screen deliveries; the end summary also needs its pref set to true
        // on the next line.
        DeliveryData.repository.apply { quizId = "3"; chapterEndSummaryId = "7"; chapterStartSummaryId = "8" }
        PrefStore.putBoolean(PraySummaryFragment.chapterEndKey, true)
        TutorialPrefs.instance.nextDelivery = DeliveryItem("weather")
        val home = launch()

        val delivered = mutableListOf<String>()
        // Four resumes, one for each delivery: every resume starts only the next one, so the list
        // records the priority order.
        repeat(4) {
            delivered += opened().map { it.screen() }
            home.pause().resume() // the user comes back from that screen without finishing it
        }
        assertEquals(listOf(
            "PrayActivity quiz_id=3",
            "PrayActivity chapter_summary_End=7",
            "PrayActivity chapter_summary_Start=8",
            "WeatherActivity isDelivery=true"
        ), delivered)
    }

    /** OVERLAY: the lock-screen dialog; its confirm opens the overlay permission settings. */
    @Test fun overlayMissingAsksForIt() {
        TutorialPrefs.setSawTutorial(true)
        // Only the tutorial is marked seen here, and the first check shows the lock-screen dialog.
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Use the lock screen", dialog.findViewById<TextView>(R.id.text_common_title).text.toString())
        // Confirm closes the dialog and starts the system overlay-permission screen for this
        // package.
        dialog.findViewById<View>(R.id.button_common_confirm).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("android.settings.action.MANAGE_OVERLAY_PERMISSION package:lib.bible"),
            opened().map { "${it.action} ${it.data}" })
    }

    /** The other home asks for the overlay first (OVERLAY); allowed (COMPLETE), it delivers in order, one a return. */
    @Test fun otherHomeAsksForOverlayThenDeliversInOrder() {
        returningUser()
        // With overlay drawing denied, the other home's first check asks for it before any
        // delivery.
        ShadowSettings.setCanDrawOverlays(false)
        DeliveryData.repository.apply { quizId = "3"; chapterEndSummaryId = "7"; chapterStartSummaryId = "8" }
        PrefStore.putBoolean(PraySummaryFragment.chapterEndKey, true)
        TutorialPrefs.instance.nextDelivery = DeliveryItem("todo")
        val home = launchOtherHome()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Use the lock screen", dialog.findViewById<TextView>(R.id.text_common_title).text.toString())
        dialog.findViewById<View>(R.id.button_common_confirm).performClick()
        assertEquals(listOf("android.settings.action.MANAGE_OVERLAY_PERMISSION package:lib.bible"),
            opened().map { "${it.action} ${it.data}" })

        // Once overlay drawing is allowed, each of the next four resumes delivers one item; the
        // queued to-do goes to UserDeliveryActivity with its type.
        ShadowSettings.setCanDrawOverlays(true)
        val delivered = (1..4).flatMap { home.pause().resume(); opened().map { it.screen() } }
        assertEquals(listOf(
            "PrayActivity quiz_id=3",
            "PrayActivity chapter_summary_End=7",
            "PrayActivity chapter_summary_Start=8",
            "UserDeliveryActivity isDelivery=true type=todo"
        ), delivered)
    }

    /** XIAOMI / HUAWEI: the vendor's guide; its confirm sets the granted flag and opens the vendor's settings. */
    @Test fun vendorPhonesShowTheirGuide() {
        returningUser()
        val guides = listOf(
            Triple("Xiaomi", "On Xiaomi phones", "com.miui.securitycenter"),
            Triple("HUAWEI", "On Huawei phones", "com.huawei.systemmanager")
        )
        for ((maker, message, settings) in guides) {
            // Build.MANUFACTURER is set by reflection, so the home sees each vendor in turn.
            ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", maker)
            // Reset each round, because the previous round's confirm set it to true.
            PrefStore.putBoolean("lockscreen_permission_granted", false)
            val home = launch().get()
            // The guide is a dialog fragment under DialogUtil.GUIDE_TAG.
            assertNotNull(home.supportFragmentManager.findFragmentByTag(DialogUtil.GUIDE_TAG))
            val guide = ShadowDialog.getLatestDialog()
            assertTrue(guide.findViewById<TextView>(R.id.text_common_message).text.startsWith(message))
            guide.findViewById<View>(R.id.button_common_confirm).performClick()
            assertTrue(PrefStore.getBoolean("lockscreen_permission_granted", false))
            assertEquals(listOf(settings), opened().map { it.component!!.packageName })
        }
    }

    /**
     * On the home that [start] starts: Back in its quiz delivery closes it; on a second start,
     * Done in the quiz shows the next-delivery flag, which is returned.
     */
    private fun backClosesHomeAndDoneShowsNextDeliveryFlag(start: () -> Activity): View {
        returningUser()
        DeliveryData.repository.quizId = "3"
        // On the first start the quiz is the only delivery, and Back in it finishes the home.
        var home = start()
        answer(home, opened().single(), null)
        assertTrue(home.isFinishing)

        // 25 hours since the first check, which is past the one day the flag waits.
        PrefStore.putLong("REG_DAILY_PRAY", System.currentTimeMillis() - 25 * hour)
        DeliveryData.repository.quizId = "3"
        TutorialPrefs.instance.nextDelivery = DeliveryItem("todo")
        // Due: the 3 shipped daily prayers, the to-do and the weather; the wish is not due yet; note and prayer list are off.
        MyMemoDeliverySettingActivity.apply {
            // 1 ms after the epoch is long past, so the to-do is due, while the wish is due only
            // an hour from now.
            PrefStore.putLong(todoTimeKey, 1L)
            PrefStore.putLong(wishTimeKey, System.currentTimeMillis() + hour)
            PrefStore.putBoolean(noteEnableKey, false)
            PrefStore.putBoolean(prayEnableKey, false)
        }
        PrefStore.putBoolean(DialogWeatherSettingCore.WEATHER_DELIVERY_ENABLED, true)
        // Arrive time 1 ms is also long past, so the weather counts as due.
        PrefStore.putLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME, 1L)
        home = start()
        // Done in the quiz brings up the flag instead of closing the home.
        answer(home, opened().single(), R.id.btn_pray_check)

        val flag = home.findViewById<View>(R.id.floating_delivery)
        assertEquals(View.VISIBLE, flag.visibility)
        // Label, sub-label naming the queued to-do, and the count: 3 daily prayers + to-do +
        // weather = 5.
        assertEquals("A new delivery is waiting (My to-do) 5",
            listOf(R.id.flag_comment, R.id.flag_sub_comment, R.id.text_delivery_count2).joinToString(" ") { flag.text(it) })
        return flag
    }

    /** Back in a delivery closes home; Done shows the next-delivery flag, whose tap opens that delivery. */
    @Test fun deliveryResultClosesHomeOrShowsNextDeliveryFlag() {
        val flag = backClosesHomeAndDoneShowsNextDeliveryFlag { launch().get() }
        // Its animation's end takes the label, its background and the big count away; the button keeps its count.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE),
            listOf(R.id.bg_field, R.id.text_field, R.id.text_delivery_count, R.id.text_delivery_count2).map { flag.findViewById<View>(it).visibility })
        // Tapping the flag's button opens the queued to-do delivery and hides the flag.
        flag.findViewById<View>(R.id.quiz_flag_btn).performClick()
        assertEquals(listOf("UserDeliveryActivity isDelivery=true type=todo"), opened().map { it.screen() })
        assertEquals(View.GONE, flag.visibility)
    }

    /** Back in a delivery closes the other home; Done shows its next-delivery flag. */
    @Test fun otherHomeDeliveryResultClosesItOrShowsNextDeliveryFlag() {
        backClosesHomeAndDoneShowsNextDeliveryFlag { launchOtherHome().get() }
    }

    /** The next-delivery flag: none in the first 24 hours from the first check, none without a queued delivery. */
    @Test fun nextDeliveryFlagWaitsADayAndNeedsAQueuedDelivery() {
        returningUser()
        val home = launch().get()
        val flag = home.findViewById<View>(R.id.floating_delivery)
        TutorialPrefs.instance.nextDelivery = DeliveryItem("wish")

        // The first call records the first-check time as now.
        home.startFloatingNextDelivery()
        assertTrue(System.currentTimeMillis() - PrefStore.getLong("REG_DAILY_PRAY", 0L) in 0..60_000)
        // now − (now − 24 h + 60 s) is 23 h 59 min, one minute short of the wait, so the flag
        // stays hidden.
        PrefStore.putLong("REG_DAILY_PRAY", System.currentTimeMillis() - 24 * hour + 60_000)
        home.startFloatingNextDelivery()
        assertEquals(View.INVISIBLE, flag.visibility)

        // Exactly 24 hours passes the wait, but with nothing queued the flag stays hidden.
        PrefStore.putLong("REG_DAILY_PRAY", System.currentTimeMillis() - 24 * hour)
        TutorialPrefs.instance.nextDelivery = null
        home.startFloatingNextDelivery()
        assertEquals(View.INVISIBLE, flag.visibility)
        TutorialPrefs.instance.nextDelivery = DeliveryItem("wish")
        // With the wait passed and a delivery queued, the flag shows.
        home.startFloatingNextDelivery()
        assertEquals(View.VISIBLE, flag.visibility)
    }

    /** The queued delivery is held after a "delivery_pass" start and after a finished delivery, until a "delivery_reset" intent. */
    @Test fun queuedDeliveryHeldByPassAndDoneUntilReset() {
        returningUser()
        TutorialPrefs.instance.nextDelivery = DeliveryItem("pray")
        // delivery_pass on the launch intent holds back the queued delivery, and the home strips
        // the extra from its intent.
        val controller = launch { putExtra("delivery_pass", true) }
        val home = controller.get()
        assertEquals(emptyList<Any>(), opened())
        assertFalse(home.intent.hasExtra("delivery_pass"))

        // A new intent carrying delivery_reset lets the held delivery go out on the next resume.
        controller.pause().newIntent(Intent().putExtra("delivery_reset", true)).resume()
        val pray = opened().single()
        assertEquals("UserDeliveryActivity isDelivery=true type=pray", pray.screen())
        // Done finishes the delivery, and the following resume sends nothing.
        answer(home, pray, R.id.btn_pray_check)
        controller.pause().resume()
        assertEquals(emptyList<Any>(), opened())
    }

    /** Chapter deliveries: the end one waits for its pref; both are held while an IconFlagEvent says the chapter icon shows. */
    @Test fun chapterDeliveriesNeedTheirPrefAndStopWhileIconShows() {
        returningUser()
        val controller = launch()
        val home = controller.get()
        // Set after launch; with the end-summary pref off, the resume delivers nothing.
        DeliveryData.repository.chapterEndSummaryId = "7"
        controller.pause().resume()
        assertEquals(emptyList<Any>(), opened())

        PrefStore.putBoolean(PraySummaryFragment.chapterEndKey, true)
        // While the icon shows, the delivery is held even with the pref on; checkOs is called
        // directly instead of through a resume.
        EventBus.getDefault().post(IconFlagEvent(true))
        home.checkOs()
        assertEquals(emptyList<Any>(), opened())
        EventBus.getDefault().post(IconFlagEvent(false))
        home.checkOs()
        assertEquals(listOf("PrayActivity chapter_summary_End=7"), opened().map { it.screen() })
    }
}
