/*
 * Receives the ticket type behind a tapped support row, possibly null.
 */
package com.velvolia.adapter.interface_

import com.velvolia.Modal.support_question_model.TicketType

interface SupportQuestionListClickListener {
	fun onClick(data: TicketType?)
}
