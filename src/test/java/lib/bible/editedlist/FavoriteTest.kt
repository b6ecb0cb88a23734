/*
 * Robolectric tests of the favorites list and the verse popups opened from it and from the pray
 * screen. They drive real taps and read back both the views and FavoriteRepository. Verses come
 * from the current bible's chapter data and are saved with FavoriteRepository.toggle. Each screen
 * is built from the intent the app actually started, taken from opened(). tap and settle run the
 * background and main-thread work after each action, and Launcher's shown turns a popup's state
 * into a compared string.
 */
package lib.bible.editedlist

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import lib.bible.Launcher
import lib.bible.Launcher.app
import lib.bible.Launcher.opened
import lib.bible.Launcher.settle
import lib.bible.Launcher.shown
import lib.bible.Launcher.tap
import lib.bible.Launcher.text
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.pray.PrayContentPopupActivity_
import lib.bible.pray.PraySearchResultPopupActivity_
import lib.bible.search.SearchResultPopupActivity
import lib.page.core.BibleData
import lib.page.core.CommonDialog
import lib.page.core.FavoriteRepository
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The favorites list, its verse popup, and the pray screen's two verse popups. A tall screen shows every row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class FavoriteTest {

    @Before fun setUp() = Launcher.newProcess()

    /**
     * Verse numbers start at 1 and the chapter list at 0, so verse(43, 1, 4) reads index 3 of John
     * 1.
     */
    private fun verse(bookId: Int, chapter: Int, verse: Int) = BibleData.current().getChapterItems(bookId, chapter)[verse - 1]

    /**
     * toggle returns true when it adds, so a test can't start with a verse removed instead of
     * saved.
     */
    private fun save(vararg verses: BookItem) = verses.forEach { assertTrue(FavoriteRepository.toggle(it)) }

    /**
     * flatten joins the repository's grouped lists into one list of references in their stored
     * order.
     */
    private fun saved() = FavoriteRepository.getFavoriteList().flatten().map { it.reference }

    /** The list as the settings row opens it: from the home, by its intent builder. */
    private fun openFavorites(): ActivityController<FavoriteActivity_> {
        // returningUser keeps the tutorial from opening, so the builder's intent is the only one
        // started and single() finds it.
        Launcher.returningUser()
        FavoriteActivity_.intent(Launcher.launch().get()).start()
        // The list is built from that intent as the system would start it; settle lands its
        // background load.
        return Robolectric.buildActivity(FavoriteActivity_::class.java, opened().single()).setup().also { settle() }
    }

    /** The rows' references, with "[x] " or "[ ] " while their check shows. */
    private fun FavoriteActivity_.rows() = (0 until list_content.childCount).map { list_content.getChildAt(it) }.map { row ->
        val check = row.findViewById<CheckBox>(R.id.check_edited_item)
        (if (check.visibility != View.VISIBLE) "" else if (check.isChecked) "[x] " else "[ ] ") + row.text(R.id.text_book_info)
    }

    private fun FavoriteActivity_.row(index: Int) = list_content.getChildAt(index)

    /** Taps share; what the chooser sends. */
    private fun SearchResultPopupActivity.share(): Pair<String?, String?> {
        tap(findViewById(R.id.button_share))
        // Share starts a chooser, which wraps the real send intent in EXTRA_INTENT; it is
        // unwrapped here to read the action and text.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        return send.action to send.getStringExtra(Intent.EXTRA_TEXT)
    }

    /** The list shows the saved verses, read again each time it shows; with none it shows the no-item view. */
    @Test fun listShowsSavedVersesEachTimeItShowsOrNoItem() {
        // Opened before anything is saved, so the first checks see the empty state.
        val controller = openFavorites()
        val list = controller.get()
        assertEquals(View.VISIBLE, list.item_no_item.visibility)
        assertEquals(emptyList<String>(), list.rows())

        // Saved while the list is open; only the pause and resume below make it read them again.
        save(verse(43, 1, 4), verse(1, 1, 1))
        controller.pause().resume()
        settle()
        assertEquals(View.GONE, list.item_no_item.visibility)
        // Rows follow save order: John 1:4 was saved first.
        assertEquals(listOf("John 1:4", "Genesis 1:1"), list.rows())
        // Row 0 also shows the verse text, here John 1:4 from the shipped data.
        assertEquals("In him was life; and the life was the light of men.", list.row(0).text(R.id.text_main_content))
    }

    /** Edit shows checks and ok / cancel; cancel deletes nothing, ok deletes the picked rows; delete-all asks, and only confirm empties. */
    @Test fun editDeletesPickedRowsAndDeleteAllAsks() {
        // Saved before the list opens, so it loads all four at start.
        save(verse(1, 1, 1), verse(1, 1, 2), verse(1, 1, 3), verse(43, 1, 4))
        val list = openFavorites().get()
        tap(list.button_edit)
        assertEquals(View.VISIBLE to View.GONE, list.layout_buttons.visibility to list.button_edit.visibility)
        // In edit mode a tap checks a row instead of opening the popup; the empty opened() below
        // proves that.
        tap(list.row(0))
        tap(list.row(2))
        assertEquals(listOf("[x] Genesis 1:1", "[ ] Genesis 1:2", "[x] Genesis 1:3", "[ ] John 1:4"), list.rows())
        assertEquals(emptyList<Intent>(), opened())

        // Cancel leaves edit mode, and entering it again shows every check cleared, so picks don't
        // outlive a cancel.
        tap(list.button_cancel)
        assertEquals(View.GONE to View.VISIBLE, list.layout_buttons.visibility to list.button_edit.visibility)
        assertEquals(listOf("Genesis 1:1", "Genesis 1:2", "Genesis 1:3", "John 1:4"), list.rows())
        tap(list.button_edit)
        assertEquals(listOf("[ ] Genesis 1:1", "[ ] Genesis 1:2", "[ ] Genesis 1:3", "[ ] John 1:4"), list.rows())
        tap(list.row(0))
        tap(list.row(2))
        // Ok deletes rows 0 and 2, Genesis 1:1 and 1:3, from the list and the repository alike.
        tap(list.button_ok)
        assertEquals(listOf("Genesis 1:2", "John 1:4"), list.rows())
        assertEquals(listOf("Genesis 1:2", "John 1:4"), saved())
        assertEquals(View.GONE, list.layout_buttons.visibility)

        // Delete-all asks through a CommonDialog; cancel closes it and keeps both rows, and only
        // confirm empties the list.
        tap(list.button_delete_all)
        var dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertEquals("Delete all favorites", dialog.findViewById<TextView>(R.id.text_common_title).text.toString())
        tap(dialog.findViewById(R.id.button_common_cancel))
        assertFalse(dialog.isShowing)
        assertEquals(listOf("Genesis 1:2", "John 1:4"), list.rows())
        tap(list.button_delete_all)
        dialog = ShadowDialog.getLatestDialog() as CommonDialog
        tap(dialog.findViewById(R.id.button_common_confirm))
        assertEquals(emptyList<String>(), list.rows())
        assertEquals(emptyList<String>(), saved())
        assertEquals(View.VISIBLE, list.item_no_item.visibility)
    }

    /** A row opens the popup there; it walks the favorites and the chapter, toggles, shares and closes; the list then shows the change. */
    @Test fun rowOpensPopupThatWalksTogglesSharesAndCloses() {
        // Saved in this order, so row 1 is John 1:4, with Genesis 1:1 before it and Psalms 23:6
        // after it.
        save(verse(1, 1, 1), verse(43, 1, 4), verse(19, 23, 6))
        val controller = openFavorites()
        val list = controller.get()
        tap(list.row(1))
        // The popup is built from the intent the row's tap started.
        val popup = Robolectric.buildActivity(ContentPopupActivity_::class.java, opened().single()).setup().get()
        settle()
        assertEquals("Favorites", popup.text(R.id.text_title))
        // Prev and next walk the favorites; the verse arrows walk the chapter of the shown verse.
        assertEquals("John 1:4 | Genesis 1:1 | Psalms 23:6 | verse <>", popup.shown())
        assertTrue(popup.button_favorite.isSelected)

        tap(popup.button_next)
        // At the last favorite, next shows as "-", and the next-verse arrow is off at Psalms 23:6.
        assertEquals("Psalms 23:6 | John 1:4 | - | verse <", popup.shown())
        tap(popup.button_prev)
        tap(popup.button_prev)
        assertEquals("Genesis 1:1 | - | John 1:4 | verse >", popup.shown())
        tap(popup.button_verse_next)
        // Moving inside the chapter keeps the favorite neighbours: Genesis 1:2 still shows John
        // 1:4 as next.
        assertEquals("Genesis 1:2 | - | John 1:4 | verse <>", popup.shown())
        // Genesis 1:2 isn't saved, so favorite is off; a tap saves it, and back on 1:1 a tap
        // removes that one.
        assertFalse(popup.button_favorite.isSelected)
        tap(popup.button_favorite)
        assertTrue(popup.button_favorite.isSelected)
        tap(popup.button_verse_prev)
        tap(popup.button_favorite)
        assertFalse(popup.button_favorite.isSelected)

        // Shares the shown verse, Genesis 1:1, as its reference, a newline and its text.
        assertEquals(Intent.ACTION_SEND to "Genesis 1:1\nIn the beginning God created the heaven and the earth.", popup.share())
        tap(popup.button_done)
        assertTrue(popup.isFinishing)
        // The list reloads on resume: Genesis 1:1 is gone and 1:2 comes last.
        controller.pause().resume()
        settle()
        assertEquals(listOf("John 1:4", "Psalms 23:6", "Genesis 1:2"), list.rows())
    }

    /** The pray popups, started by their intent builders with two verses, walk, toggle, share and close. */
    @Test fun prayPopupsWalkTheirVersesTogglesShareAndClose() {
        Launcher.returningUser()
        val home = Launcher.launch().get()
        // Two verses from different books, given to both pray popups as EXTRA_ITEMS.
        val verses = arrayListOf(verse(1, 1, 3), verse(43, 1, 5))
        PrayContentPopupActivity_.intent(home).extra(SearchResultPopupActivity.EXTRA_ITEMS, verses).start()
        PraySearchResultPopupActivity_.intent(home).extra(SearchResultPopupActivity.EXTRA_ITEMS, verses).start()
        // opened() lists the newest first, so the search-result popup, started second, comes
        // first.
        val (searchResult, content) = opened()
        for (popup in listOf(Robolectric.buildActivity(PrayContentPopupActivity_::class.java, content).setup().get(),
            Robolectric.buildActivity(PraySearchResultPopupActivity_::class.java, searchResult).setup().get())) {
            settle()
            assertEquals("Pray", popup.text(R.id.text_title))
            assertEquals("Genesis 1:3 | - | John 1:5 | verse <>", popup.shown())
            tap(popup.button_next)
            assertEquals("John 1:5 | Genesis 1:3 | - | verse <", popup.shown())
            // The verse arrow steps inside John 1 from verse 5 to 4, and the two pray items stay
            // the neighbours.
            tap(popup.button_verse_prev)
            assertEquals("John 1:4 | Genesis 1:3 | - | verse <>", popup.shown())
            tap(popup.button_favorite)
            assertTrue(popup.button_favorite.isSelected)
            assertEquals(listOf("John 1:4"), saved())
            tap(popup.button_favorite)
            // Two toggles leave the favorites empty again, so the second popup starts from the
            // same state.
            assertEquals(false to emptyList<String>(), popup.button_favorite.isSelected to saved())
            assertEquals(Intent.ACTION_SEND to "John 1:4\nIn him was life; and the life was the light of men.", popup.share())
            tap(popup.button_done)
            assertTrue(popup.isFinishing)
        }
    }
}
