// Stand-in for CameraView 1.x (com.otaliastudios.cameraview), which is not served and has no camera here.
package com.otaliastudios.cameraview

enum class Facing {
    BACK, FRONT
}
