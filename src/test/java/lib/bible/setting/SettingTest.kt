/*
 * Drives both settings activities under Robolectric, starting them with the extras the action
 * bar's setting button sends. Assertions cover row titles, summaries, visibility, opened intents
 * and started services. setUp gives each test a returning user and an empty banner default; a test
 * that wants a banner sets it before opening the screen, and the value in place at opening is the
 * one shown. Small helpers walk visible row titles, click and idle the main looper, and limit
 * lookups to the slide popup. tearDown clears the app id that one test sets, so later tests run
 * with the default.
 */
package lib.bible.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import lib.bible.Launcher
import lib.bible.Launcher.app
import lib.bible.Launcher.launch
import lib.bible.Launcher.opened
import lib.bible.Launcher.returningUser
import lib.bible.Launcher.screen
import lib.bible.Launcher.text
import lib.bible.MainActivity2_
import lib.bible.R
import lib.bible.AdController
import lib.bible.data.BookItem
import lib.page.core.AppRegistry
import lib.page.core.DeliveryData
import lib.page.core.FavoriteRepository
import lib.page.core.LockScreenService
import lib.page.core.OtherSub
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The settings screen, both versions, opened as the action bar's setting button opens it. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * Every row title, in order, as the newer version shows them. The older version adds "Calls"
     * after the sixteenth row, "Overlay delivery".
     */
    private val rows = listOf(
        "Bible", "Theme", "Text size", "Bold text", "Two bibles together", "Verse order", "Verses on a page",
        "Pronunciation", "Switch screens", "Swap buttons", "Reading progress", "Unlock word",
        "Turn the lock screen off", "Off during alarms", "Next button", "Overlay delivery", "Today's weather",
        "Prayer reminders", "Emotion reminders", "Quiz and summary deliveries", "My memo deliveries", "Favorites",
        "Copy verses", "Delete history", "Back up with Google", "Sync with Google", "Tutorial", "Send feedback",
        "Share the app", "Rate the app", "Version"
    )
    /**
     * Compared with the component class of the intents opened after close or back.
     */
    private val home = MainActivity2_::class.java.name

    @Before fun setUp() {
        Launcher.newProcess()
        returningUser()
        // Every test starts with an empty banner value, and tests that need a banner replace it
        // before opening.
        banner("")
    }

    @After fun tearDown() {
        // Clears the app id that bannerQuranAndOpenAdBranches sets, so it does not carry over into
        // later tests.
        AppRegistry.instance.appId = null
    }

    /** The remote config's banner value (key "<last package segment>_banner"). */
    private fun banner(json: String) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("bible_banner" to json))

    /** Settings with the bundle of BibleSettings.openSetting: the verse list shown, and CLICK_ICON. */
    private fun <T : Activity> open(type: Class<T>, clickIcon: Boolean): T {
        // A one-verse list and the CLICK_ICON flag. With true, the screen opens with the slide
        // popup and dim showing, as the icon tests check.
        val verses = arrayListOf(BookItem(1, "Genesis", 1, 1, "In the beginning"))
        val intent = Intent(app, type).putExtra("current_item_list", verses).putExtra("CLICK_ICON", clickIcon)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The titles of the rows shown, top to bottom. */
    private fun titles(view: View): List<String> = when {
        // A hidden view drops its whole subtree. Views with the title id give their text, so
        // titles come out in child order, the order the rows list follows.
        view.visibility != View.VISIBLE -> emptyList()
        view.id == R.id.text_item_setting_title -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.summary(row: Int) = findViewById<View>(row).text(R.id.text_item_setting_summary)

    private fun Activity.tap(id: Int) {
        // Fails if no click listener handled the click. Idling the looper lets work queued by the
        // click run before the caller asserts.
        assertTrue(findViewById<View>(id).performClick())
        ShadowLooper.idleMainLooper()
    }

    /**
     * Checks only the view's own visibility, not its parents'.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Limits id lookups to the slide popup's view tree.
     */
    private fun popup(setting: Activity): View = setting.findViewById(R.id.popup_slide_main)

    /** The rows show their titles; the banner its text and shortcut, which opens its url; an image banner has neither. */
    @Test fun openShowsRowsAndBanner() {
        // A banner with text and a url shows the shortcut with its text and button, and a tap
        // opens the url with ACTION_VIEW.
        banner("""{"is_show_banner":true,"banner_txt":"Read with us","banner_url":"https://example.org/read"}""")
        val setting = open(SettingActivity2_::class.java, false)
        assertEquals(rows, titles(setting.window.decorView))
        assertEquals("1.0", setting.summary(R.id.item_app_info))
        assertTrue(setting.shown(R.id.layout_shortcut) && setting.shown(R.id.btn_shortcut))
        assertEquals("Read with us", setting.text(R.id.text_shortcut))
        setting.tap(R.id.layout_shortcut)
        val url = opened().single()
        assertEquals(Intent.ACTION_VIEW to "https://example.org/read", url.action to url.dataString)

        // With an image instead of a url, the shortcut stays but its text is empty and its button
        // is hidden.
        banner("""{"is_show_banner":true,"banner_txt":"Read with us","banner_img":"https://example.org/banner.png"}""")
        val image = open(SettingActivity2_::class.java, false)
        assertTrue(image.shown(R.id.layout_shortcut))
        assertEquals("", image.text(R.id.text_shortcut))
        assertFalse(image.shown(R.id.btn_shortcut))
    }

    /** The rows open their screens and flip the prefs the home follows. */
    @Test fun rowsOpenTheirScreensAndFlipPrefs() {
        val setting = open(SettingActivity2_::class.java, false)
        listOf(R.id.item_select_bible, R.id.item_tutorial, R.id.item_user_delivery_pray, R.id.item_favorite).forEach { setting.tap(it) }
        // Sorted, so the check does not depend on the order in which the four intents are
        // reported.
        assertEquals(listOf("BibleSelectActivity_", "FavoriteActivity_", "MyMemoDeliverySettingActivity", "TutorialActivity2_"),
            opened().map { it.screen() }.sorted())

        assertEquals("Off", setting.summary(R.id.item_noti))
        setting.tap(R.id.item_noti)
        // The notification row turns NOTI_PRAY_ENABLE from false to true and its summary from Off
        // to On.
        assertEquals("On" to true, setting.summary(R.id.item_noti) to PrefStore.getBoolean("NOTI_PRAY_ENABLE", false))

        DeliveryData.repository.quizId = "3"
        // The quiz row starts On. The first tap turns it Off, and home's next launch opens no quiz
        // screen; the second tap turns it On, and the launch opens PrayActivity with quiz_id 3.
        for (quiz in listOf("Off", "On")) {
            setting.tap(R.id.item_delivery_pray)
            assertEquals(quiz, setting.summary(R.id.item_delivery_pray))
            launch()
            assertEquals(quiz == "On", opened().any { it.screen() == "PrayActivity quiz_id=3" })
        }
    }

    /** From the icon, the popup shows the last favorite, else the read counts; its buttons start the lock screen; the dim hides it. */
    @Test fun iconPopupShowsLastFavoriteOrCountsAndStartsLockScreen() {
        PrefStore.putString(TutorialPrefs.TODAY_COUNT_KEY, "12")
        PrefStore.putString(TutorialPrefs.YESTERDAY_COUNT_KEY, "7")
        var setting = open(SettingActivity2_::class.java, true)
        // From the icon, the popup and the dim show and the close button does not.
        assertTrue(setting.shown(R.id.popup_slide_main) && setting.shown(R.id.popup_dim) && !setting.shown(R.id.button_close))
        // With no favorites, the popup shows the stored today and yesterday counts, 12 and 7.
        assertEquals(listOf("12", "7"), listOf(R.id.today_count, R.id.yesterday_count).map { popup(setting).text(it) })
        assertEquals("Start lock screen", popup(setting).text(R.id.btn_lockscreen))
        // The dim tap hides both popup and dim. The lock screen button still works afterwards: it
        // finishes settings and starts LockScreenService.
        setting.tap(R.id.popup_dim)
        assertFalse(setting.shown(R.id.popup_slide_main) || setting.shown(R.id.popup_dim))
        setting.tap(R.id.btn_lockscreen)
        assertTrue(setting.isFinishing)
        assertEquals(LockScreenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Of the two favorites added, the popup shows the last one, Genesis 1:3. Its reference is
        // written as the book, three spaces, the chapter, " : " and the verse.
        FavoriteRepository.toggle(BookItem(1, "Genesis", 1, 1, "In the beginning"))
        FavoriteRepository.toggle(BookItem(1, "Genesis", 1, 3, "Let there be light"))
        setting = open(SettingActivity2_::class.java, true)
        assertEquals(listOf("Let there be light", "Genesis   1 : 3"),
            listOf(R.id.text_favorite, R.id.book_favorite).map { popup(setting).text(it) })
        // Clicked through the popup's view tree instead of the activity-wide lookup that tap()
        // uses.
        assertTrue(popup(setting).findViewById<View>(R.id.btn_lockscreen).performClick())
        assertTrue(setting.isFinishing)
        assertEquals(LockScreenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    /** The popup's counts, today's and yesterday's. */
    private fun counts(setting: Activity) = listOf(R.id.today_count, R.id.yesterday_count).map { popup(setting).text(it) }

    /** Read counts: each home start is a read today, stored once the home stops or held, counted once; both versions show them. */
    @Test fun homeStartsAreTodaysReads() {
        // Two home starts that reach stop plus a third still running give today's count 3 and
        // yesterday's 0, and both versions read the same counts.
        repeat(2) { launch().pause().stop() }
        launch()
        assertEquals(listOf("3", "0"), counts(open(SettingActivity2_::class.java, true)))
        assertEquals(listOf("3", "0"), counts(open(SettingActivity::class.java, true)))
    }

    /** Read counts: the first start of the next day makes today's count yesterday's and starts today's at 1 (a favorite shows instead). */
    @Test fun nextDayMovesTodaysReadsToYesterday() {
        repeat(2) { launch().pause().stop() }
        launch()
        // The next day: the day of the last read is yesterday.
        PrefStore.putString("read_count_date", SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis() - 24 * 3600_000L)))
        // That launch moves the 3 to yesterday and starts today's count at 1.
        launch()
        assertEquals(listOf("1", "3"), counts(open(SettingActivity2_::class.java, true)))
    }

    /** Close runs the close ad (stand-in), then settings closes and home comes back; from the icon, back closes it. */
    @Test fun closeAndBackCloseSettingsToHome() {
        var setting = open(SettingActivity2_::class.java, false)
        // Close finishes settings, and the one opened intent is home's.
        setting.tap(R.id.button_close)
        assertTrue(setting.isFinishing)
        assertEquals(listOf(home), opened().map { it.component!!.className })

        setting = open(SettingActivity2_::class.java, true)
        setting.onBackPressed()
        assertTrue(setting.isFinishing)
        assertEquals(listOf(home), opened().map { it.component!!.className })
    }

    /** Backup and sync sign in with 123 / 124; with no account the rows stay signed out; loading and resetUi. */
    @Test fun backupAndSyncSignInFailsWithNoAccount() {
        val setting = open(SettingActivity2_::class.java, false)
        // Each row starts the sign-in activity for a result with its own request code. A cancelled
        // result leaves both rows signed out, so the second pass still sees the first row
        // unchanged.
        for ((row, code) in listOf(R.id.item_google_backup to OtherSub.RC_SIGN_IN_BACKUP, R.id.item_google_sync to OtherSub.RC_SIGN_IN_SYNC)) {
            setting.tap(row)
            val signIn = shadowOf(setting).nextStartedActivityForResult
            // Compares only the last segment of the short class name, so the package prefix does
            // not matter.
            assertEquals("SignInHubActivity" to code, signIn.intent.component!!.shortClassName.substringAfterLast('.') to signIn.requestCode)
            shadowOf(setting).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
            assertEquals(listOf("Not signed in", "Not signed in"),
                listOf(R.id.item_google_backup, R.id.item_google_sync).map { setting.summary(it) })
        }

        // Loading shows the dim and the progress view together, and hiding removes both.
        setting.showLoading()
        assertTrue(setting.shown(R.id.popup_dim) && setting.shown(R.id.progressField))
        setting.hideLoading()
        assertFalse(setting.shown(R.id.popup_dim) || setting.shown(R.id.progressField))
        val scroll = setting.findViewById<ScrollView>(R.id.scroll)
        // Scrolls down 400 pixels; the scrollY > 0 check makes sure the content was tall enough to
        // move. resetUi then brings it back to the top once the looper has idled.
        scroll.scrollTo(0, 400)
        assertTrue(scroll.scrollY > 0)
        setting.resetUi()
        ShadowLooper.idleMainLooper()
        assertEquals(0, scroll.scrollY)
    }

    /** No banner from a config that isn't JSON; a Quran app names its lock screen; the open-ad pref shows its status. */
    @Test fun bannerQuranAndOpenAdBranches() {
        // A value that is not JSON leaves the shortcut hidden, and the screen still opens.
        banner("{is_show_banner")
        // With this app id, the lock screen label changes both on the activity and in the popup.
        AppRegistry.instance.appId = "lib.quickquran"
        // With OPEN_AD_KEY true, the open-ad status view is shown.
        PrefStore.putBoolean(AdController.OPEN_AD_KEY, true)
        val setting = open(SettingActivity2_::class.java, true)
        assertFalse(setting.shown(R.id.layout_shortcut))
        assertEquals(listOf("Start Quran lock screen", "Start Quran lock screen"),
            listOf(setting.text(R.id.btn_lockscreen), popup(setting).text(R.id.btn_lockscreen)))
        assertTrue(setting.shown(R.id.open_ad_status))
    }

    /** The other version, started without the list: rows, banner, call row by the permission, popup and close. */
    @Test fun otherVersionOpensAsksForCallsAndCloses() {
        banner("""{"is_show_banner":true,"banner_txt":"Read with us","banner_url":"https://example.org/read"}""")
        // Built with no intent, so it has neither a verse list nor CLICK_ICON. Its rows are the
        // newer list with "Calls" inserted at index 16.
        var setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(rows.take(16) + "Calls" + rows.drop(16), titles(setting.window.decorView))
        assertEquals("Read with us", setting.text(R.id.text_shortcut))

        // The first pass denies and the second grants. The call row stays after a denial and is
        // hidden once READ_PHONE_STATE is granted; 0 and -1 are PackageManager's
        // PERMISSION_GRANTED and PERMISSION_DENIED.
        for (granted in listOf(false, true)) {
            setting.tap(R.id.item_call_alert)
            // The row first shows a confirm dialog, and its confirm button makes the permission
            // request that is read back from the shadow.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_common_confirm).performClick()
            val request = shadowOf(setting).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
            if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            setting.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(if (granted) 0 else -1))
            assertEquals(!granted, setting.shown(R.id.item_call_alert))
        }

        setting.onBackPressed()
        assertTrue(setting.isFinishing)
        // mapNotNull keeps only intents that have a component class.
        assertEquals(listOf(home), opened().mapNotNull { it.component?.className }) // besides the permission requests

        FavoriteRepository.toggle(BookItem(1, "Genesis", 1, 3, "Let there be light"))
        // The older version opened from the icon shows the favorite's reference in the same
        // format, and its lock screen button starts the service.
        setting = open(SettingActivity::class.java, true)
        assertEquals("Genesis   1 : 3", popup(setting).text(R.id.book_favorite))
        setting.tap(R.id.btn_lockscreen)
        assertTrue(setting.isFinishing)
        assertEquals(LockScreenService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
