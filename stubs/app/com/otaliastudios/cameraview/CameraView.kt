// Stand-in for CameraView 1.x (com.otaliastudios.cameraview), which is not served and has no camera here.
// A plain View with the members the app calls; sensorPicture stands for the camera's sensor.
package com.otaliastudios.cameraview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var facing: Facing = Facing.BACK
    private val processors = mutableListOf<FrameProcessor>()
    private var started = false

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }

    fun toggleFacing(): Facing {
        facing = if (facing == Facing.BACK) Facing.FRONT else Facing.BACK
        return facing
    }

    fun addFrameProcessor(processor: FrameProcessor) {
        processors.add(processor)
    }

    /**
     * The sensor: while started, turns the picture into an NV21 preview frame, as a camera would
     * give it, and hands it to every frame processor. Like a sensor's, the frame is the picture
     * turned back by the frame's rotation (width and height swapped), so that the app's own turn
     * by that rotation brings it upright.
     */
    fun sensorPicture(picture: Bitmap) {
        if (!started) return
        val rotation = if (facing == Facing.BACK) 90 else 270
        val sensor = Bitmap.createBitmap(picture, 0, 0, picture.width, picture.height,
            Matrix().apply { postRotate(-rotation.toFloat()) }, false)
        val frame = Frame(toNv21(sensor), rotation,
            Size(sensor.width - sensor.width % 2, sensor.height - sensor.height % 2),
            ImageFormat.NV21)
        processors.forEach { it.process(frame) }
    }

    private fun toNv21(picture: Bitmap): ByteArray {
        val width = picture.width - picture.width % 2
        val height = picture.height - picture.height % 2
        val pixels = IntArray(picture.width * picture.height)
        picture.getPixels(pixels, 0, picture.width, 0, 0, picture.width, picture.height)
        val nv21 = ByteArray(width * height * 3 / 2)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val c = pixels[y * picture.width + x]
                val r = c shr 16 and 0xff
                val g = c shr 8 and 0xff
                val b = c and 0xff
                nv21[y * width + x] = ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16).toByte()
                if (y % 2 == 0 && x % 2 == 0) {
                    val uv = width * height + (y / 2) * width + x
                    nv21[uv] = ((112 * r - 94 * g - 18 * b + 128 shr 8) + 128).toByte()
                    nv21[uv + 1] = ((-38 * r - 74 * g + 112 * b + 128 shr 8) + 128).toByte()
                }
            }
        }
        return nv21
    }
}
