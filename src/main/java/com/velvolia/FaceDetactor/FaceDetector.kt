package com.velvolia.FaceDetactor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage

import com.velvolia.controller.CommonItemClickListener

import java.io.ByteArrayOutputStream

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
        val data = frame.data ?: return
        val width = frame.size.width
        val height = frame.size.height
        val jpeg = ByteArrayOutputStream()
        YuvImage(data, frame.format, width, height, null)
            .compressToJpeg(Rect(0, 0, width, height), 100, jpeg)
        val bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()) ?: return

        val faces = detector.detect(
            com.google.android.gms.vision.Frame.Builder().setBitmap(bitmap).build()
        )
        val bounds = (0 until faces.size()).map { index ->
            val face = faces.valueAt(index)
            FaceBounds(
                faces.keyAt(index),
                RectF(face.getPosition().x, face.getPosition().y,
                    face.getPosition().x + face.width, face.getPosition().y + face.height)
            )
        }
        faceBoundsOverlay.post { faceBoundsOverlay.updateFaces(bounds, frame.size) }
        listener.onSuccess(bounds)
        if (bounds.isNotEmpty()) {
            listener.onSuccess(bitmap, null, null)
        }
    }

    interface OnFaceDetectionResultListener {
        fun onSuccess(faceBounds: List<FaceBounds>) {}
    }
}
