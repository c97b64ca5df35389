package com.velvolia.FaceDetactor

import android.util.Size

/**
 * One camera preview frame: raw bytes in the given ImageFormat (NV21 from the camera), the
 * sensor rotation in degrees, and the lens it came from.
 */
class Frame(
    val data: ByteArray?,
    val rotation: Int,
    val size: Size,
    val format: Int,
    val lensFacing: LensFacing
)
