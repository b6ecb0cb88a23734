/*
 * Keeps a tutorial page's index as LiveData, so observers are told on each setIndex, and keeps the
 * page count as a plain field that nothing observes.
 */
package lib.bible.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A tutorial page's state: its index, observed by the page, and the total page count.
 */
class PageViewModel : ViewModel() {

    private val mIndex = MutableLiveData<Int>()

    /**
     * Stays 0 until setPageCount is called.
     */
    private var pageCount = 0

    fun setIndex(index: Int) {
        mIndex.value = index
    }

    /**
     * Returns the mutable holder typed as read-only LiveData; it is never null despite the
     * nullable return type.
     */
    fun getIndex(): LiveData<Int>? = mIndex

    fun setPageCount(count: Int) {
        pageCount = count
    }

    fun getPageCount(): Int = pageCount
}
