/*
 * A reply with only a message text and a numeric status.
 */
package com.velvolia.Modal.forgot_password_response

data class ForgotPasswordModel(
    val message: String,
    val status: Int
)
