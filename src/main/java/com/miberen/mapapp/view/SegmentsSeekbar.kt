/*
 * A two-thumb bar over the whole numbers from minValue to maxValue. xOf maps a value to a pixel,
 * and onTouchEvent maps a touch back to a value that moves the nearer thumb. The low thumb reports
 * through onZoomStarted and the high thumb through onZoomChanged, and the indicator view shows the
 * touched value until the finger lifts.
 */
package com.miberen.mapapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import unnamed.SeekbarChangeListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A range seekbar over whole-number segments (zoom levels): the low thumb reports through
 * onZoomStarted, the high thumb through onZoomChanged.
 */
class SegmentsSeekbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var minValue = 0
    var maxValue = 20
    var valueLow = 0
    var valueHigh = 20
    private var indicator: SegmentsSeekbarTouchIndicatorView? = null
    private var listener: SeekbarChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(21, 101, 192); strokeWidth = 6f }

    fun setIndicatorView(view: SegmentsSeekbarTouchIndicatorView) {
        indicator = view
    }

    fun setSeekbarChangeListener(l: SeekbarChangeListener) {
        listener = l
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), 96)

    /**
     * The track spans from 24 px inside the left padding to 24 px inside the right padding. With
     * width 248, no padding and a range of 0 to 20, value 10 sits at 24 + 200·10/20 = 124.
     * maxOf(1, …) keeps a zero-width range from dividing by zero.
     */
    private fun xOf(value: Int) = paddingLeft + 24f + (width - 48f - paddingLeft - paddingRight) *
        (value - minValue) / maxOf(1, maxValue - minValue)

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(xOf(valueLow), height / 2f, xOf(valueHigh), height / 2f, paint)
        canvas.drawCircle(xOf(valueLow), height / 2f, 18f, paint)
        canvas.drawCircle(xOf(valueHigh), height / 2f, 18f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The pixel span is kept at 1 or more so the division cannot blow up on a tiny view.
        val span = maxOf(1f, width - 48f - paddingLeft - paddingRight)
        // This inverts xOf: x = 124 gives (124 − 24)/200·20 = 10. Touches past either end clamp to
        // minValue or maxValue.
        val value = (minValue + (event.x - paddingLeft - 24f) / span * (maxValue - minValue)).roundToInt()
            .coerceIn(minValue, maxValue)
        // Ties go to the low thumb: with thumbs at 5 and 15, a touch at 10 moves the low thumb. A
        // value above valueHigh always moves the high thumb.
        if (abs(value - valueLow) <= abs(value - valueHigh) && value <= valueHigh) {
            valueLow = value
            listener?.onZoomStarted(value)
        } else {
            // The high thumb never goes below the low one.
            valueHigh = maxOf(value, valueLow)
            listener?.onZoomChanged(valueHigh)
        }
        // Lifting the finger clears the hint. Every other touch shows the value.
        indicator?.setHintText(if (event.action == MotionEvent.ACTION_UP) null else value.toString())
        invalidate()
        // Returning true keeps this view receiving the gesture's move and up events.
        return true
    }
}

/** Shows the value under the finger while the seekbar is touched. */
class SegmentsSeekbarTouchIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    fun setHintText(text: String?) {
        this.text = text ?: ""
    }
}
