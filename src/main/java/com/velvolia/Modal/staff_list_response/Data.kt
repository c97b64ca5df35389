package com.velvolia.Modal.staff_list_response

import java.io.Serializable

/**
 * One page of staff, as the list endpoint pages them.
 */
data class Data(
    val current_page: Int,
    val data: List<DataX>,
    val last_page: Int,
    val links: List<Link>
) : Serializable
