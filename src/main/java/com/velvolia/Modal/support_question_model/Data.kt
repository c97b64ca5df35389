/*
 * Groups the support payload: ticket status strings and TicketType entries, compared by value as a
 * data class.
 */
package com.velvolia.Modal.support_question_model

data class Data(
    val ticket_status: List<String>,
    val ticket_types: List<TicketType>
)
