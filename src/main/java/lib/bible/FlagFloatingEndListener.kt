/*
 * Listens to the chapter-start recommendation flag's animation. When it ends, the background view
 * and text layout collapse to GONE; start and repeat do nothing.
 */
package lib.bible

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout

/**
 * 장 시작 추천 플래그 애니메이션 End Listener
 */
class FlagFloatingEndListener(private val view: View, private val layout : RelativeLayout) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        // Because of these GONE values, a caller must restore visibility before the next run.
        view.visibility = View.GONE
        layout.visibility = View.GONE
    }
    override fun onAnimationRepeat(animation: Animation?) {}
}
