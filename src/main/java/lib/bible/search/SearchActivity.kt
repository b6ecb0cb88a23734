/*
 * initView fills the book and bible from the intent, draws their labels and attaches the result
 * adapter; the lateinit view fields must be set before it runs. Both search paths end in
 * updateResultCountUi, which replaces results and redraws the list and count. The book and bible
 * buttons change the state through choose(), which redraws the labels. The adapter reads results
 * and bibleName when a row is bound or tapped.
 */
package lib.bible.search

import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.data.Book
import lib.bible.data.BookItem
import lib.bible.popup.DialogSelectBook
import lib.bible.popup.DialogSelectBook_
import lib.page.core.BibleData

/**
 * The search screen: the verses whose text holds a word, in all books or in the one picked, or the
 * verse picked in the book picker. Started with the extras "bible" (its name) and "book" (a book
 * name, optional); a result opens in [SearchResultPopupActivity_]. The bibles to pick are the
 * app's two; the search reads the one on the bible button, which starts as the one sent.
 */
open class SearchActivity : AppCompatActivity() {

    /**
     * lateinit: these must be set before initView or any click handler reads them, or access
     * throws.
     */
    lateinit var layout_search_header: LinearLayout
    lateinit var edit_search: EditText
    lateinit var button_search: ImageButton
    lateinit var button_text_book: TextView
    lateinit var down_button_book: ImageView
    lateinit var button_text_bible: TextView
    lateinit var down_button_bible: ImageView
    lateinit var txt_search_verse: TextView
    lateinit var button_search_verse: LinearLayout
    lateinit var list_search_result: RecyclerView
    lateinit var text_result_count: TextView

    /** The book searched; null for all books. */
    private var book: Book? = null
    /**
     * Set from the "bible" extra or the bible button; every search passes it to BibleData.named,
     * and a tapped row sends it to the popup.
     */
    private var bibleName: String? = null

    /** What the last search looked for: the word, or the picked verse as "Book chapter:verse". */
    private var keyword = ""
    /**
     * Shared with ResultAdapter, which reads it for the count, the rows and the popup extras.
     */
    private var results: List<BookItem> = emptyList()

    open fun initView() {
        // With no "book" extra, or a name not among the current bible's books, book stays null,
        // which means all books.
        book = BibleData.current().books.find { it.name == intent.getStringExtra("book") }
        bibleName = intent.getStringExtra("bible")
        showLabels()
        list_search_result.layoutManager = LinearLayoutManager(this)
        list_search_result.adapter = ResultAdapter()
    }

    private fun showLabels() {
        button_text_book.text = book?.name ?: getString(R.string.search_all_books)
        button_text_bible.text = bibleName
    }

    fun onClickButtonBack() = finish()

    /** Focuses the word field and brings up the keyboard. */
    fun onClickEditSearch() {
        edit_search.requestFocus()
        getSystemService(InputMethodManager::class.java).showSoftInput(edit_search, 0)
    }

    fun onClickButtonSearch() {
        // Trimmed, so a word of only spaces becomes empty and search() shows the toast instead.
        keyword = edit_search.text.toString().trim()
        search()
    }

    /** Opens the book picker; the verse picked there is shown on the button and searched. */
    fun onClickButtonSearchVerse() {
        DialogSelectBook_.getInstance_(this).setListener(object : DialogSelectBook.OnSelectListener {
            override fun onBookSelected(bookName: String?, chapter: Int, verse: Int) {
                // keyword holds the reference, so the count message names the verse, as in
                // "Genesis 1:1".
                keyword = "$bookName $chapter:$verse"
                txt_search_verse.text = keyword
                // The Book is found by name among the current bible's books, while the verses are
                // read from the bible on the button.
                search(BibleData.current().books.first { it.name == bookName }, chapter, verse)
            }
        }).show(supportFragmentManager, "DialogSelectBook")
    }

    /** Picks the book searched: all books, or one of the bible's. */
    fun onClickButtonBook() {
        val books = BibleData.current().books
        // Row 0 is all books: getOrNull(0 - 1) is null, so book clears. Row 3 picks books[2].
        choose(listOf(getString(R.string.search_all_books)) + books.map { it.name }) { book = books.getOrNull(it - 1) }
    }

    /** Picks the bible searched among the app's bibles. */
    fun onClickButtonBible() {
        val bibles = listOf(getString(R.string.bible_select_k), getString(R.string.bible_select_g))
        // bibleName becomes the chosen label text itself, which later searches pass to
        // BibleData.named.
        choose(bibles) { bibleName = bibles[it] }
    }

    /** A list of [choices]; the one tapped goes to [pick] and the labels follow. */
    private fun choose(choices: List<String>, pick: (Int) -> Unit) {
        AlertDialog.Builder(this).setItems(choices.toTypedArray()) { _, which ->
            pick(which)
            // pick runs before showLabels, so the buttons show the new choice.
            showLabels()
        }.show()
    }

    /** Lists the verses that hold the word in the book searched (all books without one); a blank word only gets the toast. */
    open fun search() {
        if (keyword.isEmpty()) return showToastEmptyWord()
        // book?.id is null when all books are searched.
        updateResultCountUi(BibleData.named(bibleName).search(keyword, book?.id), keyword)
    }

    /** Lists the verse [verse] of [book]'s chapter [chapter]. */
    open fun search(book: Book, chapter: Int, verse: Int) =
        updateResultCountUi(BibleData.named(bibleName).getChapterItems(book.id, chapter).filter { it.verse == verse }, keyword)

    open fun showToastEmptyWord() = Toast.makeText(this, R.string.search_empty_word, Toast.LENGTH_SHORT).show()

    /** Lists [searchResultList] and tells how many verses [keyword] found, or that it found none. */
    open fun updateResultCountUi(searchResultList: List<BookItem>, keyword: String) {
        results = searchResultList
        // The whole list is redrawn, since results is replaced rather than changed in place.
        list_search_result.adapter?.notifyDataSetChanged()
        // search_no_result takes only the keyword, while search_result_count takes the size and
        // then the keyword, as in 12 and "love".
        text_result_count.text = if (searchResultList.isEmpty()) getString(R.string.search_no_result, keyword)
        else getString(R.string.search_result_count, searchResultList.size, keyword)
    }

    /** The result rows, reference over text; a tap opens the popup on the results at that row. */
    private inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = results.size

        /**
         * The view holder is an anonymous subclass with no fields, so the two texts are looked up
         * on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = results[position].reference
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = results[position].content
            // The listener is set on every bind, so a reused row opens at its current position.
            holder.itemView.setOnClickListener {
                // A copy of the whole result list goes with the tapped index and the bible, so the
                // popup can step through all results starting from that row.
                SearchResultPopupActivity_.intent(this@SearchActivity)
                    .extra(SearchResultPopupActivity.EXTRA_ITEMS, ArrayList(results))
                    .extra(SearchResultPopupActivity.EXTRA_INDEX, position)
                    .extra(SearchResultPopupActivity.EXTRA_BIBLE, bibleName)
                    .start()
            }
        }
    }
}
