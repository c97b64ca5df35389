package com.velvolia.Modal.login_response

/**
 * The login answer; data holds the bearer token and, when the user has one, the school.
 */
data class LoginRequest(
    val data: Data,
    val message: String,
    val status: Int
)
