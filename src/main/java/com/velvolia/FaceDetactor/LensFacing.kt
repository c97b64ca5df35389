/*
 * Which lens a Frame came from: the back or front camera.
 */
package com.velvolia.FaceDetactor

enum class LensFacing {
    BACK, FRONT
}
