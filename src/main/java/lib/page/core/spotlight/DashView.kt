/*
 * Draws a dashed, half-transparent blue vertical line down the view's left edge. onSizeChanged
 * stores the height in lineHeight and onDraw reads it, so until the first layout the line has zero
 * length.
 */
package lib.page.core.spotlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View

class DashView(context: Context) : View(context) {
    /**
     * Dashes are 30 px with 10 px gaps; the 4 px stroke is centred on x = 0, so half of it lies
     * left of the view.
     */
    var dashPaint: Paint = Paint().apply {
        setARGB(128, 0, 137, 192)
        style = Paint.Style.STROKE
        strokeWidth = 4.0f
        pathEffect = DashPathEffect(floatArrayOf(30.0f, 10.0f), 0.0f)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Vertical line along the left edge, the view's full height.
        canvas.drawLine(0.0f, 0.0f, 0.0f, lineHeight, dashPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        lineHeight = h.toFloat()
    }

    var lineHeight = 0.0f
        private set
}
