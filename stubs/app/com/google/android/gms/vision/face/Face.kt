// Stand-in for Google Play services' vision API, whose face detection runs in Play services on a device.
package com.google.android.gms.vision.face

import android.graphics.PointF

class Face(val id: Int, private val position: PointF, val width: Float, val height: Float) {
    fun getPosition(): PointF = position
}
