/*
 * Pairs a ticket type's id with its name, and equality and hashing use both fields.
 */
package com.velvolia.Modal.support_question_model

data class TicketType(
    val id: Int,
    val name: String
)
