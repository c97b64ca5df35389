/*
 * One punch record; only outTime is nullable, so it may be absent.
 */
package com.velvolia.Modal.punch_in_response

data class Data(
    val code: String,
    val date: String,
    val inTime: String,
    val name: String,
    val outTime: String?
)
