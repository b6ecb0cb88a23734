package lib.page.core.spotlight

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View

class DashView : View(null) {
    var dashPaint: Paint = Paint().apply {
        setARGB(128, 0, 137, 192)
        style = Paint.Style.STROKE
        strokeWidth = 4.0f
        // Dash pattern repeats 30 px drawn then 10 px gap, starting at the line's top.
        pathEffect = DashPathEffect(floatArrayOf(30.0f, 10.0f), 0.0f)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Vertical line along the left edge; nothing shows while lineHeight is 0.
        canvas.drawLine(0.0f, 0.0f, 0.0f, lineHeight, dashPaint)
    }

    var lineHeight = 0.0f
        private set
}
