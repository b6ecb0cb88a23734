/*
 * Builds each drawing view straight from the Robolectric application context and checks one
 * computed value on each.
 */
package lib.page.core

import android.graphics.Bitmap
import android.graphics.Color
import lib.page.core.spotlight.DashView
import lib.page.core.ui.ImageGradientView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drawing views of lib.page.core: the gradient's average colour and the spotlight's dashed line. */
@RunWith(RobolectricTestRunner::class)
class CoreViewsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** A white photo of 9 megapixels averages white, its channel sums past an Int. */
    @Test fun averageColorOfALargePhoto() {
        val view = ImageGradientView(context)
        // 3000 × 3000 is 9,000,000 pixels; at 255 per channel the sum is 2,295,000,000, above
        // Int's maximum of 2,147,483,647.
        view.bitmap = Bitmap.createBitmap(3000, 3000, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        assertEquals(Color.WHITE, view.getAverageColor())
    }

    /** The dashed line runs the height the view is laid out at. */
    @Test fun dashLineSpansTheViewsHeight() {
        val view = DashView(context)
        // The 300-pixel height comes from layout() alone, without a measure pass or a parent.
        view.layout(0, 0, 4, 300)
        assertEquals(300f, view.lineHeight)
    }
}
