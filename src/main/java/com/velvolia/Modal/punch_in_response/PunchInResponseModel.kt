package com.velvolia.Modal.punch_in_response

/**
 * The recorded punch: who was recognised, the day, and the in and out times so far.
 */
data class PunchInResponseModel(
    val data: Data,
    val message: String,
    val status: Int
)
