/*
 * Holds a school's id, code, name, logo, banner and laravel_through_key, and is Serializable like
 * Designation.
 */
package com.velvolia.Modal.staff_list_response

import java.io.Serializable

data class School(
    val banner: String,
    val code: String,
    val id: Int,
    val laravel_through_key: Int,
    val logo: String,
    val name: String
):Serializable
