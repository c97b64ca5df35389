// Stand-in for CameraView 1.x (com.otaliastudios.cameraview), which is not served and has no camera here.
package com.otaliastudios.cameraview

/**
 * A preview frame as the camera gives it: NV21 bytes, sensor rotation, size and ImageFormat.
 */
class Frame(val data: ByteArray, val rotation: Int, val size: Size?, val format: Int)
