package lib.bible.userdelivery

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.bible.Launcher
import lib.bible.Launcher.launch
import lib.bible.Launcher.opened
import lib.bible.Launcher.returningUser
import lib.bible.Launcher.screen
import lib.bible.Launcher.text
import lib.bible.MainActivity2_
import lib.bible.R
import lib.page.core.DeliveryItem
import lib.page.core.PrefStore
import lib.page.core.TutorialPrefs
import lib.page.core.UserContentItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The user's own lists as home delivers them, their form, and the memo delivery settings. */
@RunWith(RobolectricTestRunner::class)
class UserDeliveryTest {
    /**
     * Milliseconds in one day: 24 × 3,600,000 = 86,400,000.
     */
    private val day = 24 * 3600_000L
    /**
     * Set by every deliver() call; the check and memo tests send results to this home and read its
     * flag, so they must call deliver first.
     */
    private lateinit var home: MainActivity2_

    @Before fun setUp() {
        Launcher.newProcess()
        returningUser()
    }

    /** Home delivers a queued [type] delivery; the screen it opens, as the system starts it. */
    private fun deliver(type: String): ActivityController<UserDeliveryActivity> {
        TutorialPrefs.instance.nextDelivery = DeliveryItem(type)
        home = launch().get()
        // single() fails if home opened no screen or more than one, so the queued delivery must be
        // the only thing home starts.
        val intent = opened().single()
        assertEquals("UserDeliveryActivity isDelivery=true type=$type", intent.screen())
        // setup() takes the activity through create, start and resume, so its lists are filled
        // before it is returned.
        return Robolectric.buildActivity(UserDeliveryActivity::class.java, intent).setup()
    }

    /** Starts the screen opened last, as the system would. */
    private inline fun <reified T : Activity> next(): T =
        Robolectric.buildActivity(T::class.java, opened().last()).setup().get()

    private fun Activity.rows(list: Int): List<View> {
        // Idled first, so adapter updates posted by earlier clicks are laid out before the
        // children are counted.
        ShadowLooper.idleMainLooper()
        val view = findViewById<RecyclerView>(list)
        // Only children the RecyclerView has attached are read, not every item in its adapter.
        return List(view.childCount) { view.getChildAt(it) }
    }

    private fun Activity.contents(list: Int) = rows(list).map { it.text(R.id.text_content) }

    private fun Activity.row(content: String) =
        (rows(R.id.rc_view) + rows(R.id.rc_done_view)).single { it.text(R.id.text_content) == content }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Fills the form the last tap opened with [text] and taps Done; true if it closed. */
    private fun submit(text: String): Boolean {
        val form = next<UserEditActivity>()
        form.findViewById<EditText>(R.id.edit_content).setText(text)
        form.click(R.id.btn_save)
        // isFinishing stays false when the form refuses the text, as it does for the blank text
        // below.
        return form.isFinishing
    }

    /** Each type lists its own items, in use and hidden; none gives the empty state; todo has no count. */
    @Test fun eachTypeListsItsItemsInTwoLists() {
        val now = System.currentTimeMillis()
        UserContentItem("pray", "Mom", count = 2, regDate = now - day).save()
        UserContentItem("pray", "Job", isHidden = true, regDate = now - 3 * day, hiddenDate = now).save()
        UserContentItem("pray", "Ruth", isHidden = true, regDate = now, hiddenDate = now).save()
        UserContentItem("todo", "Call Ann", count = 1).save()
        UserContentItem("wish", "Visit Rome").save()

        val pray = deliver("pray").get()
        assertEquals("My prayer list", pray.text(R.id.text_title))
        assertEquals(listOf("Mom"), pray.contents(R.id.rc_view))
        assertEquals(listOf("Job", "Ruth"), pray.contents(R.id.rc_done_view))
        val (mom, job, ruth) = listOf("Mom", "Job", "Ruth").map { pray.row(it) }
        val date = { time: Long -> SimpleDateFormat("yyyy.MM.dd", Locale.US).format(Date(time)) }
        assertEquals(listOf("2", date(now - day), "true"),
            listOf(mom.text(R.id.text_count), mom.text(R.id.text_date), "${mom.findViewById<CompoundButton>(R.id.img_show).isChecked}"))
        // Job was registered 3 days before it was hidden, so its extra-day text reads +3; Ruth was
        // registered and hidden at the same moment, and that text is gone for her.
        assertEquals(listOf(date(now), "+3", "false"),
            listOf(job.text(R.id.text_date), job.text(R.id.text_plus_day), "${job.findViewById<CompoundButton>(R.id.img_show).isChecked}"))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(job, ruth).map { it.findViewById<View>(R.id.text_plus_day).visibility })
        assertEquals(View.GONE, pray.findViewById<View>(R.id.field_empty_item).visibility)

        val note = deliver("note").get()
        // Nothing is saved for note, so the empty state shows and the scrolling lists are hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(R.id.field_empty_item, R.id.text_empty_comment, R.id.nest_scrollview).map { note.findViewById<View>(it).visibility })

        val todo = deliver("todo").get()
        assertEquals(View.GONE, todo.row("Call Ann").findViewById<View>(R.id.text_count).visibility)
        assertEquals(listOf("Visit Rome"), deliver("wish").get().contents(R.id.rc_view))
    }

    /** Add, edit, shuffle, show and hide, fold and unfold, delete in edit mode; an empty text is refused. */
    @Test fun itemsAreAddedEditedMovedShuffledAndDeleted() {
        val controller = deliver("wish")
        val screen = controller.get()
        screen.click(R.id.btn_add)
        // Two spaces count as empty: the form stays open and shows the toast.
        assertFalse(submit("  "))
        assertEquals("Write something first.", ShadowToast.getTextOfLatestToast())
        for (wish in listOf("Rome", "Sea", "Garden")) {
            screen.click(R.id.btn_add)
            assertTrue(submit(wish))
        }
        // The list is read after a pause and resume, when the screen reloads what the forms saved.
        controller.pause().resume()
        assertEquals(listOf("Rome", "Sea", "Garden"), screen.contents(R.id.rc_view))

        // Tapping the row itself also opens the edit form, as the edit icon does below.
        screen.row("Sea").performClick()
        assertTrue(submit("Sea view"))
        screen.row("Garden").findViewById<View>(R.id.img_edit).performClick()
        // The form opened from the edit icon is only checked for its current text and not
        // submitted, so "Garden" stays unchanged.
        assertEquals("Garden", next<UserEditActivity>().findViewById<EditText>(R.id.edit_content).text.toString())
        controller.pause().resume()
        assertEquals(listOf("Rome", "Sea view", "Garden"), screen.contents(R.id.rc_view))

        // A shuffle can give back the same order, so it is tried up to 30 times until the order
        // changes. If the 6 orders of 3 items are equally likely, each try keeps the old order
        // with chance 1/6, so 30 misses have a chance of about 1 in 2×10^23; first() would then
        // throw.
        val order = generateSequence { screen.click(R.id.img_shuffle); screen.contents(R.id.rc_view) }
            .take(30).first { it != listOf("Rome", "Sea view", "Garden") }
        assertEquals(setOf("Rome", "Sea view", "Garden"), order.toSet())
        // The stored order must match the one on screen, which means the shuffle is also saved.
        assertEquals(order, UserContentItem.list("wish").map { it.content })

        // The first tap hides Rome and moves it to the hidden list; the second tap shows it again.
        screen.row("Rome").findViewById<View>(R.id.field_show).performClick()
        assertEquals(listOf("Rome"), screen.contents(R.id.rc_done_view))
        screen.row("Rome").findViewById<View>(R.id.field_show).performClick()
        assertEquals(emptyList<String>(), screen.contents(R.id.rc_done_view))
        assertEquals(3, screen.contents(R.id.rc_view).size)

        // Each header folds its list, and a second tap unfolds it.
        for ((header, list) in listOf(R.id.field_expand_continue_small to R.id.rc_view, R.id.field_expand_done to R.id.rc_done_view)) {
            screen.click(header)
            assertEquals(View.GONE, screen.findViewById<View>(list).visibility)
            screen.click(header)
            assertEquals(View.VISIBLE, screen.findViewById<View>(list).visibility)
        }

        val delete = { screen.row("Garden").findViewById<View>(R.id.img_delete) }
        assertEquals(View.GONE, delete().visibility)
        screen.click(R.id.field_edit)
        assertEquals(View.VISIBLE, delete().visibility)
        delete().performClick()
        // Sorted, because the shuffle left the order random.
        assertEquals(listOf("Rome", "Sea view"), screen.contents(R.id.rc_view).sorted())
    }

    /** As a delivery, check counts the items in use and returns delivery_done; home shows its next-delivery flag. */
    @Test fun checkFinishesTheDeliveryAndHomeShowsTheNextOne() {
        PrefStore.putLong("REG_DAILY_PRAY", System.currentTimeMillis() - 2 * day)
        UserContentItem("pray", "Mom").save()
        val screen = deliver("pray").get()
        screen.click(R.id.btn_pray_check)
        assertTrue(screen.isFinishing)
        val result = shadowOf(screen).resultIntent
        // Compared as a pair, so one failure message shows both the result code and the
        // delivery_done extra.
        assertEquals(Activity.RESULT_OK to true, shadowOf(screen).resultCode to result.getBooleanExtra("delivery_done", false))
        assertEquals(listOf(1), UserContentItem.list("pray").map { it.count })

        // Hands the screen's result to the home kept by deliver(), as the system would; idling
        // then lets home handle it before the flag is read.
        shadowOf(home).receiveResult(Intent(home, UserDeliveryActivity::class.java), Activity.RESULT_OK, result)
        ShadowLooper.idleMainLooper()
        val flag = home.findViewById<View>(R.id.floating_delivery)
        assertEquals(View.VISIBLE, flag.visibility)
        assertEquals("A new delivery is waiting (My prayer list)", flag.text(R.id.flag_comment) + " " + flag.text(R.id.flag_sub_comment))
    }

    /** From the list's setting button, a memo type turned on with a passed time is counted due by home; off, it is not. */
    @Test fun memoSettingsDecideWhatHomeCountsDue() {
        PrefStore.putLong("REG_DAILY_PRAY", System.currentTimeMillis() - 2 * day)
        MyMemoDeliverySettingActivity.apply {
            listOf(wishEnableKey, noteEnableKey, prayEnableKey).forEach { PrefStore.putBoolean(it, false) }
        }
        val screen = deliver("todo").get()
        // Rebuilds home's floating flag on every call, so the count follows the latest settings.
        val dueCount = {
            home.startFloatingNextDelivery()
            home.findViewById<View>(R.id.floating_delivery).text(R.id.text_delivery_count2)
        }

        screen.click(R.id.btn_delivery_setting)
        var settings = next<MyMemoDeliverySettingActivity>()
        settings.click(R.id.switch_todo)
        assertEquals("3", dueCount()) // the shipped daily prayers only

        screen.click(R.id.btn_delivery_setting)
        settings = next()
        settings.click(R.id.switch_todo)
        settings.click(R.id.time_todo)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(0, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("00:00", settings.text(R.id.time_todo))
        assertEquals("4", dueCount())
    }
}
