/*
 * Drives the home's action bar under Robolectric. Each test prepares the user state, launches the
 * home, and taps buttons as a user would. It then picks rows in the dialogs and pickers those taps
 * open, and checks the verses shown, the labels, the scroll offset and the screens started.
 * Helpers read the home's views back as strings, so the assertions compare plain text. Every tap
 * goes through press, which first waits out the click throttle and then lets the tap's work settle
 * before anything is read.
 */
package lib.bible

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.TimeUnit
import lib.bible.Launcher.app
import lib.bible.Launcher.opened
import lib.bible.Launcher.returningUser
import lib.bible.Launcher.screen
import lib.bible.Launcher.settle
import lib.bible.Launcher.shippedVerses
import lib.bible.Launcher.text
import lib.bible.Launcher.until
import lib.bible.Launcher.verseTexts
import lib.bible.data.BookItem
import lib.bible.editedlist.FavoriteActivity_
import lib.bible.popup.DialogSelectBook
import lib.bible.popup.DialogSelectBookOld
import lib.bible.pray.PraySettingActivity
import lib.bible.setting.SettingActivity2_
import lib.page.core.AppRegistry
import lib.page.core.BibleData
import lib.page.core.DeliveryData
import lib.page.core.FavoriteRepository
import lib.page.core.PrefStore
import lib.page.core.QuizFlagEvent
import lib.page.core.VerseDetailDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The home's action bar and its pickers, from the launcher's home. */
@RunWith(RobolectricTestRunner::class)
class ActionBarTest {
    /**
     * Set by launch, so the helpers always read the most recently launched home; a test that
     * launches twice reads the second one.
     */
    private lateinit var home: MainActivity2_
    /**
     * Two blocks of five title slots give ten verse slots; scrolledTo maps the nth verse to block
     * (n-1)/5, slot (n-1)%5.
     */
    private val blocks = listOf(R.id.container_main_content1, R.id.container_main_content2)
    private val titles = listOf(R.id.text_title1, R.id.text_title2, R.id.text_title3, R.id.text_title4, R.id.text_title5)

    /**
     * Runs before every test and resets the icon config, so a test that wants the remote icon must
     * call icon(shopIcon) before launch.
     */
    @Before fun setUp() {
        Launcher.newProcess()
        returningUser()
        icon("")
    }

    /**
     * Clears the app id the Quran test sets, so later tests run as the default app.
     */
    @After fun tearDown() {
        AppRegistry.instance.appId = null
    }

    /**
     * The remote icon's config, used by the icon test and by the weather test, where the weather
     * setting takes over the icon's text.
     */
    private val shopIcon = """{"is_show_icon":true,"icon_img":"","icon_url":"https://example.org/","icon_txt":"Shop","txt_want_day":1,"txt_max_count":3}"""

    /** The remote config's icon value (key "<last package segment>_icon"). */
    private fun icon(json: String) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("bible_icon" to json))

    /**
     * Calling it again replaces home, which the remote icon test relies on to see config that was
     * set before a later start.
     */
    private fun launch() = Launcher.launch().get().also { home = it }

    private fun view(id: Int) = home.findViewById<View>(id)

    /** A tap as a user makes it: after the half second the bar's buttons let pass between taps. */
    private fun press(id: Int) {
        // The bar's clicks are throttled to 500 ms of elapsed time, and idling the looper advances
        // that clock, so two back-to-back taps of one button both pass: now - last = 500 meets the
        // limit.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // performClick returns false when no listener ran, so the assert catches a button with no
        // click handler.
        assertTrue(view(id).performClick())
        settle()
    }

    /** Book and verse labels, bible label: "Genesis 1:4 | King James Version". */
    private fun labels() = home.text(R.id.text_button_book) + " " + home.text(R.id.text_button_verse) + " | " + home.text(R.id.button_text_bible)

    /** The verses shown, by reference. */
    private fun shown(): List<String> = blocks.flatMap { block -> titles.map { view(block).findViewById<TextView>(it) } }
        .filter { (it.parent as View).visibility == View.VISIBLE }.map { it.text.toString() }

    /**
     * Matches the row by its adapter item's toString and clicks it by position; a missing row
     * fails with a message listing the rows that were there.
     */
    private fun ListView.pick(row: String) {
        val rows = (0 until adapter.count).map { adapter.getItem(it).toString() }
        performItemClick(null, rows.indexOf(row).also { check(it >= 0) { "$row not in $rows" } }, 0)
        settle()
    }

    /**
     * The newest dialog is read as a list AlertDialog, which is what the verse, bible, side-bible
     * and favorites-list pickers are.
     */
    private fun latestChoice() = (ShadowDialog.getLatestDialog() as AlertDialog).listView

    /**
     * The book picker is a fragment under this tag; in the Quran app the same tag holds
     * DialogSelectBookOld.
     */
    private fun bookPicker() = home.supportFragmentManager.findFragmentByTag("DialogSelectBook") as DialogSelectBook

    /**
     * Each pick refills the same list, so the rows go book, then chapter, then verse:
     * pickBook("Psalms", "23", "5") lands on Psalms 23:5.
     */
    private fun pickBook(vararg rows: String) = rows.forEach { bookPicker().requireView().findViewById<ListView>(R.id.list_select_book).pick(it) }

    /**
     * Verse numbers start at 1 and the list at 0, so verse(43, 1, 1) is item 0 of the chapter, the
     * John 1:1 that the favorites test shows.
     */
    private fun verse(bookId: Int, chapter: Int, verse: Int) = BibleData.current().getChapterItems(bookId, chapter)[verse - 1]

    /** The scroll offset that puts the slot of the [n]th verse shown at the top, as far as the content goes. */
    private fun scrolledTo(n: Int): Boolean {
        val scroll = view(R.id.content_scroll) as ScrollView
        // For n = 6 this gives blocks[1] and titles[0], the first slot of the second block; the
        // slot is the title's parent.
        val slot = view(blocks[(n - 1) / 5]).findViewById<View>(titles[(n - 1) % 5]).parent as View
        // The block's top is added so the offset is measured in the scroll's content rather than
        // within the block.
        val top = slot.top + (slot.parent as View).top
        // A ScrollView can't scroll past the content height minus its own height, so the target is
        // clamped; scrollY > 0 keeps an unscrolled view from matching a target of 0.
        return scroll.scrollY > 0 && scroll.scrollY == minOf(top, scroll.getChildAt(0).height - scroll.height)
    }

    /** The book picker's book, chapter and verse: the home shows that chapter at that verse, and the labels follow. */
    @Test fun bookPickerShowsChapterAtVerse() {
        launch()
        assertEquals("Genesis 1 | King James Version", labels())
        press(R.id.button_book)
        pickBook("Psalms", "23", "5")
        // Psalms 23 fills six slots, five in the first block and one in the second, and the picked
        // verse 5 must be scrolled to the top.
        assertEquals((1..6).map { "Psalms 23:$it" }, shown())
        assertEquals("Psalms 23:5 | King James Version", labels())
        assertTrue(scrolledTo(5))
    }

    /** The verse picker moves to the verse of the current chapter; in recommend mode the verse's detail shows instead, and its next verse moves the reading on. */
    @Test fun versePickerMovesToVerseAndRecommendShowsDetail() {
        launch()
        press(R.id.button_verse)
        // The verse picker lists the current chapter's verse numbers as rows.
        latestChoice().pick("4")
        assertEquals("Genesis 1:4 | King James Version", labels())
        assertTrue(scrolledTo(4))

        press(R.id.button_book)
        // The recommend row switches the home to the recommended reading, which here is Psalms 23.
        bookPicker().requireView().findViewById<View>(R.id.text_recommend).performClick()
        settle()
        assertEquals((1..6).map { "Psalms 23:$it" }, shown())
        press(R.id.button_verse)
        // The detail dialog comes up asynchronously, so the test waits for it instead of reading
        // the latest dialog at once.
        until { ShadowDialog.getLatestDialog() is VerseDetailDialog }
        val detail = ShadowDialog.getLatestDialog()
        assertEquals("Psalms 23:1", detail.findViewById<TextView>(R.id.text_verse_reference).text.toString())
        assertEquals("The LORD is my shepherd; I shall not want.", detail.findViewById<TextView>(R.id.text_verse_content).text.toString())
        // Next in the detail moves the reading on, so the home scrolls to verse 2.
        detail.findViewById<View>(R.id.button_verse_next).performClick()
        settle()
        assertTrue(scrolledTo(2))

        // In recommend mode the favorite is the reading's current verse, saved on the IO dispatcher.
        press(R.id.button_favorite)
        // The save runs on the IO dispatcher, so the test waits for the selected state before it
        // reads the repository.
        until { view(R.id.button_favorite).isSelected }
        assertEquals(listOf("Psalms 23:2"), FavoriteRepository.getList(0).map { it.reference })
    }

    /** The bible picked reloads the chapter at its verse in that bible's text; closing the picker without one shows the first favorites list and hides the quiz flag. */
    @Test fun biblePickerReloadsAndDismissShowsFavorites() {
        // A favorite saved before launch, so that cancelling the bible picker later has a list to
        // show.
        FavoriteRepository.toggle(verse(43, 1, 1))
        launch()
        press(R.id.button_verse)
        latestChoice().pick("3")
        press(R.id.button_bible)
        // The new bible reloads the chapter at the verse the verse picker left, verse 3, in that
        // bible's text.
        latestChoice().pick("World English Bible")
        assertEquals((1..5).map { "Genesis 1:$it" }, shown())
        assertEquals(shippedVerses("web", 1, 1), home.verseTexts())
        assertEquals("Genesis 1:3 | World English Bible", labels())

        // The quiz flag is shown first, so the later check proves the picker's cancel hides it.
        EventBus.getDefault().post(QuizFlagEvent(true))
        assertEquals(View.VISIBLE, view(R.id.floating_quiz).visibility)
        press(R.id.button_bible)
        // Cancelling the picker, rather than picking a row, is what switches the home to the
        // favorites list.
        ShadowDialog.getLatestDialog().cancel()
        settle()
        assertEquals(listOf("John 1:1"), shown())
        assertEquals("1/1 | Favorites", home.text(R.id.text_button_edited_list) + " | " + home.text(R.id.button_text_bible))
        assertEquals(View.INVISIBLE, view(R.id.floating_quiz).visibility)
    }

    /** Two bibles: in recommend mode the bible picked reloads the recommended reading in its text. */
    @Test fun biblePickerInRecommendModeReloadsTheReading() {
        launch()
        press(R.id.button_book)
        bookPicker().requireView().findViewById<View>(R.id.text_recommend).performClick()
        settle()
        // The same Psalms 23 reading is compared first with its King James text and then with its
        // World English text.
        assertEquals(shippedVerses("kjv", 19, 23), home.verseTexts())
        press(R.id.button_bible)
        latestChoice().pick("World English Bible")
        assertEquals(shippedVerses("web", 19, 23), home.verseTexts())
    }

    /**
     * Two bibles: the settings row turns the side bible on, the bible not read: the home names it on its button and
     * shows its text under each verse; its popup picks another, or Off, which hides both; so does the row again.
     */
    @Test fun sideBibleFollowsSettingsRowAndPopup() {
        // Builds the settings screen on its own, taps the side-bible row and returns the row's
        // summary; each call is a new activity, so the setting has to persist between calls.
        fun tapRow() = Robolectric.buildActivity(SettingActivity2_::class.java, Intent(app, SettingActivity2_::class.java)
            .putExtra("current_item_list", arrayListOf<BookItem>()).putExtra("CLICK_ICON", false)).setup().get()
            .findViewById<View>(R.id.item_show_together).apply { performClick() }.text(R.id.text_item_setting_summary)
        // Gathers the side button's visibility, its label and the side texts under each verse into
        // one list.
        fun side() = listOf(view(R.id.button_side_bible).visibility, home.text(R.id.button_text_side_bible)) + home.verseTexts(side = true)
        fun hidden() = view(R.id.button_side_bible).visibility == View.GONE && home.verseTexts(side = true).isEmpty()

        // The first tap turns on the bible that isn't being read, World English, since the home
        // reads King James.
        assertEquals("World English Bible", tapRow())
        launch()
        assertEquals(listOf(View.VISIBLE, "World English Bible") + shippedVerses("web", 1, 1), side())
        press(R.id.button_side_bible)
        // The popup may pick the bible already being read; the side texts then repeat the King
        // James text.
        latestChoice().pick("King James Version")
        assertEquals(listOf(View.VISIBLE, "King James Version") + shippedVerses("kjv", 1, 1), side())
        press(R.id.button_side_bible)
        latestChoice().pick("Off")
        assertTrue(hidden())

        // The row cycles from on with World English to Off, so a fresh home shows no side bible.
        assertEquals("World English Bible", tapRow())
        assertEquals("Off", tapRow())
        launch()
        assertTrue(hidden())
    }

    /** The favorites-list button: with no favorites its toast; with some, the list picker, and the list picked shows. */
    @Test fun editedListButtonTellsNoFavoritesOrShowsListPicked() {
        launch()
        press(R.id.button_bible)
        // Cancelling the bible picker switches to the favorites list, which brings up the
        // favorites-list button.
        ShadowDialog.getLatestDialog().cancel()
        settle()
        assertEquals(View.VISIBLE, view(R.id.button_edited_list).visibility)
        press(R.id.button_edited_list)
        // With no favorites the button only shows a toast.
        assertEquals("No favorite verses yet.", ShadowToast.getTextOfLatestToast())

        FavoriteRepository.toggle(verse(1, 1, 2))
        FavoriteRepository.toggle(verse(19, 23, 1))
        // The picker is cancelled again after the two toggles, so the favorites list the home
        // switches to includes both verses.
        press(R.id.button_bible)
        ShadowDialog.getLatestDialog().cancel()
        settle()
        press(R.id.button_edited_list)
        // Picking the list's row shows the verses saved in it.
        latestChoice().pick("1/1")
        assertEquals(listOf("Genesis 1:2", "Psalms 23:1"), shown())
    }

    /** The favorite button saves the current verse, then removes it; the favorites screen lists what was saved. */
    @Test fun favoriteButtonSavesAndRemovesCurrentVerse() {
        launch()
        press(R.id.button_favorite)
        // The button's selected state follows whether the current verse is saved.
        assertTrue(view(R.id.button_favorite).isSelected)
        assertEquals("Saved to favorites", ShadowToast.getTextOfLatestToast())
        press(R.id.button_favorite)
        assertEquals(false, view(R.id.button_favorite).isSelected)
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast())

        press(R.id.button_verse)
        latestChoice().pick("2")
        press(R.id.button_favorite)
        // Robolectric only records the intent, so the favorites screen is built from it by hand.
        FavoriteActivity_.intent(home).start()
        val favorites = Robolectric.buildActivity(FavoriteActivity_::class.java, opened().single()).setup().get()
        settle()
        assertEquals("Genesis 1:2", favorites.list_content.getChildAt(0).text(R.id.text_book_info))
        // The first verse saved was removed again, so only Genesis 1:2 is listed.
        assertEquals(1, favorites.list_content.childCount)
    }

    /** Search opens with the book and bible; settings closes the home and opens with its verses; the pray menu opens each screen. */
    @Test fun searchSettingAndPrayMenuOpenTheirScreens() {
        launch()
        press(R.id.button_search)
        // screen() renders an intent as its activity and extras; search carries the current bible
        // and book.
        assertEquals(listOf("SearchActivity_ bible=King James Version book=Genesis"), opened().map { it.screen() })

        press(R.id.button_delivery)
        // A lambda because each press opens a new dialog fragment, whose list has to be found
        // again.
        val menu = { home.supportFragmentManager.findFragmentByTag("DialogPray")!!.requireView().findViewById<ListView>(R.id.list_select_pray) }
        assertEquals(listOf("Morning Prayer", "Meditation", "Evening Prayer", "Chapter summary", "Quiz", "Pray settings"),
            menu().let { list -> (0 until list.adapter.count).map { list.adapter.getItem(it).toString() } })
        menu().pick("Pray settings")
        // opened() yields only the screens started since its last call, so each single() sees one
        // screen alone.
        assertEquals("PraySettingActivity", opened().single().screen())
        // Each row is picked from a freshly opened menu, since picking a row closes it; the quiz
        // and summary carry the current book and chapter.
        assertEquals(listOf("PrayActivity book_id=1 quiz_chapter=1", "PrayActivity book_id=1 chapter_summary_id=1", "PrayActivity category_code=152"),
            listOf("Quiz", "Chapter summary", "Meditation").map { row ->
                press(R.id.button_delivery)
                menu().pick(row)
                opened().single().screen()
            })

        press(R.id.button_setting)
        // Settings replaces the home, so the home finishes as it opens.
        assertTrue(home.isFinishing)
        val setting = opened().single()
        assertEquals("SettingActivity2_", setting.screen().substringBefore(' '))
        assertEquals(false, setting.getBooleanExtra("CLICK_ICON", true))
        // The settings screen receives the five Genesis verses the home was showing.
        assertEquals((1..5).map { "Genesis 1:$it" }, (setting.getSerializableExtra("current_item_list") as List<*>).map { (it as BookItem).reference })
    }

    /** Pray settings from the pray menu show the chapter start summary On, the end one Off; the end row tapped, a home start delivers a pending end summary; Close closes. */
    @Test fun praySettingsSwitchTheChapterSummaryDeliveries() {
        // A pending end summary, which launch doesn't deliver while the end-summary setting is
        // off.
        DeliveryData.repository.chapterEndSummaryId = "7"
        launch()
        assertEquals(emptyList<Intent>(), opened())
        press(R.id.button_delivery)
        home.supportFragmentManager.findFragmentByTag("DialogPray")!!.requireView().findViewById<ListView>(R.id.list_select_pray).pick("Pray settings")
        val settings = Robolectric.buildActivity(PraySettingActivity::class.java, opened().single()).setup().get()
        assertEquals("Pray settings", (settings.findViewById<ViewGroup>(R.id.layout_setting_title).getChildAt(0) as TextView).text.toString())
        val rows = settings.findViewById<ViewGroup>(R.id.pray_setting_main)
        val shown = { (0 until rows.childCount).map { rows.getChildAt(it).run { text(R.id.text_item_setting_title) + " " + text(R.id.text_item_setting_summary) } } }
        assertEquals(listOf("Chapter start summary On", "Chapter end summary Off"), shown())
        // The second row is the end summary, and tapping it turns it on.
        rows.getChildAt(1).performClick()
        assertEquals(listOf("Chapter start summary On", "Chapter end summary On"), shown())
        settings.findViewById<View>(R.id.button_close).performClick()
        assertTrue(settings.isFinishing)

        // The next start of the home delivers the pending end summary.
        launch()
        assertEquals(listOf("PrayActivity chapter_summary_End=7"), opened().map { it.screen() })
    }

    /** The clock and date open the first clock or calendar app (none: nothing); the weather icon opens the weather screen. */
    @Test fun clockDateAndWeatherIconOpenTheirApps() {
        // With the weather delivery shown, the remote icon slot becomes the weather icon, even
        // though the shop config is set.
        PrefStore.putBoolean("show_weather_delivery", true)
        icon(shopIcon)
        launch()
        // A tick of the clock (Robolectric shows no window, so the clock doesn't tick by itself).
        home.findViewById<TextView>(R.id.text_clock).text = "9:41"
        // The date line is the system's date followed by the weekday for the current time.
        val now = System.currentTimeMillis()
        assertEquals(DateUtils.formatDateTime(app, now, DateUtils.FORMAT_SHOW_DATE) + " " + DateUtils.formatDateTime(app, now, DateUtils.FORMAT_SHOW_WEEKDAY),
            home.text(R.id.text_date))
        press(R.id.text_clock)
        press(R.id.text_date)
        // No clock or calendar app is installed yet, so both taps start nothing.
        assertEquals(emptyList<Intent>(), opened())

        // Installs a clock and a calendar package, each with a launcher activity, so the taps can
        // resolve to an app.
        installApp("com.android.deskclock")
        installApp("com.google.android.calendar")
        press(R.id.text_clock)
        assertEquals("com.android.deskclock", opened().single().component!!.packageName)
        press(R.id.text_date)
        assertEquals("com.google.android.calendar", opened().single().component!!.packageName)

        assertEquals("Weather", home.text(R.id.text_icon))
        press(R.id.goto_coupang)
        // Opened from the icon, so it isn't a delivery.
        assertEquals(listOf("WeatherActivity isDelivery=false"), opened().map { it.screen() })
    }

    /**
     * Registers a package with one activity, "<package>.Main", that answers MAIN with the LAUNCHER
     * category, so launcher intent resolution for that package finds it.
     */
    private fun installApp(name: String) {
        val activity = ComponentName(name, "$name.Main")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name })
        shadowOf(app.packageManager).addActivityIfNotPresent(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(activity,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The remote icon: off without its config; with it, its text and bubble show, and a tap hides the bubble and opens its link. */
    @Test fun remoteIconFollowsConfigAndOpensLink() {
        launch()
        // The icon stays gone until the config provides it.
        assertEquals(View.GONE, view(R.id.layout_coupang).visibility)

        icon(shopIcon)
        // A second launch picks up the config set after the first launch.
        launch()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.layout_coupang, R.id.text_coupang).map { view(it).visibility })
        assertEquals("Shop", home.text(R.id.text_icon))
        press(R.id.goto_coupang)
        assertEquals("https://example.org/", opened().single().dataString)
        // After a tap the icon still shows on the next start, but its bubble is hidden.
        launch()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.layout_coupang, R.id.text_coupang).map { view(it).visibility })
    }

    /** The Quran app: the book picker without the recommended reading, and the book label is the chapter's name. */
    @Test fun quranAppUsesOldBookPickerAndChapterNames() {
        // Runs the home as the Quran app; tearDown clears this id afterwards.
        AppRegistry.instance.appId = "lib.quickquran"
        launch()
        press(R.id.button_book)
        assertTrue(bookPicker() is DialogSelectBookOld)
        // The recommend row is present in the old picker but hidden.
        assertEquals(View.GONE, bookPicker().requireView().findViewById<View>(R.id.text_recommend).visibility)
        pickBook("Psalms", "23", "5")
        assertEquals("Surah 23 5", home.text(R.id.text_button_book) + " " + home.text(R.id.text_button_verse))
    }
}
