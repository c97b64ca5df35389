package com.velvolia.controller

import android.graphics.Bitmap

/**
 * Receives a captured picture that holds a face, with two optional notes about it.
 */
interface CommonItemClickListener {
    fun onSuccess(bitmap: Bitmap, response: String?, responseMessage: String?)
}
