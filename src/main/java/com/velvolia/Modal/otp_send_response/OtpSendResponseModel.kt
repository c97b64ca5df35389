/*
 * Carries just a message string and an integer status from the server.
 */
package com.velvolia.Modal.otp_send_response

data class OtpSendResponseModel(
    val message: String,
    val status: Int
)
