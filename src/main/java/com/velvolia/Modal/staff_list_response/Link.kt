/*
 * Holds one link's label, url and active flag; unlike the other models in this package shown here,
 * it is not Serializable.
 */
package com.velvolia.Modal.staff_list_response

data class Link(
    val active: Boolean,
    val label: String,
    val url: String
)
