/*
 * A reply carrying nothing beyond its message and integer status.
 */
package com.velvolia.Model.supportpost_response

data class SupportPostQueryResponse(
    val message: String,
    val status: Int
)
