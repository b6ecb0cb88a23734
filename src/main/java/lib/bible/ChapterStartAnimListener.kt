/*
 * Animation listener that sets both given views to GONE when its animation ends. MainActivity2
 * uses it to hide the recommend flag's background and text.
 */
package lib.bible

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout

class ChapterStartAnimListener(private val view : View, private val layout : RelativeLayout) : Animation.AnimationListener {
    override fun onAnimationEnd(p0: Animation?) {
        view.visibility = View.GONE
        layout.visibility = View.GONE
    }

    override fun onAnimationRepeat(p0: Animation?) {}

    override fun onAnimationStart(p0: Animation?) {}
}
