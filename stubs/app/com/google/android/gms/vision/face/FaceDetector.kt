// Stand-in for Google Play services' vision API, whose face detection runs in Play services on a device.
// Face recognition is not rebuilt: the face is the region that stands out from the background.
package com.google.android.gms.vision.face

import android.content.Context
import android.graphics.PointF
import android.util.SparseArray

import com.google.android.gms.vision.Frame

import kotlin.math.abs

class FaceDetector private constructor() {

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build(): FaceDetector = FaceDetector()
    }

    /**
     * The background is the mean colour of the picture's border; pixels far from it form the face.
     * A region under 1% of the picture is no face.
     */
    fun detect(frame: Frame): SparseArray<Face> {
        val faces = SparseArray<Face>()
        val bitmap = frame.bitmap ?: return faces
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val border = IntArray(3)
        var borderCount = 0
        for (y in 0 until h) for (x in 0 until w) {
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                val c = pixels[y * w + x]
                border[0] += c shr 16 and 0xff
                border[1] += c shr 8 and 0xff
                border[2] += c and 0xff
                borderCount++
            }
        }
        if (borderCount == 0) return faces
        val bg = border.map { it / borderCount }
        var left = w
        var top = h
        var right = -1
        var bottom = -1
        var count = 0
        for (y in 0 until h) for (x in 0 until w) {
            val c = pixels[y * w + x]
            val diff = abs((c shr 16 and 0xff) - bg[0]) + abs((c shr 8 and 0xff) - bg[1]) +
                abs((c and 0xff) - bg[2])
            if (diff > 90) {
                count++
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
        if (count * 100 >= w * h) {
            faces.put(0, Face(0, PointF(left.toFloat(), top.toFloat()),
                (right - left + 1).toFloat(), (bottom - top + 1).toFloat()))
        }
        return faces
    }

    /** Play services frees its native detector here; this one holds nothing to free. */
    fun release() {}
}
