/*
 * Wraps a support reply, holding this package's Data payload with its message and status code.
 */
package com.velvolia.Modal.support_question_model

data class SupportModel(
    val data: Data,
    val message: String,
    val status: Int
)
