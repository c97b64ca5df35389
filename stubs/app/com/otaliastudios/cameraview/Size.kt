// Stand-in for CameraView 1.x (com.otaliastudios.cameraview), which is not served and has no camera here.
package com.otaliastudios.cameraview

class Size(val width: Int, val height: Int)
