package com.velvolia.FaceDetactor

import android.graphics.RectF

/**
 * Where one face was found, in the frame's pixels.
 */
data class FaceBounds(val id: Int, val box: RectF)
