/*
 * Exercises the search screen as home opens it with a book and a bible: keyword search, the book,
 * chapter and verse picker, the book and bible dialogs, and the result popup that walks results
 * and verses. openSearch starts home, fires the search intent builder and builds the activity from
 * the single reported intent, then calls settle() before any assertion. Lists are read in two
 * ways. rows() reads the laid-out result rows, which is why the class asks for a tall screen;
 * items() reads every adapter entry. Dialog choices go through pick(), which looks a choice up by
 * its text, so a missing entry fails with the whole list printed.
 */
package lib.bible.search

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import lib.bible.Launcher
import lib.bible.Launcher.app
import lib.bible.Launcher.opened
import lib.bible.Launcher.settle
import lib.bible.Launcher.shippedVerses
import lib.bible.Launcher.shown
import lib.bible.Launcher.tap
import lib.bible.Launcher.text
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.popup.DialogSelectBook
import lib.bible.tutorial.BibleSelectActivity
import lib.page.core.FavoriteRepository
import lib.page.core.FavoriteType
import lib.page.core.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Search: the keyword and verse searches, the book and bible choice, and the result popup. A tall screen shows every result row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SearchTest {
    /**
     * A getter, so the label is read from the resources each time it is used, after setUp, rather
     * than once when the test object is built.
     */
    private val bibleK get() = app.getString(R.string.bible_select_k)
    /**
     * The five verses containing "light", in result order. The first three are in Genesis, so
     * searches limited to Genesis expect take(3).
     */
    private val lightEverywhere = listOf("Genesis 1:3", "Genesis 1:4", "Genesis 1:5", "John 1:4", "John 1:5")

    @Before fun setUp() = Launcher.newProcess()

    /** Search as the home screen's search button opens it: the intent builder with "book" and "bible". */
    private fun openSearch(book: String?): SearchActivity_ {
        // A null book opens the search over all books, as the first test's results show.
        Launcher.returningUser()
        SearchActivity_.intent(Launcher.launch().get()).extra("book", book).extra("bible", bibleK).start()
        // The activity is built from the intent taken back from opened(), so its extras are
        // exactly the ones the builder put.
        return Robolectric.buildActivity(SearchActivity_::class.java, opened().single()).setup().get().also { settle() }
    }

    /** The listed results as "Book chapter:verse". */
    private fun SearchActivity_.rows(): List<String> =
        (0 until list_search_result.childCount).map { list_search_result.getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString() }

    private fun SearchActivity_.searchFor(word: String): List<String> {
        edit_search.setText(word)
        // The returned rows are the ones after this tap, replacing any earlier search's rows.
        tap(button_search)
        return rows()
    }

    /** The items of [list], and a tap on the one that reads [choice]. */
    private fun ListView.items() = (0 until adapter.count).map { adapter.getItem(it).toString() }

    private fun ListView.pick(choice: String) {
        // The position is found by text. check() throws with the missing choice and the full item
        // list when indexOf gives -1. The click passes no view and an id of 0.
        performItemClick(null, items().indexOf(choice).also { check(it >= 0) { "$choice not in ${items()}" } }, 0)
        settle()
    }

    /**
     * Fails with a cast error if the most recent dialog is not an AlertDialog.
     */
    private fun chooseInLatestDialog(choice: String) = (ShadowDialog.getLatestDialog() as AlertDialog).listView.pick(choice)

    /** A word lists its verses in all books, or only the chosen book's; the count tells how many, or that there are none. */
    @Test fun keywordListsMatchingVersesAndTellsHowMany() {
        val search = openSearch(null)
        // "light" matches five verses and the count line reads 5. The first row's text2 is the
        // text of Genesis 1:3.
        assertEquals(lightEverywhere, search.searchFor("light"))
        assertEquals("And God said, Let there be light: and there was light.",
            search.list_search_result.getChildAt(0).findViewById<TextView>(android.R.id.text2).text.toString())
        assertEquals("Results for \"light\": 5", search.text(R.id.text_result_count))
        assertEquals(listOf("Psalms 23:1"), search.searchFor("shepherd"))
        assertEquals("Results for \"shepherd\": 1", search.text(R.id.text_result_count))
        // With no match the list is empty and the count line shows the no-verse message instead of
        // a count of 0.
        assertEquals(emptyList<String>(), search.searchFor("zebra"))
        assertEquals("No verse has \"zebra\".", search.text(R.id.text_result_count))

        // A second screen opened with the book "John" drops the three Genesis verses.
        assertEquals(listOf("John 1:4", "John 1:5"), openSearch("John").searchFor("light"))
    }

    /** A blank word shows the empty-word toast and lists nothing. */
    @Test fun blankWordShowsToastAndListsNothing() {
        val search = openSearch(null)
        // Three spaces count as blank: the toast appears and the count line stays empty.
        assertEquals(emptyList<String>(), search.searchFor("   "))
        assertEquals("Type a word to search.", ShadowToast.getTextOfLatestToast())
        assertEquals("", search.text(R.id.text_result_count))
    }

    /** The verse button opens the picker; book, chapter and verse picked list that verse and label the button. */
    @Test fun verseButtonPicksBookChapterVerseAndListsIt() {
        val search = openSearch(null)
        tap(search.button_search_verse)
        // The picker fragment is found by its tag; its title and list change in place as each
        // level is picked.
        val picker = search.supportFragmentManager.findFragmentByTag("DialogSelectBook") as DialogSelectBook
        val list = picker.requireView().findViewById<ListView>(R.id.list_select_book)
        val title = { picker.requireView().findViewById<TextView>(R.id.text_select_title).text.toString() }
        // The book level lists the three books in the data and hides the recommend entry, unlike
        // the last test, where a recommend listener is set.
        assertEquals("Book" to listOf("Genesis", "Psalms", "John"), title() to list.items())
        assertEquals(View.GONE, picker.requireView().findViewById<View>(R.id.text_recommend).visibility)
        list.pick("Psalms")
        assertEquals("Psalms" to listOf("23"), title() to list.items())
        list.pick("23")
        assertEquals("Psalms 23" to (1..6).map { "$it" }, title() to list.items())
        // Picking verse 4 of Psalms 23, out of its six verses, removes the picker, lists that one
        // verse and labels the verse button. The count line uses the reference as its search text.
        list.pick("4")

        assertNull(search.supportFragmentManager.findFragmentByTag("DialogSelectBook"))
        assertEquals(listOf("Psalms 23:4"), search.rows())
        assertEquals("Psalms 23:4", search.text(R.id.txt_search_verse))
        assertEquals("Results for \"Psalms 23:4\": 1", search.text(R.id.text_result_count))
    }

    /** The book and bible buttons change what is searched and their labels; back closes. */
    @Test fun bookAndBibleButtonsChangeTheSearchAndBackCloses() {
        val search = openSearch("Genesis")
        // Opening with "Genesis" labels the book button, and the bible button keeps the builder's
        // bible extra.
        assertEquals("Genesis" to bibleK, search.text(R.id.button_text_book) to search.text(R.id.button_text_bible))
        assertEquals(lightEverywhere.take(3), search.searchFor("light"))

        tap(search.findViewById(R.id.button_book))
        // Choosing in the dialog changes both the label and the next search; "All books" lifts the
        // restriction again.
        chooseInLatestDialog("John")
        assertEquals("John", search.text(R.id.button_text_book))
        assertEquals(listOf("John 1:4", "John 1:5"), search.searchFor("light"))
        tap(search.findViewById(R.id.button_book))
        chooseInLatestDialog("All books")
        assertEquals(lightEverywhere, search.searchFor("light"))

        val bibleG = app.getString(R.string.bible_select_g)
        tap(search.findViewById(R.id.button_bible))
        // Switching bible relabels the button, and "light" still gives the same five references.
        chooseInLatestDialog(bibleG)
        assertEquals(bibleG, search.text(R.id.button_text_bible))
        assertEquals(lightEverywhere, search.searchFor("light"))

        tap(search.findViewById(R.id.button_back))
        assertTrue(search.isFinishing)
    }

    /** A result row opens the popup on it; it walks the results and the chapter, toggles the favorite, shares and closes. */
    @Test fun resultPopupWalksResultsAndChapterFavoritesSharesAndCloses() {
        val search = openSearch(null)
        search.searchFor("light")
        // Row 3 of the five results is John 1:4, so the popup opens on the fourth result.
        tap(search.list_search_result.getChildAt(3))
        val popup = Robolectric.buildActivity(SearchResultPopupActivity_::class.java, opened().single()).setup().get()
        settle()
        assertEquals("Search result", popup.text(R.id.text_title))
        // The expected strings read as the current verse, the previous result, the next result and
        // the verse arrows, with "-" where there is none. Here John 1:4 sits between Genesis 1:5
        // and John 1:5, and both verse arrows show.
        assertEquals("John 1:4 | Genesis 1:5 | John 1:5 | verse <>", popup.shown())
        assertEquals("In him was life; and the life was the light of men.", popup.text(R.id.text_main_content))

        // Next moves to John 1:5, the last result, so there is no next result, and the verse
        // arrows keep only "<".
        tap(popup.button_next)
        assertEquals("John 1:5 | John 1:4 | - | verse <", popup.shown())
        // Verse-prev steps within the chapter back to John 1:4, while the result neighbours stay
        // those of John 1:5: the previous result is John 1:4 and there is no next.
        tap(popup.button_verse_prev)
        assertEquals("John 1:4 | John 1:4 | - | verse <>", popup.shown())
        // Four prev taps go from result index 4 to index 0, Genesis 1:3, which has no previous
        // result.
        repeat(4) { tap(popup.button_prev) }
        assertEquals("Genesis 1:3 | - | Genesis 1:4 | verse <>", popup.shown())
        // Two verse-prev taps from Genesis 1:3 reach 1:1, where only ">" remains and the main text
        // is that verse's text.
        tap(popup.button_verse_prev)
        tap(popup.button_verse_prev)
        assertEquals("Genesis 1:1 | - | Genesis 1:4 | verse >", popup.shown())
        assertEquals("In the beginning God created the heaven and the earth.", popup.text(R.id.text_main_content))

        // The favorite is the verse on screen, Genesis 1:1, not the result Genesis 1:3. The second
        // tap removes it and leaves no favorites at all.
        tap(popup.button_favorite)
        assertTrue(popup.button_favorite.isSelected)
        assertEquals(listOf("Genesis 1:1"), FavoriteRepository.getList(0).map { it.reference })
        tap(popup.button_favorite)
        assertFalse(popup.button_favorite.isSelected)
        assertEquals(0, FavoriteRepository.getFavoriteList().size)

        tap(popup.findViewById(R.id.button_share))
        // The share tap starts a chooser. The ACTION_SEND intent sits in its EXTRA_INTENT,
        // carrying the reference, a line break and the verse text.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "Genesis 1:1\nIn the beginning God created the heaven and the earth.",
            send.action to send.getStringExtra(Intent.EXTRA_TEXT))
        tap(popup.button_done)
        assertTrue(popup.isFinishing)
    }

    /** Two bibles: a word in both lists the verses of the bible on the button, with that bible's text, in the popup too; the other bible lists its own. */
    @Test fun searchReadsTheBibleOnItsButton() {
        val search = openSearch(null)
        // text2 of each laid-out result row, which is the verse text.
        fun texts() = (0 until search.list_search_result.childCount).map { search.list_search_result.getChildAt(it).text(android.R.id.text2) }
        // In the first bible, "heavens" matches only Genesis 2:1, shown with that bible's text.
        // shippedVerses takes a bible, a book number and a chapter, and index 0 is verse 1; for
        // example, John 1:4 is (43, 1)[3] further down.
        assertEquals(listOf("Genesis 2:1"), search.searchFor("heavens"))
        assertEquals(listOf(shippedVerses("kjv", 1, 2)[0]), texts())

        tap(search.findViewById(R.id.button_bible))
        chooseInLatestDialog(app.getString(R.string.bible_select_g))
        // The second bible also matches Genesis 1:1, and both the rows and the popup show its
        // wording. Verse-next in the popup moves to the next verse of that same bible.
        assertEquals(listOf("Genesis 1:1", "Genesis 2:1"), search.searchFor("heavens"))
        assertEquals(listOf(shippedVerses("web", 1, 1)[0], shippedVerses("web", 1, 2)[0]), texts())
        tap(search.list_search_result.getChildAt(0))
        val popup = Robolectric.buildActivity(SearchResultPopupActivity_::class.java, opened().single()).setup().get()
        settle()
        assertEquals(shippedVerses("web", 1, 1)[0], popup.text(R.id.text_main_content))
        tap(popup.button_verse_next)
        assertEquals(shippedVerses("web", 1, 1)[1], popup.text(R.id.text_main_content))
    }

    /** A book the bible lacks searches all books. */
    @Test fun unknownBookSearchesAllBooks() {
        // "Exodus" is not among the books, so the book label falls back to "All books" and all
        // five "light" verses are listed.
        val search = openSearch("Exodus")
        assertEquals("All books", search.text(R.id.button_text_book))
        assertEquals(lightEverywhere, search.searchFor("light"))
    }

    /** A popup opened on a saved favorite shows it selected; favorites are one list, a verse known by book number, chapter and verse, read in the bible picked. */
    @Test fun favoritesAreOneListKnownByVerse() {
        // toggle returns false for null and adds nothing; for a verse not yet saved it returns
        // true.
        assertFalse(FavoriteRepository.toggle(null))
        assertEquals(emptyList<List<BookItem>>(), FavoriteRepository.getFavoriteList())
        assertTrue(FavoriteRepository.toggle(BookItem(43, "John", 1, 4, "In him was life; and the life was the light of men.")))
        // A favorite is matched by book number, chapter and verse, so a different book name and
        // empty text still find it.
        assertTrue(FavoriteRepository.isFavorite(FavoriteType.DEFAULT, BookItem(43, "Johannes", 1, 4, "")))
        // getFavoriteList holds one list and getList(1) is empty, so the favorite is found through
        // getList(0).
        assertEquals(1 to emptyList<BookItem>(), FavoriteRepository.getFavoriteList().size to FavoriteRepository.getList(1))
        // A favorite reads the text of the bible picked.
        PrefStore.putInt(BibleSelectActivity.selectedBibleKey, 1)
        // With bible index 1 selected, the saved favorite reads the second bible's John 1:4. The
        // index is set back to 0 before the search opens.
        assertEquals(shippedVerses("web", 43, 1)[3], FavoriteRepository.getList(0).single().content)
        PrefStore.putInt(BibleSelectActivity.selectedBibleKey, 0)

        val search = openSearch("John")
        search.searchFor("light")
        tap(search.list_search_result.getChildAt(0))
        val popup = Robolectric.buildActivity(SearchResultPopupActivity_::class.java, opened().single()).setup().get()
        settle()
        // John 1:4 is the first "light" row under John and is a favorite, so the popup shows it
        // selected; the next result, John 1:5, is not a favorite.
        assertTrue(popup.button_favorite.isSelected)
        tap(popup.button_next)
        assertFalse(popup.button_favorite.isSelected)
    }

    /** The picker, as the action bar opens it: at the current item's book, with the recommend entry, which closes it. */
    @Test fun pickerStartsAtCurrentItemAndOffersRecommend() {
        val search = openSearch(null)
        var recommended = false
        // The picker is opened directly under the tag "picker", with John as the current item and
        // a recommend listener that records the call.
        DialogSelectBook().setCurrentItem(BookItem(43, "John", 1, 4, "")).setRecommnadListener { recommended = true }
            .show(search.supportFragmentManager, "picker")
        settle()
        val picker = search.supportFragmentManager.findFragmentByTag("picker") as DialogSelectBook
        // John is at position 2 in Genesis, Psalms, John, so the list opens with that entry
        // checked.
        assertEquals(2, picker.requireView().findViewById<ListView>(R.id.list_select_book).checkedItemPosition)
        // Tapping the recommend entry calls the listener and removes the picker.
        tap(picker.requireView().findViewById(R.id.text_recommend))
        assertTrue(recommended)
        assertNull(search.supportFragmentManager.findFragmentByTag("picker"))
    }
}
