/*
 * Image view that can report the mean colour of its bitmap. While a bitmap is set, onDraw fills a
 * rectangle of the measured size with paint instead of doing ImageView's normal drawing; with
 * bitmap null, onDraw falls back to ImageView's own drawing.
 */
package lib.page.core.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.widget.ImageView
import lib.page.core.LogUtil

class ImageGradientView(context: Context) : ImageView(context) {
    var bitmap: Bitmap? = null
    var paint: Paint = Paint()

    /**
     * Averages each channel over every pixel using integer division, so a red (255,0,0) and a blue
     * (0,0,255) pixel give (127,0,127). Returns black below API 26 or when bitmap is null.
     */
    fun getAverageColor(): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val current = bitmap
            if (current != null) {
                var count = 0
                // Long sums: from some 8.4 megapixels of white on, an Int would overflow.
                var red = 0L
                var green = 0L
                var blue = 0L
                for (y in IntRange(0, current.height - 1)) {
                    for (x in IntRange(0, current.getWidth() - 1)) {
                        val pixel = current.getPixel(x, y)
                        count++;
                        red += Color.red(pixel);
                        green += Color.green(pixel);
                        blue += Color.blue(pixel)
                    }
                }
                return Color.rgb((red / count).toInt(), (green / count).toInt(), (blue / count).toInt())
            }
            return Color.BLACK
        }
        return Color.BLACK
    }

    public override fun onDraw(canvas: Canvas) {
        val current = bitmap
        LogUtil.print("JDOE_BG", "W: " + measuredWidth + ", , H:  " + measuredHeight)
        // drawn is Unit when the rectangle was painted and null otherwise, and that decides
        // whether super draws the image.
        val drawn = if (current != null) {
            canvas.drawRect(0.0f, 0.0f, measuredWidth.toFloat(), measuredHeight.toFloat(), paint)
            Unit
        } else {
            null
        }
        if (drawn == null) {
            super.onDraw(canvas)
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
    }
}
