/*
 * Inflates the pray layout through DataBindingUtil and checks which binding class the data-binding
 * mapper picks: the plain Impl by default, and the Ldrtl Impl under a right-to-left locale. It
 * also calls DataBinderMapperImpl directly to show how it treats a root whose tag names another
 * layout, a root with no tag, and a layout with no binder.
 */
package lib.bible

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import lib.bible.databinding.ActivityPrayBinding
import lib.bible.databinding.ActivityPrayBindingImpl
import lib.bible.databinding.ActivityPrayBindingLdrtlImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /**
     * Null parent and attachToRoot false, so the binding's root stands alone.
     */
    private fun inflatePray(): ActivityPrayBinding =
        DataBindingUtil.inflate(inflater, R.layout.activity_pray, null, false)

    @Test
    fun inflatesPrayLayoutWithItsViewsBound() {
        val binding = inflatePray()
        // Checking the exact class, not only the ActivityPrayBinding type, shows which layout
        // variant was inflated.
        assertEquals(ActivityPrayBindingImpl::class.java, binding.javaClass)
        assertEquals(R.id.container_pray, binding.containerPray.id)
        assertEquals(R.id.image_pray_guide, binding.imagePrayGuide.id)
        assertNotNull(binding.adView)
        assertNotNull(binding.bubbleTodayRecord.textBubbleTodayRecord)
        assertNull("the Impl clears the root tag", binding.root.tag)
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    fun rightToLeftLayoutGivesTheLdrtlBinding() {
        // The ar-ldrtl qualifier loads the right-to-left layout variant, which has its own Impl.
        assertEquals(ActivityPrayBindingLdrtlImpl::class.java, inflatePray().javaClass)
    }

    @Test
    fun wrongOrMissingTagIsRejected() {
        val mapper = DataBinderMapperImpl()
        val view = FrameLayout(RuntimeEnvironment.getApplication())
        // A tag naming the pray-setting layout, handed to the mapper as the pray layout.
        view.tag = "layout/activity_pray_setting_0"
        val error = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.activity_pray)
        }
        assert(error.message!!.contains("layout/activity_pray_setting_0"))
        view.tag = null
        // With no tag the mapper still fails, this time with a RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_pray) }
        // A layout the mapper has no binder for gives null rather than an error.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_splash))
    }
}
