/*
 * Wraps a staff-list reply: a Data payload plus message and status; serializing it needs Data to
 * be Serializable too.
 */
package com.velvolia.Modal.staff_list_response

import java.io.Serializable

data class StaffListResponse(
    val data: Data,
    val message: String,
    val status: Int
):Serializable
