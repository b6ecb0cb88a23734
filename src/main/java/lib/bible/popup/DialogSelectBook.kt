/*
 * Runs a three-step pick inside one dialog, where the fields book and chapter decide the step.
 * Step one has book null, step two has a book and chapter 0, and step three has both set. pick()
 * advances the state from a tapped row, then refreshData() rebuilds the rows and calls updateUi to
 * redraw; a verse tap ends it instead. Subclasses can override setCurrentItem, refreshData and
 * updateUi.
 */
package lib.bible.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import lib.bible.BaseDialogFragment
import lib.bible.R
import lib.bible.data.Book
import lib.bible.data.BookItem
import lib.page.core.BibleData

/**
 * The book, chapter and verse picker: it lists the bible's books, then the picked book's chapters,
 * then that chapter's verses, each step with the current item's place selected. The verse pick
 * goes to the [OnSelectListener] and closes it; with a recommend listener it also offers the
 * recommended reading.
 */
open class DialogSelectBook : BaseDialogFragment() {

    interface OnSelectListener {
        fun onBookSelected(bookName: String?, chapter: Int, verse: Int)
    }

    /**
     * Only used to preselect rows: the pick always starts at the book list, whatever this holds.
     */
    private var currentItem: BookItem? = null
    private var listener: OnSelectListener? = null
    /**
     * Read only in onCreateView, so it must be set before the view is created for the recommend
     * entry to show.
     */
    private var recommendListener: (() -> Unit)? = null

    /** The pick so far: the book, then its chapter (0 until picked). */
    private var book: Book? = null
    private var chapter = 0

    /** The bible's books, and the step's rows: book names, chapter or verse numbers. */
    private var books: List<Book> = emptyList()
    private var rows: List<String> = emptyList()

    open fun setCurrentItem(item: BookItem?) = apply { currentItem = item }

    fun setListener(listener: OnSelectListener) = apply { this.listener = listener }

    /** Shows the recommend entry, which calls [listener] and closes the picker. */
    fun setRecommnadListener(listener: () -> Unit) = apply { recommendListener = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_select_book_popup, container, false).apply {
            // The tapped position indexes books in the book step and rows in the chapter and verse
            // steps.
            findViewById<ListView>(R.id.list_select_book).setOnItemClickListener { _, _, position, _ -> pick(position) }
            findViewById<View>(R.id.text_recommend).apply {
                visibility = if (recommendListener == null) View.GONE else View.VISIBLE
                setOnClickListener {
                    recommendListener?.invoke()
                    dismiss()
                }
            }
        }

    /**
     * The first load waits until the view exists, since updateUi needs the view to find the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = refreshData()

    /** Loads the rows of the step, then shows them with the current item's row selected. */
    open fun refreshData() {
        val bible = BibleData.current()
        val book = book
        val item = currentItem
        rows = when {
            // books is refreshed only in the book step, where pick() indexes it; later steps keep
            // that list.
            book == null -> bible.books.also { books = it }.map { it.name }
            // Chapter numbers become strings so one ArrayAdapter serves every step; pick() parses
            // them back with toInt.
            chapter == 0 -> bible.getChapters(book.id).map { it.toString() }
            else -> bible.getChapterItems(book.id, chapter).map { it.verse.toString() }
        }
        // The value to preselect follows the step: the book name, the chapter or the verse of
        // currentItem, and null when no item was set.
        val current = when {
            book == null -> item?.bookName
            chapter == 0 -> item?.chapter
            else -> item?.verse
        }
        // Matching is by text: with rows "1","2","3", a current chapter 3 becomes "3" at index 2,
        // while no match or no item gives -1.
        updateUi(current?.let { rows.indexOf(it.toString()) } ?: -1)
    }

    /** Shows the step's title and rows, [pos] checked and scrolled to (none when -1). */
    open fun updateUi(pos: Int) {
        // Returns quietly when there is no view, so a refresh without a view does nothing.
        val view = view ?: return
        view.findViewById<TextView>(R.id.text_select_title).text =
            book?.let { if (chapter == 0) it.name else "${it.name} $chapter" } ?: getString(R.string.select_book)
        view.findViewById<ListView>(R.id.list_select_book).apply {
            // Each step gets a new adapter, which replaces the previous rows wholesale.
            adapter = ArrayAdapter(context, R.layout.layout_book_select_item, R.id.text_book_select, rows)
            setItemChecked(pos, true)
            setSelection(pos)
        }
    }

    /** Takes the row at [position] as the step's pick: the book, the chapter, or the verse that ends it. */
    private fun pick(position: Int) {
        val book = book
        when {
            book == null -> this.book = books[position]
            // Rows in this step are chapter numbers as text, so toInt restores the number.
            chapter == 0 -> chapter = rows[position].toInt()
            else -> {
                // The verse step changes no state: the listener gets the verse and the dialog
                // closes, and the return skips refreshData.
                listener?.onBookSelected(book.name, chapter, rows[position].toInt())
                dismiss()
                return
            }
        }
        // Reached only after a book or chapter pick, to show the next step's rows.
        refreshData()
    }
}
