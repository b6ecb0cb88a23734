/*
 * Hides a delivery flag once its widening animation ends. The background view, its text layout and
 * the count label all become GONE, so the flag takes no space.
 */
package lib.bible

import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView

import lib.page.core.util.CLog

/**
 * 딜리버리 플래그 애니메이션 종료 시 플래그와 카운트를 숨긴다
 */

class DeliveryCountEndListener(private val view: View, private val layout : RelativeLayout, private val deliveryCount : TextView) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        CLog.d("AnimStart")
    }
    /**
     * These views are set to GONE, not INVISIBLE, so a caller must set them back to VISIBLE before
     * animating the flag again.
     */
    override fun onAnimationEnd(animation: Animation?) {
        CLog.d("End")
        view.visibility = View.GONE
        layout.visibility = View.GONE
        deliveryCount.visibility = View.GONE
    }
    override fun onAnimationRepeat(animation: Animation?) {}
}
