/*
 * Frame layout that paints a translucent black layer over its full width and height in onDraw,
 * dimming what lies behind it; each paint is built lazily on its first access.
 */
package lib.page.core.spotlight

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.FrameLayout

class SpotlightView protected constructor() : FrameLayout(null) {
    private val backgroundPaint by lazy {
        val paint = Paint()
        // Alpha 160 of 255 is about 63 % opaque.
        paint.setARGB(160, 0, 0, 0)
        paint
    }
    private val shapePaint by lazy {
        val paint = Paint()
        paint.setARGB(255, 255, 255, 255)
        paint
    }
    private val effectPaint by lazy {
        val paint = Paint()
        paint.setARGB(255, 255, 255, 255)
        paint.style = Paint.Style.FILL
        // The inner blur softens only the inside of a filled shape's edge, over a 100 px radius.
        paint.maskFilter = BlurMaskFilter(100.0f, BlurMaskFilter.Blur.INNER)
        paint
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), backgroundPaint)
    }
}
