/*
 * Runs a paged tutorial screen. initView reads the page count from settings, gives the pager an
 * adapter that builds one TutorialFragment2 per position, and shows or hides the previous and next
 * arrows as pages are selected. The arrows, and the fragments' start button, move the pager one
 * page through moveNext and movePrev. Leaving by back, by close or through doneTutorial marks the
 * tutorial as seen. Locale is applied before super.onCreate, and pager and both buttons must be
 * assigned before initView runs.
 */
package lib.bible.tutorial

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Locale
import lib.bible.LockScreenActivity2
import lib.page.core.AppRegistry
import lib.page.core.PrefStore
import lib.page.core.ThemeResolver
import lib.page.core.TutorialPrefs

open class TutorialActivity2 : LockScreenActivity2() {

    /**
     * Page count read live by the adapter's getCount and by the page listener's last-page check,
     * so both follow the same value.
     */
    var NUM_PAGES = 6

    private var mTutorialActivity2: TutorialActivity2? = null

    lateinit var button_next: ImageButton
    lateinit var button_prev: ImageButton

    // 뷰페이저 선언
    lateinit var pager: ViewPager

    /**
     * Clears any earlier tint, then tints both arrows with the color resolved from the current
     * theme name.
     */
    private fun applyTheme() {
        button_prev.clearColorFilter()
        button_next.clearColorFilter()
        val themeName = AppRegistry.settings().themeName()
        button_prev.setColorFilter(ThemeResolver.colorFor(themeName))
        button_next.setColorFilter(ThemeResolver.colorFor(themeName))
    }

    /**
     * Records completion, closes this screen, then hands this activity to
     * AppRegistry.finishTutorial.
     */
    internal open fun doneTutorial() {
        updateSawTutorialData()
        finish()
        AppRegistry.finishTutorial(this)
    }

    /**
     * Sets both the resources' configuration and the JVM default Locale from settings; any
     * exception is printed and swallowed, so creation still goes on.
     */
    fun fixLocale(context: Context) {
        try {
            val resources = context.resources
            val conf = Configuration()
            conf.locale = AppRegistry.settings().locale()
            Locale.setDefault(AppRegistry.settings().locale())
            resources.updateConfiguration(conf, resources.displayMetrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun initView() {

        // Must be set before the adapter is attached, because getCount returns this field.
        NUM_PAGES = AppRegistry.settings().pageCount()

        val pagerAdapter = PagerAdapter(supportFragmentManager)

        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

                // With 6 pages, position 0 hides prev, position 5 hides next, and positions 1 to 4
                // show both. With 1 page, position 0 takes the first branch, so next stays
                // visible.
                if (position == 0) {
                    button_prev.visibility = View.GONE
                    button_next.visibility = View.VISIBLE
                } else if (position == NUM_PAGES - 1) {
                    button_prev.visibility = View.VISIBLE
                    button_next.visibility = View.GONE
                } else {
                    button_prev.visibility = View.VISIBLE
                    button_next.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The listener is not called for the page shown at start, so prev is hidden here by hand.
        button_prev.visibility = View.GONE
        applyTheme()
    }

    internal fun moveNext() {
        // Moves one page in the given direction; at the first or last page the page does not
        // change.
        pager.arrowScroll(View.FOCUS_RIGHT)
    }

    internal fun movePrev() {
        pager.arrowScroll(View.FOCUS_LEFT)
    }

    /**
     * A pager adapter that shows NUM_PAGES tutorial fragments in sequence.
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return NUM_PAGES
        }

        override fun getItem(position: Int): Fragment {
            // Passes the total and the zero-based position, so the fragment can tell whether it is
            // the first or the last page.
            return TutorialFragment2.newInstance(NUM_PAGES, position)
        }
    }

    override fun onBackPressed() {
        updateSawTutorialData()
        super.onBackPressed()
    }

    fun onClickButtonClose() {
        finish()
        updateSawTutorialData()
    }

    fun onClickButtonNext() {
        moveNext()
    }

    fun onClickButtonPre() {
        movePrev()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that resources loaded during creation use the configured
        // locale.
        fixLocale(this)
        super.onCreate(savedInstanceState)
        this.mTutorialActivity2 = this
    }

    internal open fun updateSawTutorialData() {
        // Writes the seen flag to two stores, PrefStore under "tutorial_complete" and
        // TutorialPrefs.
        PrefStore.putBoolean("tutorial_complete", true)
        TutorialPrefs.setSawTutorial(true)
    }
}
