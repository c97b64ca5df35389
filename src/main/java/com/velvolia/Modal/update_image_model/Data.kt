/*
 * Holds one user record as read-only properties, each named exactly like its snake_case source key
 * and given a fixed type such as Int, Long or String.
 */
package com.velvolia.Modal.update_image_model

/**
 * Being a data class, equals, hashCode, toString and copy use every constructor property; the
 * Any-typed fields declare no shape, so callers must check or cast them before use.
 */
data class Data(
    val allow_geofencing: Int,
    val approver_id: Any,
    val code: String,
    val created_at: String,
    val created_by: Any,
    val dark_theme: Int,
    val date_of_birth: Any,
    val date_of_exit: Any,
    val date_of_joining: Any,
    val deleted_at: Any,
    val deleted_by: Any,
    val designation_id: Int,
    val doj_current_school: Any,
    val email: String,
    val email_verified_at: String,
    val emp_code: String,
    val face_id: String,

    val first_name: String,
    val gender: Any,
    val id: Int,
    val last_name: String,
    val login_at: Any,
    val logout_at: String,
    val marital_status: Any,
    val menu_expanded: Int,
    val middle_name: String,
    val mobile: Long,
    val mobile_verified_at: String,
    val modify_leave: Int,
    val name: String,
    val profile_image_url: String,
    val senior_id: Any,
    val shift_id: Int,
    val status: String,

    val updated_at: String,
    val updated_by: Any,
    val user_type: String
)
