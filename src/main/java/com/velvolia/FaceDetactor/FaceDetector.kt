/*
 * Converts each NV21 frame to a Bitmap, runs the gms vision face detector on it, and maps each
 * face to a box in frame pixels. On every processed frame the boxes go to the overlay by post and
 * to the listener's list callback. The Bitmap goes to the picture callback only when at least one
 * face was found.
 */
package com.velvolia.FaceDetactor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.RectF

import com.velvolia.controller.CommonItemClickListener

/**
 * Finds faces in each camera frame, outlines them on the overlay, and hands a frame that holds a
 * face to the listener as a Bitmap.
 */
class FaceDetector<T>(
    private val faceBoundsOverlay: FaceBoundsOverlay,
    private val listener: T
) where T : FaceDetector.OnFaceDetectionResultListener, T : CommonItemClickListener {

    private val detector =
        com.google.android.gms.vision.face.FaceDetector.Builder(faceBoundsOverlay.context).build()

    fun process(frame: Frame) {
        // Null data or any non-NV21 format ends here with no callbacks at all.
        val data = frame.data ?: return
        if (frame.format != ImageFormat.NV21) return
        val bitmap = nv21ToBitmap(data, frame.size.width, frame.size.height)

        val faces = detector.detect(
            com.google.android.gms.vision.Frame.Builder().setBitmap(bitmap).build()
        )
        val bounds = (0 until faces.size()).map { index ->
            val face = faces.valueAt(index)
            // keyAt keeps the detector's own face id; right and bottom are position plus width and
            // height.
            FaceBounds(
                faces.keyAt(index),
                RectF(face.getPosition().x, face.getPosition().y,
                    face.getPosition().x + face.width, face.getPosition().y + face.height)
            )
        }
        // Posted so the overlay is updated on its own thread, not the caller's.
        faceBoundsOverlay.post { faceBoundsOverlay.updateFaces(bounds, frame.size) }
        listener.onSuccess(bounds)
        if (bounds.isNotEmpty()) {
            listener.onSuccess(bitmap, null, null)
        }
    }

    /** NV21: a full-size Y plane, then interleaved V and U for each 2x2 block. */
    private fun nv21ToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val luma = (data[y * width + x].toInt() and 0xff) - 16
                // V byte index: past the Y plane, one chroma row serves two image rows and
                // clearing bit 0 of x pairs columns, so width 4, height 2, x 3, y 1 gives 8 + 0 +
                // 2 = 10, with U at 11.
                val uv = width * height + (y / 2) * width + (x and 1.inv())
                val v = (data[uv].toInt() and 0xff) - 128
                val u = (data[uv + 1].toInt() and 0xff) - 128
                // Adding 128 before shr 8 rounds the fixed-point sum, and coerceIn clips each
                // channel to 0..255.
                val r = (298 * luma + 409 * v + 128 shr 8).coerceIn(0, 255)
                val g = (298 * luma - 100 * u - 208 * v + 128 shr 8).coerceIn(0, 255)
                val b = (298 * luma + 516 * u + 128 shr 8).coerceIn(0, 255)
                pixels[y * width + x] = Color.rgb(r, g, b)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    interface OnFaceDetectionResultListener {
        fun onSuccess(faceBounds: List<FaceBounds>) {}
    }
}
