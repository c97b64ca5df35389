/*
 * Holds one staff member's record as an immutable data class, with nested designation and school
 * objects, and marks it Serializable so the whole object graph can be written by Java
 * serialization.
 */
package com.velvolia.Modal.staff_list_response

import java.io.Serializable

/**
 * Writing this object with Java serialization works only if Designation, School and whatever
 * values the Any-typed fields hold are serializable too; otherwise it throws
 * NotSerializableException. The generated equals, hashCode and copy cover every constructor
 * property.
 */
data class DataX(
    val allow_geofencing: Int,
    val approver_id: Any,
    val code: String,
    val created_at: String,
    val created_by: Any,
    val dark_theme: Int,
    val date_of_birth: Any,
    val date_of_exit: Any,
    val date_of_joining: String,
    val deleted_at: Any,
    val deleted_by: Any,
    val designation: Designation,
    val designation_id: Int,
    val doj_current_school: Any,
    val email: String,
    val email_verified_at: String,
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
    val emp_code: String,
    val profile_image_url: String,
    val school: School,
    val senior_id: Int,
    val shift_id: Int,
    val status: String,
    val updated_at: String,
    val updated_by: Any,
    val regenerate_face_id: Int,
    val user_type: String
): Serializable
