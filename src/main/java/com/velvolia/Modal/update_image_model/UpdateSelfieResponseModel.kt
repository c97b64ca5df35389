/*
 * Wraps a data payload with a message text and numeric status.
 */
package com.velvolia.Modal.update_image_model

data class UpdateSelfieResponseModel(
    val data: Data,
    val message: String,
    val status: Int
)
