/*
 * Keeps the latest face boxes and the frame size they were measured in, and on each draw scales
 * every box by view size over frame size. updateFaces replaces both and calls invalidate, so it
 * belongs on the view's thread.
 */
package com.velvolia.FaceDetactor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Size
import android.view.View

/**
 * Draws a frame around each detected face, scaled from the frame's size to this view's.
 */
class FaceBoundsOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }
    var faceBounds: List<FaceBounds> = emptyList()
        private set
    /**
     * 1x1 keeps both scales finite before the first update.
     */
    private var frameSize = Size(1, 1)

    fun updateFaces(bounds: List<FaceBounds>, size: Size) {
        faceBounds = bounds
        frameSize = size
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Axes scale separately: a 640x480 frame in a 1280x720 view gives 2.0 across and 1.5 down.
        val scaleX = width.toFloat() / frameSize.width
        val scaleY = height.toFloat() / frameSize.height
        for (face in faceBounds) {
            canvas.drawRect(
                face.box.left * scaleX, face.box.top * scaleY,
                face.box.right * scaleX, face.box.bottom * scaleY, paint
            )
        }
    }
}
