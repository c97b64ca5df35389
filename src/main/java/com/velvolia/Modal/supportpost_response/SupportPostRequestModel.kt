/*
 * Holds a support request's ticket type id and comment text, and Gson maps them to the snake_case
 * JSON keys.
 */
package com.velvolia.Modal.supportpost_response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SupportPostRequestModel : Serializable{

    @SerializedName("ticket_type_id")
    var ticket_type_id = 0

    @SerializedName("comments")
    var comments = ""

}
