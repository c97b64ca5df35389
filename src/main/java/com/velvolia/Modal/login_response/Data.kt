/*
 * Holds the access token; school is nullable and may be absent.
 */
package com.velvolia.Modal.login_response

import com.velvolia.Modal.staff_list_response.School

data class Data(
    val accessToken: String,
    val school: School?
)
