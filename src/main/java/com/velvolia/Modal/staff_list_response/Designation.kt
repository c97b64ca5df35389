/*
 * Holds a designation's id and name, and is Serializable, so Java serialization can write it.
 */
package com.velvolia.Modal.staff_list_response

import java.io.Serializable

data class Designation(
    val id: Int,
    val name: String
):Serializable
