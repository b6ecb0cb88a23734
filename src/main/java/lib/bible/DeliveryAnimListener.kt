/*
 * Animation listener for the floating next-delivery flag. When the widening animation ends, it
 * hides the background view, the text layout and the count label. It logs at start and at end and
 * ignores repeats.
 */
package lib.bible

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import lib.page.core.LogUtil

class DeliveryAnimListener(private val view : View, private val layout : RelativeLayout, private val deliveryCount : TextView) : Animation.AnimationListener {

    override fun onAnimationEnd(p0: Animation?) {
        LogUtil.log("End")
        view.visibility = View.GONE
        layout.visibility = View.GONE
        deliveryCount.visibility = View.GONE
    }

    override fun onAnimationStart(p0: Animation?) {
        LogUtil.log("AnimStart")
    }
    override fun onAnimationRepeat(p0: Animation?) {}

}
